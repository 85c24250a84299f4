/*
 * Runs the app inside Robolectric as a single JUnit method and prints each screen as indented
 * text. It opens the launcher activity and, when -Demail is given, also logs in. open builds an
 * activity from an intent, waits on Host.idle and prints it. print lays the window out at 1080 by
 * 1920, then walks the view tree writing one line per visible field, check box, text, clickable
 * image or selected spinner. A toast is printed once and then reset, so later screens show only
 * their own.
 */
package com.app.drjr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: starts the backend stand-in, opens the launcher
 * activity the manifest names and prints what its screen shows. Given -Demail and -Dpassword it
 * then types them, taps log in and prints the screen that opens. Not a test: the README's start
 * command runs it (mvn -q test -Dtest=Start); its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + Host.backend().url());
        // The package manager returns the intent for the activity the manifest marks as the app's
        // launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        String email = System.getProperty("email");
        // Without -Demail the run ends after printing the first screen.
        if (email != null) {
            ((EditText) screen.findViewById(R.id.editEmail)).setText(email);
            ((EditText) screen.findViewById(R.id.editPass)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.imageLogin).performClick();
            Host.idle();
            // Printing the log-in screen again shows the toast from the attempt, such as a
            // refusal.
            print(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // A refused log-in starts nothing, and the run ends there.
            if (next != null) {
                open(next);
            }
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.idle();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        // "(closed)" marks an activity that finished itself during setup.
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (closed)" : ""));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        View root = activity.getWindow().getDecorView();
        // Views have sizes only after measure and layout; an exact phone-sized pass lets lists
        // create their rows before they are printed.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        print(root, "");
    }

    private static void print(View view, String indent) {
        // A closed drawer is INVISIBLE but is still printed, under a "Menu" heading one level
        // deeper. Any other view that is not VISIBLE is skipped together with its children.
        if (view.getParent() instanceof DrawerLayout && view.getVisibility() == View.INVISIBLE) {
            System.out.println(indent + "Menu (closed drawer):");
            indent += "  ";
        } else if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            TextView field = (TextView) view;
            // An empty field prints its hint in brackets; "" + hint gives "null" when no hint is
            // set.
            line = "[" + (field.length() > 0 ? field.getText() : "" + field.getHint()) + "]";
        } else if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            line = (box.isChecked() ? "(x) " : "( ) ") + box.getText();
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            // Clickable text is wrapped in angle brackets, to tell it apart from plain labels.
            line = (view.hasOnClickListeners() ? "<" + ((TextView) view).getText() + ">" : "" + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.hasOnClickListeners()) {
            // Clickable images print their content description, which prints as "null" when none
            // is set.
            line = "<" + view.getContentDescription() + ">";
        } else if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            line = "[" + ((Spinner) view).getSelectedItem() + " v]";
        }
        if (line != null) {
            System.out.println(indent + line);
        }
        // Spinners are not descended into, since their selected item is already printed.
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are indented one level deeper only beneath a printed line, so layout
                // containers add no depth.
                print(group.getChildAt(i), line == null ? indent : indent + "  ");
            }
        }
    }
}
