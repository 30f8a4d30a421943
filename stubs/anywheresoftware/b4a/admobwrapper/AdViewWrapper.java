// Stand-in for the B4A AdMob library (an ad service, not rebuilt): no network and no ads. The banner
// is a blank view, and LoadAd raises ReceiveAd after the call returns. The interstitial is ready once
// LoadAd is called; Show puts up a blank dialog, and closing it raises AdClosed.
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
private BA ba;
private String eventName;

/** The blank banner. */
public static class AdView extends View {
public AdView(Context context) {
super(context);
}
}

/**
 * adUnitId and adSize are ignored in this stub, while the real AdMob library uses them to request
 * an ad of that unit and size.
 */
public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
this.ba = ba;
this.eventName = eventName;
setObject(new AdView(ba.activity));
}
public void LoadAd() {
ba.raiseEventFromUI(this, eventName + "_receivead");
}

public static class InterstitialAdWrapper {
private BA ba;
private String eventName;
private boolean ready;

public void Initialize(BA ba, String eventName, String adUnitId) {
this.ba = ba;
this.eventName = eventName;
}
public void LoadAd() {
ready = true;
}
public boolean getReady() {
return ready;
}
public void Show() {
ready = false;
Dialog dialog = new Dialog(ba.activity);
dialog.setContentView(new View(ba.activity));
dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
public void onDismiss(DialogInterface d) {
ba.raiseEvent2(InterstitialAdWrapper.this, false, eventName + "_adclosed", false);
}
});
dialog.show();
}
}
}
