/*
 * Shows the discussion thread of the current event and lets the user post to it. onCreateView
 * reads the user and event ids from shared preferences, wires the send image to post the typed
 * message, and starts a task that loads the thread. Posting runs one background task. When its
 * reply contains Success, it clears the input and starts a fresh load, which rebuilds the
 * RecyclerView and toggles the empty-state text. Both tasks are inner classes that share the
 * fragment's view, ids, discussion list and loadDialog.
 */
package com.app.drjr.EventDetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Adapter.DiscussionAdapter;
import com.app.drjr.Entities.Discussion;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscussionTab4 extends Fragment {
    private ProgressDialog loadDialog;
    ArrayList<Discussion> discussionList;
    TextView empty_text;
    EditText MyDiscussion_Text;
    ImageView myImageView;
    String userid;
    /**
     * userid and eventid are fields so that the click listener and any tasks created later use the
     * values read in onCreateView.
     */
    String eventid; View v;
    String discussion_text;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // v is kept in a field so a reload started after a post can find the RecyclerView again.
        v = inflater.inflate(R.layout.discussion_tab_2, container, false);
        myImageView = v.findViewById(R.id.myImageView);
        MyDiscussion_Text = v.findViewById(R.id.Discussion_Text);

        empty_text = (TextView) v.findViewById(R.id.textEmpty);
        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("Preference", Context.MODE_PRIVATE);
        userid = sharedpreferences.getString("USERID", "");
        eventid = sharedpreferences.getString("EVENTID", "");
        myImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discussion_text = MyDiscussion_Text.getText().toString();
                // Only an exactly empty string is rejected; a message made only of spaces is
                // posted as is.
                if (!discussion_text.equalsIgnoreCase("")) {
                    new CreateDiscussionMessage(getActivity(), eventid, userid, discussion_text).execute();
                } else {
                    Toast.makeText(getActivity().getApplicationContext(),"Please enter Message",Toast.LENGTH_LONG).show();
                }

            }
        });
        new GetDiscussionList(getActivity(), userid, eventid,v).execute();
        return v;
    }

    /** A dialog still shown when the view goes is dismissed with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    class CreateDiscussionMessage extends AsyncTask<String, String, String> {

        Context context;
        String strAction, user_message, event_id, userid;
        String result;
        ProgressDialog pDialog;

        public CreateDiscussionMessage(Context context, String event_id, String userid, String user_message) {
            this.context = context;
            this.userid = userid;
            this.event_id = event_id;
            this.user_message = user_message;
            this.strAction = strAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            // Both tasks store their dialog here, so loadDialog holds only the most recently shown
            // one. onDestroyView can close only that one.
            loadDialog = pDialog;
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // The raw service reply is returned and checked in onPostExecute.
            result = ws.CreateDiscussionSubmit(userid, event_id, user_message);
            return result;


        }

        protected void onPostExecute(String result) {
            pDialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            // The check is a case-sensitive substring test on the reply. Any other reply leaves
            // the typed text in place and does not reload.
            if (result.contains("Success")) {
                MyDiscussion_Text.setText("");

                // Reloading passes the same root view, so the new task rebuilds the list in place.
                new GetDiscussionList(getActivity(), userid, event_id,v).execute();
            }
        }


    }

/**
 * Like the contact task, it reads on a worker thread and updates views on the UI thread.
 * discussionList is replaced on each run, so a reload does not mix old and new entries.
 */
class GetDiscussionList extends AsyncTask<String, String, String> {

    String userid, eventid;
    Context context;
    String result;
    View v;
    ProgressDialog pDialog;

    public GetDiscussionList(Context context, String userid, String eventid, View v) {
        this.context = context;
        this.userid = userid;
        this.eventid = eventid;
        this.v = v;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(context);
        loadDialog = pDialog;
        pDialog.setMessage("Loading Please wait...");
        pDialog.setIndeterminate(true);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... args) {
        webservice ws = new webservice();
        result = ws.getDiscussionDetails(userid, eventid);
        discussionList = new ArrayList<>();
        System.out.println("Discussion Event List ::" + result);
        try {
            // The literal text null means there are no discussion entries. Anything else must
            // parse as a JSON array, with one Discussion per element.
            if (!result.equals("null")) {
                JSONArray jArray = new JSONArray(result);
                System.out.println("Length ::" + jArray.length());
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json_data = jArray.getJSONObject(i);
                    Discussion objDiscussion = new Discussion();
                    // A missing key throws JSONException and stops parsing, but entries added
                    // before it are still shown.
                    objDiscussion.setUserimage(json_data.getString("UserImage"));
                    objDiscussion.setComment(json_data.getString("Comment"));
                    objDiscussion.setCommenttitle(json_data.getString("comment_title"));

                    discussionList.add(objDiscussion);

                }
                System.out.println("Discussion List Size ::+" + discussionList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void onPostExecute(String file_url) {
        pDialog.dismiss();
        if (getActivity() == null) {
            return;
        }
        if (discussionList.size() != 0) {
            createView(discussionList, v);
            // Hiding the empty text matters on a reload: after the first post to an empty thread,
            // the text shown earlier goes away.
            empty_text.setVisibility(View.GONE);
        }
        else
        {
            empty_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new layout manager and adapter are set on every load, so each load replaces the previously
     * shown list.
     */
    public void createView(ArrayList<Discussion> discussionList, View v) {

        RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        DiscussionAdapter mAdapter = new DiscussionAdapter(getActivity(), discussionList);
        mRecyclerView.setAdapter(mAdapter);
    }

}
}
