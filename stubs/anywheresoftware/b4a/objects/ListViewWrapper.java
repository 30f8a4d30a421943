// Stand-in for the B4A runtime's ListViewWrapper (not served by any registry): a ListView whose rows
// each carry a value, handed to ItemClick with the row's position.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
/** A row: shows its text, carries its value. */
public static class Row {
public final String text;
public final Object value;

Row(String text, Object value) {
this.text = text;
this.value = value;
}
@Override
public String toString() {
return text;
}
}

@SuppressWarnings("unchecked")
public void AddSingleLine2(String text, Object value) {
ArrayAdapter<Row> adapter = (ArrayAdapter<Row>) getObject().getAdapter();
if (adapter == null) {
adapter = new ArrayAdapter<Row>(getObject().getContext(), android.R.layout.simple_list_item_1);
getObject().setAdapter(adapter);
}
adapter.add(new Row(text, value));
}
}
