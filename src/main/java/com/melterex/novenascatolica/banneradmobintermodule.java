/*
 * Keeps one interstitial ad for an activity. _initialize must run first: it builds the BA context,
 * creates the ad with event prefix "iad" and requests a load. _exibirbanner requests another load
 * and shows the ad only if it already reports ready. The "iad" events log failures and request a
 * new load after the ad is closed.
 */
package com.melterex.novenascatolica;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class banneradmobintermodule extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * The BA context is created once per instance, and the sub map is cached in the static htSubs,
	 * so only the first instance loads it from the class. Class globals then reset both wrappers,
	 * which is why _initialize assigns _activityativa only after this call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.melterex.novenascatolica.banneradmobintermodule");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", banneradmobintermodule.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _mwadinterstitial = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activityativa = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.melterex.novenascatolica.main _main = null;
public com.melterex.novenascatolica.frmlistanovena _frmlistanovena = null;
public com.melterex.novenascatolica.frmvisualizaoracao _frmvisualizaoracao = null;
public com.melterex.novenascatolica.basemod _basemod = null;
public com.melterex.novenascatolica.inappbilling _inappbilling = null;
public com.melterex.novenascatolica.imagedownloader _imagedownloader = null;
public com.melterex.novenascatolica.starter _starter = null;
public String  _class_globals() throws Exception{
_mwadinterstitial = new AdViewWrapper.InterstitialAdWrapper();
_activityativa = new ActivityWrapper();
return "";
}
public String  _exibirbanner() throws Exception{
_mwadinterstitial.LoadAd();
// If the ad is not ready yet, nothing is shown on this call; a later call may find it ready.
if (_mwadinterstitial.getReady()==__c.True) { 
_mwadinterstitial.Show();
 };
return "";
}
public String  _iad_adclosed() throws Exception{
 // Request the next interstitial once the current one is closed
_mwadinterstitial.LoadAd();
return "";
}
/**
 * The prefix "iad" matches the event name given to Initialize, so these subs receive this ad's
 * events. A load failure is only logged and nothing retries here.
 */
public String  _iad_adfailedtoload(String _errormessage) throws Exception{
__c.Log("failed to load ad: "+_errormessage);
return "";
}
public String  _iad_adloaded() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _rootactivity) throws Exception{
innerInitialize(_ba);
_activityativa = _rootactivity;
_mwadinterstitial.Initialize(ba,"iad","ca-app-pub-0000000000000000/0000000000");
_mwadinterstitial.LoadAd();
return "";
}
public String  _resumeactivity() throws Exception{
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
