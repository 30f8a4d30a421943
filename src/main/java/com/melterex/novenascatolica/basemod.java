/*
 * Holds process-wide static settings and helpers shared by the other modules. _process_globals
 * sets the defaults. _identificardispositivo classifies the screen as "C" under 6 inches or "T"
 * otherwise, and fills logo, banner, gallery and thumbnail sizes in pixels, mostly as strings. The
 * screen-size helpers fall back to percentage values when the layout reports 0. A purchase map
 * answers product lookups, and a screen counter decides when an interstitial is due.
 */
package com.melterex.novenascatolica;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class basemod {
private static basemod mostCurrent = new basemod();
public static String _dispositivoidentificado = "";
public static String _alturabanneradmob = "";
public static String _largurabanneradmob = "";
public static String _tempoexibirbanner = "";
public static String _tempoocultarbanner = "";
public static String _larguraimagemgaleria = "";
public static String _alturaimagemgaleria = "";
public static String _larguralogoprincipal = "";
public static String _alturalogoprincipal = "";
public static String _urlfacebookmff = "";
public static String _urlappgoogleplay = "";
public static String _urllojamff = "";
/**
 * Holds purchased product codes; _existecomprapacote checks only whether a key is present and
 * ignores the values.
 */
public static anywheresoftware.b4a.objects.collections.Map _mapcomprasusuario = null;
public static int _contador = 0;
public static int _alturathumbvideo = 0;
/**
 * Reset to 0 by _indexibirbannerinter whenever it exceeds 3.
 */
public static int _contadortelasabertas = 0;
public static String _codnovenaativa = "";
public static String _titulonovenaativa = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.melterex.novenascatolica.main _main = null;
public com.melterex.novenascatolica.frmlistanovena _frmlistanovena = null;
public com.melterex.novenascatolica.frmvisualizaoracao _frmvisualizaoracao = null;
public com.melterex.novenascatolica.inappbilling _inappbilling = null;
public com.melterex.novenascatolica.imagedownloader _imagedownloader = null;
public com.melterex.novenascatolica.starter _starter = null;
/**
 * Always throws, because a code module has no underlying object to return.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * For example, a reported Height of 0 makes the method return PerYToCurrent(100), the full usable
 * height in pixels.
 */
public static int  _alturatela(anywheresoftware.b4a.BA _ba) throws Exception{
int _alturatela = 0;
_alturatela = Common.GetDeviceLayoutValues(_ba).Height;
// Some devices report a height of 0; 100%y is then returned so callers never get 0 unless that is
// also 0.
if (_alturatela==0) { 
_alturatela = Common.PerYToCurrent((float) (100),_ba);
 };
return _alturatela;
}
/**
 * The passed map replaces the shared one by reference, so the earlier initialization of the old
 * map has no lasting effect on lookups.
 */
public static String  _carregacomprasusuario(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _resultados) throws Exception{
if (Common.Not(_mapcomprasusuario.IsInitialized())) { 
_mapcomprasusuario.Initialize();};
_mapcomprasusuario = _resultados;
return "";
}
public static boolean  _existecomprapacote(anywheresoftware.b4a.BA _ba,String _codproduto) throws Exception{
return _mapcomprasusuario.ContainsKey((Object)(_codproduto));
}
public static String  _identificardispositivo(anywheresoftware.b4a.BA _ba) throws Exception{
 // Phones: approximate screen size under 6 inches; anything larger is a tablet
 if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<6) { 
_dispositivoidentificado = "C";
// Sizes are converted from dip to pixels and then to text. At density scale 2, for example, 75 dip
// becomes "150".
_larguralogoprincipal = BA.NumberToString(Common.DipToCurrent((int) (134)));
_alturalogoprincipal = BA.NumberToString(Common.DipToCurrent((int) (75)));
_alturabanneradmob = BA.NumberToString(Common.DipToCurrent((int) (50)));
_largurabanneradmob = BA.NumberToString(Common.PerXToCurrent((float) (100),_ba));
_alturathumbvideo = Common.DipToCurrent((int) (110));
 }else {
_dispositivoidentificado = "T";
// Gallery sizes are set only in the tablet branch, so on phones they keep their previous values,
// which are empty after _process_globals.
_larguraimagemgaleria = BA.NumberToString(Common.DipToCurrent((int) (600)));
_alturaimagemgaleria = BA.NumberToString(Common.DipToCurrent((int) (540)));
_larguralogoprincipal = BA.NumberToString(Common.DipToCurrent((int) (186)));
_alturalogoprincipal = BA.NumberToString(Common.DipToCurrent((int) (104)));
_alturabanneradmob = BA.NumberToString(Common.DipToCurrent((int) (90)));
_largurabanneradmob = BA.NumberToString(Common.PerXToCurrent((float) (100),_ba));
_alturathumbvideo = Common.DipToCurrent((int) (200));
 };
return "";
}
/**
 * With the counter at 4, the method returns true and sets the counter to 0. At 3 or less, it
 * returns false and leaves the counter unchanged.
 */
public static boolean  _indexibirbannerinter(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _exibebanner = false;
_exibebanner = Common.False;
 // Show an interstitial once more than three screens have been opened, then restart the count
if (_contadortelasabertas>3) { 
_exibebanner = Common.True;
_contadortelasabertas = (int) (0);
 };
return _exibebanner;
}
/**
 * Uses the same zero fallback as _alturatela, with 100%x instead of 100%y.
 */
public static int  _larguratela(anywheresoftware.b4a.BA _ba) throws Exception{
int _larguratela = 0;
_larguratela = Common.GetDeviceLayoutValues(_ba).Width;
if (_larguratela==0) { 
_larguratela = Common.PerXToCurrent((float) (100),_ba);
 };
return _larguratela;
}
public static String  _process_globals() throws Exception{
_dispositivoidentificado = "";
_alturabanneradmob = "";
_largurabanneradmob = "";
_tempoexibirbanner = "";
_tempoocultarbanner = "";
_larguraimagemgaleria = "";
_alturaimagemgaleria = "";
_larguralogoprincipal = "";
_alturalogoprincipal = "";
_urlfacebookmff = "http://www.facebook.com/sampledeveloper";
_urlappgoogleplay = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
_urllojamff = "https://play.google.com/store/apps/developer?id=Sample+Developer";
_mapcomprasusuario = new anywheresoftware.b4a.objects.collections.Map();
_contador = (int) (3);
_alturathumbvideo = 0;
_contadortelasabertas = (int) (0);
_codnovenaativa = "";
_titulonovenaativa = "";
return "";
}
/**
 * Dividing by DipToCurrent(1) turns the scaled pixel value back into density-independent units,
 * and the result is truncated. For example, size 16 on a 960-pixel-high screen at scale 2 gives
 * 16/480*960/2 = 16. On a 1920-pixel screen at scale 3 it gives 21.33, which becomes 21.
 */
public static int  _scaletextsize(anywheresoftware.b4a.BA _ba,float _textsize) throws Exception{
 // Scales a text size designed for a 480-pixel-high screen to the current screen height
return (int) (_textsize/(double)480*Common.PerYToCurrent((float) (100),_ba)/(double)Common.DipToCurrent((int) (1)));
}
}
