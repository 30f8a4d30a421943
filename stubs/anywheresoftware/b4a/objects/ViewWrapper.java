// Stand-in for the B4A runtime's ViewWrapper (not served by any registry): a view with its place
// held as AbsoluteLayout values, which read back before any layout pass.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

public class ViewWrapper<T extends View> {
private T object;

public void setObject(T object) {
this.object = object;
}
public T getObject() {
return object;
}
public boolean IsInitialized() {
return object != null;
}
private AbsoluteLayout.LayoutParams params() {
return (AbsoluteLayout.LayoutParams) object.getLayoutParams();
}
public int getLeft() {
return params().x;
}
public int getTop() {
return params().y;
}
public int getWidth() {
return params().width;
}
public int getHeight() {
return params().height;
}
public void setLeft(int left) {
params().x = left;
object.requestLayout();
}
public void setTop(int top) {
params().y = top;
object.requestLayout();
}
public void setWidth(int width) {
params().width = width;
object.requestLayout();
}
public void setHeight(int height) {
params().height = height;
object.requestLayout();
}
public void setVisible(boolean visible) {
object.setVisibility(visible ? View.VISIBLE : View.GONE);
}
public void RemoveView() {
if (object.getParent() != null) ((ViewGroup) object.getParent()).removeView(object);
}
public void BringToFront() {
object.bringToFront();
}
}
