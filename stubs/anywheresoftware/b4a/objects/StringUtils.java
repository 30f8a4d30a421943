// Stand-in for the B4A runtime's StringUtils (not served by any registry).
package anywheresoftware.b4a.objects;

import java.net.URLEncoder;

public class StringUtils {
public String EncodeUrl(String text, String charset) throws Exception {
return URLEncoder.encode(text, charset);
}
}
