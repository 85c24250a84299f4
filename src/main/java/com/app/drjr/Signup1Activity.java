/*
 * Collects the first page of a multi-step signup, showing one of six form sections (individual,
 * association, hospital, college, student, other) chosen by the "ACTION" value in the "Preference"
 * shared preferences. onCreate shows the matching section, starts background loads of the lookup
 * lists that section needs, and wires the spinners, picker dialogs and the next button. The
 * pickers and the "select all" checkboxes write their choices both into edit fields and into
 * string fields such as strPreferred, strPractice, strQua, strAssoci and strCollege, which the
 * next button later reads. On valid input the values are written back to the same preferences; if
 * an image was picked, GetImageSize sends it to the web service before moving on to
 * Signup2Activity, or to Signup3Activity for students. Each picker reads a list field that stays
 * empty until its AsyncTask's onPostExecute assigns the loaded list.
 */
package com.app.drjr;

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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Base64;
import android.util.Patterns;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.app.drjr.Entities.Qualification;
import com.app.drjr.Webservice.webservice;
import com.app.drjr.customview.CustomFont;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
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
 * One activity serves all six signup sections: the views of every section are inflated together
 * and only visibility differs, so all fields below exist whatever the category.
 */
public class Signup1Activity extends AppCompatActivity {
    /**
     * Three gender spinners share one adapter and all write to strGender; the degree and
     * student-prefix spinners feed strDegree and strPrefix.
     */
    Spinner spinnerGenderOther,spinnerDegreeStu,spinnerpreStudent;
    /**
     * checkPractice plus one "select all" box per section; OncheckPrefered and OncheckPractice
     * read their checked state.
     */
    CheckBox checkPrefered, checkPractice,checkPreferedAssoc,checkPreferedHos,checkPreferedCol,checkPreferedStu;
    Spinner spinnerGenderStu;
    /**
     * Some of these fields are never typed into directly: the preferred, practice, association,
     * college and qualification fields open picker dialogs on click, and the next button reads the
     * matching string fields instead of their text.
     */
    EditText editAssociOthers,editPreferred,editFirstname, editMiddlename, editLastname,editQualification,editAddQua,editAssoci,editZone,editWeb,editOfficeno,editPreferredAsso,editHosname,editHosWeb,editPreferredHos,editColname,editPreferredCol,editOrgname,editcontactperson,editAddress,editFirstnameStu,editMiddlenameStu,editLastnameStu,editCollegeStu,editPreferredStu;
    EditText editPractice;

