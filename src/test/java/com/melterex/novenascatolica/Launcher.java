/*
 * Keeps a stack of Robolectric activity controllers to imitate Android's back stack. open pauses
 * and stops the current top and pushes a fully set-up new activity. step performs one user action,
 * then opens the activity the top one started or, if the top is finishing, destroys it and
 * restarts and resumes the one beneath. Views are found by tag, so a step names a view by its tag.
 * After each action the main looper is idled, so posted events and callbacks have run before the
 * next look.
 */
package com.melterex.novenascatolica;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayDeque;

/**
 * Starts the app under Robolectric as Android would and prints each screen as text, with the log
 * lines as they come. It is a launcher, not a test: it asserts nothing. The steps drive it as a user
 * would: a view's name taps it, name:N taps row N of a list, back presses back.
 * mvn -B -q test -Dtest=Launcher -Dsteps="btnnovenas lvnovenas:1"
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
/**
 * The head is the screen on top: push and pop work at the head, and getLast is the first screen
 * opened.
 */
final ArrayDeque<ActivityController<? extends Activity>> screens = new ArrayDeque<ActivityController<? extends Activity>>();

@Test
public void start() throws Exception {
ShadowLog.stream = System.out;
open(new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), main.class));
print();
// An unset or blank property splits into one empty string, which the isEmpty check skips.
for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
if (step.isEmpty()) continue;
System.out.println("> " + step);
step(step);
print();
}
}

Activity top() {
return screens.peek().get();
}

@SuppressWarnings("unchecked")
void open(Intent intent) throws Exception {
// The class comes from the intent's component name, so only an explicit intent can be opened; an
// implicit one has a null component and fails here.
Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
if (!screens.isEmpty()) screens.peek().pause().stop();
// setup runs create, start, post-create, resume and visible, so the new screen's Activity_Create
// and Activity_Resume have both run on return.
screens.push(Robolectric.buildActivity(cls, intent).setup());
shadowOf(Looper.getMainLooper()).idle();
}

/** Taps a view, a list's row, or presses back, then follows a screen that opens or closes. */
void step(String step) throws Exception {
Activity top = top();
Dialog dialog = ShadowDialog.getLatestDialog();
// A showing interstitial takes the back press before the activity does.
if (step.equals("back") && dialog != null && dialog.isShowing()) {
dialog.dismiss();
} else if (step.equals("back")) {
top.onBackPressed();
} else if (step.contains(":")) {
ListView list = top.getWindow().getDecorView().findViewWithTag(step.split(":")[0]);
int row = Integer.parseInt(step.split(":")[1]);
// The row is passed as both position and id, with no row view, so only the list's item click
// listener sees the tap.
list.performItemClick(null, row, row);
} else {
top.getWindow().getDecorView().findViewWithTag(step).performClick();
}
shadowOf(Looper.getMainLooper()).idle();
// getNextStartedActivity takes the intent off the shadow's queue, so each started activity is
// followed only once.
Intent next = shadowOf(top).getNextStartedActivity();
if (next != null) {
open(next);
} else if (top.isFinishing()) {
// The finishing screen is popped and destroyed, and the one below gets restart and resume, so its
// Activity_Resume runs again.
screens.pop().pause().stop().destroy();
if (!screens.isEmpty()) screens.peek().restart().resume();
shadowOf(Looper.getMainLooper()).idle();
}
}

void print() {
if (screens.isEmpty()) {
System.out.println("== the app is closed");
return;
}
System.out.println("== " + top().getClass().getSimpleName());
print(((ViewGroup) top().findViewById(android.R.id.content)).getChildAt(0), "");
Dialog dialog = ShadowDialog.getLatestDialog();
if (dialog != null && dialog.isShowing()) System.out.println("(interstitial shown: back closes it)");
}

private void print(View view, String indent) {
String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
System.out.println(indent + (view.getTag() == null ? "-" : view.getTag()) + " " + view.getClass().getSimpleName() + text
+ " left " + view.getLeft() + " top " + view.getTop() + " width " + view.getWidth() + " height " + view.getHeight());
if (view instanceof ListView) {
Adapter rows = ((ListView) view).getAdapter();
// A list prints its adapter's items, not its child views, so rows show even when none is laid out.
for (int i = 0; rows != null && i < rows.getCount(); i++) System.out.println(indent + "  row " + i + ": " + rows.getItem(i));
} else if (view instanceof ViewGroup) {
for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
}
}
}
