/*
 * Collects the primary contacts of an event, each a name, role, phone and email, and sends them
 * before moving on to the next creation step. A dialog checks the phone and appends to four
 * parallel lists, and displayChiefLayout rebuilds the rows under linearChief from them. A row's
 * delete removes the same index from all four lists. On next, the lists are padded with blanks to
 * four and checked; if the checks pass, copies go to the CreateContact task, and the blanks are
 * trimmed whatever the outcome. CreateContact shows a progress dialog, calls the web service on a
 * worker thread and then opens CreateEvent7Activity.
 */
package com.app.drjr;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

public class CreateEvent6Activity extends AppCompatActivity {


    ImageView imageNext;
    TextView textnew;
    String eventId;
    LinearLayout awardLayout;
    /**
     * These are parallel lists: index i in all four is one contact and row i under linearChief, so
     * adds and removes must touch all four at the same index.
     */
    ArrayList<String> nameList = new ArrayList<>();
    ArrayList<String> roleList = new ArrayList<>();
    ArrayList<String> phoneList = new ArrayList<>();
    ArrayList<String> emailList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_create6);
        imageNext = (ImageView) findViewById(R.id.imageNext);
        textnew = (TextView) findViewById(R.id.textnew);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);


        if (toolbar1 != null) {
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.icon_previous);
            toolbar1.showOverflowMenu();
            TextView title = (TextView) toolbar1.findViewById(R.id.toolbar_title);
            title.setText("Add Primary Contacts");
            setSupportActionBar(toolbar1);
            toolbar1.setTitleTextColor(Color.WHITE);
            toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }


        // eventId stays null without extras and is passed on unchanged.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            eventId = bun.getString("EVENTID");
        }


        textnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogLayout();
            }
        });
        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // count keeps the number entered before padding so the trim below can restore it;
                // with one contact, three blanks are added and the trim clears indices 1 to 3.
                final int count = nameList.size();
                // Pad the lists with empty entries up to four before sending
                if (nameList.size() == 1) {
                    for (int i = 0; i < 3; i++) {
                        nameList.add("");
                        roleList.add("");
                        phoneList.add("");
                        emailList.add("");
                    }

                } else if (nameList.size() == 2) {
                    for (int i = 0; i < 2; i++) {
                        nameList.add("");
                        roleList.add("");
                        phoneList.add("");
                        emailList.add("");
                    }

                } else if (nameList.size() == 3) {
                    for (int i = 0; i < 1; i++) {
                        nameList.add("");
                        roleList.add("");
                        phoneList.add("");
                        emailList.add("");
                    }

                }



                   // The checks run after padding, but padding never touches index 0, so the phone
                   // check reads the first entered contact. An empty list only occurs when nothing
                   // was entered, since no branch pads from zero; testing the size first keeps
                   // get(0) from running on it.
                   if(nameList.size() == 0) {
                       Toast.makeText(getApplicationContext(), "Please enter at least one contact details",
                               Toast.LENGTH_LONG).show();
                   } else if(phoneList.get(0).toString().equalsIgnoreCase("")) {
                       Toast.makeText(getApplicationContext(), "Please enter at least one phone number",
                               Toast.LENGTH_LONG).show();
                   }  else {
                       // The task gets copies of the padded lists.
                       new CreateContact(eventId, new ArrayList<>(nameList), new ArrayList<>(roleList),
                               new ArrayList<>(phoneList), new ArrayList<>(emailList)).execute();
                   }
                   // Only the entered contacts stay in the activity's lists.
                   nameList.subList(count, nameList.size()).clear();
                   // The trim also runs after a failed check, so the lists go back to just the
                   // entered contacts and the user can add more and try again.
                   roleList.subList(count, roleList.size()).clear();
                   phoneList.subList(count, phoneList.size()).clear();
                   emailList.subList(count, emailList.size()).clear();






            }
        });
    }

    /**
     * The dialog requires a phone number; role and email are never checked and may be empty.
     */
    public void showDialogLayout() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_contact);
        final EditText editName = (EditText) dialog.findViewById(R.id.editName);
        final EditText editRole = (EditText) dialog.findViewById(R.id.editRole);
        final EditText editPhone = (EditText) dialog.findViewById(R.id.editPhone);
        final EditText editEmail = (EditText) dialog.findViewById(R.id.editEmail);


        TextView textAdd = (TextView) dialog.findViewById(R.id.textAdd);
        textAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This branch needs both name and phone to be empty; an empty name with a phone
                // falls through to the last branch and is added.
                if(editName.getText().toString().equalsIgnoreCase("") && editPhone.getText().toString().toString().length() ==0) {
                    Toast.makeText(getApplicationContext(), "Please enter at least one phone number and name",
                            Toast.LENGTH_LONG).show();
                }else if(editPhone.getText().toString().toString().length()==0) {
                    Toast.makeText(getApplicationContext(), "Please enter at least one phone number",
                            Toast.LENGTH_LONG).show();

                }else {

                    // All four values are appended together to keep the lists aligned.
                    nameList.add(editName.getText().toString());
                    roleList.add(editRole.getText().toString());
                    phoneList.add(editPhone.getText().toString());
                    emailList.add(editEmail.getText().toString());
                    displayChiefLayout();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    public void displayChiefLayout() {
        // At exactly three contacts the add link is hidden; at two, or above three, it is shown;
        // at zero or one it keeps its current visibility.
        if (nameList.size() == 3) {
            textnew.setVisibility(View.INVISIBLE);
        } else if (nameList.size() >= 2) {
            textnew.setVisibility(View.VISIBLE);

        }

        awardLayout = (LinearLayout) findViewById(R.id.linearChief);
        // All rows are rebuilt from the lists, so row order matches list indices.
        awardLayout.removeAllViews();
        for (int i = 0; i < nameList.size(); i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.contact_list, null);
            final TextView textName = (TextView) view.findViewById(R.id.textName);
            final TextView textPhone = (TextView) view.findViewById(R.id.textPhone);
            final TextView textemail = (TextView) view.findViewById(R.id.textemail);
            final TextView textdescription = (TextView) view.findViewById(R.id.textdescription);
            final ImageView imgDelete = (ImageView) view.findViewById(R.id.imageView2);


            textName.setText(nameList.get(i));
            // Phone and email are shown with a leading space before the value.
            textPhone.setText(" " +phoneList.get(i));
            textemail.setText(" " +emailList.get(i));
            textdescription.setText(roleList.get(i));

            awardLayout.addView(view);


            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    System.out.println("Award Layout ::" + awardLayout.getChildCount());
                    // The index is read at click time because earlier deletes shift rows; an i
                    // captured at build time could point at the wrong contact.
                    int pos = awardLayout.indexOfChild(view);
                    System.out.println("Award Layout ::" + awardLayout.getChildCount() + " ~ Position :" + pos);
                    awardLayout.removeViewAt(pos);
                    nameList.remove(pos);
                    roleList.remove(pos);
                    phoneList.remove(pos);
                    emailList.remove(pos);
                    if (nameList.size() == 3) {
                        textnew.setVisibility(View.INVISIBLE);
                    } else if (nameList.size() >= 2) {
                        textnew.setVisibility(View.VISIBLE);

                    }

                }
            });

        }
    }





    /**
     * An inner class, so it can use the activity as context; the dialog and the navigation run on
     * the UI thread around the background web call.
     */
    class CreateContact extends AsyncTask<String, String, String> {
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> roleList = new ArrayList<>();
        ArrayList<String> phoneList = new ArrayList<>();
        ArrayList<String> emailList = new ArrayList<>();

        String eventId, result;
        ProgressDialog pDialog;

        public CreateContact(String eventId, ArrayList<String> nameList,
                             ArrayList<String> roleList,ArrayList<String> phoneList,ArrayList<String> emailList) {


            this.eventId = eventId;
            // The given lists replace the empty ones created above; the next button passes copies,
            // so its trim does not change what is sent.
            this.nameList = nameList;
            this.roleList = roleList;
            this.phoneList = phoneList;
            this.emailList = emailList;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CreateEvent6Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... arg) {
            webservice ws = new webservice();
            // Runs on a worker thread; the result is only logged and returned.
            result = ws.CreateContactEvent(eventId, nameList, roleList,phoneList,emailList);
            System.out.println("********************** SUCCESS EVENT CONTACT ******************" + result);

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();

                // CreateEvent7Activity is started with the same event id whatever the result
                // string holds.
                Intent i = new Intent(CreateEvent6Activity.this, CreateEvent7Activity.class);
                i.putExtra("EVENTID", eventId);
                startActivity(i);



        }
    }


}
