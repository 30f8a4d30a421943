/*
 * Wraps requests to the YouTube Data API v3 for a B4A program. Each public request method resets
 * one result holder, starts an HttpJob under a fixed job name with a URL built from its arguments
 * and the stored API key, and records which module and sub should receive the answer. When a job
 * finishes, _jobdone picks a parse branch from the job name, copies fields from the JSON reply
 * into that holder's 100-slot string arrays, and hands the holder to the recorded sub through
 * CallSubNew2. _initialize must run first, because it creates the BA context the jobs need and
 * stores the key every URL carries. The callback target is a single pair of fields per instance,
 * so a request started before an earlier one is answered sends both answers to the newer target.
 */
package devil.app.youtubelist;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the B4A runtime can route calls to it, although callSub below
 * answers every sub name with SubNotFound.
 */
public class youtubelist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Cache of the class's sub methods. It is static, so the first instance loads it and every later
 * instance reuses it.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates this instance's BA context on first use and then runs _class_globals, which gives every
 * field its starting value. _initialize calls this before it stores the key.
 */
private void innerInitialize(BA _ba) throws Exception {
// Only the first call builds a context; later calls go straight to the globals reset.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "devil.app.youtubelist.youtubelist");
// The first instance fills the static cache from its BA. Later instances pass the already filled
// map into the BA constructor instead.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode _class_globals is found and invoked by reflection; otherwise the runtime raises it
// as the class_globals event. Either way the result holders, the callback name and the key are
// reset.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", devil.app.youtubelist.youtubelist.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Result holder for a channel search (job channelv1). Each kept item takes the next slot of the
 * parallel arrays. TotalChannel counts the filled slots, and totalResults carries the figure from
 * the reply's pageInfo.
 */
public static class _searchchannel {
public boolean IsInitialized;
public String[] publishedAt;
public String[] title;
public String[] description;
public String[] urlpicture;
public int totalResults;
public String[] ChannelId;
public String[] ChannelTitle;
public int TotalChannel;
/**
 * Page tokens. _jobdone writes them into the slot currently being filled, so slot 0 holds the
 * reply's tokens whenever at least one item came back.
 */
public String[] nextpage;
public String[] prevpage;
/**
 * Gives every array a fresh 100-slot array of empty strings and sets both counts to zero. Each
 * request method calls this before starting its job, so reading past TotalChannel yields "" rather
 * than data from an earlier reply.
 */
public void Initialize() {
IsInitialized = true;
publishedAt = new String[(int) (100)];
java.util.Arrays.fill(publishedAt,"");
title = new String[(int) (100)];
java.util.Arrays.fill(title,"");
description = new String[(int) (100)];
java.util.Arrays.fill(description,"");
urlpicture = new String[(int) (100)];
java.util.Arrays.fill(urlpicture,"");
totalResults = (int) (0);
TotalChannel = (int) (0);
ChannelId = new String[(int) (100)];
java.util.Arrays.fill(ChannelId,"");
ChannelTitle = new String[(int) (100)];
java.util.Arrays.fill(ChannelTitle,"");
nextpage = new String[(int) (100)];
java.util.Arrays.fill(nextpage,"");
prevpage = new String[(int) (100)];
java.util.Arrays.fill(prevpage,"");
}
/**
 * Renders the holder's fields as text through BA.TypeToString.
 */
@Override
 public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Result holder for a playlist search (job playlist1). PlayListId and ChannelTitle are filled for
 * each kept item, packed from slot 0.
 */
public static class _searchplaylist {
public boolean IsInitialized;
public String[] publishedAt;
public String[] title;
public String[] description;
public String[] urlpicture;
public String[] idVideo;
public int totalResults;
public String[] PlayListId;
public String[] ChannelTitle;
public int TotalChannel;
public String[] nextpage;
public String[] prevpage;
/**
 * Same reset as the other holders. The 100-slot size caps how many items one reply can store,
 * since a 101st stored item would index past the end of the arrays.
 */
public void Initialize() {
IsInitialized = true;
publishedAt = new String[(int) (100)];
java.util.Arrays.fill(publishedAt,"");
title = new String[(int) (100)];
java.util.Arrays.fill(title,"");
description = new String[(int) (100)];
java.util.Arrays.fill(description,"");
urlpicture = new String[(int) (100)];
java.util.Arrays.fill(urlpicture,"");
idVideo = new String[(int) (100)];
java.util.Arrays.fill(idVideo,"");
totalResults = (int) (0);
TotalChannel = (int) (0);
PlayListId = new String[(int) (100)];
java.util.Arrays.fill(PlayListId,"");
ChannelTitle = new String[(int) (100)];
java.util.Arrays.fill(ChannelTitle,"");
nextpage = new String[(int) (100)];
java.util.Arrays.fill(nextpage,"");
prevpage = new String[(int) (100)];
java.util.Arrays.fill(prevpage,"");
}
@Override
 public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Result holder for playlist items (job readingplaylist1). Every item in the reply is stored in
 * reply order, with no filter.
 */
public static class _readingplaylist {
public boolean IsInitialized;
public String[] publishedAt;
public String[] title;
public String[] description;
public String[] urlpicture;
public String[] idVideo;
public int totalResults;
public int TotalChannel;
public String[] nextpage;
public String[] prevpage;
public void Initialize() {
IsInitialized = true;
publishedAt = new String[(int) (100)];
java.util.Arrays.fill(publishedAt,"");
title = new String[(int) (100)];
java.util.Arrays.fill(title,"");
description = new String[(int) (100)];
java.util.Arrays.fill(description,"");
urlpicture = new String[(int) (100)];
java.util.Arrays.fill(urlpicture,"");
idVideo = new String[(int) (100)];
java.util.Arrays.fill(idVideo,"");
totalResults = (int) (0);
TotalChannel = (int) (0);
nextpage = new String[(int) (100)];
java.util.Arrays.fill(nextpage,"");
prevpage = new String[(int) (100)];
java.util.Arrays.fill(prevpage,"");
}
@Override
 public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Result holder for one video's details (job detailsvideo1). _jobdone writes only slot 0 of each
 * array, and counts such as LikeCount stay text converted from the JSON values.
 */
public static class _detailsvideo {
public boolean IsInitialized;
public String[] publishedAt;
public String[] title;
public String[] description;
public String[] urlpicture;
public String[] CategoryId;
public String[] channelTitle;
public String[] Etag;
public String[] Definition;
public String[] Dimension;
public String[] PrivacyStatus;
public String[] DislikeCount;
public String[] LikeCount;
public String[] ViewCount;
public String[] CommentCount;
public String[] Duration;
/**
 * _fetchvideodetails resets this before each request. Slots 1 to 99 are never written by _jobdone
 * and stay "".
 */
public void Initialize() {
IsInitialized = true;
publishedAt = new String[(int) (100)];
java.util.Arrays.fill(publishedAt,"");
title = new String[(int) (100)];
java.util.Arrays.fill(title,"");
description = new String[(int) (100)];
java.util.Arrays.fill(description,"");
urlpicture = new String[(int) (100)];
java.util.Arrays.fill(urlpicture,"");
CategoryId = new String[(int) (100)];
java.util.Arrays.fill(CategoryId,"");
channelTitle = new String[(int) (100)];
java.util.Arrays.fill(channelTitle,"");
Etag = new String[(int) (100)];
java.util.Arrays.fill(Etag,"");
Definition = new String[(int) (100)];
java.util.Arrays.fill(Definition,"");
Dimension = new String[(int) (100)];
java.util.Arrays.fill(Dimension,"");
PrivacyStatus = new String[(int) (100)];
java.util.Arrays.fill(PrivacyStatus,"");
DislikeCount = new String[(int) (100)];
java.util.Arrays.fill(DislikeCount,"");
LikeCount = new String[(int) (100)];
java.util.Arrays.fill(LikeCount,"");
ViewCount = new String[(int) (100)];
java.util.Arrays.fill(ViewCount,"");
CommentCount = new String[(int) (100)];
java.util.Arrays.fill(CommentCount,"");
Duration = new String[(int) (100)];
java.util.Arrays.fill(Duration,"");
}
@Override
 public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Result holder for a video search (job searchvideo1). Only items whose id carries a videoId are
 * stored, packed from slot 0 with no gaps.
 */
public static class _searchvideo {
public boolean IsInitialized;
public String[] publishedAt;
public String[] title;
public String[] description;
public String[] urlpicture;
public String[] idVideo;
public int totalResults;
public int TotalChannel;
public String[] nextpage;
public String[] prevpage;
public void Initialize() {
IsInitialized = true;
publishedAt = new String[(int) (100)];
java.util.Arrays.fill(publishedAt,"");
title = new String[(int) (100)];
java.util.Arrays.fill(title,"");
description = new String[(int) (100)];
java.util.Arrays.fill(description,"");
urlpicture = new String[(int) (100)];
java.util.Arrays.fill(urlpicture,"");
idVideo = new String[(int) (100)];
java.util.Arrays.fill(idVideo,"");
totalResults = (int) (0);
TotalChannel = (int) (0);
nextpage = new String[(int) (100)];
java.util.Arrays.fill(nextpage,"");
prevpage = new String[(int) (100)];
java.util.Arrays.fill(prevpage,"");
}
@Override
 public String toString() {
return BA.TypeToString(this, false);
}}
/**
 * Result holder for one channel's listing (job readingchannel1). idChannel and channelTitle come
 * from each item's snippet, and idVideo comes from its id object.
 */
public static class _readchannel {
public boolean IsInitialized;
public String[] publishedAt;
public String[] title;
public String[] description;
public String[] urlpicture;
public String[] idChannel;
public String[] channelTitle;
public String[] idVideo;
public int totalResults;
public int TotalChannel;
public String[] nextpage;
public String[] prevpage;
public void Initialize() {
IsInitialized = true;
publishedAt = new String[(int) (100)];
java.util.Arrays.fill(publishedAt,"");
title = new String[(int) (100)];
java.util.Arrays.fill(title,"");
description = new String[(int) (100)];
java.util.Arrays.fill(description,"");
urlpicture = new String[(int) (100)];
java.util.Arrays.fill(urlpicture,"");
idChannel = new String[(int) (100)];
java.util.Arrays.fill(idChannel,"");
channelTitle = new String[(int) (100)];
java.util.Arrays.fill(channelTitle,"");
idVideo = new String[(int) (100)];
java.util.Arrays.fill(idVideo,"");
totalResults = (int) (0);
TotalChannel = (int) (0);
nextpage = new String[(int) (100)];
java.util.Arrays.fill(nextpage,"");
prevpage = new String[(int) (100)];
java.util.Arrays.fill(prevpage,"");
}
@Override
 public String toString() {
return BA.TypeToString(this, false);
}}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module that receives the next finished result. Every request method sets it after starting its
 * job, and _jobdone reads it, so only one target is kept per instance at a time.
 */
public Object _callbackmodule = null;
/**
 * Name of the sub in _callbackmodule that CallSubNew2 invokes, with the result holder as its one
 * argument.
 */
public String _callbacksub = "";
/**
 * One holder per reply kind. _jobdone fills the holder matching the job name and passes this same
 * object every time, so a later request's Initialize replaces the arrays a caller sees through it.
 */
public devil.app.youtubelist.youtubelist._readchannel _channelreadresult = null;
public devil.app.youtubelist.youtubelist._searchvideo _videosearchresult = null;
public devil.app.youtubelist.youtubelist._detailsvideo _videodetails = null;
public devil.app.youtubelist.youtubelist._readingplaylist _playlistitems = null;
public devil.app.youtubelist.youtubelist._searchplaylist _playlistsearchresult = null;
public devil.app.youtubelist.youtubelist._searchchannel _channelsearchresult = null;
/**
 * API key appended as the key parameter of every request URL. It stays empty until _initialize
 * stores it.
 */
public String _apikey = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * Creates fresh result holders, whose arrays stay null until a request method calls Initialize on
 * them, and empties the callback name and the key. This runs from innerInitialize, which is why
 * _initialize stores the key only afterwards.
 */
public String _class_globals() throws Exception{
_callbackmodule = new Object();
_callbacksub = "";
_channelreadresult = new devil.app.youtubelist.youtubelist._readchannel();
_videosearchresult = new devil.app.youtubelist.youtubelist._searchvideo();
_videodetails = new devil.app.youtubelist.youtubelist._detailsvideo();
_playlistitems = new devil.app.youtubelist.youtubelist._readingplaylist();
_playlistsearchresult = new devil.app.youtubelist.youtubelist._searchplaylist();
_channelsearchresult = new devil.app.youtubelist.youtubelist._searchchannel();
_apikey = "";
return "";
}
/**
 * Stores the sender for the runtime and answers every sub name with SubNotFound, so no sub is
 * dispatched through this path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Requests snippet, contentDetails, statistics and status for the given video id. The reply
 * reaches _jobdone under job name detailsvideo1 and lands in _videodetails.
 */
public String  _fetchvideodetails(String _idvideo,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
// Cleared first so that, if this reply has no items, slot 0 does not keep the previous video's
// values.
_videodetails.Initialize();
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The job name is the only link to the parse branch: it must match the second entry of the switch
// in _jobdone.
_http._initialize(ba,"detailsvideo1",this);
// The id goes into the URL as given, without encoding, and the key comes from _initialize.
_http._download("https://www.googleapis.com/youtube/v3/videos?id="+_idvideo+"&key="+_apikey+"&part=snippet,contentDetails,statistics,status");
// Recorded after the job is started; _jobdone reads these when it forwards the result.
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
/**
 * Must run before any request. It builds the BA context the HttpJobs are created with, and stores
 * the key only afterwards because the globals reset inside innerInitialize empties _apikey.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _apikey1) throws Exception{
innerInitialize(_ba);
_apikey = _apikey1;
return "";
}
// Parses the response according to the job name and passes the filled result to the registered callback.
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// Locals start fresh on each call, so _cont, the next free slot, begins at 0 for every reply.
String _response1 = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.Map _response = null;
String _regioncode = "";
String _kindp = "";
String _etag = "";
anywheresoftware.b4a.objects.collections.Map _pageinfo = null;
int _tam = 0;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.List _tags = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _snippet = null;
anywheresoftware.b4a.objects.collections.Map _id = null;
anywheresoftware.b4a.objects.collections.Map _resourceid = null;
anywheresoftware.b4a.objects.collections.Map _localized = null;
anywheresoftware.b4a.objects.collections.Map _thumbnails = null;
anywheresoftware.b4a.objects.collections.Map _default = null;
anywheresoftware.b4a.objects.collections.Map _medium = null;
anywheresoftware.b4a.objects.collections.Map _high = null;
anywheresoftware.b4a.objects.collections.Map _contentdetails = null;
anywheresoftware.b4a.objects.collections.Map _status = null;
anywheresoftware.b4a.objects.collections.Map _statistics = null;
String _playlistid = "";
int _height = 0;
int _size = 0;
int _a = 0;
int _cont = 0;
// A failed job skips parsing and the callback altogether; the else branch only logs the error
// text.
if (_job._success) { 
// The whole reply body is logged before parsing.
_response1 = _job._getstring();
anywheresoftware.b4a.keywords.Common.Log("Response from server: "+_response1);
// switchObjectToInt gives the position of the job name in this list, 0 to 5, and that position
// selects the case. For example, channelv1 maps to 5. A name outside the list goes to default, and
// nothing is called back.
switch (BA.switchObjectToInt(_job._jobname,"readingchannel1","detailsvideo1","searchvideo1","readingplaylist1","playlist1","channelv1")) {
case 0: {
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response1);
// The reply is parsed as one JSON object. Each nested object or array is then wrapped by setObject
// into a B4A Map or List before its keys are read.
_response = _jsp.NextObject();
_regioncode = BA.ObjectToString(_response.Get((Object)("regionCode")));
_kindp = BA.ObjectToString(_response.Get((Object)("kind")));
// For this reply kind the tokens are written to slot 0 only, once per reply, unlike the other
// search branches, which write them per slot.
_channelreadresult.nextpage[(int) (0)] = BA.ObjectToString(_response.Get((Object)("nextPageToken")));
_channelreadresult.prevpage[(int) (0)] = BA.ObjectToString(_response.Get((Object)("prevPageToken")));
_pageinfo = new anywheresoftware.b4a.objects.collections.Map();
_pageinfo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_response.Get((Object)("pageInfo"))));
_tam = (int) (BA.ObjectToNumber(_pageinfo.Get((Object)("totalResults"))));
_etag = BA.ObjectToString(_response.Get((Object)("etag")));
_items = new anywheresoftware.b4a.objects.collections.List();
_items.setObject((java.util.List)(_response.Get((Object)("items"))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_size = _items.getSize();
for (_a = 0; _a < _size; _a++) {
// One Map wrapper is reused and pointed at each item in turn, while the nested maps get new
// wrappers per item.
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_a)));
_snippet = new anywheresoftware.b4a.objects.collections.Map();
_snippet.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("snippet"))));
// entries without a channel title are skipped
if ((BA.ObjectToString(_snippet.Get((Object)("channelTitle")))).equals("") == false) { 
// Kept entries are packed: _cont advances only inside this branch, so a skipped item leaves no
// empty slot between kept ones.
_channelreadresult.channelTitle[_cont] = BA.ObjectToString(_snippet.Get((Object)("channelTitle")));
_channelreadresult.publishedAt[_cont] = BA.ObjectToString(_snippet.Get((Object)("publishedAt")));
_channelreadresult.description[_cont] = BA.ObjectToString(_snippet.Get((Object)("description")));
_channelreadresult.title[_cont] = BA.ObjectToString(_snippet.Get((Object)("title")));
_thumbnails = new anywheresoftware.b4a.objects.collections.Map();
_thumbnails.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_snippet.Get((Object)("thumbnails"))));
_high = new anywheresoftware.b4a.objects.collections.Map();
_high.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_thumbnails.Get((Object)("high"))));
// The picture URL is taken from the high thumbnail size only.
_channelreadresult.urlpicture[_cont] = BA.ObjectToString(_high.Get((Object)("url")));
_channelreadresult.idChannel[_cont] = BA.ObjectToString(_snippet.Get((Object)("channelId")));
_id = new anywheresoftware.b4a.objects.collections.Map();
_id.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("id"))));
_channelreadresult.idVideo[_cont] = BA.ObjectToString(_id.Get((Object)("videoId")));
// The count is raised before TotalChannel is set, so TotalChannel equals the number of stored
// entries: 3 kept entries give 3.
_cont = (int) (_cont + 1);
_channelreadresult.TotalChannel = _cont;
};
}
_pageinfo = new anywheresoftware.b4a.objects.collections.Map();
_pageinfo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_response.Get((Object)("pageInfo"))));
// totalResults is the server's figure from pageInfo, while TotalChannel counts stored slots. For
// example, with maxResults 10, a pageInfo total of 250 and one item lacking a channel title, they
// read 250 and 9.
_channelreadresult.totalResults = (int) (BA.ObjectToNumber(_pageinfo.Get((Object)("totalResults"))));
// Passes the filled holder as the single argument to the sub recorded by the request. This runs
// even when the reply had no items, in which case TotalChannel is still 0.
anywheresoftware.b4a.keywords.Common.CallSubNew2(getActivityBA(),_callbackmodule,_callbacksub,(Object)(_channelreadresult));
break;
}
case 1: {
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response1);
_response = _jsp.NextObject();
_pageinfo = new anywheresoftware.b4a.objects.collections.Map();
_pageinfo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_response.Get((Object)("pageInfo"))));
// The etag is taken from the top level of the reply, not from an item.
_videodetails.Etag[(int) (0)] = BA.ObjectToString(_response.Get((Object)("etag")));
_items = new anywheresoftware.b4a.objects.collections.List();
_items.setObject((java.util.List)(_response.Get((Object)("items"))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_size = _items.getSize();
// Every item writes slot 0, so if a reply holds several items, only the last item's values remain.
// With the single id that _fetchvideodetails sends, slot 0 holds that video.
for (_a = 0; _a < _size; _a++) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_a)));
_snippet = new anywheresoftware.b4a.objects.collections.Map();
_snippet.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("snippet"))));
_videodetails.publishedAt[(int) (0)] = BA.ObjectToString(_snippet.Get((Object)("publishedAt")));
_localized = new anywheresoftware.b4a.objects.collections.Map();
_localized.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_snippet.Get((Object)("localized"))));
// Title and description come from snippet.localized, not from the snippet's own title and
// description fields.
_videodetails.description[(int) (0)] = BA.ObjectToString(_localized.Get((Object)("description")));
_videodetails.title[(int) (0)] = BA.ObjectToString(_localized.Get((Object)("title")));
_thumbnails = new anywheresoftware.b4a.objects.collections.Map();
_thumbnails.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_snippet.Get((Object)("thumbnails"))));
_default = new anywheresoftware.b4a.objects.collections.Map();
_default.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_thumbnails.Get((Object)("default"))));
_height = (int) (BA.ObjectToNumber(_default.Get((Object)("height"))));
_high = new anywheresoftware.b4a.objects.collections.Map();
_high.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_thumbnails.Get((Object)("high"))));
_videodetails.urlpicture[(int) (0)] = BA.ObjectToString(_high.Get((Object)("url")));
_medium = new anywheresoftware.b4a.objects.collections.Map();
_medium.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_thumbnails.Get((Object)("medium"))));
_videodetails.CategoryId[(int) (0)] = BA.ObjectToString(_snippet.Get((Object)("categoryId")));
_videodetails.channelTitle[(int) (0)] = BA.ObjectToString(_snippet.Get((Object)("channelTitle")));
_tags = new anywheresoftware.b4a.objects.collections.List();
_tags.setObject((java.util.List)(_snippet.Get((Object)("tags"))));
_contentdetails = new anywheresoftware.b4a.objects.collections.Map();
_contentdetails.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("contentDetails"))));
// Duration is stored as the raw text from contentDetails, with no conversion to a number.
_videodetails.Duration[(int) (0)] = BA.ObjectToString(_contentdetails.Get((Object)("duration")));
_videodetails.Definition[(int) (0)] = BA.ObjectToString(_contentdetails.Get((Object)("definition")));
_videodetails.Dimension[(int) (0)] = BA.ObjectToString(_contentdetails.Get((Object)("dimension")));
_status = new anywheresoftware.b4a.objects.collections.Map();
_status.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("status"))));
_videodetails.PrivacyStatus[(int) (0)] = BA.ObjectToString(_status.Get((Object)("privacyStatus")));
_statistics = new anywheresoftware.b4a.objects.collections.Map();
_statistics.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("statistics"))));
// Counts are kept as text, so callers must parse them before doing arithmetic.
_videodetails.DislikeCount[(int) (0)] = BA.ObjectToString(_statistics.Get((Object)("dislikeCount")));
_videodetails.LikeCount[(int) (0)] = BA.ObjectToString(_statistics.Get((Object)("likeCount")));
_videodetails.ViewCount[(int) (0)] = BA.ObjectToString(_statistics.Get((Object)("viewCount")));
_videodetails.CommentCount[(int) (0)] = BA.ObjectToString(_statistics.Get((Object)("commentCount")));
}
// Runs even when items was empty, in which case only Etag differs from the reset values.
anywheresoftware.b4a.keywords.Common.CallSubNew2(getActivityBA(),_callbackmodule,_callbacksub,(Object)(_videodetails));
break;
}
case 2: {
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response1);
_response = _jsp.NextObject();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.setObject((java.util.List)(_response.Get((Object)("items"))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_size = _items.getSize();
for (_a = 0; _a < _size; _a++) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_a)));
// The tokens are written to the current free slot before the filter, so a skipped item's write is
// overwritten by the next item. For items channel, video, video, slot 0 is written twice and slot
// 1 once, each time with the same reply tokens.
_videosearchresult.nextpage[_cont] = BA.ObjectToString(_response.Get((Object)("nextPageToken")));
_videosearchresult.prevpage[_cont] = BA.ObjectToString(_response.Get((Object)("prevPageToken")));
_id = new anywheresoftware.b4a.objects.collections.Map();
_id.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("id"))));
// only entries that are videos carry a videoId
if ((BA.ObjectToString(_id.Get((Object)("videoId")))).equals("null") == false) { 
_videosearchresult.idVideo[_cont] = BA.ObjectToString(_id.Get((Object)("videoId")));
_snippet = new anywheresoftware.b4a.objects.collections.Map();
_snippet.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("snippet"))));
_videosearchresult.publishedAt[_cont] = BA.ObjectToString(_snippet.Get((Object)("publishedAt")));
_videosearchresult.title[_cont] = BA.ObjectToString(_snippet.Get((Object)("title")));
_videosearchresult.description[_cont] = BA.ObjectToString(_snippet.Get((Object)("description")));
_thumbnails = new anywheresoftware.b4a.objects.collections.Map();
_thumbnails.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_snippet.Get((Object)("thumbnails"))));
_high = new anywheresoftware.b4a.objects.collections.Map();
_high.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_thumbnails.Get((Object)("high"))));
_videosearchresult.urlpicture[_cont] = BA.ObjectToString(_high.Get((Object)("url")));
_cont = (int) (_cont + 1);
_videosearchresult.TotalChannel = _cont;
};
}
_pageinfo = new anywheresoftware.b4a.objects.collections.Map();
_pageinfo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_response.Get((Object)("pageInfo"))));
_videosearchresult.totalResults = (int) (BA.ObjectToNumber(_pageinfo.Get((Object)("totalResults"))));
// Same hand-off as the other branches. The holder carries only video items, even though the search
// request itself was not limited to videos.
anywheresoftware.b4a.keywords.Common.CallSubNew2(getActivityBA(),_callbackmodule,_callbacksub,(Object)(_videosearchresult));
break;
}
case 3: {
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response1);
_response = _jsp.NextObject();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.setObject((java.util.List)(_response.Get((Object)("items"))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_size = _items.getSize();
for (_a = 0; _a < _size; _a++) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_a)));
// Items here are not filtered, so every item takes a slot and TotalChannel ends equal to the item
// count.
_playlistitems.nextpage[_cont] = BA.ObjectToString(_response.Get((Object)("nextPageToken")));
_playlistitems.prevpage[_cont] = BA.ObjectToString(_response.Get((Object)("prevPageToken")));
_snippet = new anywheresoftware.b4a.objects.collections.Map();
_snippet.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("snippet"))));
_resourceid = new anywheresoftware.b4a.objects.collections.Map();
_resourceid.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_snippet.Get((Object)("resourceId"))));
// In playlistItems replies the video id sits under snippet.resourceId, not under the item's id.
_playlistitems.idVideo[_cont] = BA.ObjectToString(_resourceid.Get((Object)("videoId")));
_playlistitems.publishedAt[_cont] = BA.ObjectToString(_snippet.Get((Object)("publishedAt")));
_playlistitems.title[_cont] = BA.ObjectToString(_snippet.Get((Object)("title")));
_playlistitems.description[_cont] = BA.ObjectToString(_snippet.Get((Object)("description")));
_thumbnails = new anywheresoftware.b4a.objects.collections.Map();
_thumbnails.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_snippet.Get((Object)("thumbnails"))));
_high = new anywheresoftware.b4a.objects.collections.Map();
_high.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_thumbnails.Get((Object)("high"))));
_playlistitems.urlpicture[_cont] = BA.ObjectToString(_high.Get((Object)("url")));
_cont = (int) (_cont + 1);
_playlistitems.TotalChannel = _cont;
}
_pageinfo = new anywheresoftware.b4a.objects.collections.Map();
_pageinfo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_response.Get((Object)("pageInfo"))));
// TotalChannel equals the number of items in this page, while totalResults is whatever figure
// pageInfo reports.
_playlistitems.totalResults = (int) (BA.ObjectToNumber(_pageinfo.Get((Object)("totalResults"))));
anywheresoftware.b4a.keywords.Common.CallSubNew2(getActivityBA(),_callbackmodule,_callbacksub,(Object)(_playlistitems));
break;
}
case 4: {
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response1);
_response = _jsp.NextObject();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.setObject((java.util.List)(_response.Get((Object)("items"))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_size = _items.getSize();
for (_a = 0; _a < _size; _a++) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_a)));
_id = new anywheresoftware.b4a.objects.collections.Map();
_id.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("id"))));
// The playlist id text is logged in green for every item, including items the check below skips.
_playlistid = BA.ObjectToString(_id.Get((Object)("playlistId")));
_playlistsearchresult.nextpage[_cont] = BA.ObjectToString(_response.Get((Object)("nextPageToken")));
_playlistsearchresult.prevpage[_cont] = BA.ObjectToString(_response.Get((Object)("prevPageToken")));
anywheresoftware.b4a.keywords.Common.LogColor(_playlistid,android.graphics.Color.GREEN);
// Items whose playlistId text is "null" are skipped, the same rule the video and channel searches
// apply to their own ids.
if ((_playlistid).equals("null") == false) { 
_playlistsearchresult.PlayListId[_cont] = BA.ObjectToString(_id.Get((Object)("playlistId")));
_snippet = new anywheresoftware.b4a.objects.collections.Map();
_snippet.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("snippet"))));
_playlistsearchresult.publishedAt[_cont] = BA.ObjectToString(_snippet.Get((Object)("publishedAt")));
_playlistsearchresult.title[_cont] = BA.ObjectToString(_snippet.Get((Object)("title")));
_playlistsearchresult.description[_cont] = BA.ObjectToString(_snippet.Get((Object)("description")));
_playlistsearchresult.ChannelTitle[_cont] = BA.ObjectToString(_snippet.Get((Object)("channelTitle")));
_thumbnails = new anywheresoftware.b4a.objects.collections.Map();
_thumbnails.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_snippet.Get((Object)("thumbnails"))));
_high = new anywheresoftware.b4a.objects.collections.Map();
_high.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_thumbnails.Get((Object)("high"))));
_playlistsearchresult.urlpicture[_cont] = BA.ObjectToString(_high.Get((Object)("url")));
_cont = (int) (_cont + 1);
_playlistsearchresult.TotalChannel = _cont;
};
}
_pageinfo = new anywheresoftware.b4a.objects.collections.Map();
_pageinfo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_response.Get((Object)("pageInfo"))));
// totalResults comes from pageInfo, so it counts server matches rather than the playlists stored.
_playlistsearchresult.totalResults = (int) (BA.ObjectToNumber(_pageinfo.Get((Object)("totalResults"))));
anywheresoftware.b4a.keywords.Common.CallSubNew2(getActivityBA(),_callbackmodule,_callbacksub,(Object)(_playlistsearchresult));
break;
}
case 5: {
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response1);
_response = _jsp.NextObject();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.setObject((java.util.List)(_response.Get((Object)("items"))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_size = _items.getSize();
for (_a = 0; _a < _size; _a++) {
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_a)));
// Tokens are written per slot before the channel check, as in the video search branch.
_channelsearchresult.nextpage[_cont] = BA.ObjectToString(_response.Get((Object)("nextPageToken")));
_channelsearchresult.prevpage[_cont] = BA.ObjectToString(_response.Get((Object)("prevPageToken")));
_id = new anywheresoftware.b4a.objects.collections.Map();
_id.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("id"))));
// Only items whose id carries a channelId are stored.
if ((BA.ObjectToString(_id.Get((Object)("channelId")))).equals("null") == false) { 
_channelsearchresult.ChannelId[_cont] = BA.ObjectToString(_id.Get((Object)("channelId")));
_snippet = new anywheresoftware.b4a.objects.collections.Map();
_snippet.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("snippet"))));
_channelsearchresult.publishedAt[_cont] = BA.ObjectToString(_snippet.Get((Object)("publishedAt")));
_channelsearchresult.title[_cont] = BA.ObjectToString(_snippet.Get((Object)("title")));
_channelsearchresult.description[_cont] = BA.ObjectToString(_snippet.Get((Object)("description")));
_channelsearchresult.ChannelTitle[_cont] = BA.ObjectToString(_snippet.Get((Object)("channelTitle")));
_thumbnails = new anywheresoftware.b4a.objects.collections.Map();
_thumbnails.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_snippet.Get((Object)("thumbnails"))));
_high = new anywheresoftware.b4a.objects.collections.Map();
_high.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_thumbnails.Get((Object)("high"))));
_channelsearchresult.urlpicture[_cont] = BA.ObjectToString(_high.Get((Object)("url")));
_cont = (int) (_cont + 1);
_channelsearchresult.TotalChannel = _cont;
};
}
_pageinfo = new anywheresoftware.b4a.objects.collections.Map();
_pageinfo.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_response.Get((Object)("pageInfo"))));
_channelsearchresult.totalResults = (int) (BA.ObjectToNumber(_pageinfo.Get((Object)("totalResults"))));
anywheresoftware.b4a.keywords.Common.CallSubNew2(getActivityBA(),_callbackmodule,_callbacksub,(Object)(_channelsearchresult));
break;
}
// Reached for any job name outside the list. No holder is filled and no callback runs, but the job
// is still released below.
default:
break;
}
;
 }else {
// The failure is only logged, and the recorded sub is not invoked, so the caller receives nothing
// for a failed request.
anywheresoftware.b4a.keywords.Common.Log("Error: "+_job._errormessage);
 };
// Runs on success and failure alike, releasing the job once its text has been read.
_job._release();
return "";
}
/**
 * Lists one channel's content through the search endpoint filtered by channelId. Results go to
 * _channelreadresult via job readingchannel1.
 */
public String  _searchchannelvideos(int _numchannel,String _idchannel,String _order,String _durationp,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
_channelreadresult.Initialize();
// An empty order becomes relevance and an empty duration becomes any, so the URL always carries
// both parameters.
if ((_order).equals("")) { 
_order = "relevance";};
if ((_durationp).equals("")) { 
_durationp = "any";};
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"readingchannel1",this);
// None of the arguments is URL-encoded here, and numchannel becomes the maxResults value.
_http._download("https://www.googleapis.com/youtube/v3/search?part=id,snippet&order="+_order+"&videoDuration="+_durationp+"&maxResults="+BA.NumberToString(_numchannel)+"&channelId="+_idchannel+"&key="+_apikey);
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
// Requests the page given by pageToken, or by prevPageToken when pageToken is empty.
public String  _searchchannelvideospage(String _pagetoken,String _prevpagetoken,int _channelelements,String _channelid,String _order,String _dur,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
_channelreadresult.Initialize();
if ((_order).equals("")) { 
_order = "relevance";};
if ((_dur).equals("")) { 
_dur = "any";};
// When both tokens are empty the else branch still runs, and the URL carries an empty pageToken=
// parameter.
if ((_pagetoken).equals("") == false) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"readingchannel1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_pagetoken+"&part=id,snippet&order="+_order+"&videoDuration="+_dur+"&maxResults="+BA.NumberToString(_channelelements)+"&channelId="+_channelid+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"readingchannel1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_prevpagetoken+"&part=id,snippet&order="+_order+"&videoDuration="+_dur+"&maxResults="+BA.NumberToString(_channelelements)+"&channelId="+_channelid+"&key="+_apikey);
 };
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
/**
 * Reads up to maxresult entries of one playlist through playlistItems. The reply is handled by the
 * readingplaylist1 branch, which stores every item.
 */
public String  _readplaylistitems(int _maxresult,String _playlistid,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
_playlistitems.Initialize();
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"readingplaylist1",this);
_http._download("https://www.googleapis.com/youtube/v3/playlistItems?part=id,snippet&playlistId="+_playlistid+"&maxResults="+BA.NumberToString(_maxresult)+"&key="+_apikey);
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
// Requests the page given by pageToken, or by prevPageToken when pageToken is empty.
public String  _readplaylistitemspage(String _pagetoken,String _prevpagetoken,int _maxresult,String _playlistid,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
_playlistitems.Initialize();
// As in the channel paging call, passing both tokens empty yields an empty pageToken= parameter.
if ((_pagetoken).equals("") == false) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"readingplaylist1",this);
_http._download("https://www.googleapis.com/youtube/v3/playlistItems?pageToken="+_pagetoken+"&part=id,snippet&playlistId="+_playlistid+"&maxResults="+BA.NumberToString(_maxresult)+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"readingplaylist1",this);
_http._download("https://www.googleapis.com/youtube/v3/playlistItems?pageToken="+_prevpagetoken+"&part=id,snippet&playlistId="+_playlistid+"&maxResults="+BA.NumberToString(_maxresult)+"&key="+_apikey);
 };
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
/**
 * Searches for channels matching the query text. Results go to _channelsearchresult through job
 * channelv1.
 */
public String  _searchchannels(int _maxresult,String _search2,String _region,String _duration,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
// Only the query is URL-encoded, as UTF-8; region and duration are inserted as given.
_search2 = _su.EncodeUrl(_search2,"UTF8");
_channelsearchresult.Initialize();
if ((_duration).equals("")) { 
_duration = "any";};
// An empty region leaves regionCode out of the URL entirely; otherwise it is added just before the
// query.
if ((_region).equals("")) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"channelv1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?part=id,snippet&type=channel&maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_duration+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"channelv1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?part=id,snippet&type=channel&maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_duration+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 };
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
/**
 * Channel search for a given page. pageToken is used when non-empty, otherwise prevPageToken, and
 * the region rule matches _searchchannels, giving four URL variants.
 */
public String  _searchchannelspage(String _pagetoken,String _prevpagetoken,int _maxresult,String _search2,String _region,String _duration,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_search2 = _su.EncodeUrl(_search2,"UTF8");
_channelsearchresult.Initialize();
if ((_duration).equals("")) { 
_duration = "any";};
if ((_region).equals("")) { 
if ((_pagetoken).equals("") == false) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"channelv1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_pagetoken+"&part=id,snippet&type=channel&maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_duration+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"channelv1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_prevpagetoken+"&part=id,snippet&type=channel&maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_duration+"&q="+_search2+"&key="+_apikey);
 };
 }else {
if ((_pagetoken).equals("") == false) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"channelv1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_pagetoken+"&part=id,snippet&type=channel&maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_duration+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"channelv1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_prevpagetoken+"&part=id,snippet&type=channel&maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_duration+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 };
 };
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
/**
 * Searches for playlists matching the query, with order defaulting to relevance and duration to
 * any. Results go to _playlistsearchresult via job playlist1.
 */
public String  _searchplaylists(int _maxresult,String _search2,String _order,String _region,String _dur,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_search2 = _su.EncodeUrl(_search2,"UTF8");
_playlistsearchresult.Initialize();
if ((_order).equals("")) { 
_order = "relevance";};
if ((_dur).equals("")) { 
_dur = "any";};
// Same region rule as the channel search: an empty region leaves regionCode out.
if ((_region).equals("")) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"playlist1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?part=id,snippet&order="+
_order+"&type=playlist&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"playlist1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?part=id,snippet&order="+
_order+"&type=playlist&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 };
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
/**
 * Paged form of _searchplaylists. It uses the same defaults and region rule, and picks pageToken
 * from the two tokens as the other paging calls do.
 */
public String  _searchplaylistspage(String _pagetoken,String _prevpagetoken,int _maxresult,String _search2,String _order,String _region,String _dur,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_search2 = _su.EncodeUrl(_search2,"UTF8");
_playlistsearchresult.Initialize();
if ((_order).equals("")) { 
_order = "relevance";};
if ((_dur).equals("")) { 
_dur = "any";};
if ((_region).equals("")) { 
if ((_pagetoken).equals("") == false) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"playlist1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_pagetoken+"&part=id,snippet&order="+
_order+"&type=playlist&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"playlist1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_prevpagetoken+"&part=id,snippet&order="+
_order+"&type=playlist&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&q="+_search2+"&key="+_apikey);
 };
 }else {
if ((_pagetoken).equals("") == false) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"playlist1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_pagetoken+"&part=id,snippet&order="+
_order+"&type=playlist&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"playlist1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_prevpagetoken+"&part=id,snippet&order="+
_order+"&type=playlist&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 };
 };
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
/**
 * Searches with no type parameter, so the reply may mix videos, channels and playlists. The
 * searchvideo1 branch in _jobdone keeps only items that carry a videoId.
 */
public String  _searchvideos(int _maxresult,String _search2,String _order,String _region,String _dur,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_search2 = _su.EncodeUrl(_search2,"UTF8");
_videosearchresult.Initialize();
if ((_order).equals("")) { 
_order = "relevance";};
if ((_dur).equals("")) { 
_dur = "any";};
if ((_region).equals("")) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"searchvideo1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?part=id,snippet&order="+
_order+"&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"searchvideo1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?part=id,snippet&order="+
_order+"&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 };
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
/**
 * Paged form of _searchvideos. It builds one of four URLs depending on whether region is empty and
 * whether pageToken is empty.
 */
public String  _searchvideospage(String _pagetoken,String _prevpagetoken,int _maxresult,String _search2,String _order,String _region,String _dur,Object _callbackmodule1,String _callbacksub1) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_search2 = _su.EncodeUrl(_search2,"UTF8");
_videosearchresult.Initialize();
if ((_order).equals("")) { 
_order = "relevance";};
if ((_dur).equals("")) { 
_dur = "any";};
if ((_region).equals("")) { 
if ((_pagetoken).equals("") == false) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"searchvideo1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_pagetoken+"&part=id,snippet&order="+
_order+"&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"searchvideo1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_prevpagetoken+"&part=id,snippet&order="+
_order+"&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&q="+_search2+"&key="+_apikey);
 };
 }else {
if ((_pagetoken).equals("") == false) { 
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"searchvideo1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_pagetoken+"&part=id,snippet&order="+
_order+"&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 }else {
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http._initialize(ba,"searchvideo1",this);
_http._download("https://www.googleapis.com/youtube/v3/search?pageToken="+_prevpagetoken+"&part=id,snippet&order="+
_order+"&"+"maxResults="+BA.NumberToString(_maxresult)+"&videoDuration="+_dur+"&regionCode="+_region+"&q="+_search2+"&key="+_apikey);
 };
 };
// As in every request method, the callback pair is overwritten here, so it also applies to any
// earlier job that has not yet finished.
_callbackmodule = _callbackmodule1;
_callbacksub = _callbacksub1;
return "";
}
}
