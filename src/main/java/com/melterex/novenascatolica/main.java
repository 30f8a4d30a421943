/*
 * Entry screen: on the first create of the process it resets globals, identifies the device,
 * initializes billing and asks for owned products, then loads the opening layout and sizes the
 * logo from basemod values. Billing answers arrive as manager_* events on this activity and are
 * handed to inappbilling or basemod. A completed purchase and a consumed product both trigger a
 * new owned-products query, so basemod's purchases are loaded only from that answer.
 */
package com.melterex.novenascatolica;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * The launcher activity: the opening screen, with the logo and the button to the novena list. It
 * starts the process globals and billing, and it holds the billing subs, since inappbilling passes
 * this activity's BA to the billing manager.
 */
public class main extends B4AActivity {
public static Object getObject() {
return main.class;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public com.melterex.novenascatolica.banneradmobmod _banner = null;
public com.melterex.novenascatolica.banneradmobintermodule _bannerinter = null;
public static String  _process_globals() throws Exception{
return "";
}
public String  _activity_create(boolean _firsttime) throws Exception{
// Once per process: the modules' globals, the device sizes and the user's purchases
if (_firsttime) { 
// Runs only when FirstTime is true, so re-creating this screen does not reset basemod's counters
// or repeat the billing query.
_process_globals();
basemod._process_globals();
inappbilling._process_globals();
basemod._identificardispositivo(activityBA);
inappbilling._initialize(activityBA);
inappbilling._buscarprodutoscomprados(activityBA);
 };
_activity.LoadLayout("vwabertura",activityBA);
// The logo size comes from basemod strings, parsed as doubles and truncated to int.
_imglogo.setWidth((int) (Double.parseDouble(basemod._larguralogoprincipal)));
_imglogo.setHeight((int) (Double.parseDouble(basemod._alturalogoprincipal)));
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
public String  _btnnovenas_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(activityBA,frmlistanovena.getObject());
return "";
}
public String  _manager_billingsupported(boolean _supported,String _message) throws Exception{
inappbilling._manager_billingsupported(activityBA,_supported,_message);
return "";
}
public String  _manager_ownedproducts(boolean _success,anywheresoftware.b4a.objects.collections.Map _purchases) throws Exception{
// On a failed answer nothing is loaded, so basemod keeps the purchases it already had.
if (_success) { 
basemod._carregacomprasusuario(activityBA,_purchases);};
return "";
}
public String  _manager_purchasecompleted(boolean _success,anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase _product) throws Exception{
// The product passed in is not recorded here; the owned list is fetched again and comes back
// through manager_ownedproducts.
if (_success) { 
inappbilling._buscarprodutoscomprados(activityBA);};
return "";
}
public String  _manager_productconsumed(boolean _success,anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase _product) throws Exception{
// A consumed product drops out the same way, through a new owned-products query.
if (_success) { 
inappbilling._buscarprodutoscomprados(activityBA);};
return "";
}
}
