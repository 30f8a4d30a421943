/*
 * Lists every novena of the bundled novenas.json in a ListView and, on a tap, stores the chosen
 * novena's codigo and titulo in basemod's shared globals before starting frmvisualizaoracao, which
 * reads them back. Activity_Create fills the list, places the bottom banner and counts this screen
 * toward the interstitial. Resume shows the banner and Pause removes it, which relies on create
 * having built _banner first.
 */
package com.melterex.novenascatolica;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * The novena list: one row for each novena of the data file novenas.json. A tap keeps the chosen
 * novena in basemod and opens its prayer.
 */
public class frmlistanovena extends B4AActivity {
public static Object getObject() {
return frmlistanovena.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvnovenas = null;
public com.melterex.novenascatolica.banneradmobmod _banner = null;
public com.melterex.novenascatolica.banneradmobintermodule _bannerinter = null;
public String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.List _novenas = null;
anywheresoftware.b4a.objects.collections.Map _novena = null;
int _i = 0;
_activity.LoadLayout("vwlistanovenas",activityBA);
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(__c.File.ReadString(__c.File.getDirAssets(),"novenas.json"));
_novenas = _jsp.NextArray();
// One Map wrapper is reused for every entry; each row keeps the raw map from getObject as its
// value, which itemclick wraps again to read codigo and titulo.
_novena = new anywheresoftware.b4a.objects.collections.Map();
for (_i = 0; _i < _novenas.getSize(); _i++) {
_novena.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_novenas.Get(_i)));
_lvnovenas.AddSingleLine2(BA.ObjectToString(_novena.Get((Object)("titulo"))),_novena.getObject());
}
_banner = new com.melterex.novenascatolica.banneradmobmod();
// The banner's top is the screen height minus the banner height, passed as strings with left 0 and
// full width; a 470 screen and a 50 banner give top 420.
_banner._initialize(activityBA,_activity,"0",BA.NumberToString(basemod._alturatela(activityBA)-Double.parseDouble(basemod._alturabanneradmob)),BA.NumberToString(basemod._larguratela(activityBA)));
_bannerinter = new com.melterex.novenascatolica.banneradmobintermodule();
_bannerinter._initialize(activityBA,_activity);
// The counter is shared by every screen; each create adds one before basemod is asked whether the
// interstitial is due.
basemod._contadortelasabertas = (int) (basemod._contadortelasabertas+1);
if (basemod._indexibirbannerinter(activityBA)) { 
_bannerinter._exibirbanner();};
return "";
}
public String  _activity_resume() throws Exception{
_banner._exibirbanner();
return "";
}
public String  _activity_pause(boolean _userclosed) throws Exception{
_banner._removerbanner();
return "";
}
public String  _lvnovenas_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _novena = null;
_novena = new anywheresoftware.b4a.objects.collections.Map();
_novena.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
// These globals are the only hand-off to the prayer screen, which matches codigo against each
// entry, so they are set before StartActivity.
basemod._codnovenaativa = BA.ObjectToString(_novena.Get((Object)("codigo")));
basemod._titulonovenaativa = BA.ObjectToString(_novena.Get((Object)("titulo")));
anywheresoftware.b4a.keywords.Common.StartActivity(activityBA,frmvisualizaoracao.getObject());
return "";
}
}
