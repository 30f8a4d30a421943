// Stand-in for the B4A runtime's Common keywords (not served by any registry): logging, sizes from
// the display, starting activities and calling a module's sub by name.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;

public class Common {
public static final boolean True = true;
public static final boolean False = false;
public static final String CRLF = "\n";
public static final File File = new File();

public static boolean Not(boolean value) {
return !value;
}
public static void Log(String message) {
Log.i("B4A", message);
}
/**
 * This stub ignores the color and logs a plain message, while B4A shows the message in that color
 * in its logs.
 */
public static void LogColor(String message, int color) {
Log.i("B4A", message);
}
private static DisplayMetrics metrics() {
return Resources.getSystem().getDisplayMetrics();
}
public static int DipToCurrent(int length) {
return (int) (length * metrics().density);
}
/**
 * This stub ignores ba and takes the whole display's width, while B4A takes the activity's width.
 * PerYToCurrent does the same with the height.
 */
public static int PerXToCurrent(float percentage, BA ba) {
return (int) (percentage / 100 * metrics().widthPixels);
}
public static int PerYToCurrent(float percentage, BA ba) {
return (int) (percentage / 100 * metrics().heightPixels);
}
public static LayoutValues GetDeviceLayoutValues(BA ba) {
DisplayMetrics dm = metrics();
LayoutValues lv = new LayoutValues();
lv.Width = dm.widthPixels;
lv.Height = dm.heightPixels;
lv.Scale = dm.density;
return lv;
}
public static void StartActivity(BA ba, Object activity) {
ba.activity.startActivity(new Intent(ba.activity, (Class<?>) activity));
}
/** Calls the sub _sub of a module: a class instance, or an activity or code module given as its Class. */
public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
for (Method m : cls.getMethods())
if (m.getName().equals("_" + sub.toLowerCase()) && m.getParameterTypes().length == 1)
return m.invoke(component instanceof Class ? null : component, argument);
throw new RuntimeException("Sub " + sub + " was not found.");
}

public static class LayoutValues {
public int Width;
public int Height;
public float Scale;

/** The screen's diagonal in inches, taking 160 dips to the inch. */
public double getApproximateScreenSize() {
return Math.sqrt(Math.pow(Width, 2) + Math.pow(Height, 2)) / 160 / Scale;
}
}
}
