package devil.app.youtubelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import youtube.YouTubeStandIn;

/** youtubelist as an app module calls it, against the YouTube Data API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YoutubelistTest {
private static YouTubeStandIn api;
/**
 * One youtubelist per test instance; start initializes it again with a fresh BA and the given key,
 * and a test may call start more than once.
 */
private final youtubelist yt = new youtubelist();
private Object result;

@BeforeClass
public static void startApi() throws Exception {
api = new YouTubeStandIn(0);
System.setProperty("googleapis.url", api.url());
}

@AfterClass
public static void stopApi() {
api.stop();
}

/** The callback sub that each request names. */
public String _found(Object found) {
result = found;
return "";
}

private static void waitFor(BooleanSupplier done) throws InterruptedException {
// About five seconds at most (500 times 10 ms); on timeout it just returns, so await can hand back
// null.
for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
Thread.sleep(10);
shadowOf(Looper.getMainLooper()).idle();
}
}

@SuppressWarnings("unchecked")
private <T> T await() throws Exception {
waitFor(() -> result != null);
Object found = result;
// Clearing before returning lets the next await wait for the next answer instead of returning this
// one again.
result = null;
return (T) found;
}

private youtubelist start(String key) throws Exception {
yt._initialize(new BA(null, this, null, "test"), key);
return yt;
}

@Test
public void searchVideosAndTheNextPage() throws Exception {
start("key")._searchvideos(5, "novena", "", "", "", this, "found");
youtubelist._searchvideo videos = await();
// Five are asked for but three come back, out of nine results in all.
assertEquals(3, videos.TotalChannel);
assertEquals("nov0aparec1", videos.idVideo[0]);
assertEquals("Novena a Nossa Senhora Aparecida - 3º dia", videos.title[2]);
assertEquals(9, videos.totalResults);
yt._searchvideospage(videos.nextpage[0], "", 5, "novena", "", "", "", this, "found");
videos = await();
assertEquals(2, videos.TotalChannel);
assertEquals("nov0antonio", videos.idVideo[0]);
assertEquals("canto0ave01", videos.idVideo[1]);
assertEquals("p0", videos.prevpage[0]);
}

@Test
public void searchChannelsInARegion() throws Exception {
start("key")._searchchannels(5, "Católicos", "BR", "", this, "found");
youtubelist._searchchannel channels = await();
assertEquals(1, channels.TotalChannel);
assertEquals("UCcantoscatolicos00000002", channels.ChannelId[0]);
assertEquals("Cantos Católicos", channels.title[0]);
// The first two arguments are the next and the previous page token; here only the previous token,
// p0, is given.
yt._searchchannelspage("", "p0", 5, "Católicos", "", "", this, "found");
channels = await();
assertEquals("UCcantoscatolicos00000002", channels.ChannelId[0]);
}

@Test
public void searchPlaylistsByDate() throws Exception {
start("key")._searchplaylists(2, "novena", "date", "", "", this, "found");
youtubelist._searchplaylist playlists = await();
assertEquals(2, playlists.TotalChannel);
assertEquals("PLnovenaaparecida0001", playlists.PlayListId[0]);
assertEquals("PLoracoesdodia0000002", playlists.PlayListId[1]);
assertEquals(3, playlists.totalResults);
yt._searchplaylistspage(playlists.nextpage[0], "", 2, "novena", "date", "BR", "", this, "found");
playlists = await();
assertEquals(1, playlists.TotalChannel);
assertEquals("Cantos Católicos", playlists.ChannelTitle[0]);
}

@Test
public void readPlaylistItemsAndTheNextPage() throws Exception {
start("key")._readplaylistitems(2, "PLnovenaaparecida0001", this, "found");
youtubelist._readingplaylist items = await();
assertEquals(2, items.TotalChannel);
assertEquals("nov0aparec1", items.idVideo[0]);
assertEquals("nov0aparec2", items.idVideo[1]);
yt._readplaylistitemspage(items.nextpage[0], "", 2, "PLnovenaaparecida0001", this, "found");
items = await();
assertEquals(1, items.TotalChannel);
assertEquals("nov0aparec3", items.idVideo[0]);
}

@Test
public void aChannelsVideosAreCountedAsStored() throws Exception {
start("key")._searchchannelvideos(4, "UCnovenasoracoes000000001", "date", "", this, "found");
youtubelist._readchannel channel = await();
assertEquals(4, channel.TotalChannel);
// TotalChannel is 4 yet index 4 exists and holds an empty string, so the arrays have more slots
// than results.
assertEquals("", channel.title[4]);
assertEquals("nov0antonio", channel.idVideo[0]);
yt._searchchannelvideospage(channel.nextpage[0], "", 4, "UCnovenasoracoes000000001", "date", "", this, "found");
channel = await();
assertEquals(3, channel.TotalChannel);
assertEquals("Novenas e Orações", channel.channelTitle[2]);
// A second start reinitializes the same youtubelist; with no order and "long" as the fourth
// argument, this channel is expected to give one video.
start("key")._searchchannelvideos(4, "UCcantoscatolicos00000002", "", "long", this, "found");
channel = await();
assertEquals(1, channel.TotalChannel);
assertEquals("canto0missa", channel.idVideo[0]);
}

@Test
public void fetchVideoDetails() throws Exception {
start("key")._fetchvideodetails("nov0antonio", this, "found");
youtubelist._detailsvideo details = await();
assertEquals("Novena a Santo Antônio", details.title[0]);
assertEquals("Novenas e Orações", details.channelTitle[0]);
assertEquals("PT25M10S", details.Duration[0]);
assertEquals("20115", details.ViewCount[0]);
assertEquals("public", details.PrivacyStatus[0]);
}

@Test
public void aFailedRequestIsLoggedAndCallsNothingBack() throws Exception {
// An empty key is expected to be refused, with an error logged under B4A that mentions the API key
// and no callback made.
start("")._searchvideos(5, "novena", "", "", "", this, "found");
waitFor(() -> ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("Error: ")));
// One more idle gives a late callback the chance to run before result is checked to be null.
shadowOf(Looper.getMainLooper()).idle();
assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("Error: ") && l.msg.contains("API key")));
assertNull(result);
}
}
