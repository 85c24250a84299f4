/*
 * Drives the sign-up and password-recovery screens in Robolectric against the backend Host
 * provides, and checks the toasts, the screens that open and what the home drawer finally shows.
 * kind opens the log-in screen, then the sign-up chooser, and hands back the intent for the first
 * form. open builds whatever activity an intent names and waits on Host.idle, and next taps a view
 * and opens the screen that tap started. signUp and logIn finish the flow, and type, select and
 * pick fill text fields, spinners and picker dialogs. Steps must run in screen order, because each
 * cast below assumes the screen the previous tap started.
 */
package com.app.drjr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Signing up from the log-in screen, then logging in as the new user; recovering a password. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    @Before
    public void setUp() {
        // Every test needs the backend before any screen opens; the returned backend itself is not
        // kept here.
        Host.backend();
    }

    @Test
    public void individualSignsUpThroughTheLocationStepThenLogsInWithTheNameEntered() {
        // The cast to Signup1Activity fails with a ClassCastException if the chooser starts any
        // other screen for the individual kind.
        Signup1Activity form = (Signup1Activity) open(kind(R.id.radioIndividual));
        select(form, R.id.spinner, 1);
        type(form, R.id.editFirstname, "Ravi");
        type(form, R.id.editLastname, "Pillai");
        // Two positions check two rows in the qualification dialog, so the multi-choice list sends
        // more than one entry.
        pick(form, R.id.editQualification, 0, 2);
        pick(form, R.id.editPreferred, 0);
        pick(form, R.id.editPractice, 0);
        // For an individual, Next leads to Signup2Activity, the location step, before the account
        // step.
        Signup2Activity location = (Signup2Activity) next(form, R.id.imageNext);
        // State is chosen before city, and select idles after each, so the city spinner can be
        // filled for the chosen state before position 1 is taken.
        select(location, R.id.spinnerstate, 1);
        select(location, R.id.spinnercity, 1);
        type(location, R.id.editAddress, "4 Beach Road");
        Signup3Activity account = (Signup3Activity) next(location, R.id.imageNext);
        type(account, R.id.editMedNo, "TCMC 9000");
        type(account, R.id.editPhn, "9847000099");
        // signUp always uses the password Secret123, which logIn also types, so the same e-mail
        // both registers and logs in.
        assertEquals("Dr. Ravi Pillai", logIn(signUp(account, "ravi@example.com"), "ravi@example.com"));
    }

    @Test
    public void studentWithAPhotoSkipsTheLocationStepThenLogsInWithTheNameAndPhoto() throws Exception {
        Signup1Activity form = student();
        // A real 40 by 30 PNG gives the form genuine image bytes to read and upload.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        // The shadow content resolver serves those bytes at uri, as a gallery's content URI would.
        shadowOf(form.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        form.findViewById(R.id.imgCamera).performClick();
        // The camera tap starts an activity for result; handing its own intent back with RESULT_OK
        // and the uri as data completes the choice of picture.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));

        Signup3Activity account = (Signup3Activity) next(form, R.id.imageNext);
        assertEquals("Mr. Anu", logIn(signUp(account, "anu@example.com"), "anu@example.com"));
        String userid = account.getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("USERID", "");
        // getUserHeaderInfo answers with a one-row JSON array whose UserImage is the backend URL
        // under /image/user/ for this user id.
        String image = new JSONArray(Host.call("getUserHeaderInfo", "userid", userid)).getJSONObject(0).getString("UserImage");
        try (InputStream in = new URL(image).openStream()) {
            String sent = account.getSharedPreferences("Preference", Context.MODE_PRIVATE).getString("PROFILEIMAGE", "");
            // The bytes served at that URL must equal the Base64 picture the app kept under
            // PROFILEIMAGE, so the upload reached the backend unchanged.
            assertArrayEquals(Base64.decode(sent, Base64.DEFAULT), in.readAllBytes());
        }
    }

    @Test
    public void accountStepRefusesAWeakPasswordADifferentConfirmationAndARegisteredEmail() {
        Signup3Activity account = (Signup3Activity) next(student(), R.id.imageNext);
        // Each pair is a password and the toast it must produce, and the confirmation is always
        // Secret123. "secret123" has no upper case and fails the strength rule. "Secret12" passes
        // that rule but differs from the confirmation.
        for (String[] refused : new String[][]{
                {"secret123", "Password should contain atleast one upper case, one lower case and one number"},
                {"Secret12", "Password and Confirm Password should be same"}}) {
            type(account, R.id.editEmail, "anu@example.com");
            type(account, R.id.editPass, refused[0]);
            type(account, R.id.editCPass, "Secret123");
            account.findViewById(R.id.imageNext).performClick();
            Host.idle();
            assertEquals(refused[1], ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity being null means the tap started nothing, so the account step
            // stayed open.
            assertNull(shadowOf(account).getNextStartedActivity());
        }
        // The first sign-up with this e-mail succeeds and its started intent is consumed by next.
        // The fields still hold the same values, so tapping Done again resubmits an e-mail that is
        // now registered.
        signUp(account, "anu@example.com");
        account.findViewById(R.id.imageNext).performClick();
        Host.idle();
        assertEquals("Email already exists", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordTellsAnUnknownEmailFromAKnownOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textForgot).performClick();
        ForgotActivity forgot = (ForgotActivity) open(shadowOf(login).getNextStartedActivity());
        type(forgot, R.id.editUser, "nobody@example.com");
        forgot.findViewById(R.id.imageSignin).performClick();
        Host.idle();
        // The second address is expected to be an account the backend already holds.
        assertEquals("Email Address does not exist", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.editUser, "college@example.com");
        forgot.findViewById(R.id.imageSignin).performClick();
        Host.idle();
        assertEquals("Please check your Email for instruction", ShadowToast.getTextOfLatestToast());
    }

    /** Signup1 of a student, filled in: Mr. Anu, female, MBBS, a college and a field from the pickers. */
    static Signup1Activity student() {
        // The student radio leads to the student form of Signup1Activity.
        Signup1Activity form = (Signup1Activity) open(kind(R.id.radioStudent));
        select(form, R.id.spinnerpreStudent, 1);
        type(form, R.id.editFirstnameStu, "Anu");
        select(form, R.id.spinnerGenderStu, 2);
        select(form, R.id.spinnerDegreeStu, 1);
        pick(form, R.id.editCollegeStu, 1);
        pick(form, R.id.editPreferredStu, 1);
        return form;
    }

    /** Opens the sign-up from the log-in screen and chooses the kind; returns Signup1's intent. */
    static Intent kind(int radio) {
        // A fresh log-in screen is built on every call, so each sign-up starts from the app's
        // entry point.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textSignup).performClick();
        SignupActivity signup = (SignupActivity) open(shadowOf(login).getNextStartedActivity());
        signup.findViewById(radio).performClick();
        signup.findViewById(R.id.imageNext).performClick();
        // The intent is returned unopened so each caller can open and cast it itself.
        return shadowOf(signup).getNextStartedActivity();
    }

    /** Types the account step's e-mail and password twice, taps Done and returns the thank-you screen. */
    static SuccessRegisterActivity signUp(Signup3Activity account, String email) {
        type(account, R.id.editEmail, email);
        type(account, R.id.editPass, "Secret123");
        type(account, R.id.editCPass, "Secret123");
        SuccessRegisterActivity success = (SuccessRegisterActivity) next(account, R.id.imageNext);
        // The toast is read after next has idled, so the registration reply has already been
        // handled.
        assertEquals("Registration Success", ShadowToast.getTextOfLatestToast());
        return success;
    }

    /**
     * From the thank-you screen back to log in (its toolbar arrow), logs in and returns the name
     * the home screen's drawer header shows.
     */
    static String logIn(SuccessRegisterActivity success, String email) {
        Toolbar toolbar = (Toolbar) success.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is found by type, as an ImageButton child, and every such
        // child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        LoginActivity login = (LoginActivity) open(shadowOf(success).getNextStartedActivity());
        LoginTest.logIn(login, email, "Secret123");
        EventUserActivity home = (EventUserActivity) open(shadowOf(login).getNextStartedActivity());
        ListView drawer = (ListView) home.findViewById(R.id.left_drawer);
        // Row 0 of the drawer adapter is the header; it is built with getView directly, so no
        // layout pass is needed.
        View header = drawer.getAdapter().getView(0, null, drawer);
        return ((TextView) header.findViewById(R.id.textUser)).getText().toString();
    }

    static Activity open(Intent intent) {
        try {
            // asSubclass throws a ClassCastException if the named class is not an Activity, and
            // setup takes the activity through create, start and resume.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Idling lets the calls the screen makes on startup finish before callers touch its
            // views.
            Host.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // The checked exception is wrapped in an unchecked one, so helpers and tests need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view, waits, and opens the screen it starts. */
    static Activity next(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            // The error carries the latest toast, so a refused step reports the validation message
            // that kept it open.
            throw new AssertionError("nothing opened; toast: " + ShadowToast.getTextOfLatestToast());
        }
        return open(intent);
    }

    /**
     * Only setText is used; no focus change or key events reach the field.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Idling after a selection lets listeners that load dependent lists, such as the cities of
        // a state, finish.
        Host.idle();
    }

    /** Taps a picker field and checks the rows at the positions in its dialog's list. */
    static void pick(Activity activity, int field, int... positions) {
        activity.findViewById(field).performClick();
        // The latest dialog is the one the field's click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.list);
        for (int position : positions) {
            list.setItemChecked(position, true);
        }
        // OK reads the rows checked above, so positions must be checked before this tap.
        dialog.findViewById(R.id.okbutton).performClick();
    }
}
