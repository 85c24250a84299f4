/*
 * Shows the Info tab of an event. The view is inflated at once, and a background task then asks
 * the web service for the event picked by the user and event ids kept in shared preferences. The
 * task parses the JSON array reply into an EventInfo and, back on the UI thread, hands it to
 * createView, which fills the text, image, speaker and association views. The view fields bound in
 * onCreateView are shared with createView, so they must be bound before the task finishes. The
 * task also keeps its progress dialog in loadDialog so that onDestroyView can close it, and
 * createView saves the event type back to the same preferences file under TICKETMAINTYPE.
 */
package com.app.drjr.EventDetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.drjr.Entities.EventInfo;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created by ViewPagerAdapter for the first page, position 0.
 */
public class InfoTab1 extends Fragment {
    /**
     * Points at the same dialog as the running task's pDialog, set in onPreExecute, so the
     * fragment can close it if its view goes before the task ends.
     */
    private ProgressDialog loadDialog;

    /**
     * These views are bound in onCreateView and written only in createView. The task is started at
     * the end of onCreateView, so they are always bound before createView runs.
     */
    TextView tvTitle,tvEventTime,tvAddress,textTitle,textDes,textCredits,textMedical,textAbstract;
    TextView textAbstractEmail,textspot,textweb,textAccom,textReg;
    ImageView imageView,imageViewProfile;
    LinearLayout speakersLayout, referLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View v = inflater.inflate(R.layout.info_tab_1,container,false);

        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("Preference",
                Context.MODE_PRIVATE);
        // Missing ids read as empty strings and are passed to the service as they are.
        String userid = sharedpreferences.getString("USERID","");
        String eventid = sharedpreferences.getString("EVENTID","");

        tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        tvEventTime = (TextView) v.findViewById(R.id.tvEventTime);
        tvAddress = (TextView) v.findViewById(R.id.tvAddress);
        textTitle = (TextView)v.findViewById(R.id.textTitle);
        textDes = (TextView) v.findViewById(R.id.textDes);
        textCredits = (TextView) v.findViewById(R.id.textCredits);
        textMedical = (TextView) v.findViewById(R.id.textMedical);
        textAbstract = (TextView) v.findViewById(R.id.textAbstract);
        textAbstractEmail = (TextView) v.findViewById(R.id.textAbstractEmail);
        textspot = (TextView) v.findViewById(R.id.textspot);
        textweb = (TextView) v.findViewById(R.id.textweb);
        textAccom = (TextView) v.findViewById(R.id.textAccom);
        textReg = (TextView) v.findViewById(R.id.textReg);

        imageView = (ImageView) v.findViewById(R.id.imageView);
        imageViewProfile = (ImageView) v.findViewById(R.id.imageViewProfile);
        speakersLayout = (LinearLayout) v.findViewById(R.id.speakersLayout);
        referLayout = (LinearLayout) v.findViewById(R.id.referLayout);

