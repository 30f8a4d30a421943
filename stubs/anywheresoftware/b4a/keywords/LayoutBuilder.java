// Stand-in for the B4A runtime's LayoutBuilder (not served by any registry). B4A's designer files
// are not available, so a layout here is a plain text file in the assets, <layout>.txt, one view a
// line: name, type (ImageView, Button, Label, ListView or ScrollView), left, top, width and height
// in dips for a 320 x 480 design, then optionally the parent view's name ("-" for the activity) and
// the view's text. Loading creates the views, binds each to the module's field _name, routes its
// events under its name (name_click, name_itemclick) and runs the designer script LS_<layout>.
//
// scaleAll is a stand-in rule: each view's left, top, width, height and text size are multiplied
// by 1 + rate x (s - 1), where s is the smaller of (screen width in dips / 320) and (screen height
// in dips / 480).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
private static double scaleRate;

public static class ViewWrapperAndAnchor {
public final ViewWrapper<View> vw;

ViewWrapperAndAnchor(ViewWrapper<View> vw) {
this.vw = vw;
}
}

public static void setScaleRate(double rate) {
scaleRate = rate;
}
public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
if (views.isEmpty()) return;
DisplayMetrics dm = views.values().iterator().next().vw.getObject().getResources().getDisplayMetrics();
double s = Math.min(dm.widthPixels / dm.density / 320, dm.heightPixels / dm.density / 480);
double factor = 1 + scaleRate * (s - 1);
for (ViewWrapperAndAnchor v : views.values()) {
ViewWrapper<View> vw = v.vw;
vw.setLeft((int) (vw.getLeft() * factor));
vw.setTop((int) (vw.getTop() * factor));
vw.setWidth((int) (vw.getWidth() * factor));
vw.setHeight((int) (vw.getHeight() * factor));
if (vw.getObject() instanceof TextView) {
TextView tv = (TextView) vw.getObject();
tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * factor));
}
}
}
public static void loadLayout(String layout, BA ba, ViewGroup root) throws Exception {
Context context = root.getContext();
float density = context.getResources().getDisplayMetrics().density;
LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(layout + ".txt"), "UTF-8"));
try {
for (String line = reader.readLine(); line != null; line = reader.readLine()) {
line = line.trim();
if (line.length() == 0 || line.startsWith("#")) continue;
String[] f = line.split("\\s+", 8);
View view = createView(f[0], f[1], context, ba);
view.setTag(f[0]);
if (f.length > 7) ((TextView) view).setText(f[7]);
ViewGroup parent = root;
if (f.length > 6 && !f[6].equals("-")) parent = (ViewGroup) ((ViewGroup) views.get(f[6]).vw.getObject()).getChildAt(0);
parent.addView(view, new AbsoluteLayout.LayoutParams(dip(f[4], density), dip(f[5], density), dip(f[2], density), dip(f[3], density)));
ViewWrapper<View> vw = new ViewWrapper<View>();
vw.setObject(view);
views.put(f[0], new ViewWrapperAndAnchor(vw));
bind(ba.target, f[0], view);
}
} finally {
reader.close();
}
String script = ba.className.substring(0, ba.className.lastIndexOf('.')) + ".designerscripts.LS_" + layout;
Class.forName(script).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
.invoke(null, views, Common.PerXToCurrent(100, ba), Common.PerYToCurrent(100, ba), density);
}
private static int dip(String value, float density) {
return Math.round(Float.parseFloat(value) * density);
}
private static View createView(final String name, String type, Context context, final BA ba) {
if (type.equals("ImageView")) return new ImageView(context);
if (type.equals("Label")) return new TextView(context);
if (type.equals("Button")) {
Button b = new Button(context);
b.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
ba.raiseEvent2(v, false, name + "_click", false);
}
});
return b;
}
if (type.equals("ListView")) {
ListView lv = new ListView(context);
lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
Object row = parent.getItemAtPosition(position);
ba.raiseEvent2(parent, false, name + "_itemclick", false, position, ((ListViewWrapper.Row) row).value);
}
});
return lv;
}
if (type.equals("ScrollView")) {
ScrollView sv = new ScrollView(context);
sv.addView(new AbsoluteLayout(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
return sv;
}
// Only these five types can be built from a layout file, and any other type throws, while B4A's
// designer supports many more view types.
throw new IllegalArgumentException("Unknown view type: " + type);
}
@SuppressWarnings({"unchecked", "rawtypes"})
private static void bind(Object module, String name, View view) throws Exception {
Field field;
try {
field = module.getClass().getField("_" + name);
} catch (NoSuchFieldException e) {
return;
}
ViewWrapper wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
wrapper.setObject(view);
field.set(module, wrapper);
}
}
