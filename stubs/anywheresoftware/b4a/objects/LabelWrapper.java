// Stand-in for the B4A runtime's LabelWrapper (not served by any registry): a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
public void setText(String text) {
getObject().setText(text);
}
public void setTextSize(float size) {
getObject().setTextSize(size);
}
}
