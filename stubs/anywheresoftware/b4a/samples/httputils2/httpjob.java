// Stand-in for B4A's HttpUtils2 HttpJob (not served by any registry): one GET request, whose result
// reaches the target's JobDone sub on the main thread after _download has returned.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
String response = "";

public String _initialize(BA _ba, String _name, Object _target1) {
ba = _ba;
_jobname = _name;
_target = _target1;
return "";
}
public String _download(String _link1) {
_link = _link1;
httputils2service._submitjob(this);
return "";
}
public String _getstring() {
return response;
}
/** The response is held in memory, so there is nothing to release. */
public String _release() {
return "";
}
}
