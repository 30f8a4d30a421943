// Stand-in for the YouTube Data API v3 (a Google service that these machines cannot reach): a small
// server on 127.0.0.1 that answers /youtube/v3/search, /videos and /playlistItems in the real API's
// JSON shapes, computing each answer from the request and its data file youtube-data.json (channels,
// videos and playlists). A missing or empty key answers 400 with an error body.
package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouTubeStandIn {
private final JSONObject data;
private final HttpServer server;

/** A failed request: its HTTP status and the API's reason. */
private static class Failure extends Exception {
final int status;
final String reason;

Failure(int status, String reason, String message) {
super(message);
this.status = status;
this.reason = reason;
}
}

/** One search result before it is ordered and paged. */
private record Hit(String kind, JSONObject source, int score, long views) {
}

/** Starts on the port given, or on any free one for 0. */
public YouTubeStandIn(int port) throws IOException, JSONException {
try (InputStream in = YouTubeStandIn.class.getResourceAsStream("youtube-data.json")) {
data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
}
server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
server.createContext("/youtube/v3/", this::handle);
server.start();
}
public String url() {
return "http://127.0.0.1:" + server.getAddress().getPort();
}
public void stop() {
server.stop(0);
}

private void handle(HttpExchange exchange) throws IOException {
Map<String, String> q = new HashMap<String, String>();
String query = exchange.getRequestURI().getRawQuery();
for (String pair : query == null ? new String[0] : query.split("&")) {
String[] kv = pair.split("=", 2);
q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
}
String path = exchange.getRequestURI().getPath();
int status = 200;
byte[] bytes;
try {
JSONObject body;
try {
if (q.getOrDefault("key", "").isEmpty()) throw new Failure(400, "badRequest", "The request is missing a valid API key.");
// This stub never reads the part parameter and returns every part, while the real API requires
// part and returns only the parts it names.
if (path.equals("/youtube/v3/search")) body = search(q);
else if (path.equals("/youtube/v3/videos")) body = videos(q);
else if (path.equals("/youtube/v3/playlistItems")) body = playlistItems(q);
else throw new Failure(404, "notFound", "Not Found");
} catch (Failure f) {
status = f.status;
body = error(f);
}
bytes = body.toString().getBytes(StandardCharsets.UTF_8);
} catch (JSONException e) {
throw new IOException(e);
}
exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
exchange.sendResponseHeaders(status, bytes.length);
try (OutputStream out = exchange.getResponseBody()) {
out.write(bytes);
}
}

private static JSONObject error(Failure f) throws JSONException {
JSONObject detail = new JSONObject().put("message", f.getMessage()).put("domain", "global").put("reason", f.reason);
return new JSONObject().put("error", new JSONObject().put("code", f.status).put("message", f.getMessage()).put("errors", new JSONArray().put(detail)));
}

private JSONObject search(Map<String, String> q) throws Failure, JSONException {
List<String> types = Arrays.asList(q.getOrDefault("type", "channel,playlist,video").split(","));
String channelId = q.get("channelId");
String duration = q.getOrDefault("videoDuration", "any");
String[] words = q.getOrDefault("q", "").toLowerCase().trim().split("\\s+");
List<Hit> hits = new ArrayList<Hit>();
// The real API rejects videoDuration with a 400 error unless type is video, where this stub drops
// channels and playlists from the results.
for (String kind : new String[] {"channel", "playlist", "video"}) {
// A channel's search looks inside it; a duration filter keeps videos alone.
if (!types.contains(kind) || (channelId != null && kind.equals("channel")) || (!duration.equals("any") && !kind.equals("video"))) continue;
JSONArray list = data.getJSONArray(kind + "s");
for (int i = 0; i < list.length(); i++) {
JSONObject o = list.getJSONObject(i);
if (channelId != null && !channelId.equals(o.getString("channelId"))) continue;
if (!duration.equals("any") && !duration.equals(durationClass(o.getString("duration")))) continue;
int score = 0;
boolean all = true;
for (String w : words) {
boolean inTitle = o.getString("title").toLowerCase().contains(w);
boolean inDescription = o.getString("description").toLowerCase().contains(w);
all &= inTitle || inDescription;
score += (inTitle ? 2 : 0) + (inDescription ? 1 : 0);
}
if (all) hits.add(new Hit(kind, o, score, views(kind, o)));
}
}
// Any other order value, such as title, rating or videoCount, sorts by relevance score in this
// stub, while the real API supports those orders.
String order = q.getOrDefault("order", "relevance");
if (order.equals("date")) hits.sort(Comparator.comparing((Hit h) -> h.source().optString("publishedAt")).reversed());
else if (order.equals("viewCount")) hits.sort(Comparator.comparingLong(Hit::views).reversed());
else hits.sort(Comparator.comparingInt(Hit::score).reversed());
List<JSONObject> items = new ArrayList<JSONObject>();
for (Hit h : hits) {
String id = h.source().getString("id");
String owner = h.kind().equals("channel") ? id : h.source().getString("channelId");
items.add(new JSONObject().put("kind", "youtube#searchResult").put("etag", etag(id + h.kind()))
.put("id", new JSONObject().put("kind", "youtube#" + h.kind()).put(h.kind() + "Id", id))
.put("snippet", snippet(h.source(), owner).put("liveBroadcastContent", "none").put("publishTime", h.source().getString("publishedAt"))));
}
JSONObject response = new JSONObject().put("kind", "youtube#searchListResponse");
if (q.containsKey("regionCode")) response.put("regionCode", q.get("regionCode"));
return page(q, items, response);
}

private JSONObject videos(Map<String, String> q) throws JSONException {
JSONArray items = new JSONArray();
for (String id : q.getOrDefault("id", "").split(",")) {
JSONObject v = find("videos", id);
if (v == null) continue;
// This stub gives every video the same contentDetails, status and favoriteCount (2d, hd, no
// caption, public, embeddable, 0), while the real API reports each video's own values.
items.put(new JSONObject().put("kind", "youtube#video").put("etag", etag(v.toString())).put("id", id)
.put("snippet", snippet(v, v.getString("channelId")).put("tags", v.getJSONArray("tags")).put("categoryId", v.getString("categoryId"))
.put("liveBroadcastContent", "none").put("localized", new JSONObject().put("title", v.getString("title")).put("description", v.getString("description"))))
.put("contentDetails", new JSONObject().put("duration", v.getString("duration")).put("dimension", "2d").put("definition", "hd").put("caption", "false"))
.put("statistics", new JSONObject().put("viewCount", String.valueOf(v.getLong("viewCount"))).put("likeCount", String.valueOf(v.getLong("likeCount")))
.put("favoriteCount", "0").put("commentCount", String.valueOf(v.getLong("commentCount"))))
.put("status", new JSONObject().put("uploadStatus", "processed").put("privacyStatus", "public").put("embeddable", true)));
}
return new JSONObject().put("kind", "youtube#videoListResponse").put("etag", etag(items.toString())).put("items", items)
.put("pageInfo", new JSONObject().put("totalResults", items.length()).put("resultsPerPage", items.length()));
}

private JSONObject playlistItems(Map<String, String> q) throws Failure, JSONException {
JSONObject playlist = find("playlists", q.getOrDefault("playlistId", ""));
if (playlist == null) throw new Failure(404, "playlistNotFound", "The playlist identified with the request's playlistId parameter cannot be found.");
JSONArray ids = playlist.getJSONArray("videoIds");
List<JSONObject> items = new ArrayList<JSONObject>();
for (int i = 0; i < ids.length(); i++) {
JSONObject v = find("videos", ids.getString(i));
items.add(new JSONObject().put("kind", "youtube#playlistItem").put("etag", etag(playlist.getString("id") + i)).put("id", playlist.getString("id") + "." + i)
.put("snippet", snippet(v, playlist.getString("channelId")).put("playlistId", playlist.getString("id")).put("position", i)
.put("resourceId", new JSONObject().put("kind", "youtube#video").put("videoId", v.getString("id")))));
}
return page(q, items, new JSONObject().put("kind", "youtube#playlistItemListResponse"));
}

/** The page that pageToken names (tokens are "p" and an offset), with its neighbours' tokens. */
private static JSONObject page(Map<String, String> q, List<JSONObject> items, JSONObject response) throws Failure, JSONException {
String maxResults = q.getOrDefault("maxResults", "5");
if (!maxResults.matches("\\d{1,9}")) throw new Failure(400, "invalidParameter", "Invalid value for maxResults: " + maxResults);
int max = Math.min(50, Integer.parseInt(maxResults));
String token = q.getOrDefault("pageToken", "");
if (!token.isEmpty() && !token.matches("p\\d+")) throw new Failure(400, "invalidPageToken", "The request specifies an invalid page token.");
int offset = token.isEmpty() ? 0 : Math.min(items.size(), Integer.parseInt(token.substring(1)));
int end = Math.min(items.size(), offset + max);
if (end < items.size()) response.put("nextPageToken", "p" + end);
if (offset > 0) response.put("prevPageToken", "p" + Math.max(0, offset - max));
return response.put("etag", etag(items.toString() + offset)).put("pageInfo", new JSONObject().put("totalResults", items.size()).put("resultsPerPage", max))
.put("items", new JSONArray(items.subList(offset, end)));
}

private JSONObject snippet(JSONObject o, String channelId) throws JSONException {
String id = o.getString("id");
JSONObject thumbnails = new JSONObject();
for (Object[] t : new Object[][] {{"default", 120, 90}, {"medium", 320, 180}, {"high", 480, 360}})
thumbnails.put((String) t[0], new JSONObject().put("url", url() + "/vi/" + id + "/" + t[0] + ".jpg").put("width", t[1]).put("height", t[2]));
return new JSONObject().put("publishedAt", o.getString("publishedAt")).put("channelId", channelId).put("title", o.getString("title"))
.put("description", o.getString("description")).put("thumbnails", thumbnails).put("channelTitle", find("channels", channelId).getString("title"));
}

private JSONObject find(String list, String id) throws JSONException {
JSONArray a = data.getJSONArray(list);
for (int i = 0; i < a.length(); i++)
if (a.getJSONObject(i).getString("id").equals(id)) return a.getJSONObject(i);
return null;
}

/** A channel's views are its videos' views; a playlist's, those of the videos in it. */
private long views(String kind, JSONObject o) throws JSONException {
if (kind.equals("video")) return o.getLong("viewCount");
JSONArray videos = data.getJSONArray("videos");
long sum = 0;
for (int i = 0; i < videos.length(); i++) {
JSONObject v = videos.getJSONObject(i);
boolean counts = kind.equals("channel") ? v.getString("channelId").equals(o.getString("id")) : o.getJSONArray("videoIds").toString().contains("\"" + v.getString("id") + "\"");
if (counts) sum += v.getLong("viewCount");
}
return sum;
}

/** short under 4 minutes, medium from 4 to 20, long over 20. */
private static String durationClass(String iso) {
long seconds = Duration.parse(iso).getSeconds();
return seconds < 240 ? "short" : seconds <= 1200 ? "medium" : "long";
}

private static String etag(String content) {
return Integer.toHexString(content.hashCode());
}
}
