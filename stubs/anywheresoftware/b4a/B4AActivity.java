// Stand-in for the activity plumbing that B4A writes into each activity module (not served by any
// registry): it gives the module its BA and its Activity object and raises Activity_Create (with
// FirstTime once per module and process), Activity_Resume and Activity_Pause on the module's subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.objects.ActivityWrapper;

import java.util.HashSet;

public class B4AActivity extends Activity {
private static Application process;
private static final HashSet<Class<?>> created = new HashSet<Class<?>>();
public BA activityBA;
public ActivityWrapper _activity;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
if (process != getApplication()) {
process = getApplication();
created.clear();
}
activityBA = new BA(null, this, null, getClass().getName());
activityBA.loadHtSubs(getClass());
_activity = new ActivityWrapper();
_activity.setObject(new AbsoluteLayout(this));
setContentView(_activity.getObject());
activityBA.raiseEvent2(null, true, "activity_create", false, created.add(getClass()));
}

@Override
protected void onResume() {
super.onResume();
activityBA.raiseEvent2(null, true, "activity_resume", false);
}

@Override
protected void onPause() {
super.onPause();
activityBA.raiseEvent2(null, true, "activity_pause", false, isFinishing());
}
}
