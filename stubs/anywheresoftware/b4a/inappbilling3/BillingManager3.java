// Stand-in for the B4A in-app billing library (a billing service, not rebuilt): it answers unpaid.
// No product is owned and every payment fails, unless a test's own call puts a product in
// ownedProducts or productsToPay. Each call's answer is raised later as an event on the BA passed in.
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashSet;
import java.util.LinkedHashMap;

public class BillingManager3 {
public static final LinkedHashMap<String, Prchase> ownedProducts = new LinkedHashMap<String, Prchase>();
public static final HashSet<String> productsToPay = new HashSet<String>();
private String eventName;

public static class Prchase {
private final String productId;

public Prchase(String productId) {
this.productId = productId;
}
public String getProductId() {
return productId;
}
}

public void Initialize(BA ba, String eventName, String publicKey) {
this.eventName = eventName;
ba.raiseEventFromUI(this, eventName + "_billingsupported", true, "");
}
/**
 * This stub does nothing with the flag, while the real library turns its debug logging on or off.
 */
public void setDebugLogging(boolean debug) {
}
/**
 * This stub always gives false, while the real library asks Google Play whether subscriptions are
 * supported.
 */
public boolean getSubscriptionsSupported() {
return false;
}
public void GetOwnedProducts(BA ba) {
Map purchases = new Map();
purchases.Initialize();
purchases.getObject().putAll(ownedProducts);
ba.raiseEventFromUI(this, eventName + "_ownedproducts", true, purchases);
}
public void RequestPayment(BA ba, String productId, String productType, String developerPayload) {
Prchase purchase = productsToPay.contains(productId) ? new Prchase(productId) : null;
if (purchase != null) ownedProducts.put(productId, purchase);
ba.raiseEventFromUI(this, eventName + "_purchasecompleted", purchase != null, purchase);
}
public void ConsumeProduct(BA ba, Prchase product) {
boolean owned = ownedProducts.remove(product.getProductId()) != null;
ba.raiseEventFromUI(this, eventName + "_productconsumed", owned, product);
}
}
