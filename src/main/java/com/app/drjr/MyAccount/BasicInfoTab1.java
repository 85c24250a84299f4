/*
 * Loads the signed-in user's profile from the web service, shows it in one of six layouts chosen
 * by its user_type, and sends edits back through a type-specific update call. onCreateView binds
 * the views, wires the prefix, gender and degree spinners, and starts GetUserInfo and
 * GetPreferredList. GetUserInfo parses the reply into objProfile, and its onPostExecute calls
 * createView, which reveals the matching layout, fills its fields and starts the list task that
 * the layout's picker dialogs read. The picker dialogs write chosen names into the fields and into
 * shared string fields, and the next arrow reads the visible fields back, checks the required
 * ones, Base64-encodes the logo as JPEG and starts the matching Update task. Gallery and camera
 * results arrive in onActivityResult and replace the logo bitmap that the next submit encodes.
 */
package com.app.drjr.MyAccount;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Patterns;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Entities.Association;
import com.app.drjr.Entities.College;
import com.app.drjr.Entities.Preferredfield;
import com.app.drjr.Entities.ProfileDetails;
import com.app.drjr.Entities.Qualification;
import com.app.drjr.R;
import com.app.drjr.Webservice.webservice;
import com.app.drjr.customview.CustomFont;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One fragment holds the views and working strings of all six profile layouts. Only one layout is
 * made visible at a time, but string fields such as strPrefix, strGender, strPreferred and
 * strCollege are shared across the branches. A value left by a spinner listener, a picker dialog
 * or createView is therefore what a submit branch reads, unless that branch overwrites it from its
 * own text fields first.
 */
