// Stand-in for the B4A runtime's File keyword (not served by any registry): reads the app's assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.util.Scanner;

public class File {
public String getDirAssets() {
return "AssetsDir";
}
/**
 * This stub ignores dir and always reads from the assets, while B4A reads from the folder that dir
 * names.
 */
public String ReadString(String dir, String fileName) throws Exception {
InputStream in = BA.applicationContext.getAssets().open(fileName);
try {
Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
return s.hasNext() ? s.next() : "";
} finally {
in.close();
}
}
}
