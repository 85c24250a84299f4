/*
 * Collects the additional details of an event being created: three typed fields, one choice in
 * each of three radio groups, a medical college picked from a dialog, and one or more preferred
 * fields picked from a dialog or all at once with a checkbox. Two AsyncTasks fetch JSON arrays of
 * id and name pairs from webservice and hand the parsed lists to the UI thread; the pickers and
 * the checkbox only toast while their list is still null. Picks are kept in strMedical (a college
 * id) and strPreferred (comma-joined field names). The next button checks these with the other
 * inputs, writes everything to the EventPreference SharedPreferences and starts
 * CreateEvent3_1Activity.
 */
package com.app.drjr;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.College;
import com.app.drjr.Entities.Preferredfield;
import com.app.drjr.Webservice.webservice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateEvent3Activity extends AppCompatActivity {
    ImageView imageNext;
    CheckBox checkPreferedEvent;
    /**
     * Null until GetPreferredList finishes; its order matches the rows in the preferred dialog, so
     * a row position indexes straight into it.
     */
    ArrayList<Preferredfield> preferredDetailsList;
    /**
     * Null until the first GetCollegeList finishes, then replaced by each later run; row positions
     * in the college dialog index straight into it.
     */
    ArrayList<College> collegeDetailsList;
    /**
     * Only strPreferred has an initializer here; the others start null. strPreferred starts as ""
     * so the mandatory check fails until a field is chosen, and strMedical stays null until a
     * college is confirmed in showCollegeDialog.
     */
    String strRole,strAccom,strReg,strEventType,strSpotReg,strMedical,strPreferred="";
    /**
     * strMedicalDental receives the label of the checked radioGroup2 button when next is pressed.
     */
    String strMedicalDental,strMedicalCouncil;
    String strRelated;
    EditText editRole,editAccom,editReg,editMedical,editRelated,editmedcoun;
    SharedPreferences sharedpreferences;
    /**
     * The checked buttons' labels are saved under EVENTTYPE, SPOTREG and MEDICALDENTAL;
     * radioGroup2 also shows or hides the college field.
     */
    RadioGroup radioGroup,radioGroup1,radioGroup2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_create3);

        // A private preferences file looked up by name; the next handler writes every answer of
        // this screen into it.
        sharedpreferences = getSharedPreferences("EventPreference",
                Context.MODE_PRIVATE);
        // Started before the views are bound so the list can load meanwhile; until it finishes,
        // the related field and the checkbox only show a toast.
        new GetPreferredList().execute();

        imageNext = (ImageView) findViewById(R.id.imageNext);
        editRole = (EditText) findViewById(R.id.editRole);
        editAccom = (EditText) findViewById(R.id.editAccom);
        editReg= (EditText) findViewById(R.id.editReg);
        editMedical = (EditText) findViewById(R.id.editMedical);
        editRelated = (EditText) findViewById(R.id.editRelated);
        radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        radioGroup1=(RadioGroup)findViewById(R.id.radioGroup1);
        radioGroup2=(RadioGroup)findViewById(R.id.radioGroup2);
        checkPreferedEvent=(CheckBox)findViewById(R.id.checkPreferedEvent);

        //Display Hint in EditText
        String mandatorytext="<font color='#EE0000'>*</font>";
        // These fields hold label text only for building hints; the next handler overwrites them
        // with what the user typed.
        strRole=getResources().getString(R.string.describe);
        strAccom=getResources().getString(R.string.accom);
        strReg=getResources().getString(R.string.registeration);
        String strCollege=getResources().getString(R.string.college);
        // This local holds only the hint label and hides the field of the same name, which stays
        // untouched.
        String strRelated=getResources().getString(R.string.related);

        // Each hint is the label plus a red asterisk in font markup; Html.fromHtml turns it into
        // styled text so the asterisk marks the field as required.
        editRole.setHint(Html.fromHtml(strRole+" "+mandatorytext));
        editAccom.setHint(Html.fromHtml(strAccom+" "+mandatorytext));
        editReg.setHint(Html.fromHtml(strReg+" "+mandatorytext));
        editMedical.setHint(Html.fromHtml(strCollege+" "+mandatorytext));
        editRelated.setHint(Html.fromHtml(strRelated+" "+mandatorytext));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The same toolbar is looked up again; its own title is blanked and the custom
        // toolbar_title text view shows the heading instead.
        Toolbar toolbarRecharge = (Toolbar) findViewById(R.id.toolbar);
        if (toolbarRecharge != null) {
            toolbarRecharge.setTitle("");
            toolbarRecharge.setNavigationIcon(R.drawable.icon_previous);
            toolbarRecharge.showOverflowMenu();
            TextView titleTextView = (TextView) toolbarRecharge
                    .findViewById(R.id.toolbar_title);
            String toolbarText = "Additional Details";
            titleTextView.setText(toolbarText);
            setSupportActionBar(toolbarRecharge);
            toolbarRecharge.setTitleTextColor(Color.WHITE);

            // The navigation icon behaves like the back key, returning to the previous screen.
            toolbarRecharge.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    onBackPressed();

                }
            });
        }

        // Checking radioButton5 reveals the college field and fetches the college list again;
        // radioButton6 only hides the field and leaves strMedical and its text as they were.
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if(checkedId == R.id.radioButton5){
                    editMedical.setVisibility(View.VISIBLE);
                    // Each check starts a new task, and whichever finishes last sets
                    // collegeDetailsList; before the first one finishes, tapping the field only
                    // toasts.
                    new GetCollegeList().execute();

                }
                else if(checkedId == R.id.radioButton6){
                    editMedical.setVisibility(View.GONE);
                }
            }
        });

        // Both fields open pickers on tap; the saved values come from strMedical and strPreferred,
        // which only the pickers and the checkbox set.
        editMedical.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showCollegeDialog();
            }
        });
        editRelated.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showCustomDialog("Preferred");
            }
        });

        imageNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Typed fields are read afresh on every press; getText never yields null here, and
                // an empty string counts as missing.
                strRole=editRole.getText().toString();
                strAccom=editAccom.getText().toString();
                strReg=editReg.getText().toString();


                // getCheckedRadioButtonId returns -1 when nothing is checked, findViewById(-1)
                // then finds no view and indexOfChild gives -1, so the label is read only when a
                // checked child is found.
                int eventRadioId = radioGroup.getCheckedRadioButtonId();
                View eventradioButton = radioGroup.findViewById(eventRadioId);
                int eventTypeIndex = radioGroup.indexOfChild(eventradioButton);

                if (eventTypeIndex != -1) {
                    RadioButton eventButton = (RadioButton) radioGroup.getChildAt(eventTypeIndex);
                    strEventType = eventButton.getText().toString();
                }

                // Same lookup for radioGroup1; strSpotReg keeps its earlier value when nothing is
                // checked, but the guard below then blocks saving.
                int spotRadioId = radioGroup1.getCheckedRadioButtonId();
                View spotradioButton = radioGroup1.findViewById(spotRadioId);
                int spotTypeIndex = radioGroup1.indexOfChild(spotradioButton);

                if (spotTypeIndex != -1) {
                    RadioButton spotButton = (RadioButton) radioGroup1.getChildAt(spotTypeIndex);
                    strSpotReg = spotButton.getText().toString();
                }

                // Same lookup for radioGroup2; the index, not the label, decides below whether a
                // college is required.
                int medicalRadioId = radioGroup2.getCheckedRadioButtonId();
                View medicalradioButton = radioGroup2.findViewById(medicalRadioId);
                int medicalTypeIndex = radioGroup2.indexOfChild(medicalradioButton);

                if (medicalTypeIndex != -1) {
                    RadioButton medicalDentalButton = (RadioButton) radioGroup2.getChildAt(medicalTypeIndex);
                    strMedicalDental = medicalDentalButton.getText().toString();
                }
                // Requires all three texts, a checked button in every group and at least one
                // preferred field in strPreferred.
                if (!strRole.equalsIgnoreCase("") && !strAccom.equalsIgnoreCase("")
                        && !strReg.equalsIgnoreCase("") && eventTypeIndex!=-1 && spotTypeIndex!=-1 && medicalTypeIndex!=-1 && !strPreferred.equalsIgnoreCase("")){
                    // Index 0 is the first child of radioGroup2; only then must strMedical hold a
                    // college id. With that button checked and no college confirmed a toast
                    // appears; with any other button checked the data is saved at once.
                    if(medicalTypeIndex==0){
                        if(strMedical!=null && !strMedical.equalsIgnoreCase("")){
                            // commit writes synchronously, so the values are stored before the
                            // next activity is started.
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString("ROLE",strRole);
                            editor.putString("ACCOM",strAccom);
                            editor.putString("REGI",strReg);
                            editor.putString("EVENTTYPE",strEventType);
                            editor.putString("SPOTREG",strSpotReg);
                            editor.putString("MEDICALDENTAL",strMedicalDental);
                            // The check above ensures a college was picked, so MEDICAL holds its
                            // id.
                            editor.putString("MEDICAL",strMedical);
                            editor.putString("PREFERRED",strPreferred);
                            editor.commit();
                            Intent loginIntent = new Intent(CreateEvent3Activity.this, CreateEvent3_1Activity.class);
                            startActivity(loginIntent);
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "Please enter medical college name", Toast.LENGTH_LONG).show();
                        }
                    }
                    else{
                        // No college is required here; MEDICAL gets whatever strMedical holds,
                        // which may be an id confirmed before the choice was switched, or null,
                        // and putString with null removes the key. MEDICALCOUNCIL is written only
                        // in this branch.
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("ROLE",strRole);
                        editor.putString("ACCOM",strAccom);
                        editor.putString("REGI",strReg);
                        editor.putString("EVENTTYPE",strEventType);
                        editor.putString("SPOTREG",strSpotReg);
                        editor.putString("MEDICALDENTAL",strMedicalDental);
                        editor.putString("MEDICAL",strMedical);
                        editor.putString("MEDICALCOUNCIL",strMedicalCouncil);
                        editor.putString("PREFERRED",strPreferred);
                        editor.commit();
                        Intent loginIntent = new Intent(CreateEvent3Activity.this, CreateEvent3_1Activity.class);
                        startActivity(loginIntent);
                    }

                }
                else {
                    // Shown when any mandatory text, radio choice or preferred field is missing.
                    Toast.makeText(getApplicationContext(),"Please enter all mandatory fields" , Toast.LENGTH_LONG).show();

                }

            }

        });
    }


    /**
     * Loads id and name pairs of preferred fields into preferredDetailsList. The return value is
     * unused; onPostExecute closes the spinner and publishes the loaded list.
     */
    class GetPreferredList extends AsyncTask<String,String,String> {
        String result;
        ArrayList<Preferredfield> loadedList;
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
         */
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the background work starts; it is cancelable, so back closes the
            // spinner while the task keeps running.
            pDialog = new ProgressDialog(CreateEvent3Activity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            // A blocking call, which is why it runs in doInBackground and not on the UI thread.
            result = ws.getPreferredDetails();
            System.out.println("Preferred List"+result);
            // A fresh list on each run keeps entries from earlier runs from piling up. It is
            // filled on the background thread and handed to the UI thread once complete.
            loadedList = new ArrayList<>();
            System.out.println("Result Preferred List ::"+result);
            try{

                // The literal text "null" means no data, leaving the list empty so the dialog
                // shows no rows and strPreferred can only become "".
                if(!result.equals("null")){
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::"+jArray.length());
                    for(int i=0;i<jArray.length();i++){
                        JSONObject json_data = jArray.getJSONObject(i);
                        Preferredfield objPreferred =new Preferredfield();
                        // getString throws JSONException when "id" or "name" is missing; the catch
                        // below ends the loop, and entries parsed before that element stay in the
                        // list.
                        objPreferred.setPreferredid(json_data.getString("id"));
                        objPreferred.setPreferredname(json_data.getString("name"));


                        loadedList.add(objPreferred);
                    }

                    System.out.println("Event List Size ::+"+loadedList.size());

                }}catch(JSONException e){
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the UI thread, so click handlers, which run there too, see either null or a
         * fully built list, never one being filled.
         */
        protected void onPostExecute(String file_url) {
            preferredDetailsList = loadedList;
            pDialog.dismiss();
        }}

    /**
     * Same flow as GetPreferredList for colleges: a fresh id and name list is built off the UI
     * thread from getCollegeDetails, then swapped into collegeDetailsList in onPostExecute while
     * the spinner closes.
     */
    class GetCollegeList extends AsyncTask<String,String,String> {
        String result;
        ArrayList<College> loadedList;
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CreateEvent3Activity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getCollegeDetails();
            System.out.println("College List"+result);
            loadedList= new ArrayList<>();
            System.out.println("Result College List ::"+result);
            try{

                // A "null" reply yields an empty list, so the college dialog opens with no rows
                // and strMedical keeps its previous value.
                if(!result.equals("null")){
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::"+jArray.length());
                    for(int i=0;i<jArray.length();i++){
                        JSONObject json_data = jArray.getJSONObject(i);
                        College objCol =new College();
                        objCol.setCollegeid(json_data.getString("id"));
                        objCol.setCollegename(json_data.getString("name"));


                        loadedList.add(objCol);
                    }

                    System.out.println("College List Size ::+"+loadedList.size());

                }}catch(JSONException e){
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Replacing the field here rather than in doInBackground keeps showCollegeDialog from ever
         * iterating a list that is still being filled.
         */
        protected void onPostExecute(String file_url) {
            collegeDetailsList = loadedList;
            pDialog.dismiss();
        }}
    /**
     * Opens a single-choice list of college names; on OK the checked college's name goes into
     * editMedical and its id into strMedical, which the next handler checks.
     */
    public void showCollegeDialog(){
        // Null means no college fetch has finished yet.
        if(collegeDetailsList==null){
            Toast.makeText(getApplicationContext(), "Loading Please wait...", Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog dialog = new Dialog(CreateEvent3Activity.this);
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("College");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> colList = new ArrayList<String>();
        for(int i=0;i<collegeDetailsList.size();i++){
            colList.add(collegeDetailsList.get(i).getCollegename());
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_list_item_single_choice, colList);



        // Single-choice mode still fills getCheckedItemPositions, with at most one position marked
        // true.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_list_item_single_choice, colList) {
            // Each row is restyled to black 12sp text before it is shown.
            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                // Cast the list view each item as text view
                TextView item = (TextView) super.getView(position, convertView, parent);

                // Set the item text color
                item.setTextColor(Color.BLACK);

                // Change the item text size
                item.setTextSize(12);

                return item;
            }
        });

        // Get the button reference of the dialog.
        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        // Set a click listener for button widget
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array can hold false entries for rows that were unchecked, so valueAt
                // filters them. Example: row 3 is tapped, then OK, so strMedical becomes the id at
                // index 3. With no row tapped, strMedical and the text stay unchanged.
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add the item if it is checked
                    if (checked.valueAt(i)){
                        selectedItems.add(collegeDetailsList.get(position).getCollegeid());
                        editMedical.setText(collegeDetailsList.get(position).getCollegename());
                        strMedical= collegeDetailsList.get(position).getCollegeid();
                    }

                }
                String[] outputStrArr = new String[selectedItems.size()];


                for (int i = 0; i < selectedItems.size(); i++) {
                    outputStrArr[i] = selectedItems.get(i);
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }
                System.out.println("COLLEGE FIELD ::"+strMedical);
                // Closing the dialog discards its list view; the next call builds a new one with
                // no row preselected.
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Opens a multi-choice list of preferred field names; on OK the ticked names, joined with
     * commas, replace editRelated's text, and when category is "Preferred" they also replace
     * strPreferred.
     */
    public void showCustomDialog(final String category) {
        // Null means GetPreferredList has not finished yet.
        if(preferredDetailsList==null){
            Toast.makeText(getApplicationContext(), "Loading Please wait...", Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog dialog = new Dialog(CreateEvent3Activity.this);
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("Preferred Field");

        // A new dialog is built on every call, so earlier ticks are not restored and each OK
        // replaces the whole selection.
        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> preferredList = new ArrayList<String>();
        for(int i=0;i<preferredDetailsList.size();i++){
            preferredList.add(preferredDetailsList.get(i).getPreferredname());
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
                       android.R.layout.simple_list_item_multiple_choice, preferredList);


        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                android.R.layout.simple_list_item_multiple_choice, preferredList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Cast the list view each item as text view
                TextView item = (TextView) super.getView(position, convertView, parent);

                // Set the item text color
                item.setTextColor(Color.BLACK);

                // Change the item text size
                item.setTextSize(12);

                return item;
            }
        });

        // Get the button reference of the dialog.
        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        // Set a click listener for button widget
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids gathered in selectedItems only fix the array sizes; the names are what get
                // joined into the text and into strPreferred.
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                ArrayList<String> selectedItemsName = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add the item if it is checked
                    if (checked.valueAt(i)){
                        selectedItems.add(preferredDetailsList.get(position).getPreferredid());
                        selectedItemsName.add(preferredDetailsList.get(position).getPreferredname());
                    }

                }
                String[] outputStrArr = new String[selectedItems.size()];
                String[] outputStrNameArr = new String[selectedItems.size()];
                String preferredStrArr="";

                for (int i = 0; i < selectedItems.size(); i++) {
                    outputStrArr[i] = selectedItemsName.get(i).toString();
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

                // Only the last index gets no trailing comma. Example: ticking names "A" and "C"
                // at positions 0 and 2 gives "A,C"; ticking nothing gives "".
                for (int i = 0; i < selectedItemsName.size(); i++) {
                    if(i==(outputStrNameArr.length-1)){
                        preferredStrArr += selectedItemsName.get(i).toString();
                        System.out.println("Selected Item ::" + outputStrArr[i]);
                    }
                    else{
                        preferredStrArr += selectedItemsName.get(i).toString()+",";
                        System.out.println("Selected Item ::" + outputStrArr[i]);
                    }

                }


                editRelated.setText(preferredStrArr);
                // strPreferred is rebuilt from names, not ids; an empty selection leaves it "" and
                // the next handler reports missing fields.
                if(category.equalsIgnoreCase("Preferred")){
                    strPreferred = "";
                    for (int i = 0; i < outputStrArr.length; i++) {
                       if(i==(outputStrNameArr.length-1)){
                           strPreferred += outputStrArr[i];
                       }
                        else{
                           strPreferred += outputStrArr[i]+",";
                       }

                    }
                }
                System.out.println("PREFERRED FIELD ::"+strPreferred);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Checking the box selects every preferred field at once, joining all names in list order into
     * editRelated and strPreferred; unchecking clears both, including a selection made in the
     * dialog.
     */
    public void OncheckPrefered(View view){
        // While the list is loading the tick is undone, so the box never shows checked without
        // data.
        if(checkPreferedEvent.isChecked() && preferredDetailsList==null){
            checkPreferedEvent.setChecked(false);
            Toast.makeText(getApplicationContext(), "Loading Please wait...", Toast.LENGTH_LONG).show();
            return;
        }
        if(checkPreferedEvent.isChecked()){
            List<String> preferredList = new ArrayList<String>();
            ArrayList<String> selectedItems = new ArrayList<String>();
            ArrayList<String> selectedItemsName = new ArrayList<String>();
            // Every loaded entry is taken, in the same order as the dialog rows.
            for(int i=0;i<preferredDetailsList.size();i++){
                preferredList.add(preferredDetailsList.get(i).getPreferredname());
                selectedItems.add(preferredDetailsList.get(i).getPreferredid());
                selectedItemsName.add(preferredDetailsList.get(i).getPreferredname());
            }

            String[] outputStrArr = new String[selectedItems.size()];
            String[] outputStrNameArr = new String[selectedItems.size()];
            String preferredStrArr="";

            for (int i = 0; i < selectedItems.size(); i++) {
                outputStrArr[i] = selectedItemsName.get(i).toString();
                System.out.println("Selected Item ::" + outputStrArr[i]);
            }

            for (int i = 0; i < selectedItemsName.size(); i++) {
                if(i==(outputStrNameArr.length-1)){
                    preferredStrArr += selectedItemsName.get(i).toString();
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }
                else{
                    preferredStrArr += selectedItemsName.get(i).toString()+",";
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

            }
            // Joined the same way as in the dialog: entries A, B, C give "A,B,C", and an empty
            // loaded list gives "", which fails the mandatory check.
            strPreferred = "";
            for (int i = 0; i < outputStrArr.length; i++) {
                if(i==(outputStrNameArr.length-1)){
                strPreferred += outputStrArr[i];
                }
                else{
                    strPreferred += outputStrArr[i]+",";
                }
            }


            editRelated.setText(preferredStrArr);

        }
        else{
           // Unchecking clears the preferred selection however it was made.
           editRelated.setText("");
           strPreferred = "";

        }

    }

}
