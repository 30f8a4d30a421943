// Stand-in for B4A's HttpUtils2 service (not served by any registry): runs each job's GET on a
// background thread, then calls the job's target's JobDone on the main thread. A status of 400 or
// more, or a network error, gives _success false and _errormessage. A request for
// https://www.googleapis.com goes to the address in the system property googleapis.url when it is set.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
private static final String GOOGLEAPIS = "https://www.googleapis.com";

public static void _submitjob(final httpjob job) {
new Thread(new Runnable() {
public void run() {
String link = job._link;
String googleapis = System.getProperty("googleapis.url");
if (googleapis != null && link.startsWith(GOOGLEAPIS)) link = googleapis + link.substring(GOOGLEAPIS.length());
try {
HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
int status = connection.getResponseCode();
String body = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
job._success = status < 400;
if (job._success) job.response = body;
else job._errormessage = body;
} catch (IOException e) {
job._success = false;
job._errormessage = e.toString();
}
BA.runOnMain(new Runnable() {
public void run() {
try {
Common.CallSubNew2(job.ba, job._target, "jobdone", job);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
}).start();
}
private static String read(InputStream in) throws IOException {
ByteArrayOutputStream out = new ByteArrayOutputStream();
if (in == null) return "";
try {
byte[] buffer = new byte[8192];
for (int n = in.read(buffer); n > 0; n = in.read(buffer)) out.write(buffer, 0, n);
} finally {
in.close();
}
return out.toString("UTF-8");
}
}
