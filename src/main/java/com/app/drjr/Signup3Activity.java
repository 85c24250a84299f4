/*
 * Finishes a multi-step sign-up by collecting login details (email, password, confirmation, and
 * for some account types phone, current position and medical number) and sending them together
 * with profile values saved in the "Preference" file. The stored ACTION value picks the account
 * type, which decides which inputs are hidden in onCreate and which of six AsyncTasks the done
 * button starts. Each task copies its values through its constructor, shows a progress dialog,
 * calls one webservice method on a background thread, toasts the reply, and opens
 * SuccessRegisterActivity when the reply contains "Success". The preferences file is the shared
 * state: the activity reads it at creation for the type and again at every tap for the values.
 */
package com.app.drjr;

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
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.drjr.Webservice.webservice;
import com.app.drjr.customview.CustomFont;

/**
 * Holds the form views and per-tap copies of every value sent; the string fields are refilled from
 * the views and preferences on each tap of the done image, so a task always gets the input as it
 * was at that tap.
 */
public class Signup3Activity extends AppCompatActivity {
    /**
     * Inputs whose visibility depends on categorySignup; hidden inputs are still read on submit,
     * and their text is passed to a task only where that type's constructor takes it.
     */
    EditText editCurrentPos,editEmail, editPass, editCPass, editPhn;
    EditText editMedNo;
    ImageView imageDone;
    /**
     * Text taken from the inputs at submit time; compared against "" for the mandatory checks.
     */
    String strCurrentPos,strMedNo, strEmail, strPass, strCPass, strPhn;
    /**
     * Filled from EncodedImage when that text is non-empty; the tasks are handed the Base64
     * string, not this array.
     */
    byte[] imagebyteArray;
    /**
     * Base64 text of the profile image from the PROFILEIMAGE key, or "" when the key is absent.
     */
    String EncodedImage;
    CustomFont objCustom;
    SharedPreferences sharedpreferences;
    /**
     * Account type read once in onCreate; matched case-insensitively against add_individual,
     * add_assoc, add_hospital, add_college, add_student and add_other to choose hidden fields and
     * the task to run.
     */
    String categorySignup;
    /**
     * Profile values read from preferences at submit time; strAssoci starts as "" so it is
     * non-null even before the association branch assigns it.
     */
    String strPrefix ,strFirstname,strMiddlename,strLastname,strQualification,strAddQua,
            strPreferred,strPractice,strGender,strselectedState,strselectedCity,strAddress,strAction,strAssoci="",strZone,strWeb,strOfficeno,strPreferredAsso;
    /**
     * Filled only by the add_other and add_hospital branches respectively.
     */
    String strOrgname,strcontactperson,strAddressOther,strHosname,strHosWeb,strPreferredHos;
    /**
     * Filled by the add_college branch, and strCollege also by add_student.
     */
    String strCollege,strPreferredCol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup3);
        // Every value sent besides the typed ones comes from this file; each read below supplies
        // "" as the default, so a missing key is sent as an empty string.
        sharedpreferences = getSharedPreferences("Preference",  Context.MODE_PRIVATE);
        // With no ACTION stored this is "", which matches none of the types: every input stays
        // visible and tapping done starts no task and shows no message.
        categorySignup=sharedpreferences.getString("ACTION","");
        // HTML fragment appended to each hint; Html.fromHtml renders it so a hint like "Email *"
        // shows a red asterisk marking a required field.
        final String star ="<font color='#EE0000'>*</font>";
        objCustom = new CustomFont();
        editCurrentPos = (EditText) findViewById(R.id.editCurrentPos);
        editMedNo = (EditText) findViewById(R.id.editMedNo);
        editEmail = (EditText) findViewById(R.id.editEmail);
        editPass = (EditText) findViewById(R.id.editPass);
        editCPass = (EditText) findViewById(R.id.editCPass);
        editPhn = (EditText) findViewById(R.id.editPhn);
        String currentpos = getResources().getString(R.string.currentposition);
        String medno = getResources().getString(R.string.medno);
        String email = getResources().getString(R.string.email);
        String pass = getResources().getString(R.string.password);
        String cpass = getResources().getString(R.string.cpassword);
        String phn = getResources().getString(R.string.phone);

        // Hints are styled Spanned text, so the asterisk colour survives; plain concatenation
        // without fromHtml would show the raw tags.
        editCurrentPos.setHint(Html.fromHtml(currentpos + " " + star));
        editMedNo.setHint(Html.fromHtml(medno + " " + star));
        editEmail.setHint(Html.fromHtml(email + " " + star));
        editPass.setHint(Html.fromHtml(pass + " " + star));
        editCPass.setHint(Html.fromHtml(cpass + " " + star));
        editPhn.setHint(Html.fromHtml(phn + " " + star));
        // The done control is the ImageView with id imageNext; its click listener below drives the
        // whole submit path.
        imageDone = (ImageView) findViewById(R.id.imageNext);
        // Applies the app's custom typeface to each input; the application context is passed, not
        // the activity.
        objCustom.setCustomFont(getApplicationContext(), editCurrentPos);
        objCustom.setCustomFont(getApplicationContext(), editMedNo);
        objCustom.setCustomFont(getApplicationContext(), editEmail);
        objCustom.setCustomFont(getApplicationContext(), editPass);
        objCustom.setCustomFont(getApplicationContext(), editCPass);
        objCustom.setCustomFont(getApplicationContext(), editPhn);

        // Individual accounts keep all six inputs; every other known type hides current position
        // and medical number, and association and student accounts also hide phone. An
        // unrecognised type hides nothing.
        if(!categorySignup.equalsIgnoreCase("add_individual")){
            if(categorySignup.equalsIgnoreCase("add_assoc")){
                editCurrentPos.setVisibility(View.GONE);
                editMedNo.setVisibility(View.GONE);
                editPhn.setVisibility(View.GONE);
            }else if(categorySignup.equalsIgnoreCase("add_hospital")){
                editCurrentPos.setVisibility(View.GONE);
                editMedNo.setVisibility(View.GONE);
            }else if(categorySignup.equalsIgnoreCase("add_college")){
                editCurrentPos.setVisibility(View.GONE);
                editMedNo.setVisibility(View.GONE);
            }else if(categorySignup.equalsIgnoreCase("add_student")){
                editCurrentPos.setVisibility(View.GONE);
                editMedNo.setVisibility(View.GONE);
                editPhn.setVisibility(View.GONE);
            }else if(categorySignup.equalsIgnoreCase("add_other")){
                editCurrentPos.setVisibility(View.GONE);
                editMedNo.setVisibility(View.GONE);
            }
        }
        // The toolbar is installed as the action bar before configuration; the block below sets it
        // again after changing its title and icon.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);
        // Configuration runs only when the layout has a view with this id; the built-in title is
        // cleared so only the custom toolbar_title text is shown.
        if (toolbar1 != null) {
            toolbar1.setTitle("");
            toolbar1.setNavigationIcon(R.drawable.icon_previous);
            toolbar1.showOverflowMenu();
            // The toolbar must contain a TextView with id toolbar_title, since setText is called
            // on it without a null check.
            TextView textView = (TextView) toolbar1.findViewById(R.id.toolbar_title);
            textView.setText("Account Settings");
            setSupportActionBar(toolbar1);

            toolbar1.setTitleTextColor(Color.WHITE);
            // The navigation icon behaves exactly like the system back button.
            toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }
        // On each tap: read inputs and stored values, then run checks in a fixed order (mandatory
        // fields, email format, password rule, password match); the first failing check shows one
        // toast and stops, and only when all pass is a task started.
        imageDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EditText text is compared to "" later, so a field holding only spaces, such as "
                // " for the medical number, counts as filled.
                strCurrentPos = editCurrentPos.getText().toString();
                strMedNo = editMedNo.getText().toString();
                strEmail = editEmail.getText().toString();
                strPass = editPass.getText().toString();
                strCPass = editCPass.getText().toString();
                strPhn = editPhn.getText().toString();
                // Values common to several types are read for every tap; some branches below read
                // the same keys again.
                strPrefix=sharedpreferences.getString("PREFIX","");
                strFirstname=sharedpreferences.getString("FIRSTNAME","");
                strMiddlename=sharedpreferences.getString("MIDDLENAME","");
                strLastname=sharedpreferences.getString("LASTNAME","");
                strGender=sharedpreferences.getString("GENDER","");
                strAddQua=sharedpreferences.getString("ADDQUA","");
                strQualification=sharedpreferences.getString("QUALIFICATION","");
                strPreferred=sharedpreferences.getString("PREFERRED","");
                strPractice=sharedpreferences.getString("PRACTICE","");
                EncodedImage=sharedpreferences.getString("PROFILEIMAGE","");
                strselectedState=sharedpreferences.getString("STATE","");
                strselectedCity=sharedpreferences.getString("CITY","");
                strAddress=sharedpreferences.getString("ADDRESS","");
                // Read from the same ACTION key as categorySignup, so it normally equals the type
                // chosen in onCreate; it is what gets sent to the server.
                strAction=sharedpreferences.getString("ACTION","");

                // Decoding is skipped for an empty string; malformed Base64 makes Base64.decode
                // throw IllegalArgumentException here on the UI thread.
                if(!EncodedImage.equalsIgnoreCase("")){
                    imagebyteArray = Base64.decode(EncodedImage, Base64.DEFAULT);
                }

                // Individual accounts require medical number, email, password, confirmation and
                // phone; current position is sent but not among the checked fields.
                if(categorySignup.equalsIgnoreCase("add_individual")){
                    // equalsIgnoreCase("") is true only for an empty string, so each test is an
                    // emptiness check.
                    if(strMedNo.equalsIgnoreCase("")||strEmail.equalsIgnoreCase("")||strPass.equalsIgnoreCase("")||strCPass.equalsIgnoreCase("")||strPhn.equalsIgnoreCase("")){
                        Toast.makeText(getApplicationContext(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                    else if(!isValidEmail(strEmail)){
                        Toast.makeText(getApplicationContext(),"Please enter valid email address",Toast.LENGTH_LONG).show();
                    }else if(!isValidPassword(strPass)){
                        Toast.makeText(getApplicationContext(),"Password should contain atleast one upper case, one lower case and one number",Toast.LENGTH_LONG).show();
                    }else if(!strPass.equals(strCPass)){
                        Toast.makeText(getApplicationContext(),"Password and Confirm Password should be same",Toast.LENGTH_LONG).show();
                    }
                    else{
                        // Twenty strings in the constructor's parameter order (gender comes before
                        // the two qualification values); since all are String, a swapped pair
                        // still compiles and silently sends the wrong values.
                        new CreateRegister(strPrefix,strFirstname,strMiddlename,strLastname,strGender,strAddQua,strQualification,strPreferred,strPractice,EncodedImage,strselectedState,strselectedCity,strAddress,strCurrentPos,strMedNo,strEmail, strPass, strCPass,strPhn, strAction).execute();
                    }
                }else if(categorySignup.equalsIgnoreCase("add_assoc")){
                    // Association-specific keys; PREFERRED is the same key the other branches read
                    // into their own preferred fields.
                    strAssoci=sharedpreferences.getString("ASSOCIATION","");
                    strZone=sharedpreferences.getString("ZONE","");
                    strWeb=sharedpreferences.getString("WEB","");
                    strOfficeno=sharedpreferences.getString("OFFICENO","");
                    strPreferredAsso=sharedpreferences.getString("PREFERRED","");
                    EncodedImage=sharedpreferences.getString("PROFILEIMAGE","");
                    // Associations require only email, password and confirmation; phone is hidden
                    // for this type and is not passed to the task.
                    if(strEmail.equalsIgnoreCase("")||strPass.equalsIgnoreCase("")||strCPass.equalsIgnoreCase("")){
                        Toast.makeText(getApplicationContext(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                    else if(!isValidEmail(strEmail)){
                        Toast.makeText(getApplicationContext(),"Please enter valid email address",Toast.LENGTH_LONG).show();
                    }else if(!isValidPassword(strPass)){
                        Toast.makeText(getApplicationContext(),"Password should contain atleast one upper case, one lower case and one number",Toast.LENGTH_LONG).show();
                    }else if(!strPass.equals(strCPass)){
                        Toast.makeText(getApplicationContext(),"Password and Confirm Password should be same",Toast.LENGTH_LONG).show();
                    }
                    else{
                        // Thirteen arguments; here EncodedImage comes after the passwords, unlike
                        // the hospital and college tasks where it precedes state.
                        new CreateRegisterAssociation(strAssoci,strZone,strWeb,strOfficeno,strPreferredAsso,strselectedState,strselectedCity,strAddress,strEmail, strPass, strCPass,EncodedImage, strAction).execute();
                    }
                }else if(categorySignup.equalsIgnoreCase("add_hospital")){
                    // WEB is the same key the association branch reads, so both types take their
                    // website from one stored value.
                    strHosname=sharedpreferences.getString("HOSPITALNAME","");
                    strHosWeb=sharedpreferences.getString("WEB","");
                    strPreferredHos=sharedpreferences.getString("PREFERRED","");
                    EncodedImage=sharedpreferences.getString("PROFILEIMAGE","");
                    // Hospital sign-up sends the phone but does not require it; an empty phone
                    // reaches the server as "".
                    if(strEmail.equalsIgnoreCase("")||strPass.equalsIgnoreCase("")||strCPass.equalsIgnoreCase("")){
                        Toast.makeText(getApplicationContext(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                    else if(!isValidEmail(strEmail)){
                        Toast.makeText(getApplicationContext(),"Please enter valid email address",Toast.LENGTH_LONG).show();
                    }else if(!isValidPassword(strPass)){
                        Toast.makeText(getApplicationContext(),"Password should contain atleast one upper case, one lower case and one number",Toast.LENGTH_LONG).show();
                    }else if(!strPass.equals(strCPass)){
                        Toast.makeText(getApplicationContext(),"Password and Confirm Password should be same",Toast.LENGTH_LONG).show();
                    }
                    else{
                        // Twelve arguments in the hospital constructor's order, with the image
                        // right after the preferred value.
                        new CreateRegisterHospital(strHosname,strHosWeb,strPreferredHos,EncodedImage,strselectedState,strselectedCity,strAddress,strEmail, strPass,strCPass, strPhn, strAction).execute();
                    }
                }else if(categorySignup.equalsIgnoreCase("add_college")){
                    // College reads COLLEGE and PREFERRED; state, city and address come from the
                    // common reads above.
                    strCollege=sharedpreferences.getString("COLLEGE","");
                    strPreferredCol=sharedpreferences.getString("PREFERRED","");
                    EncodedImage=sharedpreferences.getString("PROFILEIMAGE","");
                    // College and other accounts require the phone as well as email and both
                    // passwords.
                    if(strEmail.equalsIgnoreCase("")||strPass.equalsIgnoreCase("")||strCPass.equalsIgnoreCase("")||strPhn.equalsIgnoreCase("")){
                        Toast.makeText(getApplicationContext(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                    else if(!isValidEmail(strEmail)){
                        Toast.makeText(getApplicationContext(),"Please enter valid email address",Toast.LENGTH_LONG).show();
                    }else if(!isValidPassword(strPass)){
                        Toast.makeText(getApplicationContext(),"Password should contain atleast one upper case, one lower case and one number",Toast.LENGTH_LONG).show();
                    }else if(!strPass.equals(strCPass)){
                        Toast.makeText(getApplicationContext(),"Password and Confirm Password should be same",Toast.LENGTH_LONG).show();
                    }else{
                        // Eleven arguments in the college constructor's order.
                        new CreateRegisterCollege(strCollege,strPreferredCol,EncodedImage,strselectedState,strselectedCity,strAddress,strEmail, strPass, strCPass,strPhn, strAction).execute();
                    }
                }else if(categorySignup.equalsIgnoreCase("add_student")){
                    // Name keys are read again here; they hold the same values as the common reads
                    // above unless preferences changed in between.
                    strPrefix=sharedpreferences.getString("PREFIX","");
                    strFirstname=sharedpreferences.getString("FIRSTNAME","");
                    strMiddlename=sharedpreferences.getString("MIDDLENAME","");
                    strLastname=sharedpreferences.getString("LASTNAME","");
                    strGender=sharedpreferences.getString("GENDER","");
                    // Degree is a local variable, read only for students.
                    String strDegree=sharedpreferences.getString("DEGREE","");
                    strCollege=sharedpreferences.getString("COLLEGE","");
                    strPreferred=sharedpreferences.getString("PREFERRED","");
                    EncodedImage=sharedpreferences.getString("PROFILEIMAGE","");
                    // Student phone is hidden and is not passed to the task.
                    if(strEmail.equalsIgnoreCase("")||strPass.equalsIgnoreCase("")||strCPass.equalsIgnoreCase("")){
                        Toast.makeText(getApplicationContext(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                    else if(!isValidEmail(strEmail)){
                        Toast.makeText(getApplicationContext(),"Please enter valid email address",Toast.LENGTH_LONG).show();
                    }else if(!isValidPassword(strPass)){
                        Toast.makeText(getApplicationContext(),"Password should contain atleast one upper case, one lower case and one number",Toast.LENGTH_LONG).show();
                    }else if(!strPass.equals(strCPass)){
                        Toast.makeText(getApplicationContext(),"Password and Confirm Password should be same",Toast.LENGTH_LONG).show();
                    }
                    else{
                        // Thirteen arguments; students send no state, city or address.
                        new CreateRegisterStudent(strPrefix,strFirstname,strMiddlename,strLastname,strGender,strDegree,strCollege,strPreferred,EncodedImage,strEmail, strPass, strCPass, strAction).execute();
                    }
                }else if(categorySignup.equalsIgnoreCase("add_other")){
                    // Organisation-specific keys; ADDRESS is read here into strAddressOther and
                    // earlier into strAddress, so the same text is sent in two arguments.
                    strOrgname=sharedpreferences.getString("ORGNAME","");
                    strcontactperson=sharedpreferences.getString("CONTACTPERSON","");
                    strAddressOther=sharedpreferences.getString("ADDRESS","");
                    strGender=sharedpreferences.getString("GENDER","");
                    EncodedImage=sharedpreferences.getString("PROFILEIMAGE","");
                    // Same four mandatory fields as the college branch.
                    if(strEmail.equalsIgnoreCase("")||strPass.equalsIgnoreCase("")||strCPass.equalsIgnoreCase("")||strPhn.equalsIgnoreCase("")){
                        Toast.makeText(getApplicationContext(),"Please enter all mandatory fields",Toast.LENGTH_LONG).show();
                    }
                    else if(!isValidEmail(strEmail)){
                        Toast.makeText(getApplicationContext(),"Please enter valid email address",Toast.LENGTH_LONG).show();
                    }else if(!isValidPassword(strPass)){
                        Toast.makeText(getApplicationContext(),"Password should contain atleast one upper case, one lower case and one number",Toast.LENGTH_LONG).show();
                    }else if(!strPass.equals(strCPass)){
                        Toast.makeText(getApplicationContext(),"Password and Confirm Password should be same",Toast.LENGTH_LONG).show();
                    }
                    else{
                        // Thirteen arguments in the CreateRegisterOther constructor's order.
                        new CreateRegisterOther(strOrgname,strcontactperson,strAddressOther,strGender,EncodedImage,strselectedState,strselectedCity,strAddress,strEmail, strPass,strCPass, strPhn, strAction).execute();
                    }
                }

            }
        });

    }

    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Returns false for null; String.matches requires the pattern to cover the entire password.
     */
    public final static boolean isValidPassword(String target) {
        if (target == null) {
            return false;
        } else {
            // at least one digit, one lower case and one upper case letter, no whitespace, 8+ characters
            String pattern = "(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}";
            // The match is computed twice, once for this log line and once for the result;
            // printing does not change the outcome.
            System.out.println(target.matches(pattern));
            return target.matches(pattern);
        }
    }

    /**
     * Runs the individual sign-up: onPreExecute and onPostExecute run on the UI thread,
     * doInBackground on a worker thread; execute() is called with no arguments, so all input
     * arrives through the constructor.
     */
    class CreateRegister extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        /**
         * Holds the webservice reply; onPostExecute receives the same value through its parameter.
         */
        String result;
        String strPrefix ,strFirstname,strMiddlename,strLastname,strQualification,strAddQua,
                strPreferred,strPractice,strGender,strselectedState,strselectedCity,strAddress,strAction;
        String EncodedImage;
        String strCurrentPos, strMedNo, strEmail, strPass, strCPass, strPhn;
        byte[] imagebyteArray;

        /**
         * Copies all twenty values so later taps that refill the activity's fields cannot change
         * what this task sends.
         */
        public CreateRegister(String strPrefix ,String strFirstname,String strMiddlename,String strLastname,String strGender,String strAddQua,String strQualification,String strPreferred
                ,String strPractice,String EncodedImage,String strselectedState,String strselectedCity,String strAddress,String strCurrentPos, String strMedNo, String strEmail, String strPass, String strCPass, String strPhn, String strAction) {
            this.strPrefix = strPrefix;
            this.strFirstname = strFirstname;
            this.strMiddlename=strMiddlename;
            this.strLastname=strLastname;
            this.strQualification=strQualification;
            this.strAddQua=strAddQua;
            this.strPreferred=strPreferred;
            this.strPractice=strPractice;
            this.strGender=strGender;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.EncodedImage=EncodedImage;
            this.strCurrentPos=strCurrentPos;
            this.strMedNo=strMedNo;
            this.strEmail=strEmail;
            this.strPass=strPass;
            this.strCPass=strCPass;
            this.strPhn=strPhn;
            this.strAction=strAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup3Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        /**
         * Runs off the main thread, so it must not touch views; the reply string is returned
         * unchanged for onPostExecute.
         */
        protected String doInBackground(String... args)  {
            webservice w = new webservice();
            result = w.createRegister(strPrefix,strFirstname,strMiddlename,strLastname,strGender,strAddQua,strQualification,strPreferred,strPractice,EncodedImage,strselectedState,strselectedCity,strAddress,strCurrentPos,strMedNo,strEmail, strPass, strCPass, strPhn, strAction);
            System.out.println("********************** Success Register ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Toast.makeText(getApplicationContext(),result, Toast.LENGTH_LONG).show();
            if(result.contains("Success")){
                Intent i=new Intent(Signup3Activity.this,SuccessRegisterActivity.class);
                // This activity is not finished, so pressing back on the success screen returns to
                // this form.
                startActivity(i);
            }
        }
    }

    /**
     * Association sign-up task; same lifecycle as CreateRegister, differing only in the values
     * copied and the webservice method called.
     */
    class CreateRegisterAssociation extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        String strAssoci,strZone,strWeb,strOfficeno,strPreferredAsso,strselectedState,strselectedCity,strAddress,strAction,EncodedImage;
        String strEmail, strPass, strCPass;
        byte[] imagebyteArray;

        /**
         * No phone parameter; EncodedImage is twelfth, just before strAction.
         */
        public CreateRegisterAssociation(String strAssoci,String strZone,String strWeb,String strOfficeno,String strPreferredAsso,String strselectedState,String strselectedCity,String strAddress,String strEmail, String strPass, String strCPass,String EncodedImage, String strAction) {
            this.strAssoci = strAssoci;
            this.strZone = strZone;
            this.strWeb=strWeb;
            this.strOfficeno=strOfficeno;
            this.strPreferredAsso=strPreferredAsso;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.EncodedImage=EncodedImage;
            this.strEmail=strEmail;
            this.strPass=strPass;
            this.strCPass=strCPass;
            this.strAction=strAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup3Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        /**
         * Worker-thread call to the association endpoint with the copied values.
         */
        protected String doInBackground(String... args)  {
            webservice w = new webservice();
            // Argument order must match createRegisterAssociation, which mirrors this
            // constructor's order.
            result = w.createRegisterAssociation(strAssoci,strZone,strWeb,strOfficeno,strPreferredAsso,strselectedState,strselectedCity,strAddress,strEmail, strPass, strCPass,EncodedImage, strAction);
            System.out.println("********************** Success Register Association ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses the progress dialog before reacting to the reply.
            pDialog.dismiss();
            Toast.makeText(getApplicationContext(),result, Toast.LENGTH_LONG).show();
            // Same case-sensitive "Success" check as the other tasks.
            if(result.contains("Success")){
                Intent i=new Intent(Signup3Activity.this,SuccessRegisterActivity.class);
                startActivity(i);
            }
        }
    }

    /**
     * Hospital sign-up task; unlike the association task it carries the phone number.
     */
    class CreateRegisterHospital extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        String strHosname,strHosWeb,strPreferredHos,strselectedState,strselectedCity,strAddress,strAction,EncodedImage;
        String strEmail, strPass, strCPass, strPhn;
        byte[] imagebyteArray;

        /**
         * EncodedImage is fourth, right after the preferred value.
         */
        public CreateRegisterHospital(String strHosname,String strHosWeb,String strPreferredHos,String EncodedImage,String strselectedState,String strselectedCity,String strAddress,String strEmail, String strPass, String strCPass, String strPhn,String strAction) {
            this.strHosname = strHosname;
            this.strHosWeb=strHosWeb;
            this.strPreferredHos=strPreferredHos;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.EncodedImage=EncodedImage;
            this.strEmail=strEmail;
            this.strPass=strPass;
            this.strCPass=strCPass;
            this.strPhn=strPhn;
            this.strAction=strAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup3Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args)  {
            webservice w = new webservice();
            // Calls the hospital endpoint with the image fourth and the phone before strAction.
            result = w.createRegisterHospital(strHosname,strHosWeb,strPreferredHos,EncodedImage,strselectedState,strselectedCity,strAddress,strEmail, strPass,strCPass, strPhn,strAction);
            System.out.println("********************** Success Register Hospital ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Toast.makeText(getApplicationContext(),result, Toast.LENGTH_LONG).show();
            // Opens the success screen only on a reply containing "Success"; any other reply just
            // stays as a toast.
            if(result.contains("Success")){
                Intent i=new Intent(Signup3Activity.this,SuccessRegisterActivity.class);
                startActivity(i);
            }
        }
    }

    /**
     * College sign-up task; same lifecycle as the others, with the college name and phone among
     * its values.
     */
    class CreateRegisterCollege extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        String strCollege,strPreferredCol,strselectedState,strselectedCity,strAddress,strAction,EncodedImage;
        String strEmail, strPass, strCPass, strPhn;
        byte[] imagebyteArray;

        /**
         * Eleven values; EncodedImage third, before state, city and address.
         */
        public CreateRegisterCollege(String strCollege,String strPreferredCol,String EncodedImage,String strselectedState,String strselectedCity,String strAddress,String strEmail, String strPass, String strCPass, String strPhn,String strAction) {
            this.strCollege = strCollege;
            this.strPreferredCol=strPreferredCol;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.EncodedImage=EncodedImage;
            this.strEmail=strEmail;
            this.strPass=strPass;
            this.strCPass=strCPass;
            this.strPhn=strPhn;
            this.strAction=strAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup3Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args)  {
            webservice w = new webservice();
            // Calls the college endpoint in the same order as this constructor.
            result = w.createRegisterCollege(strCollege,strPreferredCol,EncodedImage,strselectedState,strselectedCity,strAddress,strEmail, strPass, strCPass, strPhn,strAction);
            System.out.println("********************** Success Register College ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Toast.makeText(getApplicationContext(),result, Toast.LENGTH_LONG).show();
            // Success check shared with the other five tasks.
            if(result.contains("Success")){
                Intent i=new Intent(Signup3Activity.this,SuccessRegisterActivity.class);
                startActivity(i);
            }
        }
    }

    /**
     * Student sign-up task; sends name, gender, degree, college, preferred value, image and login
     * details, but no location or phone.
     */
    class CreateRegisterStudent extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        String strPrefix,strFirstname,strMiddlename,strLastname,strGender,strAddQua,strPhn,strPreferred,strDegree,strCollege,strAction,EncodedImage;
        String strEmail, strPass, strCPass;
        byte[] imagebyteArray;

        /**
         * Thirteen values; strAddQua and strPhn are not among the parameters.
         */
        public CreateRegisterStudent(String strPrefix,String strFirstname,String strMiddlename,String strLastname,String strGender,String strDegree,String strCollege,String strPreferred,String EncodedImage,String strEmail, String strPass, String strCPass,String strAction) {
            this.strPrefix = strPrefix;
            this.strFirstname=strFirstname;
            this.strMiddlename=strMiddlename;
            this.strLastname=strLastname;
            this.strGender=strGender;
            this.strDegree = strDegree;
            this.strCollege = strCollege;
            this.strPreferred = strPreferred;
            this.EncodedImage=EncodedImage;
            this.strEmail=strEmail;
            this.strPass=strPass;
            this.strCPass=strCPass;
            this.strAction=strAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup3Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args)  {
            webservice w = new webservice();
            // Calls the student endpoint with the degree before the college.
            result = w.createRegisterStudent(strPrefix,strFirstname,strMiddlename,strLastname,strGender,strDegree,strCollege,strPreferred,EncodedImage,strEmail, strPass,strCPass,strAction);
            System.out.println("********************** Success Register Student ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Toast.makeText(getApplicationContext(),result, Toast.LENGTH_LONG).show();
            // Same success check and navigation as the other tasks.
            if(result.contains("Success")){
                Intent i=new Intent(Signup3Activity.this,SuccessRegisterActivity.class);
                startActivity(i);
            }
        }
    }

    /**
     * Organisation sign-up task for the add_other type, carrying organisation name, contact
     * person, gender and phone.
     */
    class CreateRegisterOther extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        String result;
        String strOrgname,strcontactperson,strAddressOther,strGender,strselectedState,strselectedCity,strAddress,strAction,EncodedImage;
        String strEmail, strPass, strCPass, strPhn;
        byte[] imagebyteArray;

        /**
         * strAddressOther and strAddress both come from the ADDRESS key in the activity, so they
         * hold the same text.
         */
        public CreateRegisterOther(String strOrgname,String strcontactperson,String strAddressOther,String strGender,String EncodedImage,String strselectedState,String strselectedCity,String strAddress,String strEmail, String strPass, String strCPass, String strPhn,String strAction) {
            this.strOrgname = strOrgname;
            this.strcontactperson=strcontactperson;
            this.strAddressOther=strAddressOther;
            this.strGender=strGender;
            this.strselectedState = strselectedState;
            this.strselectedCity = strselectedCity;
            this.strAddress = strAddress;
            this.EncodedImage=EncodedImage;
            this.strEmail=strEmail;
            this.strPass=strPass;
            this.strCPass=strCPass;
            this.strPhn=strPhn;
            this.strAction=strAction;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Signup3Activity.this);
            pDialog.setMessage("Loading Please wait..");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        protected String doInBackground(String... args)  {
            webservice w = new webservice();
            // The webservice method for this type starts with a capital C, unlike the other five.
            result = w.CreateRegisterOther(strOrgname,strcontactperson,strAddressOther,strGender,EncodedImage,strselectedState,strselectedCity,strAddress,strEmail, strPass,strCPass, strPhn,strAction);
            System.out.println("********************** Success Register Other ******************" + result);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            Toast.makeText(getApplicationContext(),result, Toast.LENGTH_LONG).show();
            // A reply without "Success" leaves the user on this form with the toast as the only
            // feedback.
            if(result.contains("Success")){
                Intent i=new Intent(Signup3Activity.this,SuccessRegisterActivity.class);
                startActivity(i);
            }
        }
    }
}
