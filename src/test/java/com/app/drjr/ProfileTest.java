/*
 * Tests the three tabs of ProfileActivity against Host.backend(). Each test logs in a seeded
 * account with Host.logIn and reads its saved profile back by building the screen again. open()
 * builds the activity and calls settle(), which alternates HomeTest.layout and Host.idle three
 * times. tab() finds a tab's view by its fragment class, which works only once the pager has
 * created that fragment, so show() moves the pager first for later pages. save() taps a tab's next
 * button and requires the success toast; change() fills the password fields and taps next but
 * leaves the toast to its caller.
 */
package com.app.drjr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.drjr.MyAccount.AccountTab3;
import com.app.drjr.MyAccount.BasicInfoTab1;
import com.app.drjr.MyAccount.LocationTab2;
import com.app.drjr.MyAccount.ProfileActivity;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My Account: the basic info, location and account tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        // Only the backend is set up here; each test logs in the account it needs.
        Host.backend();
    }

    @Test
    public void basicInfoAndLocationEditsAreSavedAndShownWhenMyAccountReopens() {
        Host.logIn("individual@example.com");
        ProfileActivity account = open();
        View basic = tab(account, BasicInfoTab1.class);
        ((EditText) basic.findViewById(R.id.editMiddlename)).setText("Kamala");
        // A file that is no picture leaves the picture as it was (on a device no bitmap is read from it).
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Uri file = Uri.parse("content://media/external/images/media/1");
        shadowOf(account.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // imgCamera starts a picker activity; receiveResult returns its result with the registered
        // three-byte file as the data.
        basic.findViewById(R.id.imgCamera).performClick();
        shadowOf(account).receiveResult(shadowOf(account).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));
        // The unreadable file only raises a toast, and the save that follows still has to succeed.
        assertEquals("Unable to read the selected image", ShadowToast.getTextOfLatestToast());
        save(basic);

        // Location is page 1; show() moves there and settles so that LocationTab2's fragment
        // exists for tab().
        show(account, 1);
        View location = tab(account, LocationTab2.class);
        Spinner state = (Spinner) location.findViewById(R.id.spinnerstate);
        // The first state of the list can be picked: only the hint before it cannot.
        assertEquals("Kerala", state.getItemAtPosition(1));
        assertTrue(((ArrayAdapter<?>) state.getAdapter()).isEnabled(1));
        // Index 0 is the hint and 1 Kerala, so 2 is Karnataka. settle() runs before the city is
        // picked so the state choice reaches its listener, and city index 2 is Mysuru, as the
        // reopened screen expects.
        state.setSelection(2);
        settle(account);
        ((Spinner) location.findViewById(R.id.spinnercity)).setSelection(2);
        ((EditText) location.findViewById(R.id.editAddress)).setText("7 Palace Road");
        save(location);

        // A new ProfileActivity reads the profile back, so each value checked below comes from
        // what was saved.
        account = open();
        assertEquals("Kamala", text(tab(account, BasicInfoTab1.class), R.id.editMiddlename));
        location = tab(account, LocationTab2.class);
        assertEquals("Karnataka", ((Spinner) location.findViewById(R.id.spinnerstate)).getSelectedItem());
        assertEquals("Mysuru", ((Spinner) location.findViewById(R.id.spinnercity)).getSelectedItem());
        assertEquals("7 Palace Road", text(location, R.id.editAddress));
    }

    @Test
    public void organisationsKeepTheirAssociationAndTheFieldsTheyPick() {
        Host.logIn("association@example.com");
        // The test never types the association, yet it reads back unchanged next to the zone
        // entered here.
        View basic = tab(open(), BasicInfoTab1.class);
        ((EditText) basic.findViewById(R.id.editZone)).setText("North");
        save(basic);
        basic = tab(open(), BasicInfoTab1.class);
        assertEquals("Indian Medical Association", text(basic, R.id.editAssoci));
        assertEquals("North", text(basic, R.id.editZone));

        Host.logIn("college@example.com");
        basic = tab(open(), BasicInfoTab1.class);
        // editPreferredCol opens a dialog with a checkable list; checking row 0 and pressing ok
        // gives Cardiology with a trailing comma, and it reads back that way.
        basic.findViewById(R.id.editPreferredCol).performClick();
        Dialog fields = ShadowDialog.getLatestDialog();
        ((ListView) fields.findViewById(R.id.list)).setItemChecked(0, true);
        fields.findViewById(R.id.okbutton).performClick();
        save(basic);
        assertEquals("Cardiology,", text(tab(open(), BasicInfoTab1.class), R.id.editPreferredCol));
    }

    @Test
    public void aStudentsPrefixQualificationsAndCollegeAreShownAgain() {
        String userid = Host.logIn("student@example.com");
        ProfileActivity account = open();
        View basic = tab(account, BasicInfoTab1.class);
        ((Spinner) basic.findViewById(R.id.spinnerpreStudent)).setSelection(3);
        settle(account);
        ((EditText) basic.findViewById(R.id.editAddQuaStu)).setText("Diploma");
        // A second pick replaces the first.
        for (int row : new int[]{0, 1}) {
            basic.findViewById(R.id.editQualificationStu).performClick();
            Dialog qualifications = ShadowDialog.getLatestDialog();
            ((ListView) qualifications.findViewById(R.id.list)).setItemChecked(row, true);
            qualifications.findViewById(R.id.okbutton).performClick();
        }
        save(basic);

        account = open();
        basic = tab(account, BasicInfoTab1.class);
        assertEquals("Ms", ((Spinner) basic.findViewById(R.id.spinnerpreStudent)).getSelectedItem());
        assertEquals("Diploma", text(basic, R.id.editAddQuaStu));
        assertEquals("BDS", text(basic, R.id.editQualificationStu));
        // The college is not among this tab's checked fields, so it is read from getUserInfo's
        // JSON.
        assertTrue(Host.call("getUserInfo", "userid", userid).contains("\"college_name\":\"Bangalore Medical College\""));

        // Gender is required: its hint is not sent.
        ((Spinner) basic.findViewById(R.id.spinnerGenderStu)).setSelection(0);
        settle(account);
        // Pressing next with the gender hint chosen leaves the stored gender as Male.
        basic.findViewById(R.id.imageNext).performClick();
        Host.idle();
        assertTrue(Host.call("getUserInfo", "userid", userid).contains("\"gender\":\"Male\""));
    }

    @Test
    public void tapsBeforeTheProfileAndItsListsHaveLoadedDoNothing() {
        Host.logIn("student@example.com");
        // Unlike open(), this builds the screen and advances with Host.step() instead of settling,
        // so the next and qualification taps come before loading has finished. Once settled, the
        // first name Rahul is still shown.
        ProfileActivity account = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Host.step();
        HomeTest.layout(account);
        View basic = tab(account, BasicInfoTab1.class);
        basic.findViewById(R.id.imageNext).performClick();
        Host.step();
        basic.findViewById(R.id.editQualificationStu).performClick();
        settle(account);
        assertEquals("Rahul", text(basic, R.id.editFirstnameStu));
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheNewOneWorksAtTheNextLogIn() {
        Host.logIn("hospital@example.com");
        ProfileActivity account = open();
        show(account, 2);
        View tab = tab(account, AccountTab3.class);
        // Order of checks: a mismatched confirmation gives the mismatch toast even though the old
        // password is also wrong. With matching new values the wrong old password is refused. The
        // correct one then changes it.
        change(tab, "Wrong1234", "Heart2024", "Heart2025");
        assertEquals("Password and Confirm Password should be same", ShadowToast.getTextOfLatestToast());
        change(tab, "Wrong1234", "Heart2024", "Heart2024");
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        change(tab, "Doctor123", "Heart2024", "Heart2024");
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        // The Preference store is cleared before LoginActivity is built. The old password then
        // starts nothing, and the new one starts EventUserActivity.
        account.getSharedPreferences("Preference", Context.MODE_PRIVATE).edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginTest.logIn(login, "hospital@example.com", "Doctor123");
        assertNull(shadowOf(login).getNextStartedActivity());
        LoginTest.logIn(login, "hospital@example.com", "Heart2024");
        assertEquals(EventUserActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    static ProfileActivity open() {
        // Host.idle() and settle() run so that the profile and the spinner lists are loaded before
        // any tab is read.
        ProfileActivity account = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Host.idle();
        settle(account);
        return account;
    }

    /** Lays the screen out (which creates the pager's tabs and reports spinner choices) until the work it starts is done. */
    static void settle(ProfileActivity account) {
        // The number of rounds is fixed at three; work started after the third round is not waited
        // for.
        for (int i = 0; i < 3; i++) {
            HomeTest.layout(account);
            Host.idle();
        }
    }

    static void show(ProfileActivity account, int page) {
        ((ViewPager) account.findViewById(R.id.pager)).setCurrentItem(page);
        settle(account);
    }

    static View tab(ProfileActivity account, Class<? extends Fragment> type) {
        // Returns the first fragment of the given class that the fragment manager holds; a tab the
        // pager has not yet created fails with AssertionError.
        for (Fragment fragment : account.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void save(View tab) {
        // The toast is reset first so that a success toast from an earlier save cannot satisfy
        // this check.
        ShadowToast.reset();
        tab.findViewById(R.id.imageNext).performClick();
        Host.idle();
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
    }

    static void change(View tab, String old, String password, String confirm) {
        ((EditText) tab.findViewById(R.id.editPass)).setText(old);
        ((EditText) tab.findViewById(R.id.editNewPass)).setText(password);
        ((EditText) tab.findViewById(R.id.editCPass)).setText(confirm);
        // No toast is checked here; callers read the latest one themselves.
        tab.findViewById(R.id.imageNext).performClick();
        Host.idle();
    }

    static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }
}
