/*
 * Wraps one shared static BillingManager3 in helpers for in-app purchases. _process_globals must
 * run first to create the manager and set the key, then _initialize binds it with the event prefix
 * "manager"; only after that can owned products be queried, purchases requested and products
 * consumed. Results come back as events named manager_*, such as _manager_billingsupported, which
 * only logs the flag and error it receives and whether subscriptions are supported.
 */
package com.melterex.novenascatolica;

import anywheresoftware.b4a.BA;

public class inappbilling {
private static inappbilling mostCurrent = new inappbilling();
public static Object getObject() {
    // A code module holds only static members, so there is no instance to return.
    throw new RuntimeException("Code module does not support this method.");
}
 public static String _keyappbilling = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.inappbilling3.BillingManager3 _manager = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.melterex.novenascatolica.main _main = null;
public com.melterex.novenascatolica.frmlistanovena _frmlistanovena = null;
public com.melterex.novenascatolica.frmvisualizaoracao _frmvisualizaoracao = null;
public com.melterex.novenascatolica.basemod _basemod = null;
public com.melterex.novenascatolica.imagedownloader _imagedownloader = null;
public com.melterex.novenascatolica.starter _starter = null;
public static String  _buscarprodutoscomprados(anywheresoftware.b4a.BA _ba) throws Exception{
// Billing calls always run on the process BA when one is available
_manager.GetOwnedProducts(_ba.processBA != null ? _ba.processBA : _ba);
return "";
}
public static String  _consumirprodutos(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase _purchase) throws Exception{
_manager.ConsumeProduct(_ba.processBA != null ? _ba.processBA : _ba,_purchase);
return "";
}
public static String  _efetuarcompraproduto(anywheresoftware.b4a.BA _ba,String _produto) throws Exception{
// The product id is passed both as the product and as the developer payload, with "inapp" as the
// product type.
_manager.RequestPayment(_ba.processBA != null ? _ba.processBA : _ba,_produto,"inapp",_produto);
return "";
}
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// The key must already have been set by _process_globals when this runs.
_manager.Initialize(_ba.processBA != null ? _ba.processBA : _ba,"manager",_keyappbilling);
_manager.setDebugLogging(true);
return "";
}
public static String  _manager_billingsupported(anywheresoftware.b4a.BA _ba,boolean _installedfromgoogleplay,String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_installedfromgoogleplay)+", "+_error);
anywheresoftware.b4a.keywords.Common.Log("Subscriptions supported: "+BA.ObjectToString(_manager.getSubscriptionsSupported()));
return "";
}
public static String  _process_globals() throws Exception{
_keyappbilling = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
_manager = new anywheresoftware.b4a.inappbilling3.BillingManager3();
return "";
}
}
