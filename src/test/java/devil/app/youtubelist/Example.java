package devil.app.youtubelist;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import youtube.YouTubeStandIn;

/**
 * The youtubelist example, not a test: it starts the YouTube Data API stand-in, points the setting
 * googleapis.url at it, searches videos for a word and prints the titles and ids of the first page,
 * then of the next one. mvn -B -q test -Dtest=Example -Dword=novena
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
private youtubelist._searchvideo page;

/** The callback sub named in each request. */
public String _videosfound(youtubelist._searchvideo found) {
page = found;
System.out.println("== " + found.TotalChannel + " videos of " + found.totalResults + " results");
for (int i = 0; i < found.TotalChannel; i++) System.out.println(found.idVideo[i] + "  " + found.title[i]);
return "";
}

private void await() throws InterruptedException {
// Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper so posted
// callbacks can run; on timeout it returns quietly with page still null.
for (int i = 0; i < 500 && page == null; i++) {
Thread.sleep(10);
shadowOf(Looper.getMainLooper()).idle();
}
}

@Test
public void run() throws Exception {
YouTubeStandIn api = new YouTubeStandIn(0);
System.setProperty("googleapis.url", api.url());
String word = System.getProperty("word", "novena");
youtubelist yt = new youtubelist();
yt._initialize(new BA(null, this, null, "example"), "example-key");
yt._searchvideos(5, word, "", "", "", this, "videosfound");
await();
if (page != null && !page.nextpage[0].equals("null") && !page.nextpage[0].equals("")) {
String next = page.nextpage[0];
page = null;
yt._searchvideospage(next, "", 5, word, "", "", "", this, "videosfound");
await();
}
api.stop();
}
}
