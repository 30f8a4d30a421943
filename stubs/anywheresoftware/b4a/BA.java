// Stand-in for the B4A runtime's BA (not served by any registry): it holds a module's subs by name and
// routes events to them, and it converts values the way the compiled modules expect.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
public static Context applicationContext;
private static final Handler handler = new Handler(Looper.getMainLooper());
public final BA parent;
public final Object target;
public final String className;
public final Activity activity;
public HashMap<String, Method> htSubs;
/** The process-wide BA of an activity; null here, so callers fall back to the BA they hold. */
public BA processBA;
private Exception lastException;

public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
this.parent = parent;
this.target = target;
this.htSubs = htSubs;
this.className = className;
this.activity = target instanceof Activity ? (Activity) target : parent == null ? null : parent.activity;
if (activity != null) applicationContext = activity.getApplicationContext();
}
/** Each method named _sub is kept under "sub". */
public void loadHtSubs(Class<?> cls) {
htSubs = new HashMap<String, Method>();
for (Method m : cls.getMethods())
if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1), m);
}
public static boolean isShellModeRuntimeCheck(BA ba) {
// This stub always returns false; B4A returns true while the app runs in its Rapid Debugger shell.
return false;
}
/** Calls the sub named event (lowercased), asking a SubDelegator target first; a missing sub gives null. */
public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
// This stub ignores allowDuringPause, so events also reach a paused activity; B4A skips an event
// raised with it false while the activity is paused.
event = event.toLowerCase();
try {
if (target instanceof SubDelegator) {
Object o = ((SubDelegator) target).callSub(event, sender, params);
if (o != SubDelegator.SubNotFound) return o;
}
senderHolder.set(sender);
Method m = htSubs == null ? null : htSubs.get(event);
if (m == null) {
if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
return null;
}
return m.invoke(target, params);
} catch (RuntimeException e) {
throw e;
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/** Raises the event later on the main thread, after the caller has returned. */
public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
handler.post(new Runnable() {
public void run() {
raiseEvent2(sender, false, event, false, params);
}
});
}
public static void runOnMain(Runnable r) {
handler.post(r);
}
public void setLastException(Exception e) {
lastException = e;
}
public static String NumberToString(double value) {
if (value == Math.rint(value) && !Double.isInfinite(value)) return String.valueOf((long) value);
return String.valueOf(value);
}
public static String NumberToString(int value) {
return String.valueOf(value);
}
public static String ObjectToString(Object o) {
return String.valueOf(o);
}
public static double ObjectToNumber(Object o) {
if (o instanceof Number) return ((Number) o).doubleValue();
return Double.parseDouble(String.valueOf(o));
}
/** The index of the first value equal to o, or -1. */
public static int switchObjectToInt(Object o, Object... values) {
for (int i = 0; i < values.length; i++)
if (values[i].equals(o)) return i;
return -1;
}
/** "[field=value, ...]" over the public fields of a type. */
public static String TypeToString(Object o, boolean isClass) {
StringBuilder sb = new StringBuilder("[");
for (Field f : o.getClass().getFields()) {
if (sb.length() > 1) sb.append(", ");
try {
sb.append(f.getName()).append('=').append(f.get(o));
} catch (IllegalAccessException e) {
throw new RuntimeException(e);
}
}
return sb.append(']').toString();
}
public interface SubDelegator {
Object SubNotFound = new Object();
Object callSub(String sub, Object sender, Object[] args) throws Exception;
}
}