    /**
     * Comma-joined preferred-field names from showCustomDialog("Preferred") or OncheckPrefered.
     * The next button treats "" as nothing chosen and blocks every section except "other".
     */
    String strPreferred = "";
    /**
     * Comma-joined names from the "Practice" dialog or checkPractice. It is optional and stored
     * only for the individual section.
     */
    String strPractice = "";
    /**
     * strPrefix starts as null and is set by whichever prefix spinner last reported a selection.
     * strGender is shared by three spinners, so the last one to report wins. strAssoci holds an
     * association id, or the typed name when "Others" was chosen. strCollege holds a college name.
     */
    String strPrefix,strFirstname, strMiddlename, strLastname, strGender = "",strQualification,strAddQua,strAssoci = "",strZone,strWeb,strOfficeno,strPreferredAsso = "",strHosname,strHosWeb,strCollege = "",strOrgname,strcontactperson,strAddress="",strDegree="";
    /**
     * strQua holds the comma-joined qualification ids from showQualificationDialog; the next
     * button copies it into strQualification. strQuaName is built alongside it from the names.
     */
    String strQua = "",strQuaName="";
    RelativeLayout relativeIndividual,relativeAssociation,relativeHospital,relativeCollege,relativeOthers,relativeStudent;
    /**
     * Read once in onCreate; it picks the visible section there, the validation branch in the next
     * handler, and the target screen in GetImageSize.
     */
    String categorySignup;
    /**
     * Assigned in showAlertDialog before the dialog is shown, so the item handler can dismiss it.
     */
    AlertDialog levelDialog = null;
    ImageView imageNext,profilelogo;
    ImageView imgCamera;
    /**
     * Request code 1 is the camera branch in onActivityResult; gallery picks use request code 2.
     */
    final int CAMERA_REQUEST = 1;
    /**
     * JPEG bytes of the chosen picture, set by onActivityResult. It stays null until a picture is
     * read, which the next handler checks before Base64-encoding it.
     */
    byte[] imagebyteArray;
    /**
     * "" means no image. A non-empty value makes the next handler run GetImageSize instead of
     * navigating straight away.
     */
    String encodedImage="";
    SharedPreferences sharedpreferences;
    /**
     * Each list is replaced as a whole by its loader's onPostExecute. The dialogs build their rows
     * from the current list and map checked positions back to entries by index, so rows and
     * entries stay aligned only while the list is not swapped with a dialog open.
     */
    ArrayList<Preferredfield> preferredDetailsList = new ArrayList<Preferredfield>();
    ArrayList<Association> associationDetailsList = new ArrayList<Association>();
    ArrayList<College> collegeDetailsList = new ArrayList<College>();
    ArrayList<Qualification> qualificationList = new ArrayList<Qualification>();
    CustomFont objCustom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup1);
        // The same "Preference" file is written by the next handler. A missing ACTION key gives
        // "", which matches none of the branches below, so every section keeps its layout-defined
        // visibility.
        sharedpreferences = getSharedPreferences("Preference",
                Context.MODE_PRIVATE);
        categorySignup = sharedpreferences.getString("ACTION", "");
        relativeIndividual = (RelativeLayout)findViewById(R.id.relativeIndividual);
        relativeAssociation = (RelativeLayout)findViewById(R.id.relativeAssociation);
        relativeHospital = (RelativeLayout)findViewById(R.id.relativeHospital);
        relativeCollege = (RelativeLayout)findViewById(R.id.relativeCollege);
        relativeStudent = (RelativeLayout)findViewById(R.id.relativeStudent);
        relativeOthers = (RelativeLayout)findViewById(R.id.relativeOthers);
        // Exactly one section is made visible. Only the lookup lists that section's pickers need
        // are loaded; the preferred list is loaded further down for every category.
        if(categorySignup.equalsIgnoreCase("add_individual"))
        {
            relativeIndividual.setVisibility(View.VISIBLE);
            relativeAssociation.setVisibility(View.GONE);
            relativeHospital.setVisibility(View.GONE);
            relativeCollege.setVisibility(View.GONE);
            relativeOthers.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);
            // Individual signup needs qualifications for showQualificationDialog.
            new GetQualificationList().execute();
        }else if(categorySignup.equalsIgnoreCase("add_assoc"))
        {
            relativeAssociation.setVisibility(View.VISIBLE);
            relativeIndividual.setVisibility(View.GONE);
            relativeHospital.setVisibility(View.GONE);
            relativeCollege.setVisibility(View.GONE);
            relativeOthers.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);
            // Fills associationDetailsList, which always starts with the synthetic "Others" entry.
            new GetAssociationList().execute();
        }else if(categorySignup.equalsIgnoreCase("add_hospital"))
        {
            relativeHospital.setVisibility(View.VISIBLE);
            relativeAssociation.setVisibility(View.GONE);
            relativeIndividual.setVisibility(View.GONE);
            relativeCollege.setVisibility(View.GONE);
            relativeOthers.setVisibility(View.GONE);
            // Hospital needs no extra list; its only picker is the preferred field.
            relativeStudent.setVisibility(View.GONE);
        }else if(categorySignup.equalsIgnoreCase("add_college"))
        {
            relativeCollege.setVisibility(View.VISIBLE);
            relativeHospital.setVisibility(View.GONE);
            relativeAssociation.setVisibility(View.GONE);
            relativeIndividual.setVisibility(View.GONE);
            relativeOthers.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);
            // College and student sections both use showCollegeDialog, so both start
            // GetCollegeList.
            new GetCollegeList().execute();
        }else if(categorySignup.equalsIgnoreCase("add_student"))
        {
            relativeOthers.setVisibility(View.GONE);
            relativeCollege.setVisibility(View.GONE);
            relativeHospital.setVisibility(View.GONE);
            relativeAssociation.setVisibility(View.GONE);
            relativeIndividual.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.VISIBLE);
            new GetCollegeList().execute();
        }else if(categorySignup.equalsIgnoreCase("add_other"))
        {
            relativeOthers.setVisibility(View.VISIBLE);
            relativeCollege.setVisibility(View.GONE);
            relativeHospital.setVisibility(View.GONE);
            relativeAssociation.setVisibility(View.GONE);
            relativeIndividual.setVisibility(View.GONE);
            relativeStudent.setVisibility(View.GONE);
        }
        // Every view of every section is looked up, hidden ones included, because hints, fonts and
        // listeners are set on all of them unconditionally.
        objCustom = new CustomFont();
        editFirstname = (EditText) findViewById(R.id.editFirstname);
        editMiddlename   = (EditText) findViewById(R.id.editMiddlename);
        editLastname    = (EditText) findViewById(R.id.editLastname);
        editQualification    = (EditText) findViewById(R.id.editQualification);
        editAddQua    = (EditText) findViewById(R.id.editAddQua);
        editPreferred    = (EditText) findViewById(R.id.editPreferred);
        editPractice    = (EditText) findViewById(R.id.editPractice);
        editAssoci    = (EditText) findViewById(R.id.editAssoci);
        editAssociOthers    = (EditText) findViewById(R.id.editAssociOthers);
        editZone    = (EditText) findViewById(R.id.editZone);
        editWeb    = (EditText) findViewById(R.id.editWeb);
        editOfficeno    = (EditText) findViewById(R.id.editOfficeno);
        editPreferredAsso    = (EditText) findViewById(R.id.editPreferredAsso);
        editHosname    = (EditText) findViewById(R.id.editHosname);
        editHosWeb    = (EditText) findViewById(R.id.editHosWeb);
        editPreferredHos    = (EditText) findViewById(R.id.editPreferredHos);
        editColname    = (EditText) findViewById(R.id.editColname);
        editPreferredCol    = (EditText) findViewById(R.id.editPreferredCol);
        editOrgname    = (EditText) findViewById(R.id.editOrgname);
        editcontactperson    = (EditText) findViewById(R.id.editcontactperson);
        editAddress    = (EditText) findViewById(R.id.editAddress);
        spinnerGenderOther    = (Spinner) findViewById(R.id.spinnerGenderOther);
        editFirstnameStu = (EditText) findViewById(R.id.editFirstnameStu);
        editMiddlenameStu   = (EditText) findViewById(R.id.editMiddlenameStu);
        editLastnameStu    = (EditText) findViewById(R.id.editLastnameStu);
        editCollegeStu    = (EditText) findViewById(R.id.editCollegeStu);
        editPreferredStu    = (EditText) findViewById(R.id.editPreferredStu);
        spinnerpreStudent = (Spinner) findViewById(R.id.spinnerpreStudent);
        spinnerDegreeStu = (Spinner) findViewById(R.id.spinnerDegreeStu);
        spinnerGenderStu = (Spinner) findViewById(R.id.spinnerGenderStu);
        checkPrefered = (CheckBox) findViewById(R.id.checkPrefered);
        checkPractice = (CheckBox) findViewById(R.id.checkPractice);
        checkPreferedAssoc   = (CheckBox) findViewById(R.id.checkPreferedAssoc);
        checkPreferedHos    = (CheckBox) findViewById(R.id.checkPreferedHos);
        checkPreferedCol    = (CheckBox) findViewById(R.id.checkPreferedCol);
        checkPreferedStu    = (CheckBox) findViewById(R.id.checkPreferedStu);
        imgCamera = (ImageView)findViewById(R.id.imgCamera);
        imageNext = (ImageView)findViewById(R.id.imageNext);
        String firstname = getResources().getString(R.string.firstname);
        getResources().getString(R.string.middlename);
        String lastname = getResources().getString(R.string.lastname);
        String qualification = getResources().getString(R.string.qualification);
        String preferred = getResources().getString(R.string.preferred);
        String practice = getResources().getString(R.string.practice);
        String web = getResources().getString(R.string.web);
        String offphn = getResources().getString(R.string.officePhn);
        String hosname = getResources().getString(R.string.hospitalname);
        String colname = getResources().getString(R.string.collegename);
        String orgname = getResources().getString(R.string.orgname);
        String conperson = getResources().getString(R.string.conperson);
        String address = getResources().getString(R.string.address);
        // Appended to each mandatory field's hint; Html.fromHtml turns the font tag into a red
        // asterisk. The fields marked here are not exactly the ones each branch of the next
        // handler requires.
        String SpannableString5 = "<font color='#EE0000'>"+"*"+"</font>";
        editFirstname.setHint(Html.fromHtml(firstname + " "+ SpannableString5));
        editLastname.setHint(Html.fromHtml(lastname + " "+ SpannableString5));
        editQualification.setHint(Html.fromHtml(qualification + " "+ SpannableString5));
        editPreferred.setHint(Html.fromHtml(preferred + " "+ SpannableString5));
        editPractice.setHint(Html.fromHtml(practice + " "+ SpannableString5));
        editWeb.setHint(Html.fromHtml(web + " "+ SpannableString5));
        editOfficeno.setHint(Html.fromHtml(offphn + " "+ SpannableString5));
        editPreferredAsso.setHint(Html.fromHtml(preferred + " "+ SpannableString5));
        editHosname.setHint(Html.fromHtml(hosname + " "+ SpannableString5));
        editPreferredHos.setHint(Html.fromHtml(preferred + " "+ SpannableString5));
        editColname.setHint(Html.fromHtml(colname + " "+ SpannableString5));
        editPreferredCol.setHint(Html.fromHtml(preferred + " "+ SpannableString5));
        editFirstnameStu.setHint(Html.fromHtml(firstname + " "+ SpannableString5));
        editCollegeStu.setHint(Html.fromHtml(colname + " "+ SpannableString5));
        editPreferredStu.setHint(Html.fromHtml(preferred + " "+ SpannableString5));
        editOrgname.setHint(Html.fromHtml(orgname + " "+ SpannableString5));
        editcontactperson.setHint(Html.fromHtml(conperson + " "+ SpannableString5));
        editAddress.setHint(Html.fromHtml(address + " "+ SpannableString5));
        // Only the individual section's first fields get the custom font; the rest keep the
        // layout's font.
        objCustom.setCustomFont(getApplicationContext(),editFirstname);
        objCustom.setCustomFont(getApplicationContext(),editMiddlename);
        objCustom.setCustomFont(getApplicationContext(),editLastname);
        objCustom.setCustomFont(getApplicationContext(),editQualification);
        objCustom.setCustomFont(getApplicationContext(),editAddQua);
        objCustom.setCustomFont(getApplicationContext(),editPreferred);
        objCustom.setCustomFont(getApplicationContext(),editWeb);
        objCustom.setCustomFont(getApplicationContext(),editOfficeno);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The same toolbar is looked up again and its title replaced by the centred toolbar_title
        // text view.
        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar1 != null) {
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.icon_previous);
            toolbar1.showOverflowMenu();
            TextView mTitle = (TextView) toolbar1.findViewById(R.id.toolbar_title);
            mTitle.setText("Basic Information");
            setSupportActionBar(toolbar1);
            toolbar1.setTitleTextColor(0xFFFFFFFF);
            // Back navigation starts SignupActivity as a new activity instead of finishing this
            // one, so this screen stays on the back stack.
            toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // What to do on Back icon pressed.
                    Intent loginIntent = new Intent(
                            Signup1Activity.this,
                            SignupActivity.class);
                    startActivity(loginIntent);
                }
            });
        }

        // Runs for every category. For individual, association, college and student it runs
        // alongside a second loader, each showing its own progress dialog.
        new GetPreferredList().execute();
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        Spinner spinnerGender = (Spinner) findViewById(R.id.spinnerGender);
        // Position 0 of each spinner list is a hint label. The adapters below disable it and draw
        // it gray, and the next handler rejects it by comparing against the exact label text.
        String[] prefix = {"Prefix *", "Dr."};
        String[] prefix_student = {"Prefix *", "Mr.","Mrs.","Ms"};

        List<String> prefixsList = new ArrayList<>(Arrays.asList(prefix));
        List<String> prefixsList_student = new ArrayList<>(Arrays.asList(prefix_student));
        // isEnabled(0) false keeps the hint from being picked in the dropdown, but the spinner
        // still starts at position 0, so onItemSelected can report the hint text itself.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, prefixsList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        // The collapsed spinner and its dropdown rows both use spinner_item.
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label text, e.g. "Dr.", not the position, and shares strPrefix with
                // the student spinner.
                strPrefix = ((String)parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Student prefixes use the same hint-disabling adapter. No separate dropdown layout is
        // set, so ArrayAdapter uses the constructor's spinner_item for the rows as well.
        ArrayAdapter<String> spinnerArrayAdapter_student = new ArrayAdapter<String>(
                this, R.layout.spinner_item, prefixsList_student) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerpreStudent.setAdapter(spinnerArrayAdapter_student);
        spinnerpreStudent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strPrefix = ((String)parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // One adapter instance backs the individual, student and other gender spinners.
        String[] gender = {"Gender *", "Male", "Female", "Others"};
        List<String> gendersList = new ArrayList<>(Arrays.asList(gender));
        ArrayAdapter<String> spinnerGenderArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, gendersList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerGenderArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerGender.setAdapter(spinnerGenderArrayAdapter);
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // "Gender *" is stored when the hint is selected; only the student branch checks
                // for it.
                strGender = ((String)parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerGenderStu.setAdapter(spinnerGenderArrayAdapter);
        spinnerGenderStu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strGender = ((String)parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The degree choices are fixed here rather than loaded from the web service.
        String[] qualificationArr = {"Degree *", "MBBS", "BDS"};
        List<String> qualificationArrList = new ArrayList<>(Arrays.asList(qualificationArr));
        ArrayAdapter<String> spinnerArrayAdapterQua = new ArrayAdapter<String>(
                this, R.layout.spinner_item, qualificationArrList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapterQua.setDropDownViewResource(R.layout.spinner_item);
        spinnerDegreeStu.setAdapter(spinnerArrayAdapterQua);
        spinnerDegreeStu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // strDegree starts as "" and becomes "Degree *" if the hint is reported; the
                // student check rejects only the latter.
                strDegree = ((String)parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerGenderOther.setAdapter(spinnerGenderArrayAdapter);
        spinnerGenderOther.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                strGender = ((String)parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The preferred fields of all five sections open the same "Preferred" dialog, which writes
        // its result into every one of them.
        editPreferred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showCustomDialog("Preferred");
            }
        });
        // Practice uses the same preferred list but stores into strPractice and editPractice.
        editPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showCustomDialog("Practice");
            }
        });
        editAssoci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showAssociationDialog();
            }
        });
        editPreferredAsso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showCustomDialog("Preferred");
            }
        });
        editPreferredHos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showCustomDialog("Preferred");
            }
        });
        // The college name field and the student college field share one picker, which sets
        // strCollege.
        editColname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showCollegeDialog();
            }
        });
        editPreferredCol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showCustomDialog("Preferred");
            }
        });
        editCollegeStu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showCollegeDialog();
            }
        });
        editQualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showQualificationDialog();
            }
        });
        editPreferredStu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showCustomDialog("Preferred");
            }
        });

        // Validates the visible section's required values, writes them to the preferences, then
        // either navigates or hands the image to GetImageSize. On a failed check a toast is shown
        // and nothing is written.
        imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(categorySignup.equalsIgnoreCase("add_individual"))
                {
                    strFirstname = editFirstname.getText().toString();
                    strMiddlename = editMiddlename.getText().toString();
                    strLastname = editLastname.getText().toString();
                    // The stored qualification is the comma-joined id list from the dialog, not
                    // the names shown in editQualification.
                    strQualification = strQua;
                    strAddQua = editAddQua.getText().toString();
                    // Gender, middle name, additional qualification and practice are optional
                    // here. For example, prefix "Dr.", names "A" and "B", one qualification and
                    // one preferred field pass; leaving the prefix at "Prefix *" fails.
                    if((strPrefix.equalsIgnoreCase("")) || (strPrefix.equalsIgnoreCase("Prefix *")) || (strFirstname.equalsIgnoreCase("")) || (strLastname.equalsIgnoreCase("")) || (strQualification.equalsIgnoreCase("")) || (strPreferred.equalsIgnoreCase("")))
                    {
                        Toast.makeText(getApplicationContext(), "Please enter all mandatory fields", Toast.LENGTH_LONG).show();
                    }else{
                        final SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("PREFIX", strPrefix);
                        editor.putString("FIRSTNAME", strFirstname);
                        editor.putString("MIDDLENAME", strMiddlename);
                        editor.putString("LASTNAME", strLastname);
                        editor.putString("GENDER", strGender);
                        editor.putString("ADDQUA", strAddQua);
                        editor.putString("QUALIFICATION", strQualification);
                        editor.putString("PREFERRED", strPreferred);
                        editor.putString("PRACTICE", strPractice);
                        // encodedImage is rebuilt from the latest bytes on each attempt, and keeps
                        // its previous value when no picture was read.
                        if(imagebyteArray!=null)
                        {
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        // The image is written before the size check, so the preferences hold it
                        // even if GetImageSize then reports a failure.
                        editor.putString("PROFILEIMAGE", encodedImage);
                        editor.commit();
                        if(!(encodedImage.equalsIgnoreCase("")))
                        {
                            // Navigation waits for GetImageSize.onPostExecute, which moves on only
                            // if the web service answers "Success".
                            new GetImageSize(encodedImage).execute();//Check the image size
                        }else{
                            Intent loginIntent = new Intent(Signup1Activity.this, Signup2Activity.class);
                            startActivity(loginIntent);
                        }
                    }
                }else if(categorySignup.equalsIgnoreCase("add_assoc"))
                {
                    strZone = editZone.getText().toString();
                    strWeb = editWeb.getText().toString();
                    strOfficeno = editOfficeno.getText().toString();
                    // "0" is the id of the "Others" entry that GetAssociationList puts first. The
                    // typed name then replaces the id, so choosing Others and typing "X" stores
                    // ASSOCIATION = "X". With no association chosen, strAssoci stays "" and is
                    // stored as such.
                    if(strAssoci.equalsIgnoreCase("0"))
                        strAssoci = editAssociOthers.getText().toString();
                    // Zone and association are optional. Website, office number and preferred
                    // fields are required, and the website must also pass isValidUrl.
                    if((strWeb.equalsIgnoreCase("")) || (strOfficeno.equalsIgnoreCase("")) ||  (strPreferred.equalsIgnoreCase("")))
                    {
                        Toast.makeText(getApplicationContext(), "Please enter all mandatory fields", Toast.LENGTH_LONG).show();
                    }else if(!isValidUrl(strWeb))
                    {
                        Toast.makeText(getApplicationContext(), "Please enter valid Url", Toast.LENGTH_LONG).show();
                    }else{
                        final SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("ASSOCIATION", strAssoci);
                        editor.putString("ZONE", strZone);
                        editor.putString("WEB", strWeb);
                        editor.putString("OFFICENO", strOfficeno);
                        editor.putString("PREFERRED", strPreferred);
                        if(imagebyteArray!=null)
                        {
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        editor.putString("PROFILEIMAGE", encodedImage);
                        editor.commit();
                        if(!(encodedImage.equalsIgnoreCase("")))
                        {
                            new GetImageSize(encodedImage).execute();//Check the image size
                        }else{
                            Intent loginIntent = new Intent(Signup1Activity.this, Signup2Activity.class);
                            startActivity(loginIntent);
                        }
                    }
                }else if(categorySignup.equalsIgnoreCase("add_hospital"))
                {
                    strHosname = editHosname.getText().toString();
                    strHosWeb = editHosWeb.getText().toString();
                    // The hospital website is optional and, unlike the association branch, is not
                    // checked as a URL.
                    if((strHosname.equalsIgnoreCase("")) || (strPreferred.equalsIgnoreCase("")))
                    {
                        Toast.makeText(getApplicationContext(), "Please enter all mandatory fields", Toast.LENGTH_LONG).show();
                    }else{
                        final SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("HOSPITALNAME", strHosname);
                        editor.putString("WEB", strHosWeb);
                        editor.putString("PREFERRED", strPreferred);
                        if(imagebyteArray!=null)
                        {
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        editor.putString("PROFILEIMAGE", encodedImage);
                        editor.commit();
                        if(!(encodedImage.equalsIgnoreCase("")))
                        {
                            new GetImageSize(encodedImage).execute();//Check the image size
                        }else{
                            Intent loginIntent = new Intent(Signup1Activity.this, Signup2Activity.class);
                            startActivity(loginIntent);
                        }
                    }
                }else if(categorySignup.equalsIgnoreCase("add_college"))
                {
                    // Requires a college picked through the dialog; text in editColname is not
                    // read here, only strCollege.
                    if((strCollege.equalsIgnoreCase("")) || (strPreferred.equalsIgnoreCase("")))
                    {
                        Toast.makeText(getApplicationContext(), "Please enter all mandatory fields", Toast.LENGTH_LONG).show();
                    }else{
                        final SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("COLLEGE", strCollege);
                        editor.putString("PREFERRED", strPreferred);
                        if(imagebyteArray!=null)
                        {
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        editor.putString("PROFILEIMAGE", encodedImage);
                        editor.commit();
                        if(!(encodedImage.equalsIgnoreCase("")))
                        {
                            new GetImageSize(encodedImage).execute();//Check the image size
                        }else{
                            Intent loginIntent = new Intent(Signup1Activity.this, Signup2Activity.class);
                            startActivity(loginIntent);
                        }
                    }
                }else if(categorySignup.equalsIgnoreCase("add_other"))
                {
                    strOrgname = editOrgname.getText().toString();
                    strcontactperson = editcontactperson.getText().toString();
                    strAddress = editAddress.getText().toString();
                    // Address and gender are optional for this section, and no preferred field is
                    // needed.
                    if((strOrgname.equalsIgnoreCase("")) || (strcontactperson.equalsIgnoreCase("")))
                    {
                        Toast.makeText(getApplicationContext(), "Please enter all mandatory fields", Toast.LENGTH_LONG).show();
                    }else{
                        final SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("ORGNAME", strOrgname);
                        editor.putString("CONTACTPERSON", strcontactperson);
                        // ADDRESS is stored from the address field read above.
                        editor.putString("ADDRESS", strAddress);
                        editor.putString("GENDER", strGender);
                        if(imagebyteArray!=null)
                        {
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        editor.putString("PROFILEIMAGE", encodedImage);
                        editor.commit();
                        if(!(encodedImage.equalsIgnoreCase("")))
                        {
                            new GetImageSize(encodedImage).execute();//Check the image size
                        }else{
                            Intent loginIntent = new Intent(Signup1Activity.this, Signup2Activity.class);
                            startActivity(loginIntent);
                        }
                    }
                }else if(categorySignup.equalsIgnoreCase("add_student"))
                {
                    // The student names come from the student section's own fields but go into the
                    // same strings and preference keys as the individual section.
                    strFirstname = editFirstnameStu.getText().toString();
                    strMiddlename = editMiddlenameStu.getText().toString();
                    strLastname = editLastnameStu.getText().toString();
                    // Last name is not required. Gender and degree fail only when they equal the
                    // hint labels, so their initial "" values pass this check.
                    if((strPrefix.equalsIgnoreCase("")) || (strPrefix.equalsIgnoreCase("Prefix *")) || (strFirstname.equalsIgnoreCase("")) || (strGender.equalsIgnoreCase("Gender *")) || (strDegree.equalsIgnoreCase("Degree *")) || (strCollege.equalsIgnoreCase("")) || (strPreferred.equalsIgnoreCase("")))
                    {
                        Toast.makeText(getApplicationContext(), "Please enter all mandatory fields", Toast.LENGTH_LONG).show();
                    }else{
                        final SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("PREFIX", strPrefix);
                        editor.putString("FIRSTNAME", strFirstname);
                        editor.putString("MIDDLENAME", strMiddlename);
                        editor.putString("LASTNAME", strLastname);
                        editor.putString("GENDER", strGender);
                        editor.putString("DEGREE", strDegree);
                        editor.putString("COLLEGE", strCollege);
                        editor.putString("PREFERRED", strPreferred);
                        if(imagebyteArray!=null)
                        {
                            encodedImage = Base64.encodeToString(imagebyteArray, Base64.DEFAULT);
                        }
                        editor.putString("PROFILEIMAGE", encodedImage);
                        editor.commit();
                        if(!(encodedImage.equalsIgnoreCase("")))
                        {
                            new GetImageSize(encodedImage).execute();//Check the image size
                        }else{
                            // Students skip Signup2Activity and go straight to Signup3Activity,
                            // matching the branch in GetImageSize.
                            Intent loginIntent = new Intent(Signup1Activity.this, Signup3Activity.class);
                            startActivity(loginIntent);
                        }
                    }
                }
            }
        });
        profilelogo= (ImageView) findViewById(R.id.profilelogo);
        // Both the camera icon and the profile image open the gallery picker directly with request
        // code 2; the camera capture path is reachable only through showAlertDialog.
        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 2);
            }
        });
        profilelogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 2);
            }
        });
        imgCamera.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so no click follows it.
                Toast.makeText(v.getContext(),"Please click the camera icon for upload",Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }
    public void showAlertDialog()
    {
        // Index 0 picks from the gallery and index 1 takes a picture; the switch below depends on
        // this order.
        CharSequence colors[] = new CharSequence[] {"Choose From Gallery", "Take Picture"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select a Picture");
        // Passing -1 shows the list with nothing preselected; one tap starts the chosen activity
        // and closes the dialog.
        builder.setSingleChoiceItems(colors, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 1:
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Request code 1 routes the result to the camera branch of
                        // onActivityResult, which reads the thumbnail bitmap from the extras.
                        startActivityForResult(cameraIntent, 1);
                        break;
                    case 0:
                        Intent i = new Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(i, 2);
                        break;
                }
                levelDialog.dismiss();
            }
        });
        levelDialog = builder.create();
        levelDialog.show();
    }
    /**
     * Multi-choice picker over preferredDetailsList. A category of "Preferred" fills strPreferred
     * and all five preferred fields; any other value fills strPractice and editPractice. The list
     * is empty until GetPreferredList has finished.
     */
    public void showCustomDialog(final String category)
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("Preferred Field");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> preferredList = new ArrayList<String>();
        for (int i = 0; i < preferredDetailsList.size(); i++) {
            preferredList.add(preferredDetailsList.get(i).getPreferredname());
        }
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_multiple_choice, preferredList);
        // Multiple choice mode is what makes getCheckedItemPositions below return every checked
        // row.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_multiple_choice, preferredList){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final TextView textView  = (TextView) super.getView(position, convertView, parent);
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                return textView;
            }
        });
        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array also holds rows that were checked and then unchecked, with the value
                // false, hence the valueAt test. Keys are in ascending order, so names come out in
                // list order whatever order they were tapped in.
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                ArrayList<String> selectedItemsName = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add item if it is checked
                    if (checked.valueAt(i))
                    {
                        // Ids are gathered here, but only the names from selectedItemsName reach
                        // the output strings, so strPreferred and strPractice hold names.
                        selectedItems.add(preferredDetailsList.get(position).getPreferredid());
                        selectedItemsName.add(preferredDetailsList.get(position).getPreferredname());
                    }
                }
                String[] outputStrArr = new String[selectedItems.size()];
                String[] outputStrNameArr = new String[selectedItems.size()];
                String preferredStrArr = "";
                String practiceStr = "";
                for (int i = 0; i < selectedItems.size(); i++) {
                    outputStrArr[i] = selectedItemsName.get(i);
                    System.out.println("Selected Item ::"+outputStrArr[i]);
                }
                for (int i = 0; i < selectedItemsName.size(); i++)
                {
                    // The last name gets no trailing comma; outputStrNameArr has the same length
                    // as selectedItems. Checking A and C of [A, B, C] gives "A,C", and checking
                    // nothing gives "".
                    if(i==outputStrNameArr.length-1)
                    {
                        preferredStrArr += selectedItemsName.get(i).toString();
                        practiceStr += selectedItemsName.get(i).toString();
                        System.out.println("Selected Item ::"+outputStrArr[i]);
                    }else{
                        preferredStrArr += selectedItemsName.get(i).toString()+",";
                        practiceStr += selectedItemsName.get(i).toString()+",";
                        System.out.println("Selected Item ::"+outputStrArr[i]);
                    }

                }
                // One strPreferred serves every section, so the text is copied into every
                // section's preferred field.
                if(category.equalsIgnoreCase("Preferred"))
                {
                    editPreferredAsso.setText(preferredStrArr);
                    editPreferred.setText(preferredStrArr);
                    editPreferredHos.setText(preferredStrArr);
                    editPreferredStu.setText(preferredStrArr);
                    editPreferredCol.setText(preferredStrArr);
                    // Reset before the join below so that reopening the dialog replaces the
                    // earlier choice instead of adding to it.
                    strPreferred = "";
                }else{
                    editPractice.setText(practiceStr);
                    strPractice = "";
                }
                if(category.equalsIgnoreCase("Preferred"))
                {
                    // The same join as preferredStrArr, this time built from outputStrArr.
                    for(int i=0;i<outputStrArr.length;i++)
                    {
                        if(i==outputStrNameArr.length-1)
                        {
                            strPreferred+=outputStrArr[i];
                        }else{
                            strPreferred+=outputStrArr[i]+",";
                        }
                    }
                }else{
                    for(int i=0;i<outputStrArr.length;i++)
                    {
                        if(i==outputStrNameArr.length-1)
                        {
                            strPractice+=outputStrArr[i];
                        }else{
                            strPractice+=outputStrArr[i]+",";
                        }
                    }
                }

                System.out.println("PREFERRED FIELD ::"+strPreferred);
                System.out.println("PRACTICE FIELD ::"+strPractice);
                // Cancelling the dialog any other way leaves the previous values unchanged.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Single-choice picker over associationDetailsList, which is empty until GetAssociationList has
     * loaded it. It sets strAssoci to the chosen id and shows editAssociOthers only for "Others".
     */
    public void showAssociationDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("Association");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> associList = new ArrayList<String>();
        for (int i = 0; i < associationDetailsList.size(); i++) {
            associList.add(associationDetailsList.get(i).getAssname());
        }
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_single_choice
                , associList);
        // Single choice mode, so at most one entry in the checked array below is true.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_single_choice, associList){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final TextView textView  = (TextView) super.getView(position, convertView, parent);
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                return textView;
            }
        });

        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add item if it is checked
                    if (checked.valueAt(i))
                    {
                        // The selected row sets the visible name and stores its id in strAssoci;
                        // the next handler swaps in the typed text when that id is "0".
                        selectedItems.add(associationDetailsList.get(position).getAssid());
                        editAssoci.setText(associationDetailsList.get(position).getAssname());
                        strAssoci = associationDetailsList.get(position).getAssid();
                        // The name test matches the synthetic first entry and any loaded entry
                        // named "Others", showing the free-text field for either.
                        if(associationDetailsList.get(position).getAssname().equalsIgnoreCase("Others"))
                        {
                            editAssociOthers.setVisibility(View.VISIBLE);
                        }else{
                            editAssociOthers.setVisibility(View.GONE);
                        }
                    }

                }
                // The id array is only used for logging.
                String[] outputStrArr = new String[selectedItems.size()];

                for (int i = 0; i < selectedItems.size(); i++) {
                    outputStrArr[i] = selectedItems.get(i);
                    System.out.println("Selected Item ::"+outputStrArr[i]);
                }

                System.out.println("ASSOCIATION FIELD ::"+strAssoci);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Single-choice picker over collegeDetailsList, which is empty until GetCollegeList has
     * loaded it. It writes the chosen name to both the college and the student college fields.
     */
    public void showCollegeDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("College");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> colList = new ArrayList<String>();
        for (int i = 0; i < collegeDetailsList.size(); i++) {
            colList.add(collegeDetailsList.get(i).getCollegename());
        }
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_single_choice
                , colList);
        // Single choice mode leaves at most one checked row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_single_choice, colList){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final TextView textView  = (TextView) super.getView(position, convertView, parent);
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                return textView;
            }
        });

        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add item if it is checked
                    if (checked.valueAt(i))
                    {
                        selectedItems.add(collegeDetailsList.get(position).getCollegeid());
                        editColname.setText(collegeDetailsList.get(position).getCollegename());
                        editCollegeStu.setText(collegeDetailsList.get(position).getCollegename());
                        // Unlike the association picker, the stored value is the college name, not
                        // its id.
                        strCollege = collegeDetailsList.get(position).getCollegename();
                    }

                }
                String[] outputStrArr = new String[selectedItems.size()];

                for (int i = 0; i < selectedItems.size(); i++) {
                    outputStrArr[i] = selectedItems.get(i);
                    System.out.println("Selected Item ::"+outputStrArr[i]);
                }

                System.out.println("COLLEGE FIELD ::"+strCollege);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Multi-choice picker over qualificationList, which is empty until GetQualificationList has
     * loaded it. The ids go to strQua and the names to editQualification.
     */
    public void showQualificationDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_preferred);
        dialog.setTitle("Qualification");

        final ListView listView = (ListView) dialog.findViewById(R.id.list);
        List<String> quaList = new ArrayList<String>();
        for (int i = 0; i < qualificationList.size(); i++) {
            quaList.add(qualificationList.get(i).getQuaname());
        }
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_single_choice
                , quaList);
        // Multiple choice mode lets several qualifications be checked. The list rows use the
        // multiple-choice layout, which shows checkboxes.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_multiple_choice, quaList){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final TextView textView  = (TextView) super.getView(position, convertView, parent);
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                return textView;
            }
        });

        Button dialogButton = (Button) dialog.findViewById(R.id.okbutton);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<String>();
                ArrayList<String> selectedItemsNames = new ArrayList<String>();
                for (int i = 0; i < checked.size(); i++) {
                    // Item position in adapter
                    int position = checked.keyAt(i);
                    // Add item if it is checked
                    if (checked.valueAt(i))
                    {
                        // Ids and names are collected in parallel, so index i of both lists refers
                        // to the same qualification.
                        selectedItems.add(qualificationList.get(position).getQuaid());
                        selectedItemsNames.add(qualificationList.get(position).getQuaname());
                    }

                }
                String[] outputStrArr = new String[selectedItems.size()];
                String[] outputStrNameArr = new String[selectedItems.size()];
                // Reset so that each confirm replaces the earlier id list; an empty selection
                // leaves strQua "", which the individual check rejects.
                strQua = "";
                String IndividualstrQua = "";
                String IndividualstrQuaName = "";
                for (int i = 0; i < selectedItems.size(); i++) {
                    outputStrArr[i] = selectedItems.get(i);
                    outputStrNameArr[i] = selectedItemsNames.get(i);
                    System.out.println("Selected Item ::"+outputStrArr[i]);
                }
                // Builds the text shown in the field. For example, ids "3" and "7" named "MD" and
                // "MS" give "MD,MS" here and "3,7" in strQua below.
                for(int i=0;i<outputStrNameArr.length;i++)
                {
                    if(i==outputStrNameArr.length-1)
                    {
                        IndividualstrQua+=outputStrArr[i];
                        IndividualstrQuaName+=outputStrNameArr[i];
                    }else{
                        IndividualstrQua+=outputStrArr[i]+",";
                        IndividualstrQuaName+=outputStrNameArr[i]+",";
                    }
                }

                editQualification.setText(IndividualstrQuaName);
                // Repeats the same join into the fields that outlive the dialog: strQua for the
                // ids and strQuaName for the names.
                for(int i=0;i<outputStrArr.length;i++)
                {
                    if(i==outputStrNameArr.length-1)
                    {
                        strQua+=outputStrArr[i];
                        strQuaName+=outputStrNameArr[i];
                    }else{
                        strQua+=outputStrArr[i]+",";
                        strQuaName+=outputStrNameArr[i]+",";
                    }
                }
                System.out.println("Qualification FIELD ::"+strQua);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result: the extras' "data" bitmap is JPEG-encoded at quality 100 for upload, then
        // decoded back from those bytes for the preview.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            Bitmap bitmapphoto = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmapphoto.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            imagebyteArray = stream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(imagebyteArray, 0, imagebyteArray.length);

            profilelogo = (ImageView)findViewById(R.id.profilelogo);
            profilelogo.setImageBitmap(bitmap);
        }else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri imageUri;
            try {
                imageUri = data.getData();
                InputStream imageStream = getContentResolver().openInputStream(imageUri);
                Bitmap selectedImage;
                // The stream is closed in finally so it is released even if decoding throws.
                try {
                    selectedImage = BitmapFactory.decodeStream(imageStream);
                } finally {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // decodeStream returns null for data it cannot decode. The earlier imagebyteArray
                // and preview are then kept and only a toast is shown.
                if (selectedImage == null) {
                    Toast.makeText(this, "Unable to read the selected image", Toast.LENGTH_LONG).show();
                    return;
                }
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                imagebyteArray  = bos.toByteArray();
                profilelogo.setImageBitmap(selectedImage);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The text is lowercased, so letter case never makes it fail, and matches() requires the whole
     * string to be a URL, so any extra text before or after fails.
     */
    private boolean isValidUrl(String url)
    {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url.toLowerCase());
        return m.matches();
    }
    /**
     * For each checked "select all" box, fills that section's preferred field with every preferred
     * name, comma-joined in list order. strPreferred is rebuilt from the checked boxes, and an
     * unchecked box empties its own text field.
     */
    public void OncheckPrefered(View view) {
        // Cleared first and then rebuilt from the checked boxes in the order main, association,
        // hospital, college, student, so unchecking a box also drops any choice made earlier in
        // the dialog.
        strPreferred = "";
        // With an empty preferredDetailsList, because loading has not finished or failed, a
        // checked box yields "" and the next button stays blocked.
        if(checkPrefered.isChecked()) {
            List<String> preferredList = new ArrayList<String>();
            ArrayList<String> selectedItems = new ArrayList<String>();
            ArrayList<String> selectedItemsName = new ArrayList<String>();
            for (int i = 0; i < preferredDetailsList.size(); i++) {
                preferredList.add(preferredDetailsList.get(i).getPreferredname());
                selectedItems.add(preferredDetailsList.get(i).getPreferredid());
                selectedItemsName.add(preferredDetailsList.get(i).getPreferredname());
            }
            String[] outputStrArr = new String[selectedItems.size()];
            String[] outputStrNameArr = new String[selectedItems.size()];
            String preferredStrArr = "";
            for (int i = 0; i < selectedItems.size(); i++) {
                outputStrArr[i] = selectedItemsName.get(i);
                System.out.println("Selected Item ::" + outputStrArr[i]);
            }
            // Same join as the dialog: names in list order, comma between, none after the last.
            for (int i = 0; i < selectedItemsName.size(); i++) {
                if (i == outputStrNameArr.length - 1) {
                    preferredStrArr += selectedItemsName.get(i).toString();
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                } else {
                    preferredStrArr += selectedItemsName.get(i).toString() + ",";
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

            }

            editPreferred.setText(preferredStrArr);
            for (int i = 0; i < outputStrArr.length; i++) {
                if (i == outputStrNameArr.length - 1) {
                    strPreferred += outputStrArr[i];
                } else {
                    strPreferred += outputStrArr[i] + ",";
                }
            }
        }else {
            editPreferred.setText("");
        }
        if(checkPreferedAssoc.isChecked()) {
            List<String> preferredList = new ArrayList<String>();
            ArrayList<String> selectedItems = new ArrayList<String>();
            ArrayList<String> selectedItemsName = new ArrayList<String>();
            for (int i = 0; i < preferredDetailsList.size(); i++) {
                preferredList.add(preferredDetailsList.get(i).getPreferredname());
                selectedItems.add(preferredDetailsList.get(i).getPreferredid());
                selectedItemsName.add(preferredDetailsList.get(i).getPreferredname());
            }
            String[] outputStrArr = new String[selectedItems.size()];
            String[] outputStrNameArr = new String[selectedItems.size()];
            String preferredStrArr = "";
            for (int i = 0; i < selectedItems.size(); i++) {
                outputStrArr[i] = selectedItemsName.get(i);
                System.out.println("Selected Item ::" + outputStrArr[i]);
            }
            for (int i = 0; i < selectedItemsName.size(); i++) {
                if (i == outputStrNameArr.length - 1) {
                    preferredStrArr += selectedItemsName.get(i).toString();
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                } else {
                    preferredStrArr += selectedItemsName.get(i).toString() + ",";
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

            }

            editPreferredAsso.setText(preferredStrArr);
            for (int i = 0; i < outputStrArr.length; i++) {
                if (i == outputStrNameArr.length - 1) {
                    strPreferred += outputStrArr[i];
                } else {
                    strPreferred += outputStrArr[i] + ",";
                }
            }
        }else {
            editPreferredAsso.setText("");
        }
        if(checkPreferedHos.isChecked()) {
            List<String> preferredList = new ArrayList<String>();
            ArrayList<String> selectedItems = new ArrayList<String>();
            ArrayList<String> selectedItemsName = new ArrayList<String>();
            for (int i = 0; i < preferredDetailsList.size(); i++) {
                preferredList.add(preferredDetailsList.get(i).getPreferredname());
                selectedItems.add(preferredDetailsList.get(i).getPreferredid());
                selectedItemsName.add(preferredDetailsList.get(i).getPreferredname());
            }
            String[] outputStrArr = new String[selectedItems.size()];
            String[] outputStrNameArr = new String[selectedItems.size()];
            String preferredStrArr = "";
            for (int i = 0; i < selectedItems.size(); i++) {
                outputStrArr[i] = selectedItemsName.get(i);
                System.out.println("Selected Item ::" + outputStrArr[i]);
            }
            for (int i = 0; i < selectedItemsName.size(); i++) {
                if (i == outputStrNameArr.length - 1) {
                    preferredStrArr += selectedItemsName.get(i).toString();
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                } else {
                    preferredStrArr += selectedItemsName.get(i).toString() + ",";
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

            }

            editPreferredHos.setText(preferredStrArr);
            for (int i = 0; i < outputStrArr.length; i++) {
                if (i == outputStrNameArr.length - 1) {
                    strPreferred += outputStrArr[i];
                } else {
                    strPreferred += outputStrArr[i] + ",";
                }
            }
        }else {
            editPreferredHos.setText("");
        }
        if(checkPreferedCol.isChecked()) {
            List<String> preferredList = new ArrayList<String>();
            ArrayList<String> selectedItems = new ArrayList<String>();
            ArrayList<String> selectedItemsName = new ArrayList<String>();
            for (int i = 0; i < preferredDetailsList.size(); i++) {
                preferredList.add(preferredDetailsList.get(i).getPreferredname());
                selectedItems.add(preferredDetailsList.get(i).getPreferredid());
                selectedItemsName.add(preferredDetailsList.get(i).getPreferredname());
            }
            String[] outputStrArr = new String[selectedItems.size()];
            String[] outputStrNameArr = new String[selectedItems.size()];
            String preferredStrArr = "";
            for (int i = 0; i < selectedItems.size(); i++) {
                outputStrArr[i] = selectedItemsName.get(i);
                System.out.println("Selected Item ::" + outputStrArr[i]);
            }
            for (int i = 0; i < selectedItemsName.size(); i++) {
                if (i == outputStrNameArr.length - 1) {
                    preferredStrArr += selectedItemsName.get(i).toString();
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                } else {
                    preferredStrArr += selectedItemsName.get(i).toString() + ",";
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

            }

            editPreferredCol.setText(preferredStrArr);
            for (int i = 0; i < outputStrArr.length; i++) {
                if (i == outputStrNameArr.length - 1) {
                    strPreferred += outputStrArr[i];
                } else {
                    strPreferred += outputStrArr[i] + ",";
                }
            }
        }else {
            editPreferredCol.setText("");
        }
        if(checkPreferedStu.isChecked()) {
            List<String> preferredList = new ArrayList<String>();
            ArrayList<String> selectedItems = new ArrayList<String>();
            ArrayList<String> selectedItemsName = new ArrayList<String>();
            for (int i = 0; i < preferredDetailsList.size(); i++) {
                preferredList.add(preferredDetailsList.get(i).getPreferredname());
                selectedItems.add(preferredDetailsList.get(i).getPreferredid());
                selectedItemsName.add(preferredDetailsList.get(i).getPreferredname());
            }
            String[] outputStrArr = new String[selectedItems.size()];
            String[] outputStrNameArr = new String[selectedItems.size()];
            String preferredStrArr = "";
            for (int i = 0; i < selectedItems.size(); i++) {
                outputStrArr[i] = selectedItemsName.get(i);
                System.out.println("Selected Item ::" + outputStrArr[i]);
            }
            for (int i = 0; i < selectedItemsName.size(); i++) {
                if (i == outputStrNameArr.length - 1) {
                    preferredStrArr += selectedItemsName.get(i).toString();
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                } else {
                    preferredStrArr += selectedItemsName.get(i).toString() + ",";
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

            }

            editPreferredStu.setText(preferredStrArr);
            for (int i = 0; i < outputStrArr.length; i++) {
                if (i == outputStrNameArr.length - 1) {
                    strPreferred += outputStrArr[i];
                } else {
                    strPreferred += outputStrArr[i] + ",";
                }
            }
        }else {
            editPreferredStu.setText("");
        }
    }
    /**
     * When checked, fills the practice field and strPractice with every preferred name,
     * comma-joined. Unchecking empties both.
     */
    public void OncheckPractice(View view) {
        // Reset first so that toggling the box replaces, and never extends, the earlier practice
        // value.
        strPractice = "";
        // The practice choices are the preferred-field names, as in the "Practice" dialog.
        if(checkPractice.isChecked()) {
            List<String> preferredList = new ArrayList<String>();
            ArrayList<String> selectedItems = new ArrayList<String>();
            ArrayList<String> selectedItemsName = new ArrayList<String>();
            for (int i = 0; i < preferredDetailsList.size(); i++) {
                preferredList.add(preferredDetailsList.get(i).getPreferredname());
                selectedItems.add(preferredDetailsList.get(i).getPreferredid());
                selectedItemsName.add(preferredDetailsList.get(i).getPreferredname());
            }
            String[] outputStrArr = new String[selectedItems.size()];
            String[] outputStrNameArr = new String[selectedItems.size()];
            String preferredStrArr = "";
            for (int i = 0; i < selectedItems.size(); i++) {
                outputStrArr[i] = selectedItemsName.get(i);
                System.out.println("Selected Item ::" + outputStrArr[i]);
            }
            for (int i = 0; i < selectedItemsName.size(); i++) {
                if (i == outputStrNameArr.length - 1) {
                    preferredStrArr += selectedItemsName.get(i).toString();
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                } else {
                    preferredStrArr += selectedItemsName.get(i).toString() + ",";
                    System.out.println("Selected Item ::" + outputStrArr[i]);
                }

            }

            editPractice.setText(preferredStrArr);
            for (int i = 0; i < outputStrArr.length; i++) {
                if (i == outputStrNameArr.length - 1) {
                    strPractice += outputStrArr[i];
                } else {
                    strPractice += outputStrArr[i] + ",";
                }
            }
        }else {
            editPractice.setText("");
        }

    }
    /**
     * Uploads the Base64 image text to the web service's size check and, on the answer "Success",
     * moves to the next signup screen; any other answer is shown as a toast and the user stays
     * here.
     */
    class GetImageSize extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;
        String result;
        String strProfile = "";
        /**
         * strProfile is the Base64 text that the next handler has already saved under
         * PROFILEIMAGE.
         */
        public GetImageSize(String strProfile) {
            this.strProfile = strProfile;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup1Activity.this);
            pDialog.setMessage("Checking Image Size Please wait...");
            pDialog.setIndeterminate(true);
            // Cancelling closes only the progress dialog; the task keeps running and onPostExecute
            // still navigates or shows the toast.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Runs off the main thread because the web service call blocks.
         */
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getImageSize(strProfile);
            return result;
        }
        protected void onPostExecute(String result) {
            // dismiss the dialog
            pDialog.dismiss();
            // The match ignores case, so "success" also passes; the reply text is shown to the
            // user as the error message.
            if(result.equalsIgnoreCase("Success"))
            {
                // Mirrors the targets the next handler uses when no image is set: students go to
                // Signup3Activity, every other category to Signup2Activity.
                if(categorySignup.equalsIgnoreCase("add_student"))
                {
                    Intent loginIntent = new Intent(Signup1Activity.this, Signup3Activity.class);
                    startActivity(loginIntent);
                }else{
                    Intent loginIntent = new Intent(Signup1Activity.this, Signup2Activity.class);
                    startActivity(loginIntent);
                }

            }else{
                Toast.makeText(Signup1Activity.this, result, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads qualificationList for the individual form and hands it over in onPostExecute, where
     * the dialog reads the field.
     */
    class GetQualificationList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        /**
         * Filled on the background thread and published only in onPostExecute, so dialogs never
         * see a half-built list.
         */
        ArrayList<Qualification> loadedList;

        public GetQualificationList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup1Activity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getQualificationDetails();
            System.out.println("Qualification List" + result);
            loadedList = new ArrayList<Qualification>();
            System.out.println("Result Qualification List ::" + result);
            try {

                // A reply of exactly "null" leaves the list empty. Otherwise each array element
                // must have string fields "id" and "name".
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        Qualification objQua = new Qualification();
                        objQua.setQuaid(json_data.getString("id"));
                        objQua.setQuaname(json_data.getString("name"));
                        loadedList.add(objQua);

                    }
                    System.out.println("Qualification List Size ::+"+loadedList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Assigned on the main thread, so the qualification picker opened afterwards sees the
            // whole list.
            qualificationList = loadedList;
        }
    }
    /**
     * Loads collegeDetailsList for the college and student sections; showCollegeDialog reads it
     * once onPostExecute has assigned it.
     */
    class GetCollegeList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        ArrayList<College> loadedList;

        public GetCollegeList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup1Activity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getCollegeDetails();
            System.out.println("College List" + result);
            loadedList = new ArrayList<College>();
            System.out.println("Result College List ::" + result);
            try {

                // A reply of exactly "null" leaves the list empty; each element supplies "id" and
                // "name".
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        College objCol = new College();
                        objCol.setCollegeid(json_data.getString("id"));
                        objCol.setCollegename(json_data.getString("name"));
                        loadedList.add(objCol);

                    }
                    System.out.println("College List Size ::+"+loadedList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // The swap happens on the main thread; a college dialog that is already open keeps its
            // old rows.
            collegeDetailsList = loadedList;
        }
    }

    /**
     * Loads associationDetailsList for the association section, with the synthetic "Others" entry
     * put first.
     */
    class GetAssociationList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        ArrayList<Association> loadedList;

        public GetAssociationList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup1Activity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getAssociationDetails();
            System.out.println("Association List" + result);
            loadedList = new ArrayList<Association>();
            // Added before parsing, so "Others" is always row 0 with id "0", even when the reply
            // is "null" or fails to parse. The association branch of the next handler relies on
            // this id.
            Association objAss = new Association();
            objAss.setAssid("0");
            objAss.setAssname("Others");
            loadedList.add(objAss);
            System.out.println("Result Association List ::" + result);
            try {

                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        Association objAss1 = new Association();
                        objAss1.setAssid(json_data.getString("id"));
                        objAss1.setAssname(json_data.getString("name"));
                        loadedList.add(objAss1);

                    }
                    System.out.println("Association List Size ::+"+loadedList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Published on the main thread for showAssociationDialog.
            associationDetailsList = loadedList;
        }
    }


    /**
     * Loads preferredDetailsList, which the preferred and practice dialogs and every select-all
     * checkbox read, for every category.
     */
    class GetPreferredList extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        ArrayList<Preferredfield> loadedList;
        /**
         * Set only by a JSON parse error; a "null" reply yields an empty list without the toast.
         */
        boolean loadFailed = false;

        public GetPreferredList() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup1Activity.this);
            pDialog.setMessage("Loading Please wait...");
            pDialog.setIndeterminate(true);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            webservice ws = new webservice();
            result = ws.getPreferredDetails();
            System.out.println("Preferred List" + result);
            loadedList = new ArrayList<Preferredfield>();
            System.out.println("Result Preferred List ::" + result);
            try {

                // A reply of exactly "null" skips parsing; each element supplies "id" and "name".
                if (!result.equals("null")) {
                    JSONArray jArray = new JSONArray(result);
                    System.out.println("Length ::" + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject json_data = jArray.getJSONObject(i);
                        Preferredfield objPreferred = new Preferredfield();
                        objPreferred.setPreferredid(json_data.getString("id"));
                        objPreferred.setPreferredname(json_data.getString("name"));
                        loadedList.add(objPreferred);

                    }
                    System.out.println("Event List Size ::+"+loadedList.size());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                loadFailed = true;
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            // Published even after a parse error, so any entries read before the error are still
            // offered.
            preferredDetailsList = loadedList;
            if (loadFailed) {
                Toast.makeText(Signup1Activity.this, "Could not load preferred fields", Toast.LENGTH_LONG).show();
            }
        }
    }
}
