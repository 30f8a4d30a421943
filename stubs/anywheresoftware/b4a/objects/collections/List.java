// Stand-in for the B4A runtime's List (not served by any registry): a wrapper over a java.util.List.
package anywheresoftware.b4a.objects.collections;

public class List {
private java.util.List<Object> list;

public void setObject(java.util.List<Object> list) {
this.list = list;
}
public java.util.List<Object> getObject() {
return list;
}
public int getSize() {
return list.size();
}
public Object Get(int index) {
return list.get(index);
}
}
