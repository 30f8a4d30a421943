// Stand-in for the B4A runtime's Map (not served by any registry): a wrapper over a LinkedHashMap.
package anywheresoftware.b4a.objects.collections;

public class Map {
private MyMap map;

public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
}

public void Initialize() {
map = new MyMap();
}
public boolean IsInitialized() {
return map != null;
}
public void setObject(MyMap map) {
this.map = map;
}
public MyMap getObject() {
return map;
}
public Object Get(Object key) {
return map.get(key);
}
public boolean ContainsKey(Object key) {
return map.containsKey(key);
}
}
