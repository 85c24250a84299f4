/*
 * Lets the organiser pick files through the system content picker, reads each one fully into
 * memory, and keeps its Base64 text and display name in two parallel lists. Next hands the event
 * id and both lists to a background task that calls the web service. On a non-empty reply it saves
 * the post name and user id in the "Preference" file, wipes "EventPreference" and moves to the
 * approval screen. On an empty reply it only shows a toast, so the user can tap Next again.
 */
package com.app.drjr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Webservice.webservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Step 7, the last of the create-event wizard, "Reference Documents": the organiser may attach
 * files of any type to the event EVENTID. Next sends them (or none), keeps the event's post name
 * for the approval preview, clears the wizard's "EventPreference" file and opens
 * EventApprovalActivity.
 */
public class CreateEvent7Activity extends AppCompatActivity {

    ImageView imageNext;
    TextView textAdd, textDocuments;
    /**
     * This stays null when the starting intent carries no extras or no EVENTID, and it is passed
     * on to the task as it is.
     */
    String eventId;
    /**
     * Display names and Base64 contents of the chosen files, in the order they were added.
     */
    ArrayList<String> nameList = new ArrayList<>();
    /**
     * This list is kept index-aligned with nameList, so entry i of each list describes the same
     * file.
     */
    ArrayList<String> documentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_create7);
        imageNext = (ImageView) findViewById(R.id.imageNext);
        textAdd = (TextView) findViewById(R.id.textAdd);
        textDocuments = (TextView) findViewById(R.id.textDocuments);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.icon_previous);
            toolbar.showOverflowMenu();
            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            title.setText("Reference Documents");
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            eventId = bun.getString("EVENTID");
        }

        textAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any MIME type is accepted, but only openable content, so the result can be read
                // through openInputStream.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Request code 1 is the only one that onActivityResult accepts.
                startActivityForResult(intent, 1);
            }
        });

        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CreateDocument(eventId, nameList, documentList).execute();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a foreign request code or a missing URI returns here and leaves both
        // lists unchanged.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                // The stream is copied in 8192-byte chunks until read returns -1. For example, a
                // 20000-byte file arrives as 8192, 8192 and 3616 bytes when each read fills the
                // buffer.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                // The stream is closed in finally, so a read error still releases it before the
                // catch below shows its toast.
                in.close();
            }
            // Both lists grow only after the whole file has been read, so a failed read adds to
            // neither and they stay the same length.
            documentList.add(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
            nameList.add(displayName(uri));
            // This shows every chosen name, one per line, and replaces the previous text.
            textDocuments.setText(TextUtils.join("\n", nameList));
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not read the document", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The file's name as the providing app shows it, else the last segment of its address.
     */
    String displayName(Uri uri) {
        String name = null;
        // The projection asks for a single column, so index 0 below is DISPLAY_NAME.
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            // An empty cursor leaves name null, which falls through to the last path segment.
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return name != null ? name : uri.getLastPathSegment();
    }

    /**
     * Sends the documents of the event. The reply is the event's post name, which
     * EventApprovalActivity puts in its preview link; an empty reply means the call failed.
     */
    class CreateDocument extends AsyncTask<String, String, String> {
        ArrayList<String> nameList, documentList;
        String eventId;
        ProgressDialog pDialog;

        /**
         * The task keeps references to the activity's own lists, not copies.
         */
        public CreateDocument(String eventId, ArrayList<String> nameList, ArrayList<String> documentList) {
            this.eventId = eventId;
            this.nameList = nameList;
            this.documentList = documentList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CreateEvent7Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            // Because the dialog is cancelable, the back key can close it while the upload keeps
            // running.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // This runs off the main thread. The args given to execute are ignored, because the
            // constructor supplies everything.
            return ws.CreateDocumentEvent(eventId, nameList, documentList);
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            // Nothing is saved and the wizard file is kept, so Next can resend the same lists.
            if (result.equals("")) {
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
                return;
            }

            // This is the user's file, not the wizard's, so these two keys survive the clear
            // below.
            SharedPreferences usersharedpreferences = getSharedPreferences("Preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = usersharedpreferences.edit();
            editor.putString("EVENTPOSTNAME", result);
            // The stored USERID is copied here, or "" when that key is absent.
            editor.putString("EVENTUSERID", usersharedpreferences.getString("USERID", ""));
            editor.commit();

            // The wizard is over: its next run starts from an empty file.
            getSharedPreferences("EventPreference", Context.MODE_PRIVATE).edit().clear().commit();

            startActivity(new Intent(CreateEvent7Activity.this, EventApprovalActivity.class));
        }
    }
}
