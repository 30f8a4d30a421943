// Stand-in for the B4A runtime's ActivityWrapper (not served by any registry): the activity's root
// panel, where views stand at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<AbsoluteLayout> {
public void AddView(View view, int left, int top, int width, int height) {
getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
}
/** Loads the layout file of that name from the assets onto this activity. */
public void LoadLayout(String layout, BA ba) throws Exception {
LayoutBuilder.loadLayout(layout, ba, getObject());
}
}