public class BasicInfoTab1 extends Fragment {
    /**
     * Containers for the six layouts. createView makes the one matching the profile's user_type
     * VISIBLE and sets the other five to GONE, so the submit handler can assume the fields it
     * reads belong to the shown layout.
     */
    RelativeLayout relativeIndividual,relativeAssociation,relativeHospital,relativeCollege,relativeStudent,relativeOthers;
    CustomFont objCustom;
    EditText editFirstname,editMiddlename,editLastname,editQualification,editAddQua,editPractice,editPreferred,editCurrentPos;
    EditText editMedNo,editPhn,editAssoci,editAssociOthers,editZone,editWeb,editOfficeno,editPreferredAsso;
    EditText editHosname,editHosWeb,editPreferredHos,editPhnHos,editColname,editPreferredCol,editPhnCol;
    EditText editOrgname,editcontactperson,editAddress,editPhnOther;
    EditText editFirstnameStu,editMiddlenameStu,editLastnameStu,editQualificationStu,editAddQuaStu,editPreferredStu;
    /**
     * Written by GetUserInfo on its background thread, one new ProfileDetails per element of the
     * reply array. When the array holds several objects, the last one is what remains. It is null
     * until the first reply has been parsed, and the submit handler and createView both depend on
     * it.
     */
    ProfileDetails objProfile;
    ImageView imgCamera,profilelogo,imageNext;
    Spinner spinner,spinnerGender,spinnerGenderOther;
    Spinner spinnerpreStudent,spinnerGenderStu,spinnerDegreeStu;
    /**
     * prefixsList is searched by createView for a student's stored prefix, and
     * prefixsList_Individual backs the main prefix spinner. gendersList backs all three gender
     * spinners and is searched for the stored gender.
     */
    List<String> prefixsList,prefixsList_Individual,gendersList;
    /**
     * Degree options for the student degree spinner; createView searches it for the stored degree
     * to choose the spinner position.
     */
    List<String> qualificationArrList;
    String strPrefix,strFirstname,strMiddlename,strLastname,strQualification,strAddQua;
    /**
     * strAssoci starts empty and later holds an association id, either loaded from the profile or
     * chosen in showAssociationDialog. The Association submit treats the id "0", which
     * GetAssociationList gives its Others entry, as a request to send the text typed in
     * editAssociOthers instead.
     */
    String strCurrentPosition,strMedno,strPhnno,userid, strAssoci = "",strPreferredAsso = "",strZone,strWeb,strOfficeno;
    String strAddress;
    /**
     * JPEG bytes of the logo. The camera result sets them, and each submit branch that passes its
     * checks sets them again by compressing the ImageView's current bitmap.
     */
    byte[] imagebyteArray;
    /**
     * Filled by GetAssociationList. Entry 0 is always the local Others entry, and
     * showAssociationDialog maps list positions straight onto this list.
     */
    ArrayList<Association> associationDetailsList = new ArrayList<Association>();
    /**
     * Filled by GetCollegeList and read by showCollegeDialog when it opens; empty until that
     * task's background work has run.
     */
    ArrayList<College> collegeDetailsList = new ArrayList<College>();
    /**
     * strAsscoValue is set by GetAssociationList to the name whose id equals the profile's
     * association id. strPreferred, strPractice and strCollege start empty and are written by the
     * picker dialogs, by createView and by the submit branches.
     */
    String strAsscoValue, strPreferred = "" , strPractice = "" , strCollege = "";
    /**
     * Filled by GetPreferredList, which onCreateView starts for every user type, and read by
     * showCustomDialog for both the preferred-field and practice pickers.
     */
    ArrayList<Preferredfield> preferredDetailsList = new ArrayList<Preferredfield>();
    /**
     * Base64 text of the logo sent with every update call. It stays "" until a submit or the
     * Hospital branch's early step encodes some bytes.
     */
    String encodedImage = "";
    /**
     * Indexes found by createView's scans over the option lists. The scans do not reset them
     * first, so when nothing matches they keep their last value. On the first load that is the
     * default 0, which selects the hint row.
     */
    int prefixPosition,genderPosition,degreePosition;
    String strHosname,strHosWeb,strPhnHos,strPhnCol;
    String strOrgname,strcontactperson,strPhnOther,strAddress_other,strselectedState,strselectedCity;
    /**
     * strGender is written by whichever of the three gender spinners reported last, and strDegree
     * by the degree spinner. strQua holds either the student's qualification text or, after a
     * qualification pick, the comma-joined ids.
     */
    String strGender = "",strDegree = "",strQua = "";
    /**
     * Request code for the camera capture started in showAlertDialog. Gallery picks use request
     * code 2, and onActivityResult tells the two apart by this value.
     */
    final int CAMERA_REQUEST = 1;
    /**
     * Comma-joined names from the last qualification pick; it is rebuilt from scratch each time
     * the dialog's OK is pressed.
     */
    String strQuaName = "";
    /**
     * Builds the whole form and starts the two loads before wiring the spinners. The tasks'
     * onPostExecute runs on the main thread, which cannot happen until this method has returned,
     * so the adapters are always set by the time createView calls setSelection on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would add it twice.
        View v = inflater.inflate(R.layout.basic_tab1,container,false);

        relativeIndividual = (RelativeLayout)v.findViewById(R.id.relativeIndividual);
        relativeAssociation = (RelativeLayout)v.findViewById(R.id.relativeAssociation);
        relativeHospital = (RelativeLayout)v.findViewById(R.id.relativeHospital);
        relativeCollege = (RelativeLayout)v.findViewById(R.id.relativeCollege);
        relativeStudent = (RelativeLayout)v.findViewById(R.id.relativeStudent);
        relativeOthers = (RelativeLayout)v.findViewById(R.id.relativeOthers);

        // The camera icon and the logo image both open the gallery picker; see their click
        // listeners near the end of this method.
        imgCamera =  (ImageView) v.findViewById(R.id.imgCamera);
        objCustom = new CustomFont();
        editFirstname = (EditText)v.findViewById(R.id.editFirstname);
        editMiddlename = (EditText)v.findViewById(R.id.editMiddlename);
        editLastname = (EditText)v.findViewById(R.id.editLastname);
        editQualification = (EditText)v.findViewById(R.id.editQualification);
        editAddQua = (EditText)v.findViewById(R.id.editAddQua);
        editPreferred = (EditText)v.findViewById(R.id.editPreferred);
        editPractice = (EditText)v.findViewById(R.id.editPractice);

        editCurrentPos = (EditText)v.findViewById(R.id.editCurrentPos);
        editMedNo = (EditText)v.findViewById(R.id.editMedNo);
        editPhn = (EditText)v.findViewById(R.id.editPhn);
        editAssoci = (EditText)v.findViewById(R.id.editAssoci);

        editAssociOthers= (EditText)v.findViewById(R.id.editAssociOthers);
        editZone = (EditText)v.findViewById(R.id.editZone);
        editWeb = (EditText)v.findViewById(R.id.editWeb);
        editOfficeno = (EditText)v.findViewById(R.id.editOfficeno);
        editPreferredAsso = (EditText)v.findViewById(R.id.editPreferredAsso);
        profilelogo = (ImageView)v.findViewById(R.id.profilelogo);

        editHosname = (EditText)v.findViewById(R.id.editHosname);
        editHosWeb = (EditText)v.findViewById(R.id.editHosWeb);
        editPreferredHos = (EditText)v.findViewById(R.id.editPreferredHos);
        editPhnHos = (EditText)v.findViewById(R.id.editPhnHos);

        editColname = (EditText)v.findViewById(R.id.editColname);
        editPreferredCol = (EditText)v.findViewById(R.id.editPreferredCol);
        editPhnCol = (EditText)v.findViewById(R.id.editPhnCol);

        editOrgname = (EditText)v.findViewById(R.id.editOrgname);
        editcontactperson = (EditText)v.findViewById(R.id.editcontactperson);
        editAddress = (EditText)v.findViewById(R.id.editAddress);
        editPhnOther = (EditText)v.findViewById(R.id.editPhnOther);
        // The Other layout's gender spinner is wired below, but createView hides it and
        // UpdateOtherProfile takes no gender.
        spinnerGenderOther = (Spinner)v.findViewById(R.id.spinnerGenderOther);

        editFirstnameStu = (EditText)v.findViewById(R.id.editFirstnameStu);
        editMiddlenameStu = (EditText)v.findViewById(R.id.editMiddlenameStu);
        editLastnameStu = (EditText)v.findViewById(R.id.editLastnameStu);
        editQualificationStu = (EditText)v.findViewById(R.id.editQualificationStu);
        editAddQuaStu = (EditText)v.findViewById(R.id.editAddQuaStu);
        editPreferredStu = (EditText)v.findViewById(R.id.editPreferredStu);
        spinnerpreStudent = (Spinner)v.findViewById(R.id.spinnerpreStudent);
        spinnerGenderStu = (Spinner)v.findViewById(R.id.spinnerGenderStu);
        spinnerDegreeStu = (Spinner)v.findViewById(R.id.spinnerDegreeStu);
        // The next arrow is the single submit control for all six layouts; its listener branches
        // on the loaded user_type.
        imageNext = (ImageView)v.findViewById(R.id.imageNext);

        // The custom font is applied only to these six Individual fields; every other field keeps
        // the font from the layout.
        objCustom.setCustomFont(getActivity(), editFirstname);
        objCustom.setCustomFont(getActivity(), editMiddlename);
        objCustom.setCustomFont(getActivity(), editLastname);
        objCustom.setCustomFont(getActivity(), editQualification);
        objCustom.setCustomFont(getActivity(), editAddQua);
        objCustom.setCustomFont(getActivity(), editPreferred);
        spinner = (Spinner)v.findViewById(R.id.spinner);
        spinnerGender = (Spinner)v.findViewById(R.id.spinnerGender);

        SharedPreferences pref = getActivity().getSharedPreferences("Preference", 0); // 0 - for private mode
        // The id stored under "USERID" in the "Preference" file. When the key is absent, userid is
        // the empty string and that is what GetUserInfo and every update send.
        userid = (pref.getString("USERID", ""));
        // objProfile stays null until this task has parsed a response. The next-arrow handler
        // does nothing until then, and createView depends on it being set.
        new GetUserInfo(getActivity(), userid, v).execute();
        // This list is started once for every user type because each layout's preferred-field
        // picker reads it. The qualification, association and college lists are started later, by
        // createView, only for the types that use them.
        new GetPreferredList().execute();

        // Prefix choices for the plain list, which createView searches for a student's stored
        // prefix: the same as the student spinner's. Index 0 is a hint row that cannot be
        // selected.
        String[] prefix = new String[]{
                "Prefix *",
                "Mr.",
                "Mrs.",
                "Ms"
        };

        // Backs the Individual prefix spinner. createView matches the stored surname value against
        // these entries ignoring case, and the last match wins: a stored "dr." selects index 6,
        // counting the hint as index 0.
        String[] prefix_individual = new String[]{
                "Prefix *",
                "Mr.",
                "Mrs.",
                "Ms",
                "Miss.",
                "Mx.",
                "Dr.",
                "Prof",
                "Rev.",
        };

        // Backs the student prefix spinner. createView searches prefixsList for students with a
        // case-sensitive contains, where the last matching entry wins: a stored "Mrs." matches
        // only index 2, and "Ms" matches only index 3.
        String[] prefix_student = new String[]{
                "Prefix *",
                "Mr.",
                "Mrs.",
                "Ms"
        };

        // The arrays are copied into ArrayLists so each adapter gets a resizable list. A
        // fixed-size Arrays.asList view would make ArrayAdapter.add or remove throw.
        prefixsList = new ArrayList<String>(Arrays.asList(prefix));
        prefixsList_Individual = new ArrayList<String>(Arrays.asList(prefix_individual));
        List<String> prefixsList_student = new ArrayList<String>(Arrays.asList(prefix_student));

        // isEnabled only affects the rows of the open drop-down. The closed spinner still starts
        // on row 0 and reports it through onItemSelected, which is why the submit checks compare
        // against the hint text as well as the empty string.
        ArrayAdapter<String> spinnerArrayAdapter_in = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, prefixsList_Individual)
        {
            @Override
            public boolean isEnabled(int position){
                if(position == 0)
                {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                }
                else
                {
                    return true;
                }
            }
            // Every row is recoloured, not just the hint, because drop-down rows are recycled. A
            // recycled hint row would otherwise keep its grey text when it is reused for a real
            // entry.
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0){

                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        // Same hint behaviour as the Individual adapter, over the four-entry student list.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, prefixsList_student)
        {


            @Override
            public boolean isEnabled(int position){
                if(position == 0)
                {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                }
                else
                {
                    return true;
                }
            }
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0){

                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        // Drop-down rows use the same spinner_item layout as the closed spinner.
        spinnerArrayAdapter_in.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter_in);
        // Both prefix spinners write strPrefix, so a submit reads whichever spinner reported last.
        // Android also reports the initial and the programmatic selections, so strPrefix can hold
        // "Prefix *", which the Individual and Student checks reject.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                String itemAtPosition = (String)parent.getItemAtPosition(position);
                strPrefix = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerpreStudent.setAdapter(spinnerArrayAdapter);
        spinnerpreStudent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                String itemAtPosition = (String)parent.getItemAtPosition(position);
                strPrefix = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Row 0 is the hint. The Student submit rejects strGender equal to "Gender", and the
        // Individual submit does not look at gender.
        String[] gender = new String[]{
                "Gender",
                "Male",
                "Female"
        };
        gendersList = new ArrayList<String>(Arrays.asList(gender));
        // One adapter instance backs all three gender spinners. An adapter holds no selection, so
        // each spinner keeps its own position, and all three listeners write the same strGender.
        ArrayAdapter<String> spinnerGenderArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, gendersList)
        {
            @Override
            public boolean isEnabled(int position){
                if(position == 0)
                {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                }
                else
                {
                    return true;
                }
            }
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0){
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        spinnerGenderArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerGender.setAdapter(spinnerGenderArrayAdapter);
        // Individual gender. Because all three gender listeners write strGender, the value sent is
        // whichever spinner reported last.
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                String itemAtPosition = (String)parent.getItemAtPosition(position);
                strGender = (String) parent.getItemAtPosition(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Other-layout gender. createView hides this spinner, and UpdateOtherProfile has no gender
        // parameter, so its value is never sent for Other profiles.
        spinnerGenderOther.setAdapter(spinnerGenderArrayAdapter);
        spinnerGenderOther.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                String itemAtPosition = (String)parent.getItemAtPosition(position);
                strGender = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Student gender, checked by the Student submit against the hint "Gender".
        spinnerGenderStu.setAdapter(spinnerGenderArrayAdapter);
        spinnerGenderStu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                String itemAtPosition = (String)parent.getItemAtPosition(position);
                strGender = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // createView matches the stored degree against these entries ignoring case, so "bds"
        // selects index 2. A stored degree outside the list leaves degreePosition at its earlier
        // value.
        String[] qualificationArr = new String[]{
                "Degree *",
                "MBBS",
                "BDS"
        };
        qualificationArrList = new ArrayList<String>(Arrays.asList(qualificationArr));
        ArrayAdapter<String> spinnerArrayAdapterQua = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, qualificationArrList)
        {
            @Override
            public boolean isEnabled(int position){
                if(position == 0)
                {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                }
                else
                {
                    return true;
                }
            }
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0){
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        spinnerArrayAdapterQua.setDropDownViewResource(R.layout.spinner_item);
        spinnerDegreeStu.setAdapter(spinnerArrayAdapterQua);
        // strDegree holds the hint "Degree *" until a real degree is selected, either by the user
        // or by createView's setSelection; the Student submit refuses that hint.
        spinnerDegreeStu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                strDegree = (String) parent.getItemAtPosition(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Submit handler. It branches on the loaded user_type, reads that layout's fields, checks
        // the required ones, and starts the matching update task. Until objProfile is loaded a
        // tap does nothing.
        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (objProfile == null) {
                    return;
                }

                // The branch names here must match the user_type strings that GetUserInfo and
                // createView test, compared ignoring case. A user_type matching none of them makes
                // a tap do nothing.
                if(objProfile.getUser_type().equalsIgnoreCase("Association")){

                    strZone = editZone.getText().toString();
                    strWeb= editWeb.getText().toString();
                    strOfficeno= editOfficeno.getText().toString();
                    strPreferred= editPreferredAsso.getText().toString();
                    // Choosing Others in the dialog sets strAssoci to "0", so the typed
                    // association name is sent in place of an id. After this replacement strAssoci
                    // holds the typed text, and later taps send that text.
                    if(strAssoci.equalsIgnoreCase("0")){
                        strAssoci = editAssociOthers.getText().toString();
                    }
                    // State, city and address have no fields on this tab for these types. The
                    // loaded values are sent back so the update keeps them.
                    strselectedState = objProfile.getState();
                    strselectedCity = objProfile.getCity();
                    strAddress = objProfile.getAddress();

                    // Website, office number and preferred field are required, and zone may be
                    // empty. The URL check only runs after the required-field check has passed, so
                    // an empty website gets the mandatory-fields message instead.
                    if(!strWeb.equalsIgnoreCase("") && !strOfficeno.equalsIgnoreCase("") && !strPreferred.equalsIgnoreCase("")){
                        if(!isValidUrl(strWeb)){
                            Toast.makeText(getActivity(),"Please enter valid Url",Toast.LENGTH_LONG).show();
                        }else{
                            // The ImageView's current bitmap is compressed at JPEG quality 100.
                            // What is sent is therefore the picked or captured image, or else the
                            // image Picasso loaded or its placeholder. Base64.DEFAULT wraps the
                            // output with a line break every 76 characters.
                            Bitmap bitmap = ((BitmapDrawable)profilelogo.getDrawable()).getBitmap();
                            ByteArrayOutputStream baso = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baso);
                            imagebyteArray = baso.toByteArray();
                            if(imagebyteArray != null){
                                encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                            }
                            new UpdateProfile(userid,strAssoci,strZone,strWeb,strOfficeno,strPreferredAsso,strselectedState,strselectedCity,strAddress,encodedImage).execute();
                        }
                    }else{
                        Toast.makeText(getActivity(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                }
                else if(objProfile.getUser_type().equalsIgnoreCase("Individual")){
                    // Each field is read at tap time, so edits since createView filled the form
                    // are included.
                    strFirstname = editFirstname.getText().toString();
                    strMiddlename= editMiddlename.getText().toString();
                    strLastname= editLastname.getText().toString();
                    // This is the comma-separated names text shown in editQualification, for
                    // example "A,B" after a pick. The id string that showQualificationDialog
                    // builds in strQua is not sent for Individual profiles.
                    strQualification= editQualification.getText().toString();
                    strAddQua = editAddQua.getText().toString();
                    strCurrentPosition= editCurrentPos.getText().toString();
                    strMedno= editMedNo.getText().toString();
                    strPhnno= editPhn.getText().toString();
                    // Reading the fields here overwrites the strPreferred and strPractice values
                    // built by showCustomDialog. What is sent is the text the picker wrote into
                    // the fields, such as "A,B," with its trailing comma.
                    strPreferred= editPreferred.getText().toString();
                    strPractice= editPractice.getText().toString();

                    strselectedState = objProfile.getState();
                    strselectedCity = objProfile.getCity();
                    strAddress = objProfile.getAddress();

                    // Prefix, first name, last name, qualification and preferred field are
                    // required. Because the prefix spinner reports its hint on layout, strPrefix
                    // is also checked against the hint.
                    if(!strPrefix.equalsIgnoreCase("") && !strPrefix.equalsIgnoreCase("Prefix *") && !strFirstname.equalsIgnoreCase("") && !strLastname.equalsIgnoreCase("") &&
                            !strQualification.equalsIgnoreCase("") && !strPreferred.equalsIgnoreCase("")){

                        Bitmap bitmap = ((BitmapDrawable)profilelogo.getDrawable()).getBitmap();
                        ByteArrayOutputStream baso = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baso);
                        imagebyteArray = baso.toByteArray();
                        if(imagebyteArray != null){
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                            System.out.println("Encoded Image ::" + encodedImage);
                        }

                        // strGender and strPrefix are whatever the spinners last reported. The
                        // other strings come from the fields and from the loaded profile, passed
                        // in the order the task's constructor expects.
                        new UpdateIndividualProfile(userid,strPrefix,strFirstname,strMiddlename,strLastname,strGender,strQualification,strAddQua,
                                strCurrentPosition,strMedno,strPhnno,strPreferred,strPractice,strselectedState,strselectedCity,strAddress,encodedImage).execute();
                    }else{
                        Toast.makeText(getActivity(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                }
                else if(objProfile.getUser_type().equalsIgnoreCase("Hospital")){
                    // Website and phone are read but, unlike in the Association branch, the
                    // website is not URL-checked.
                    strHosname = editHosname.getText().toString();
                    strHosWeb= editHosWeb.getText().toString();
                    strPhnHos= editPhnHos.getText().toString();
                    strPreferred= editPreferredHos.getText().toString();

                    strselectedState = objProfile.getState();
                    strselectedCity = objProfile.getCity();
                    strAddress = objProfile.getAddress();

                    // This encodes the last stored bytes before validation. When the required
                    // fields pass, the block below compresses the current logo again and
                    // overwrites encodedImage with that.
                    if(imagebyteArray != null){
                        encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                    }

                    // Only the hospital name and preferred field are required here.
                    if(!strHosname.equalsIgnoreCase("") && !strPreferred.equalsIgnoreCase("")){
                        Bitmap bitmap = ((BitmapDrawable)profilelogo.getDrawable()).getBitmap();
                        ByteArrayOutputStream baso = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baso);
                        imagebyteArray = baso.toByteArray();
                        if(imagebyteArray != null){
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        new UpdateHospitalProfile(userid,strHosname,strHosWeb,strPreferred,strPhnHos,strselectedState,strselectedCity,strAddress,encodedImage).execute();
                    }else{
                        Toast.makeText(getActivity(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                }
                else if(objProfile.getUser_type().equalsIgnoreCase("College")){
                    // The college name and the preferred fields come from the text fields, as the
                    // other branches read them.
                    strPreferred = editPreferredCol.getText().toString();
                    strPhnCol = editPhnCol.getText().toString();
                    strCollege = editColname.getText().toString();

                    strselectedState = objProfile.getState();
                    strselectedCity = objProfile.getCity();
                    strAddress = objProfile.getAddress();

                    // College name, preferred field and phone must all be non-empty before the
                    // logo is encoded and the update starts.
                    if(!strCollege.equalsIgnoreCase("") && !strPreferred.equalsIgnoreCase("") && !strPhnCol.equalsIgnoreCase("")){
                        Bitmap bitmap = ((BitmapDrawable)profilelogo.getDrawable()).getBitmap();
                        ByteArrayOutputStream baso = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baso);
                        imagebyteArray = baso.toByteArray();
                        if(imagebyteArray != null){
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        new UpdateCollegeProfile(userid,strCollege,strPreferred,strPhnCol,strselectedState,strselectedCity,strAddress,encodedImage).execute();
                    }
                }
                else if(objProfile.getUser_type().equalsIgnoreCase("Student")){
                    // The Student layout's own name fields are read. strPrefix, strGender and
                    // strDegree come from the student spinners, through their listeners.
                    strFirstname = editFirstnameStu.getText().toString();
                    strMiddlename= editMiddlenameStu.getText().toString();
                    strLastname= editLastnameStu.getText().toString();
                    strAddQua = editAddQuaStu.getText().toString();
                    strQua = editQualificationStu.getText().toString();
                    strPreferred= editPreferredStu.getText().toString();


                    // The gender and degree checks compare against the hint strings, while middle
                    // name, qualification and preferred field are not checked.
                    if(!strPrefix.equalsIgnoreCase("") && !strPrefix.equalsIgnoreCase("Prefix *") && !strFirstname.equalsIgnoreCase("") && !strGender.equalsIgnoreCase("Gender")
                             && !strDegree.equalsIgnoreCase("Degree *")){
                        Bitmap bitmap = ((BitmapDrawable)profilelogo.getDrawable()).getBitmap();
                        ByteArrayOutputStream baso = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baso);
                        imagebyteArray = baso.toByteArray();
                        if(imagebyteArray != null){
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        // strQua here is the text of editQualificationStu, and strCollege is the
                        // stored college, seeded in createView.
                        new UpdateStudentProfile(userid, strPrefix, strFirstname, strMiddlename, strLastname, strGender, strDegree, strQua, strAddQua, strPreferred, strCollege, encodedImage).execute();
                    }
                }
                else if(objProfile.getUser_type().equalsIgnoreCase("Other")) {
                    // The organisation name is stored in the profile's first_name; createView
                    // fills editOrgname from it.
                    strOrgname = editOrgname.getText().toString();
                    strcontactperson = editcontactperson.getText().toString();
                    strPhnOther = editPhnOther.getText().toString();

                    strselectedState = objProfile.getState();
                    strselectedCity = objProfile.getCity();
                    strAddress = objProfile.getAddress();
                    // Both addresses are sent back as loaded from the profile.
                    strAddress_other = objProfile.getAddress_other();

                    // Organisation, contact person, address and phone must all be non-empty before
                    // the update starts.
                    if(!strOrgname.equalsIgnoreCase("")&& !strcontactperson.equalsIgnoreCase("") && !strAddress.equalsIgnoreCase("")&& !strPhnOther.equalsIgnoreCase("")){
                        Bitmap bitmap = ((BitmapDrawable)profilelogo.getDrawable()).getBitmap();
                        ByteArrayOutputStream baso = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baso);
                        imagebyteArray = baso.toByteArray();
                        if(imagebyteArray != null){
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        new UpdateOtherProfile(userid,strOrgname,strcontactperson,strPhnOther,strselectedState,strselectedCity,strAddress,strAddress_other,encodedImage).execute();
                    }else{
                        Toast.makeText(getActivity(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

        // Both listeners start the system gallery picker with request code 2; onActivityResult
        // decodes the picked image into the logo.
        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // Starting the activity from the fragment routes its result back to this
                // fragment's onActivityResult, not only to the activity's.
                startActivityForResult(i, 2);
            }
        });
        profilelogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(i, 2);
            }
        });
        return v;
    }

    /**
     * Each update sends the whole profile back, so the profile is read again whenever this tab is
     * shown: a save on the other tab is then not undone by this tab's older copy.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView, which starts the first load itself. So this
        // branch only refreshes the profile on later visits to the tab, and each refresh runs
        // createView again.
        if (isVisibleToUser && getView() != null) {
            new GetUserInfo(getActivity(), userid, getView()).execute();
        }
    }


    /**
     * Offers the gallery, with request code 2, or the camera, with CAMERA_REQUEST, and
     * onActivityResult handles both. The item listener dismisses levelDialog, which is assigned by
     * create() before show() makes any item tappable.
     */
    public void showAlertDialog() {

        CharSequence[] items = { "Choose From Gallery", "Take Picture" };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("Select a Picture");
        // -1 shows the two choices with none pre-checked.
        builder.setSingleChoiceItems(items, -1,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:
                                Intent i = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                startActivityForResult(i, 2);

                                break;

                            case 1:
                                Intent cameraIntent = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(cameraIntent, 1);

                                break;

                        }
                        levelDialog.dismiss();
                    }
                });

        levelDialog = builder.create();
        levelDialog.show();

    }

    /**
     * Holds the dialog built by showAlertDialog so that its item listener, created before the
     * dialog exists, can dismiss it.
     */
    AlertDialog  levelDialog=null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without an output Uri, ACTION_IMAGE_CAPTURE returns a small thumbnail Bitmap in the
        // "data" extra. It is compressed to JPEG and decoded back, so the logo shows the same
        // compressed image whose bytes were stored.
        if (requestCode == CAMERA_REQUEST && data != null) {
            Bitmap bitmapphoto = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmapphoto.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            imagebyteArray = stream.toByteArray();

            Bitmap bitmap = BitmapFactory.decodeByteArray(imagebyteArray, 0,
                    imagebyteArray.length);
            // The submit branches compress this displayed bitmap again, so the image sent is
            // derived from what is shown here.
            profilelogo.setImageBitmap(bitmap);
        } else if (requestCode == 2) {

            if(data != null){
                try {
                    final Uri imageUri = data.getData();
                    // A missing or revoked content Uri throws FileNotFoundException, which, like a
                    // failed close, is only logged. The logo keeps its previous image.
                    final InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri);
                    // decodeStream returns null for data it cannot decode, and the logo then
                    // keeps its image.
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    // The stream is closed before the null check so that a failed decode does not
                    // leave it open.
                    imageStream.close();
                    if (selectedImage == null) {
                        Toast.makeText(getActivity(), "Unable to read the selected image", Toast.LENGTH_LONG).show();
                        return;
                    }
                    profilelogo.setImageBitmap(selectedImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Lower-cases the text and requires the whole string to match Patterns.WEB_URL. A scheme is
     * optional in that pattern, so a bare host name can pass, while text containing a space fails.
     */
    private boolean isValidUrl(String url) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url.toLowerCase());

        return m.matches();
    }
    /**
     * Sends an Association profile update. The constructor keeps the values captured at tap time,
     * so edits made while the request runs do not change what is sent.
     */
    class UpdateProfile extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;

        String strCPass;
        String strPass;
        String strEmail;
        byte[] imagebyteArray;
        String strAction;
        String userid;
        String strAssoci,strZone,strWeb,strOfficeno,strPreferredAsso,strselectedState,strselectedCity,strAddress;
        String EncodedImage;

        public UpdateProfile(String userid, String strAssoci, String strZone, String strWeb,
                             String strOfficeno, String strPreferredAsso,
                             String strselectedState, String strselectedCity, String strAddress,
                             String EncodedImage) {

            this.userid = userid;
            this.strAssoci = strAssoci;
            this.strZone = strZone;
            this.strWeb = strWeb;
            this.strOfficeno = strOfficeno;
            this.strPreferredAsso = strPreferredAsso;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.EncodedImage = EncodedImage;


        }



        /**
         * The progress dialog is cancelable, but cancelling it only closes the dialog. The task
         * keeps running and still shows its toast.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Runs the blocking web-service call off the main thread; the reply string is handed to
         * onPostExecute.
         */
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();

            // The preferred field is taken from the fragment, not from strPreferredAsso
            result = ws.updateProfile(userid,strAssoci,strZone,strWeb,strOfficeno,strPreferred,strselectedState,strselectedCity,strAddress,EncodedImage);

            System.out.println("********************** Success Update Association ******************"+result);


            return result;

        }

        @Override
        protected void onPostExecute(String result) {

            pDialog.dismiss();

            Toast.makeText(getActivity(),result, Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Sends an Individual profile update. Its seventeen values are passed on positionally, so
     * their order must match updateIndividualProfile's parameter order.
     */
    class UpdateIndividualProfile extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;

        String userid;
        String strPrefix;
        String strFirstname;
        String strMiddlename;
        String strLastname;
        String strGender;
        String strQualification;
        String strAddQua;
        String strCurrentPosition;
        String strMedno;
        String strPhnno;
        String strPreferred;
        String strPractice;
        String strselectedState;
        String strselectedCity;
        String strAddress;
        String encodedImage;
        public UpdateIndividualProfile(String userid,String strPrefix,String strFirstname,String strMiddlename,String strLastname,String strGender,String strQualification,
                                       String strAddQua,String strCurrentPosition,String strMedno,String strPhnno,String strPreferred,String strPractice,String strselectedState,String strselectedCity,String strAddress,String encodedImage) {

            this.userid = userid;
            this.strPrefix = strPrefix;
            this.strFirstname = strFirstname;
            this.strMiddlename = strMiddlename;
            this.strLastname = strLastname;
            this.strGender = strGender;
            this.strQualification = strQualification;
            this.strAddQua = strAddQua;
            this.strCurrentPosition = strCurrentPosition;
            this.strMedno = strMedno;
            this.strPhnno = strPhnno;
            this.strPreferred = strPreferred;
            this.strPractice = strPractice;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.encodedImage = encodedImage;
        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * The reply is returned as is; onPostExecute only dismisses the dialog and toasts it.
         */
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.updateIndividualProfile(userid,strPrefix,strFirstname,strMiddlename,strLastname,strGender,strQualification,
                    strAddQua,strCurrentPosition,strMedno,strPhnno,strPreferred,strPractice,strselectedState,strselectedCity,strAddress,encodedImage);

            System.out.println("********************** Success Update Individual ******************"+result);


            return result;

        }

        @Override
        protected void onPostExecute(String result) {

            pDialog.dismiss();

            Toast.makeText(getActivity(),result, Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Sends a Student profile update. It carries degree, qualification text or ids, and college,
     * but no state, city or address, matching the empty location that GetUserInfo stores for
     * students.
     */
    class UpdateStudentProfile extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;

        String userid;
        String strPrefix;
        String strFirstname;
        String strMiddlename;
        String strLastname;
        String strGender;
        String strAddQua;
        String strPreferred;
        String strDegree, strQua, strCollege, encodedImage;
        public UpdateStudentProfile(String userid,String strPrefix,String strFirstname,String strMiddlename,
                                    String strLastname, String strGender, String strDegree,
                                    String strQua,String strAddQua,String strPreferred,String strCollege,String encodedImage) {

            this.userid = userid;
            this.strPrefix = strPrefix;
            this.strFirstname = strFirstname;
            this.strMiddlename = strMiddlename;
            this.strLastname = strLastname;
            this.strGender = strGender;
            this.strDegree = strDegree;
            this.strQua = strQua;
            this.strAddQua = strAddQua;
            this.strPreferred = strPreferred;
            this.strCollege = strCollege;
            this.encodedImage = encodedImage;
        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Calls updateStudentProfile with the captured values in constructor order.
         */
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.updateStudentProfile(userid,strPrefix,strFirstname,strMiddlename,strLastname, strGender,
                    strDegree,strQua,strAddQua,strPreferred,strCollege,encodedImage);

            System.out.println("********************** Success Update Student ******************"+result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            pDialog.dismiss();
            Toast.makeText(getActivity(),result, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a Hospital profile update with the name, website, preferred field, phone, the loaded
     * location and the encoded logo.
     */
    class UpdateHospitalProfile extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;

        String userid;
        String strHosname;
        String strHosWeb;
        String strPreferred;
        String strPhnHos;
        String encodedImage;
        String strselectedState,strselectedCity,strAddress;



        public UpdateHospitalProfile(String userid,String strHosname,String strHosWeb,String strPreferred,String strPhnHos,String strselectedState,String strselectedCity,String strAddress,String encodedImage) {

            this.userid = userid;
            this.strHosname = strHosname;
            this.strHosWeb = strHosWeb;
            this.strPreferred = strPreferred;
            this.strPhnHos = strPhnHos;
            this.encodedImage = encodedImage;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;


        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Blocking call on the background thread; the reply goes to onPostExecute unchanged.
         */
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();

            result = ws.updateHospitalProfile(userid,strHosname,strHosWeb,strPreferred,strPhnHos,strselectedState,strselectedCity,strAddress,encodedImage);

            System.out.println("********************** Success Update Hospital ******************"+result);


            return result;

        }

        @Override
        protected void onPostExecute(String result) {

            pDialog.dismiss();

            Toast.makeText(getActivity(),result, Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Sends a College profile update. The college is sent as a name, not an id, because
     * showCollegeDialog stores the name in strCollege.
     */
    class UpdateCollegeProfile extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;

        String strPhnHos;
        String userid;
        String strCollege;
        String strPreferred;
        String strPhnCol;
        String encodedImage;
        String strselectedState,strselectedCity,strAddress;



        public UpdateCollegeProfile(String userid,String strCollege,String strPreferred,String strPhnCol,String strselectedState,String strselectedCity,String strAddress,String encodedImage) {

            this.userid = userid;
            this.strCollege = strCollege;
            this.strPreferred = strPreferred;
            this.strPhnCol = strPhnCol;
            this.encodedImage = encodedImage;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;


        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * The college name, preferred field and phone come from the submit branch, which read them
         * from the text fields at tap time.
         */
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();

            result = ws.updateCollegeProfile(userid,strCollege,strPreferred,strPhnCol,strselectedState,strselectedCity,strAddress,encodedImage);

            System.out.println("********************** Success Update College ******************"+result);


            return result;

        }

        @Override
        protected void onPostExecute(String result) {

            pDialog.dismiss();

            Toast.makeText(getActivity(),result, Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Sends an Other profile update, with both stored addresses passed through from the loaded
     * profile.
     */
    class UpdateOtherProfile extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;

        String userid;
        String strOrgname;
        String strcontactperson;
        String strPhnOther;
        String encodedImage;
        String strselectedState,strselectedCity,strAddress,strAddress_other;



        public UpdateOtherProfile(String userid,String strOrgname,String strcontactperson,String strPhnOther,
                                  String strselectedState,String strselectedCity,String strAddress,String strAddress_other,String encodedImage) {

            this.userid = userid;
            this.strOrgname = strOrgname;
            this.strcontactperson = strcontactperson;
            this.strPhnOther = strPhnOther;
            this.encodedImage = encodedImage;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.strAddress_other = strAddress_other;


        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Blocking call on the background thread; onPostExecute shows the reply.
         */
        @Override
        protected String doInBackground(String... args) {

            webservice ws = new webservice();

            result = ws.updateOtherProfile(userid,strOrgname,strcontactperson,strPhnOther,strselectedState,strselectedCity,strAddress,strAddress_other,encodedImage);

            System.out.println("********************** Success Update Other ******************"+result);



            return result;

        }

        @Override
        protected void onPostExecute(String result) {

            pDialog.dismiss();

            Toast.makeText(getActivity(),result, Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Fetches the profile for one user id. doInBackground parses the reply array into objProfile,
     * and onPostExecute, on the main thread, calls createView with it. It is started by
     * onCreateView and again each time the tab becomes visible.
     */
    class GetUserInfo extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;
        Context context;
        String userid;
        View v;

        public GetUserInfo(Context context,String strUserid,View v){
            this.context = context;
            this.userid = strUserid;
            this.v = v;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The context passed in is the activity, which a ProgressDialog needs in order to
            // show.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.getUserInfo(userid);

            System.out.println("Userid ::" + result);
            System.out.println("Result USERINFO ::"+result);

            try {
                // The service answers the text "null" when it has no profile. Parsing is then
                // skipped, and objProfile keeps whatever an earlier run set.
                if(!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for(int i=0;i<jArray.length();i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        // A fresh object per array element, so values from an earlier load or from
                        // another user type never carry over into this one.
                        objProfile = new ProfileDetails();
                        // Each user type reads a different set of keys, and getString throws
                        // JSONException when a key is missing. That exception ends parsing and is
                        // only printed.
                        if (json_data.getString("user_type").equalsIgnoreCase("Individual")) {
                            objProfile.setSurname(json_data.getString("surname"));
                            objProfile.setFirst_name(json_data.getString("first_name"));
                            objProfile.setMiddle_name(json_data.getString("middle_name"));
                            objProfile.setLast_name(json_data.getString("last_name"));
                            objProfile.setGender(json_data.getString("gender"));
                            objProfile.setQualification(json_data.getString("qualification"));
                            objProfile.setQualification_name(json_data.getString("qualification_name"));
                            objProfile.setAdditional_qualification(json_data.getString("additional_qualification"));
                            objProfile.setPrefered_field(json_data.getString("prefered_field"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setCurrent_position(json_data.getString("current_position"));
                            objProfile.setCouncil_number(json_data.getString("council_number"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setPractice_field(json_data.getString("practice_field"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));

                        } else if (json_data.getString("user_type").equalsIgnoreCase("Association")) {
                            objProfile.setAssociation(json_data.getString("association"));
                            objProfile.setAssociation_name(json_data.getString("association_name"));
                            objProfile.setZone(json_data.getString("zone"));
                            objProfile.setWeb(json_data.getString("web"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                            objProfile.setPrefered_field(json_data.getString("prefered_field"));
                        }
                        else if (json_data.getString("user_type").equalsIgnoreCase("Hospital")) {
                            objProfile.setHospital_name(json_data.getString("hospital_name"));
                            objProfile.setWeb(json_data.getString("web"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setPrefered_field(json_data.getString("prefered_field"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                        }
                        else if (json_data.getString("user_type").equalsIgnoreCase("College")) {
                            objProfile.setCollege_name(json_data.getString("college_name"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setPrefered_field(json_data.getString("prefered_field"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                        }
                        else if (json_data.getString("user_type").equalsIgnoreCase("Student")) {
                            objProfile.setSurname(json_data.getString("surname"));
                            objProfile.setFirst_name(json_data.getString("first_name"));
                            objProfile.setMiddle_name(json_data.getString("middle_name"));
                            objProfile.setLast_name(json_data.getString("last_name"));
                            objProfile.setGender(json_data.getString("gender"));
                            objProfile.setQualification(json_data.getString("qualification"));
                            objProfile.setQualification_name(json_data.getString("qualification_name"));
                            objProfile.setAdditional_qualification(json_data.getString("additional_qualification"));
                            objProfile.setPrefered_field(json_data.getString("prefered_field"));
                            // Students have no location keys; empty strings are stored instead,
                            // and UpdateStudentProfile sends no location.
                            objProfile.setState("");
                            objProfile.setCity("");
                            objProfile.setAddress("");
                            objProfile.setDegree(json_data.getString("degree"));
                            objProfile.setCollege_name(json_data.getString("college_name"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                            objProfile.setUser_type(json_data.getString("user_type"));

                        }
                        else if (json_data.getString("user_type").equalsIgnoreCase("Other")) {
                            objProfile.setFirst_name(json_data.getString("first_name"));
                            objProfile.setPerson_incharge(json_data.getString("person_incharge"));
                            objProfile.setPhone_number(json_data.getString("phone_number"));
                            objProfile.setState(json_data.getString("state"));
                            objProfile.setCity(json_data.getString("city"));
                            objProfile.setAddress(json_data.getString("address"));
                            objProfile.setAddress_other(json_data.getString("address_other"));
                            objProfile.setUser_type(json_data.getString("user_type"));
                            objProfile.setUserImage(json_data.getString("UserImage"));
                        }

                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Always returns null; onPostExecute reads the objProfile field, not its parameter.
            return null;

        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // createView runs whenever any profile is set. After a later "null" reply it therefore
            // redraws the earlier profile.
            if(objProfile != null){
                createView(objProfile, v);
            }
        }


    }

    /**
     * Shows the layout for the profile's user_type, hides the other five, fills the fields and
     * installs the picker listeners. It runs after every GetUserInfo, so listeners are replaced
     * and list tasks are started again on each refresh. The objProfile parameter shadows the
     * field, and the only caller passes the field itself.
     */
    public void createView(ProfileDetails objProfile, View v) {
        if(objProfile.getUser_type().equalsIgnoreCase("Individual")){
            relativeIndividual.setVisibility(View.VISIBLE);
            relativeAssociation.setVisibility(View.GONE);
            relativeHospital.setVisibility(View.GONE);
            relativeCollege.setVisibility(View.GONE);
            relativeOthers.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);
            // Qualifications load in the background. showQualificationDialog lists
            // qualificationList, which is empty until this task has run.
            new GetQualificationList().execute();
            // The scan does not stop at a match, so the last matching index wins, compared
            // ignoring case. When nothing matches, prefixPosition keeps its earlier value.
            for(int i=0;i<prefixsList_Individual.size();i++){
                if(prefixsList_Individual.get(i).equalsIgnoreCase(objProfile.getSurname())){
                    prefixPosition = i;
                }
            }
            for(int j=0;j<gendersList.size();j++){
                if(gendersList.get(j).equalsIgnoreCase(objProfile.getGender())){
                    genderPosition = j;
                }
            }
            // Selecting positions fires the spinners' listeners, so strPrefix and strGender take
            // the stored values. An unchanged profile therefore passes the prefix check on submit.
            spinner.setSelection(prefixPosition);
            spinnerGender.setSelection(genderPosition);
            editFirstname.setText(objProfile.getFirst_name());
            editMiddlename.setText(objProfile.getMiddle_name());
            editLastname.setText(objProfile.getLast_name());
            editQualification.setText(objProfile.getQualification_name());
            editAddQua.setText(objProfile.getAdditional_qualification());
            editPreferred.setText(objProfile.getPrefered_field());
            editPractice.setText(objProfile.getPractice_field());
            editCurrentPos.setText(objProfile.getCurrent_position());
            editMedNo.setText(objProfile.getCouncil_number());
            editPhn.setText(objProfile.getPhone_number());
            // Tapping the qualification field opens the multi-select list that
            // GetQualificationList fills.
            editQualification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQualificationDialog();
                }
            });
            // Picasso loads the stored image URL into the logo; fit() scales it to the view's
            // measured size, and the placeholder shows until the load finishes. With no URL, the
            // logo keeps its current image.
            if(objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()){
                Picasso.with(getActivity()).load(objProfile.getUserImage()).placeholder(R.drawable.icon_dummy).fit().into(profilelogo);
            }
            // Both pickers share showCustomDialog. The category decides whether the names go to
            // the preferred fields or to editPractice.
            editPreferred.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showCustomDialog("Preferred");
                }
            });
            editPractice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showCustomDialog("Practice");
                }
            });

        }
        else if(objProfile.getUser_type().equalsIgnoreCase("Association")){

            // The association list reads objProfile.getAssociation() while parsing to find the
            // stored name, so it is started only here, where objProfile is already set.
            new GetAssociationList().execute();
            relativeAssociation.setVisibility(View.VISIBLE);
            relativeIndividual.setVisibility(View.GONE);
            relativeHospital.setVisibility(View.GONE);
            relativeCollege.setVisibility(View.GONE);
            relativeOthers.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);

            // Shows the association's name; strAssoci keeps the stored id (or Others text) until a
            // pick is made in the dialog.
            editAssoci.setText(objProfile.getAssociation_name());
            strAssoci = objProfile.getAssociation();
            editZone.setText(objProfile.getZone());
            editWeb.setText(objProfile.getWeb());
            editOfficeno.setText(objProfile.getPhone_number());
            editPreferredAsso.setText(objProfile.getPrefered_field());

            if(objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()){
                Picasso.with(getActivity()).load(objProfile.getUserImage()).placeholder(R.drawable.icon_logo).fit().into(profilelogo);
            }
            // Opening the dialog before GetAssociationList has run shows an empty
            // associationDetailsList.
            editAssoci.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAssociationDialog();
                }
            });
            // The preferred picker writes into editPreferredAsso, which the Association submit
            // reads.
            editPreferredAsso.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showCustomDialog("Preferred");
                }
            });
        }
        else if(objProfile.getUser_type().equalsIgnoreCase("Hospital")){

            relativeHospital.setVisibility(View.VISIBLE);
            relativeAssociation.setVisibility(View.GONE);
            relativeIndividual.setVisibility(View.GONE);
            relativeCollege.setVisibility(View.GONE);
            relativeOthers.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);
            // Hospital fields are filled straight from the profile, and only the preferred field
            // has a picker.
            editHosname.setText(objProfile.getHospital_name());
            editHosWeb.setText(objProfile.getWeb());
            editPreferredHos.setText(objProfile.getPrefered_field());
            editPhnHos.setText(objProfile.getPhone_number());

            if(objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()){
                Picasso.with(getActivity()).load(objProfile.getUserImage()).placeholder(R.drawable.icon_dummy).fit().into(profilelogo);
            }
            editPreferredHos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showCustomDialog("Preferred");
                }
            });
        }
        else if(objProfile.getUser_type().equalsIgnoreCase("College")){
            relativeCollege.setVisibility(View.VISIBLE);
            relativeHospital.setVisibility(View.GONE);
            relativeAssociation.setVisibility(View.GONE);
            relativeIndividual.setVisibility(View.GONE);
            relativeOthers.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);
            // collegeDetailsList is empty until this task has run, and showCollegeDialog reads it.
            new GetCollegeList().execute();
            editColname.setText(objProfile.getCollege_name());
            editPhnCol.setText(objProfile.getPhone_number());
            editPreferredCol.setText(objProfile.getPrefered_field());
            // These three are seeded from the profile; the College submit reads them again from
            // the text fields.
            strCollege = objProfile.getCollege_name();
            strPreferred = objProfile.getPrefered_field();
            strPhnCol = objProfile.getPhone_number();

            if(objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()){
                Picasso.with(getActivity()).load(objProfile.getUserImage()).placeholder(R.drawable.icon_dummy).fit().into(profilelogo);
            }

            // The college picker replaces both the shown name and strCollege with the chosen
            // college's name.
            editColname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollegeDialog();
                }
            });

            editPreferredCol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showCustomDialog("Preferred");
                }
            });

        }
        else if(objProfile.getUser_type().equalsIgnoreCase("Student")){
            // Students use the same qualification list and dialog as individuals; the dialog
            // writes its names into both qualification fields.
            new GetQualificationList().execute();
            relativeOthers.setVisibility(View.GONE);
            relativeCollege.setVisibility(View.GONE);
            relativeHospital.setVisibility(View.GONE);
            relativeAssociation.setVisibility(View.GONE);
            relativeIndividual.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.VISIBLE);
            System.out.println("Prefix Postion ::" + objProfile.getSurname());
            // The match is a case-sensitive contains and the last match wins: a stored "Mr." is
            // contained only in "Mr.", so it selects index 1.
            for(int j=0;j<prefixsList.size();j++){
                if(prefixsList.get(j).contains(objProfile.getSurname())){
                    prefixPosition = j;
                }
            }
            for(int k=0;k<gendersList.size();k++){
                if(gendersList.get(k).equalsIgnoreCase(objProfile.getGender())){
                    genderPosition = k;
                }
            }
            // Compared ignoring case: a stored "MBBS" gives 1. An unknown degree leaves
            // degreePosition at 0 on the first load, selecting the hint, which the Student submit
            // then rejects.
            for(int l=0;l<qualificationArrList.size();l++){
                if(qualificationArrList.get(l).equalsIgnoreCase(objProfile.getDegree())){
                    degreePosition = l;
                }
            }

            System.out.println("Degree Position ::" + degreePosition);
            // These selections fire the student listeners, setting strPrefix, strGender and
            // strDegree to the stored values before any user input.
            spinnerpreStudent.setSelection(prefixPosition);
            spinnerGenderStu.setSelection(genderPosition);
            spinnerDegreeStu.setSelection(degreePosition);

            editFirstnameStu.setText(objProfile.getFirst_name());
            editMiddlenameStu.setText(objProfile.getMiddle_name());
            editLastnameStu.setText(objProfile.getLast_name());
            editQualificationStu.setText(objProfile.getQualification_name());
            editAddQuaStu.setText(objProfile.getAdditional_qualification());
            editPreferredStu.setText(objProfile.getPrefered_field());
            // The student layout has no college field: the stored one is sent back.
            strCollege = objProfile.getCollege_name();

            if(objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()){
                Picasso.with(getActivity()).load(objProfile.getUserImage()).placeholder(R.drawable.icon_dummy).fit().into(profilelogo);
            }
            // Taps on the student qualification field open the same multi-select dialog used by
            // Individual profiles.
            editQualificationStu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showQualificationDialog();
                }
            });
            editPreferredStu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCustomDialog("Preferred");
                }
            });
        }

        else if(objProfile.getUser_type().equalsIgnoreCase("Other")){

            relativeOthers.setVisibility(View.VISIBLE);
            relativeCollege.setVisibility(View.GONE);
            relativeHospital.setVisibility(View.GONE);
            relativeAssociation.setVisibility(View.GONE);
            relativeIndividual.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);
            // The selection is made, and then the spinner is hidden at once, so the user never
            // sees it.
            for(int j=0;j<gendersList.size();j++){
                if(gendersList.get(j).equalsIgnoreCase(objProfile.getGender())){
                    genderPosition = j;
                }
            }
            spinnerGenderOther.setSelection(genderPosition);
            spinnerGenderOther.setVisibility(View.GONE);
            // The organisation name is kept in the profile's first_name and the contact person in
            // person_incharge.
            editOrgname.setText(objProfile.getFirst_name());
            editcontactperson.setText(objProfile.getPerson_incharge());
            // editAddress shows the stored address.
            editAddress.setText(objProfile.getAddress());
            editPhnOther.setText(objProfile.getPhone_number());

            if(objProfile.getUserImage() != null && !objProfile.getUserImage().isEmpty()){
                Picasso.with(getActivity()).load(objProfile.getUserImage()).placeholder(R.drawable.icon_dummy).fit().into(profilelogo);
            }
        }
    }

    /**
     * Filled by GetQualificationList. It stays empty until that task's background work runs.
     */
    ArrayList<Qualification> qualificationList = new ArrayList<Qualification>();

    /**
     * Loads the qualifications, an id and a name for each entry, into a new qualificationList.
     * showQualificationDialog copies the names when it opens, so a list that finishes loading
     * after the dialog opened appears only when the dialog is opened again.
     */
    class GetQualificationList extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;
        public GetQualificationList() {
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.getQualificationDetails();

            System.out.println("Qualification List" + result);
            // The field is replaced before parsing, so a load never adds entries onto an earlier
            // list.
            qualificationList = new ArrayList<Qualification>();
            System.out.println("Result Qualification List ::" + result);
            try {
                // A "null" reply leaves the new list empty, and the dialog then shows no rows.
                if(!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for(int i=0;i<jArray.length();i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        Qualification objQua = new Qualification();
                        objQua.setQuaid((json_data.getString("id")));
                        objQua.setQuaname(json_data.getString("name"));
                        qualificationList.add(objQua);
                    }
                    System.out.println("Qualification List Size ::+" + qualificationList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // Only the progress dialog is dismissed; the list is already in place from the
            // background step.
            pDialog.dismiss();

        }

    }

    /**
     * Loads the associations into a new associationDetailsList. The local entry Others with id "0"
     * always comes first, so dialog position n maps to server element n-1. While parsing, it also
     * records the name whose id matches the profile's association in strAsscoValue.
     */
    class GetAssociationList extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;
        public GetAssociationList() {
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.getAssociationDetails();

            System.out.println("Association List" + result);
            associationDetailsList = new ArrayList<Association>();
            // Added before the server entries, so Others is present even when the reply is "null"
            // or parsing fails.
            Association objAss = new Association();
            objAss.setAssid("0");
            objAss.setAssname("Others");
            associationDetailsList.add(objAss);
            System.out.println("Result Association List ::" + result);
            try {
                if(!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for(int i=0;i<jArray.length();i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        Association objAss1 = new Association();
                        objAss1.setAssid((json_data.getString("id")));
                        objAss1.setAssname(json_data.getString("name"));
                        System.out.println("Association Value ::"+objProfile.getAssociation());
                        // Matches the ids as strings, ignoring case; the stored association id
                        // must be in the same text form as the list's ids.
                        if(json_data.getString("id").equalsIgnoreCase(objProfile.getAssociation())){
                            strAsscoValue = json_data.getString("name");
                        }
                        associationDetailsList.add(objAss1);
                    }
                    System.out.println("Association List Size ::+" + associationDetailsList.size());
                    System.out.println("Association Value ::"+strAsscoValue);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();

        }

    }

    /**
     * Loads the preferred fields into a new preferredDetailsList. showCustomDialog builds both its
     * preferred and practice lists from this list.
     */
    class GetPreferredList extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;
        public GetPreferredList() {
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.getPreferredDetails();

            System.out.println("Preferred List" + result);
            // The field is replaced before parsing, and a "null" reply leaves it empty.
            preferredDetailsList = new ArrayList<Preferredfield>();
            System.out.println("Result Preferred List ::" + result);
            try {
                if(!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for(int i=0;i<jArray.length();i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        Preferredfield objPreferred = new Preferredfield();
                        objPreferred.setPreferredid((json_data.getString("id")));
                        objPreferred.setPreferredname(json_data.getString("name"));
                        preferredDetailsList.add(objPreferred);

                    }
                    System.out.println("Event List Size ::+" + preferredDetailsList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();

        }


    }

    /**
     * Multi-select list of qualifications. On OK, the chosen names go into editQualification, and
     * ids and names replace strQua and strQuaName.
     */
    public void showQualificationDialog(){
        // The dialog reuses the dialog_preferred layout. Its list rows map one-to-one to
        // qualificationList indexes because quaList is built from that list in the same order.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("Qualification");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> quaList = new ArrayList<String>();
        for(int i=0;i<qualificationList.size();i++){
            quaList.add(qualificationList.get(i).getQuaname());
        }
        final ArrayAdapter IndustryAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, quaList);

        // In multiple-choice mode, getCheckedItemPositions reports the state of each row the user
        // has toggled.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_multiple_choice, quaList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view =super.getView(position, convertView, parent);
                TextView textView=(TextView) view;
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                return view;
            }
        });



        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                ArrayList<String> selectedItemsNames = new ArrayList<String>();
                // A row that was checked and then unchecked stays in the array with the value
                // false, so valueAt is tested. Keys come in ascending order, so the result follows
                // list order, not tap order.
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add checked item to list if it is checked
                    if (checked.valueAt(i)){
                        selectedItems.add((qualificationList.get(position).getQuaid()));
                        selectedItemsNames.add((qualificationList.get(position).getQuaname()));
                    }

                }
                // With nothing checked, both arrays are empty, strQua and strQuaName become "",
                // and both qualification fields are cleared.
                String[] outputStrArr = new String[selectedItems.size()];
                String[] outputStrNameArr = new String[selectedItems.size()];

                for (int i = 0; i < selectedItems.size(); i++)
                {
                    outputStrArr[i] = selectedItems.get(i);
                    outputStrNameArr[i] = selectedItemsNames.get(i);
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }
                // Joins with commas and no trailing comma. Picking ids 3 and 7 (names A and B)
                // gives "3,7" in strQua and "A,B" in strQuaName, in place of an earlier pick.
                strQua = "";
                strQuaName = "";
                for (int i = 0; i < outputStrNameArr.length; i++)
                {
                    if(i == outputStrNameArr.length -1){
                        strQua = strQua + outputStrArr[i];
                        strQuaName = strQuaName+outputStrNameArr[i];
                    }else{
                        strQua = strQua + outputStrArr[i]+",";
                        strQuaName = strQuaName+outputStrNameArr[i]+",";
                    }

                }
                // Shows this pick's names in the Individual and the Student field.
                editQualification.setText(strQuaName);
                editQualificationStu.setText(strQuaName);
                System.out.println("Qualification FIELD ::" + strQua);



                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Single-choice list over associationDetailsList, with Others at position 0. On OK, the
     * checked row's name goes into editAssoci and its id into strAssoci. With nothing checked, OK
     * leaves both as they were.
     */
    public void showAssociationDialog(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("Association");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> associList = new ArrayList<String>();
        for(int i=0;i<associationDetailsList.size();i++){
            associList.add(associationDetailsList.get(i).getAssname());
        }
        final ArrayAdapter IndustryAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, associList);

        // Single-choice mode means at most one position is reported as true, so the loop sets
        // editAssoci and strAssoci at most once.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, associList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view =super.getView(position, convertView, parent);
                TextView textView=(TextView) view;
                textView.setTextColor(Color.BLACK);

                return view;
            }
        });



        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add checked item to list if it is checked
                    if (checked.valueAt(i)){
                        selectedItems.add((associationDetailsList.get(position).getAssid()));
                        editAssoci.setText(associationDetailsList.get(position).getAssname());
                        strAssoci = associationDetailsList.get(position).getAssid();

                        // Picking Others reveals editAssociOthers, whose text replaces the id "0"
                        // on submit. Any other pick hides the field again.
                        if(associationDetailsList.get(position).getAssname().equalsIgnoreCase("Others")){
                            editAssociOthers.setVisibility(View.VISIBLE);
                        }else{
                            editAssociOthers.setVisibility(View.GONE);
                        }
                    }

                }
                String[] outputStrArr = new String[selectedItems.size()];

                for (int i = 0; i < selectedItems.size(); i++)
                {
                    outputStrArr[i] = selectedItems.get(i);
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }
                System.out.println("ASSOCIATION FIELD ::" + strAssoci);



                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Single-choice list over collegeDetailsList. On OK, the checked college's name goes into
     * editColname and strCollege; the id is only collected for logging. With nothing checked,
     * nothing changes.
     */
    public void showCollegeDialog(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("College");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> colList = new ArrayList<String>();
        for(int i=0;i<collegeDetailsList.size();i++){
            colList.add(collegeDetailsList.get(i).getCollegename());
        }
        final ArrayAdapter IndustryAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, colList);

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, colList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view =super.getView(position, convertView, parent);
                TextView textView=(TextView) view;
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                return view;
            }
        });



        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add checked item to list if it is checked
                    if (checked.valueAt(i)){
                        selectedItems.add((collegeDetailsList.get(position).getCollegeid()));
                        editColname.setText(collegeDetailsList.get(position).getCollegename());
                        strCollege = collegeDetailsList.get(position).getCollegename();
                    }

                }
                String[] outputStrArr = new String[selectedItems.size()];

                for (int i = 0; i < selectedItems.size(); i++)
                {
                    outputStrArr[i] = selectedItems.get(i);
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }
                System.out.println("COLLEGE FIELD ::" + strCollege);



                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Multi-select over preferredDetailsList, used for both the preferred field and the practice
     * field. The category decides which fields receive the joined names. The title reads
     * "Preferred Field" in both cases.
     */
    public void showCustomDialog(String category){
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("Preferred Field");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> preferredList = new ArrayList<String>();
        for(int i=0;i<preferredDetailsList.size();i++){
            preferredList.add(preferredDetailsList.get(i).getPreferredname());
        }
        final ArrayAdapter IndustryAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_multiple_choice, preferredList);

        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_multiple_choice, preferredList)
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view =super.getView(position, convertView, parent);
                TextView textView=(TextView) view;
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                return view;
            }
        });



        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                ArrayList<String> selectedItemsName = new ArrayList<String>();
                // Positions come in ascending order, and a row unchecked after being checked is
                // reported as false and skipped.
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add checked item to list if it is checked
                    if (checked.valueAt(i)){
                        selectedItems.add((preferredDetailsList.get(position).getPreferredid()));
                        selectedItemsName.add((preferredDetailsList.get(position).getPreferredname()));
                    }

                }
                String[] outputStrArr = new String[selectedItems.size()];
                String[] outputStrNameArr = new String[selectedItems.size()];
                String preferredStrArr = "",practiceStr = "";
                for (int i = 0; i < selectedItems.size(); i++)
                {
                    outputStrArr[i] = selectedItemsName.get(i);
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

                for (int i = 0; i < selectedItemsName.size(); i++)
                {
                    // Every name is followed by a comma, so picking A and B gives "A,B," in the
                    // field. The submit branches send this field text.
                    preferredStrArr = preferredStrArr + selectedItemsName.get(i).toString() + ",";
                    practiceStr	= practiceStr + selectedItemsName.get(i).toString() + ",";
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }
                // Writes into all five preferred fields, of which only the visible layout's field
                // is read on submit. The Practice category writes only editPractice.
                if(category.equalsIgnoreCase("Preferred")){
                    editPreferredAsso.setText(preferredStrArr);
                    editPreferred.setText(preferredStrArr);
                    editPreferredHos.setText(preferredStrArr);
                    editPreferredStu.setText(preferredStrArr);
                    editPreferredCol.setText(preferredStrArr);
                }else{
                    editPractice.setText(practiceStr);
                }

                // Appends the chosen names, comma-joined without a trailing comma, to strPreferred
                // or strPractice. The submit branches then overwrite both strings from the text
                // fields before sending.
                if(category.equalsIgnoreCase("Preferred")){
                    for (int i = 0; i < outputStrArr.length; i++)
                    {
                        if(i == outputStrNameArr.length -1){
                            strPreferred = strPreferred + outputStrArr[i];
                        }else{
                            strPreferred = strPreferred + outputStrArr[i]+",";
                        }
                    }
                }else{

                    for (int i = 0; i < outputStrArr.length; i++)
                    {
                        if(i == outputStrNameArr.length -1){
                            strPractice = strPractice+outputStrArr[i];
                        }else{
                            strPractice = strPractice + outputStrArr[i]+",";
                        }
                    }
                }
                System.out.println("PREFERRED FIELD ::" + strPreferred);
                System.out.println("PRACTICE FIELD ::" + strPractice);



                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Loads the colleges, an id and a name for each entry, into a new collegeDetailsList. It is
     * started only for College profiles, and showCollegeDialog reads the list when it opens.
     */
    class GetCollegeList extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;
        public GetCollegeList() {
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {

            webservice ws = new webservice();
            result = ws.getCollegeDetails();

            System.out.println("College List" + result);
            // Replaced before parsing; a "null" reply leaves the list empty, and the college
            // dialog then shows no rows.
            collegeDetailsList = new ArrayList<College>();
            System.out.println("Result College List ::" + result);
            try {
                if(!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for(int i=0;i<jArray.length();i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        College objCol = new College();
                        objCol.setCollegeid((json_data.getString("id")));
                        objCol.setCollegename(json_data.getString("name"));
                        collegeDetailsList.add(objCol);
                    }
                    System.out.println("College List Size ::+" + collegeDetailsList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // Only the progress dialog is dismissed; the list was filled during the background
            // step.
            pDialog.dismiss();

        }


    }

}
