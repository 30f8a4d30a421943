/*
 * Shows one novena's prayer: it takes the code and title that frmlistanovena left in basemod,
 * scans novenas.json for the entry with that codigo, and puts the title, a blank line and its
 * oracao in the label. Banner placement, the open-screen counter, and showing the banner on resume
 * and removing it on pause work as on the other screens.
 */
package com.melterex.novenascatolica;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * The prayer of the novena chosen in the list (basemod._codnovenaativa), read from novenas.json,
 * under the novena's title.
 */
public class frmvisualizaoracao extends B4AActivity {
public static Object getObject() {
return frmvisualizaoracao.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloracao = null;
public com.melterex.novenascatolica.banneradmobmod _banner = null;
public com.melterex.novenascatolica.banneradmobintermodule _bannerinter = null;
public String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.List _novenas = null;
anywheresoftware.b4a.objects.collections.Map _novena = null;
int _i = 0;
_activity.LoadLayout("vwvisualizaoracao",activityBA);
// The base size 18 is passed through basemod._scaletextsize before any text is set.
_lbloracao.setTextSize((float) (basemod._scaletextsize(activityBA,(float) (18))));
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(__c.File.ReadString(__c.File.getDirAssets(),"novenas.json"));
_novenas = _jsp.NextArray();
_novena = new anywheresoftware.b4a.objects.collections.Map();
// The loop never stops at a match: if no codigo matches, the label keeps its layout text, and if
// codes repeat, the last match wins.
for (_i = 0; _i < _novenas.getSize(); _i++) {
_novena.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_novenas.Get(_i)));
if ((BA.ObjectToString(_novena.Get((Object)("codigo")))).equals(basemod._codnovenaativa)) { 
_lbloracao.setText(basemod._titulonovenaativa+__c.CRLF+__c.CRLF+BA.ObjectToString(_novena.Get((Object)("oracao"))));};
}
_banner = new com.melterex.novenascatolica.banneradmobmod();
_banner._initialize(activityBA,_activity,"0",BA.NumberToString(basemod._alturatela(activityBA)-Double.parseDouble(basemod._alturabanneradmob)),BA.NumberToString(basemod._larguratela(activityBA)));
_bannerinter = new com.melterex.novenascatolica.banneradmobintermodule();
_bannerinter._initialize(activityBA,_activity);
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
}
