// Stand-in for the B4A runtime's JSONParser (not served by any registry): hands on to org.json;
// objects become Map.MyMap and arrays java.util.List.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
private JSONTokener tokener;

public void Initialize(String text) {
tokener = new JSONTokener(text);
}
public Map NextObject() throws JSONException {
Map m = new Map();
m.setObject((Map.MyMap) convert(tokener.nextValue()));
return m;
}
public List NextArray() throws JSONException {
List l = new List();
l.setObject(toList((JSONArray) tokener.nextValue()));
return l;
}
private static java.util.List<Object> toList(JSONArray a) throws JSONException {
java.util.List<Object> list = new ArrayList<Object>();
for (int i = 0; i < a.length(); i++) list.add(convert(a.get(i)));
return list;
}
private static Object convert(Object o) throws JSONException {
if (o instanceof JSONArray) return toList((JSONArray) o);
if (!(o instanceof JSONObject)) return o == JSONObject.NULL ? null : o;
JSONObject j = (JSONObject) o;
Map.MyMap m = new Map.MyMap();
for (Iterator<String> keys = j.keys(); keys.hasNext();) {
String k = keys.next();
m.put(k, convert(j.get(k)));
}
return m;
}
}