        // The task gets the activity as the context for its dialog. The view is returned at once
        // and stays unfilled until onPostExecute runs createView.
        new GetEventInfoList(getActivity(),userid,eventid,v).execute();
        return v;
    }

    /**
     * Copies the shown fields of objEvent into the bound views and appends one row per speaker and
     * one per association. Each call appends rows again, so a second call doubles both lists.
     */
    public void createView(EventInfo objEvent,final View v) {

        // Picasso loads off the UI thread and fit() resizes the image to the ImageView bounds; the
        // logo placeholder shows until the image arrives.
        if(objEvent.getEventImage() != null) {
            Picasso.with(getActivity()).load(objEvent.getEventImage())
                    .placeholder(R.drawable.icon_logo)
                    .fit()
                    .into(imageView);
        }
        tvTitle.setText(objEvent.getTitle());
        tvEventTime.setText(objEvent.getStart_date());
        tvAddress.setText(objEvent.getAddress());
        textTitle.setText(objEvent.getUserName());
        textDes.setText(objEvent.getDescription());
        textCredits.setText(objEvent.getCredit_points());
        textAbstract.setText(objEvent.getAbstract_date());
        textAccom.setText(objEvent.getAccomodation());
        textReg.setText(objEvent.getEventRegistration());

        // Abstract contact is either a web link or an e-mail address
        String checkAuthor = objEvent.getAbstract_email();
        if(checkAuthor.startsWith("http:") || checkAuthor.startsWith("https:")){
            textAbstractEmail.setText(Html.fromHtml("<a href=\""+objEvent.getAbstract_email()+"\">"+objEvent.getAbstract_email()));
            // LinkMovementMethod makes the anchor tappable; without it the link text is styled but
            // taps do nothing.
            textAbstractEmail.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            textAbstractEmail.setText(Html.fromHtml("<a href=\"mailto:"+objEvent.getAbstract_email()+"\">"+objEvent.getAbstract_email()));
            textAbstractEmail.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textMedical.setText(objEvent.getCouncil_name());
        // With an empty link, textweb keeps whatever text the layout gives it.
        if(!objEvent.getLink().equalsIgnoreCase("")){
            textweb.setText(Html.fromHtml("<a href=\""+objEvent.getLink()+"\">"+objEvent.getLink()));
            textweb.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The match ignores case, so "yes" and "YES" both show Yes, while "", "no" or any other
        // value shows No.
        if(objEvent.getSpot().equalsIgnoreCase("Yes"))
            textspot.setText("Yes");
        else
            textspot.setText("No");

        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("Preference",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("TICKETMAINTYPE",objEvent.getEventType());
        // commit writes the preference file before returning, on the UI thread, so the value can
        // be read from "Preference" under TICKETMAINTYPE right after.
        editor.commit();
        // Both null and empty paths are skipped here, and the profile view then keeps its layout
        // image.
        if (objEvent.getUserImage() != null && !objEvent.getUserImage().isEmpty()) {
            Picasso.with(getActivity()).load(objEvent.getUserImage())
                    .placeholder(R.drawable.icon_dummy)
                    .fit()
                    .into(imageViewProfile);
        }

        // One row is made per entry of the name list, which has three or four entries (see the
        // parse step). The position list always has four, so get(i) on it stays in range. Example:
        // names A, empty, B, empty parse to [A, NA, B], giving three rows with the middle row
        // hidden.
        for (int i = 0; i < objEvent.getFaculty_name().size(); i++){
            // No parent is passed, so the row is attached only by the addView call below.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_speakers,null);
            TextView textViewFaculty = (TextView) view.findViewById(R.id.textViewFaculty);
            TextView textViewPosition = (TextView) view.findViewById(R.id.textViewPosition);

            // An "NA" name hides both texts of the row, but the row is still added. A named
            // speaker with an "NA" or empty position shows only the name.
            if(!objEvent.getFaculty_name().get(i).equalsIgnoreCase("")){
                if(!objEvent.getFaculty_name().get(i).equalsIgnoreCase("NA")){
                    textViewFaculty.setText(objEvent.getFaculty_name().get(i));
                    if(!objEvent.getFaculty_position().get(i).equalsIgnoreCase("")){
                        if(!objEvent.getFaculty_position().get(i).equalsIgnoreCase("NA")){
                            textViewPosition.setText(objEvent.getFaculty_position().get(i));
                        }else {
                            textViewPosition.setVisibility(View.GONE);
                        }
                    }else {
                        textViewPosition.setVisibility(View.GONE);
                    }
                }else {
                    textViewFaculty.setVisibility(View.GONE);
                    textViewPosition.setVisibility(View.GONE);
                }
            }
            // The row is added in every branch, so hidden rows stay in speakersLayout as GONE
            // views that take no space.
            speakersLayout.addView(view);
        }
        // Association names are read by the id index: both lists dropped the same empty id slots.
        for (int i = 0; i < objEvent.getAssociation_id().size(); i++){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_speakers,null);
            TextView textViewFaculty = (TextView) view.findViewById(R.id.textViewFaculty);
            TextView textViewPosition = (TextView) view.findViewById(R.id.textViewPosition);

            // Empty ids were already dropped when parsing, so only an id whose text is "null"
            // lands in this empty branch. That is the text org.json's getString gives for a JSON
            // null. Its row is still added with the layout's default text.
            if((objEvent.getAssociation_id().get(i).equalsIgnoreCase("")) || (objEvent.getAssociation_id().get(i).equalsIgnoreCase("null"))){

            }else {
                textViewFaculty.setVisibility(View.GONE);
                // The id text is the link target and the name at the same index is the visible
                // text. The faculty line is hidden so only the linked name shows.
                textViewPosition.setText(Html.fromHtml("<a href=\""+objEvent.getAssociation_id().get(i)+"\">"+objEvent.getAssociation_name().get(i)));
                textViewPosition.setMovementMethod(LinkMovementMethod.getInstance());
            }
            referLayout.addView(view);
        }

    }

    /** A dialog still shown when the view goes is dismissed with it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // loadDialog is set only once a task has begun, hence the null test. isShowing is false
        // once the task or the user has already closed the dialog.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Non-static inner task, so it can reach the fragment's loadDialog, getActivity and
     * createView. Its fields hold the request ids, the raw reply and the parsed event.
     * doInBackground writes them and onPostExecute reads them afterwards, as AsyncTask runs these
     * steps in that order.
     */
    class GetEventInfoList extends AsyncTask<String, String, String> {
        String userid, eventid,result;
        Context context;
        ProgressDialog pDialog;
        EventInfo objEvent;
        View v;

        public GetEventInfoList(Context context, String strUserid, String strEventId, View v) {
            this.context = context;
            this.userid = strUserid;
            this.eventid = strEventId;
            this.v = v;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the request; the dialog uses the activity passed in as
            // its context.
            pDialog = new ProgressDialog(context);
            loadDialog = pDialog;
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            // Being cancelable lets back close the dialog, but the task keeps running and still
            // draws when done.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();

            // A blocking network call made off the UI thread; the raw reply text is kept in
            // result.
            result = ws.getMyEventInfoDetails(userid,eventid);
            System.out.println("Userid ::" + userid + "\nEvent Info Details ::" + result);

            System.out.println("Result Event Info ::" + result);
            try {

                // A reply that is exactly the text "null" skips parsing, so objEvent stays null
                // and onPostExecute draws nothing. An empty array "[]" has the same effect.
                if(!result.equals("null")){
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());

                    // Each element builds a new EventInfo that replaces the one before, so only
                    // the last element is drawn. With two events in the reply, the second one is
                    // shown.
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_data = jArray.getJSONObject(i);

                        objEvent = new EventInfo();
                        ArrayList<String> faculty_name_List = new ArrayList<>();
                        ArrayList<String> faculty_position_List = new ArrayList<>();
                        ArrayList<String> association_List = new ArrayList<>();
                        ArrayList<String> association_Name = new ArrayList<>();
                        // getString throws JSONException for any missing key. Parsing then stops,
                        // and that exception is caught below with nothing drawn.
                        objEvent.setEnd_date(json_data.getString("end_date"));
                        objEvent.setStart_date(json_data.getString("start_date"));
                        objEvent.setAddress(json_data.getString("address"));
                        objEvent.setTitle(json_data.getString("Title"));
                        objEvent.setEventImage(json_data.getString("EventImage"));
                        objEvent.setUserName(json_data.getString("UserName"));
                        objEvent.setUserImage(json_data.getString("UserImage"));
                        objEvent.setEventID(json_data.getString("EventID"));
                        objEvent.setFavorite(json_data.getString("Favorite"));
                        objEvent.setUserID(json_data.getString("UserID"));
                        objEvent.setOrganizer_name(json_data.getString("organizer_name"));
                        objEvent.setDescription(json_data.getString("description"));
                        objEvent.setCredit_points(json_data.getString("credit_points"));
                        objEvent.setCouncil_name(json_data.getString("council_name"));
                        objEvent.setAbstract_date(json_data.getString("abstract_date"));
                        objEvent.setAbstract_email(json_data.getString("abstract_email"));
                        objEvent.setSpot(json_data.getString("event_spot"));
                        objEvent.setEventType(json_data.getString("event_type"));
                        objEvent.setLink(json_data.getString("web_link"));
                        objEvent.setAccomodation(json_data.getString("accomodation"));
                        objEvent.setEventRegistration(json_data.getString("registration"));

                        String faculty_name = json_data.getString("faculty_name");
                        String faculty_name_1 = json_data.getString("faculty_name_1");
                        String faculty_name_2 = json_data.getString("faculty_name_2");
                        String faculty_name_3 = json_data.getString("faculty_name_3");

                        // The first three names become "NA" when empty, so they always add an
                        // entry. The fourth is added only when it is not empty, so the list holds
                        // three or four names.
                        if(!faculty_name.equalsIgnoreCase(""))
                            faculty_name_List.add(faculty_name);
                        else
                            faculty_name_List.add("NA");
                        if(!faculty_name_1.equalsIgnoreCase(""))
                            faculty_name_List.add(faculty_name_1);
                        else
                            faculty_name_List.add("NA");
                        if(!faculty_name_2.equalsIgnoreCase(""))
                            faculty_name_List.add(faculty_name_2);
                        else
                            faculty_name_List.add("NA");
                        if(!faculty_name_3.equalsIgnoreCase(""))
                            faculty_name_List.add(faculty_name_3);

                        objEvent.setFaculty_name(faculty_name_List);

                        String faculty_position = json_data.getString("faculty_position");
                        String faculty_position_1 = json_data.getString("faculty_position_1");
                        String faculty_position_2 = json_data.getString("faculty_position_2");
                        String faculty_position_3 = json_data.getString("faculty_position_3");

                        // Every position slot is added, empty ones as "NA", so the list always has
                        // four entries and covers any index of the name list.
                        if(!faculty_position.equalsIgnoreCase(""))
                            faculty_position_List.add(faculty_position);
                        else
                            faculty_position_List.add("NA");
                        if(!faculty_position_1.equalsIgnoreCase(""))
                            faculty_position_List.add(faculty_position_1);
                        else
                            faculty_position_List.add("NA");
                        if(!faculty_position_2.equalsIgnoreCase(""))
                            faculty_position_List.add(faculty_position_2);
                        else
                            faculty_position_List.add("NA");
                        if(!faculty_position_3.equalsIgnoreCase(""))
                            faculty_position_List.add(faculty_position_3);
                        else
                            faculty_position_List.add("NA");

                        objEvent.setFaculty_position(faculty_position_List);

                        String association_id = json_data.getString("association_id");
                        String association_id_1 = json_data.getString("association_id_1");
                        String association_id_2 = json_data.getString("association_id_2");
                        String association_id_3 = json_data.getString("association_id_3");
                        String association_id_4 = json_data.getString("association_id_4");
                        String association_id_5 = json_data.getString("association_id_5");
                        String association_id_6 = json_data.getString("association_id_6");
                        String association_id_7 = json_data.getString("association_id_7");
                        String association_id_8 = json_data.getString("association_id_8");
                        String association_id_9 = json_data.getString("association_id_9");

                        // Only non-empty ids are kept, in slot order, so the list holds zero to
                        // ten entries. Example: if only association_id_2 and association_id_7 are
                        // set, the list is [association_id_2, association_id_7].
                        if(!association_id.equalsIgnoreCase("")){
                            association_List.add(association_id);
                        }
                        if(!association_id_1.equalsIgnoreCase("")){
                            association_List.add(association_id_1);
                        }
                        if(!association_id_2.equalsIgnoreCase("")){
                            association_List.add(association_id_2);
                        }
                        if(!association_id_3.equalsIgnoreCase("")){
                            association_List.add(association_id_3);
                        }
                        if(!association_id_4.equalsIgnoreCase("")){
                            association_List.add(association_id_4);
                        }
                        if(!association_id_5.equalsIgnoreCase("")){
                            association_List.add(association_id_5);
                        }
                        if(!association_id_6.equalsIgnoreCase("")){
                            association_List.add(association_id_6);
                        }
                        if(!association_id_7.equalsIgnoreCase("")){
                            association_List.add(association_id_7);
                        }
                        if(!association_id_8.equalsIgnoreCase("")){
                            association_List.add(association_id_8);
                        }
                        if(!association_id_9.equalsIgnoreCase("")){
                            association_List.add(association_id_9);
                        }
                        objEvent.setAssociation_id(association_List);

                        String association_name = json_data.getString("association_name");
                        String association_name_1 = json_data.getString("association_name_1");
                        String association_name_2 = json_data.getString("association_name_2");
                        String association_name_3 = json_data.getString("association_name_3");
                        String association_name_4 = json_data.getString("association_name_4");
                        String association_name_5 = json_data.getString("association_name_5");
                        String association_name_6 = json_data.getString("association_name_6");
                        String association_name_7 = json_data.getString("association_name_7");
                        String association_name_8 = json_data.getString("association_name_8");
                        String association_name_9 = json_data.getString("association_name_9");

                        // A name is kept where its id is, so each name keeps the index of its id.
                        if(!association_id.equalsIgnoreCase("")){
                            association_Name.add(association_name);
                        }
                        if(!association_id_1.equalsIgnoreCase("")){
                            association_Name.add(association_name_1);
                        }
                        if(!association_id_2.equalsIgnoreCase("")){
                            association_Name.add(association_name_2);
                        }
                        if(!association_id_3.equalsIgnoreCase("")){
                            association_Name.add(association_name_3);
                        }
                        if(!association_id_4.equalsIgnoreCase("")){
                            association_Name.add(association_name_4);
                        }
                        if(!association_id_5.equalsIgnoreCase("")){
                            association_Name.add(association_name_5);
                        }
                        if(!association_id_6.equalsIgnoreCase("")){
                            association_Name.add(association_name_6);
                        }
                        if(!association_id_7.equalsIgnoreCase("")){
                            association_Name.add(association_name_7);
                        }
                        if(!association_id_8.equalsIgnoreCase("")){
                            association_Name.add(association_name_8);
                        }
                        if(!association_id_9.equalsIgnoreCase("")){
                            association_Name.add(association_name_9);
                        }
                        objEvent.setAssociation_name(association_Name);


                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // A half-filled event is dropped, so nothing is drawn.
                objEvent = null;
            }

            // The return value is not used; onPostExecute reads objEvent from the task's field
            // instead.
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            // The dialog is dismissed first, so it closes even when the fragment has already left.
            pDialog.dismiss();
            // getActivity() is null once the fragment is detached. createView needs it for
            // Picasso, the preferences and the inflater, so drawing stops here.
            if (getActivity() == null) {
                return;
            }

            // objEvent is null after an empty or "null" reply or a parse failure, and the views
            // then keep their layout contents.
            if(objEvent != null){
                createView(objEvent, v);
            }
        }
    }
}
