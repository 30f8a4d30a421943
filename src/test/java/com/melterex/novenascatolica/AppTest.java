/*
 * Robolectric tests that drive the app's real screens with Launcher's step syntax and check layout
 * positions, the data shown from novenas.json, the banner's life cycle, the interstitial counter
 * and the billing round trip. Purchases live in BillingManager3's static collections, which the
 * @Before clears so one test's purchases cannot leak into the next. Geometry is checked against
 * the default 320 by 470 device unless a @Config qualifier sets a tablet.
 */
package com.melterex.novenascatolica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.inappbilling3.BillingManager3;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Scanner;

/** The app as Android starts it, driven as a user would through the launcher's steps. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
/**
 * A fresh Launcher per test gives open, step, top and the screen stack; its own start test does
 * not run here.
 */
private final Launcher app = new Launcher();

@Before
public void noPurchases() {
BillingManager3.ownedProducts.clear();
BillingManager3.productsToPay.clear();
}

private void startApp() throws Exception {
app.open(new Intent().setClass(RuntimeEnvironment.getApplication(), main.class));
}

private View view(String name) {
return app.top().getWindow().getDecorView().findViewWithTag(name);
}

private static AbsoluteLayout.LayoutParams place(View view) {
return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
}

private View banner() throws Exception {
// getLast is the first screen pushed, so this is always the main screen, even with others on top.
return ((main) app.screens.getLast().get())._banner._getbanner().getObject();
}

@Test
public void openingScreenOnAPhone() throws Exception {
startApp();
assertEquals("C", basemod._dispositivoidentificado);
assertEquals(134, place(view("imglogo")).width);
assertEquals(75, place(view("imglogo")).height);
assertEquals("Novenas", ((TextView) view("btnnovenas")).getText().toString());
}

@Test
@Config(qualifiers = "w800dp-h1280dp-xhdpi")
public void openingScreenOnATablet() throws Exception {
startApp();
assertEquals("T", basemod._dispositivoidentificado);
assertEquals("1200", basemod._larguraimagemgaleria);
assertEquals(372, place(view("imglogo")).width);
assertEquals(208, place(view("imglogo")).height);
}

@Test
public void bannerAtTheBottomShownOnResumeAndRemovedOnPause() throws Exception {
startApp();
View mainBanner = banner();
assertEquals(0, place(mainBanner).x);
// 420 is the 470 screen height minus a 50 banner height, the top that every screen computes.
assertEquals(470 - 50, place(mainBanner).y);
assertEquals(320, place(mainBanner).width);
assertNotNull(mainBanner.getParent());
app.step("btnnovenas");
// Opening the list pauses main, whose pause removes its banner; back resumes main, which shows it
// again.
assertNull(mainBanner.getParent());
View listBanner = ((frmlistanovena) app.top())._banner._getbanner().getObject();
assertEquals(420, place(listBanner).y);
app.step("back");
assertNull(listBanner.getParent());
assertNotNull(mainBanner.getParent());
}

@Test
public void aBannerPlacedAtANonNumericTopIsLoggedNotThrown() throws Exception {
startApp();
banneradmobmod banner = new banneradmobmod();
banner._initialize(((main) app.top()).activityBA, ((main) app.top())._activity, "0", "bottom", "320");
// The non-numeric top "bottom" is expected to be caught inside banneradmobmod and logged under the
// B4A tag.
assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Erro ao Carregar Banner")));
}

@Test
public void theListStandsBelowTheImageAtFullWidthWithTheNovenasOfTheData() throws Exception {
startApp();
app.step("btnnovenas");
assertTrue(app.top() instanceof frmlistanovena);
ListView list = (ListView) view("lvnovenas");
View image = view("imgtoponovena");
assertEquals(place(image).y + place(image).height, place(list).y);
assertEquals(320, place(list).width);
JSONArray novenas = novenas();
assertEquals(novenas.length(), list.getAdapter().getCount());
for (int i = 0; i < novenas.length(); i++)
assertEquals(novenas.getJSONObject(i).getString("titulo"), list.getAdapter().getItem(i).toString());
}

@Test
public void aTapOnANovenaOpensItsPrayer() throws Exception {
startApp();
app.step("btnnovenas");
app.step("lvnovenas:2");
assertTrue(app.top() instanceof frmvisualizaoracao);
// Row 2 is the third novena, whose codigo is expected to be 3.
assertEquals("3", basemod._codnovenaativa);
TextView prayer = (TextView) view("lbloracao");
assertEquals(novenas().getJSONObject(2).getString("titulo") + "\n\n" + novenas().getJSONObject(2).getString("oracao"), prayer.getText().toString());
// The label is expected at 17 px once the app has scaled the base size 18.
assertEquals(17f, prayer.getTextSize(), 0.01);
assertEquals(320, place(prayer).width);
assertEquals(320, view("svoracao").getLayoutParams().width);
}

@Test
public void theFourthScreenShowsTheInterstitial() throws Exception {
startApp();
app.step("btnnovenas");
app.step("lvnovenas:0");
app.step("back");
// Creates so far: main 1, list 2, first prayer 3, so no interstitial yet. The second prayer is the
// fourth create, which shows it and is expected to reset the counter to 0.
assertNull(ShadowDialog.getLatestDialog());
app.step("lvnovenas:1");
assertTrue(ShadowDialog.getLatestDialog().isShowing());
assertEquals(0, basemod._contadortelasabertas);
app.step("back");
// This back only dismisses the dialog, since step checks for a showing dialog before
// onBackPressed, so the prayer screen stays on top.
assertTrue(((frmvisualizaoracao) app.top())._bannerinter._mwadinterstitial.getReady());
}

@Test
public void ownedProductsReachBasemod() throws Exception {
// Seeding an owned product before start means main's FirstTime query finds it.
BillingManager3.ownedProducts.put("pacote", new BillingManager3.Prchase("pacote"));
startApp();
assertTrue(basemod._existecomprapacote(null, "pacote"));
assertFalse(basemod._existecomprapacote(null, "outro"));
}

@Test
public void aPaymentIsAnsweredUnpaidUnlessTheProductIsSetToPay() throws Exception {
startApp();
main screen = (main) app.top();
inappbilling._efetuarcompraproduto(screen.activityBA, "pacote");
// Idling the main looper lets queued billing callbacks run before basemod is checked.
shadowOf(Looper.getMainLooper()).idle();
assertFalse(basemod._existecomprapacote(null, "pacote"));
// Only products listed in productsToPay are expected to be answered as paid.
BillingManager3.productsToPay.add("pacote");
inappbilling._efetuarcompraproduto(screen.activityBA, "pacote");
shadowOf(Looper.getMainLooper()).idle();
assertTrue(basemod._existecomprapacote(null, "pacote"));
inappbilling._consumirprodutos(screen.activityBA, BillingManager3.ownedProducts.get("pacote"));
shadowOf(Looper.getMainLooper()).idle();
assertFalse(basemod._existecomprapacote(null, "pacote"));
}

private static JSONArray novenas() throws Exception {
// The \A delimiter makes next() return the whole asset as one token.
return new JSONArray(new Scanner(RuntimeEnvironment.getApplication().getAssets().open("novenas.json"), "UTF-8").useDelimiter("\\A").next());
}
}
