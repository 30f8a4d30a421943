/*
 * Places a smart banner ad on an activity at a stored position. _initialize picks the banner
 * height from screen size and orientation, stores position and width, then calls _carregarbanner,
 * which creates the ad view once, requests a load and (re)adds the view. The "Ad" receive event
 * sets _vrecebeubanner, which lets _exibirbanner re-place and show the view without loading again.
 * Exceptions while loading or showing are recorded, logged and swallowed.
 */
package com.melterex.novenascatolica;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class banneradmobmod extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Class globals reset every field, so _initialize must run this before storing its parameters,
	 * or they would be overwritten.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.melterex.novenascatolica.banneradmobmod");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", banneradmobmod.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _publicidadeadmob = null;
/**
 * Copied from basemod._alturabanneradmob, which stays empty unless basemod._identificardispositivo
 * has already run.
 */
public String _tamanhopublicidadeadmob = "";
public anywheresoftware.b4a.objects.ActivityWrapper _activityativa = null;
public Object _tipobanner = null;
/**
 * Only _ad_receivead sets this to true, and nothing in this class sets it back.
 */
public boolean _vrecebeubanner = false;
public boolean _indocultarbanner = false;
/**
 * Left and top are kept as text and parsed with Double.parseDouble each time the view is placed.
 * For example, "12.7" gives 12, and a non-numeric string throws inside the try blocks that use it.
 */
public String _pleftbanner = "";
public String _ptopbanner = "";
public int _plargurabanner = 0;
public int _palturabanner = 0;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.melterex.novenascatolica.main _main = null;
public com.melterex.novenascatolica.frmlistanovena _frmlistanovena = null;
public com.melterex.novenascatolica.frmvisualizaoracao _frmvisualizaoracao = null;
public com.melterex.novenascatolica.basemod _basemod = null;
public com.melterex.novenascatolica.inappbilling _inappbilling = null;
public com.melterex.novenascatolica.imagedownloader _imagedownloader = null;
public com.melterex.novenascatolica.starter _starter = null;
public String  _ad_adscreendismissed() throws Exception{
return "";
}
public String  _ad_failedtoreceivead(String _errorcode) throws Exception{
__c.Log("Falha ao Carregar Anúncio: "+_errorcode);
return "";
}
/**
 * The prefix "Ad" matches the event name passed to Initialize2.
 */
public String  _ad_receivead() throws Exception{
_vrecebeubanner = __c.True;
return "";
}
public String  _carregarbanner() throws Exception{
try { 
_tipobanner = _publicidadeadmob.SIZE_SMART_BANNER;
// Initialize2 runs only once per instance, so repeated calls reuse the same view and only request
// a new ad.
if (_publicidadeadmob.IsInitialized()==__c.False) { 
_publicidadeadmob.Initialize2(ba,"Ad","ca-app-pub-0000000000000000/0000000000",_tipobanner);
 };
_publicidadeadmob.LoadAd();
_tamanhopublicidadeadmob = _basemod._alturabanneradmob /*String*/ ;
// The view is removed before AddView because an Android view cannot be added while it still has a
// parent. This also lets repeated calls move the view to the stored position.
_publicidadeadmob.RemoveView();
_activityativa.AddView((android.view.View)(_publicidadeadmob.getObject()),(int) (Double.parseDouble(_pleftbanner)),(int) (Double.parseDouble(_ptopbanner)),_plargurabanner,_palturabanner);
} 
catch (Exception e) {
			// Any failure, including a bad position string, ends up here, and the method still
			// returns "".
			ba.setLastException(e);
__c.Log("Erro ao Carregar Banner");
 };
return "";
}
public String  _class_globals() throws Exception{
_publicidadeadmob = new AdViewWrapper();
_tamanhopublicidadeadmob = "";
_activityativa = new ActivityWrapper();
_tipobanner = new Object();
_vrecebeubanner = __c.False;
_indocultarbanner = __c.False;
_pleftbanner = "";
_ptopbanner = "";
_plargurabanner = 0;
_palturabanner = 0;
return "";
}
public String  _exibirbanner() throws Exception{
try { 
// Once an ad has been received, the existing view is re-placed at the stored coordinates and made
// visible without a new load.
if (_vrecebeubanner==__c.True) { 
_publicidadeadmob.RemoveView();
_activityativa.AddView((android.view.View)(_publicidadeadmob.getObject()),(int) (Double.parseDouble(_pleftbanner)),(int) (Double.parseDouble(_ptopbanner)),_plargurabanner,_palturabanner);
_indocultarbanner = __c.False;
_publicidadeadmob.setVisible(__c.True);
 }else {
 // No ad received yet: try loading it again
_carregarbanner();
 };
} 
catch (Exception e) {
			ba.setLastException(e);
__c.Log("Erro ao exibir Banner");
 };
return "";
}
public anywheresoftware.b4a.admobwrapper.AdViewWrapper  _getbanner() throws Exception{
// Returns the live wrapper, so callers act on the same view this class places.
return _publicidadeadmob;
}
public String  _gettamanhobanner() throws Exception{
return _tamanhopublicidadeadmob;
}
public boolean  _indrecebeubanner() throws Exception{
return _vrecebeubanner;
}
/**
 * The position and width arrive as numeric strings. For example, a phone under 6 inches in
 * portrait, where 100%x is less than 100%y, gets 50 dip, which is 100 pixels at scale 2. In
 * landscape it gets 32 dip.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _rootactivity,String _pleft,String _ptop,String _plargura) throws Exception{
innerInitialize(_ba);
 // Phones (screen under 6 inches): lower banner in landscape
if (__c.GetDeviceLayoutValues(ba).getApproximateScreenSize()<6) { 
// Landscape is detected as full width exceeding full height.
if (__c.PerXToCurrent((float) (100),ba)>__c.PerYToCurrent((float) (100),ba)) { 
_palturabanner = __c.DipToCurrent((int) (32));
 }else {
_palturabanner = __c.DipToCurrent((int) (50));
 };
 }else {
 // Tablets
_palturabanner = __c.DipToCurrent((int) (90));
 };
_pleftbanner = _pleft;
_ptopbanner = _ptop;
// A fractional width is truncated, so "320.7" becomes 320 pixels.
_plargurabanner = (int) (Double.parseDouble(_plargura));
_activityativa = _rootactivity;
// Loading starts right away, so an ad may already be received by the time _exibirbanner is called.
_carregarbanner();
return "";
}
public String  _removerbanner() throws Exception{
_publicidadeadmob.RemoveView();
return "";
}
public String  _trazerbannerfrente() throws Exception{
_publicidadeadmob.BringToFront();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
