/*
 * Robolectric tests that drive MainActivity through its options menu and the Download button, then
 * check which fragment R.id.rootfragment holds and what its views show. Every lookup goes through
 * shown(), which first runs pending fragment transactions. The ad tests rely on the stub
 * InterstitialAd, which loads at once and becomes unloaded when shown.
 */
package com.mirilin.ringroot.ringrootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test instance for each test method, so every test starts with a freshly
     * created and resumed activity.
     */
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private Fragment shown() {
        // Committed transactions wait on the main looper, so without idling, findFragmentById
        // could still return the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.rootfragment);
    }

    private String text(int id) {
        // This throws ClassCastException if the id does not name a TextView in the shown
        // fragment's view.
        return ((TextView) shown().getView().findViewById(id)).getText().toString();
    }

    private Fragment select(int menuItem) {
        // Asserting true makes the test fail when the id is missing from R.menu.main or its
        // selection is not handled.
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(menuItem, 0));
        return shown();
    }

    private void clickDownload() {
        shown().getView().findViewById(R.id.downloadBtn).performClick();
    }

    @Test
    public void startsOnRootAndTheMenuSwitchesScreens() {
        // The activity starts on Root because onCreate got no saved state.
        assertTrue(shown() instanceof Root);
        assertTrue(select(R.id.menuDeviceDetail) instanceof DeviceDetail);
        assertTrue(select(R.id.menuAbout) instanceof AboutRoot);
        assertTrue(select(R.id.menuRoot) instanceof Root);
    }

    @Test
    public void rootShowsModelAndRenderedTexts() {
        assertEquals(Build.MODEL, text(R.id.nameSTV));
        assertEquals("This device", text(R.id.deviceDtail));
        assertEquals("Download", text(R.id.downloadTV));
        assertEquals("Tap Download to open the download screen.", text(R.id.downloadTV2));
    }

    @Test
    public void downloadOfflineOnlyToasts() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, CheckNetwork.isInternetAvailable returns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        Root root = (Root) shown();
        clickDownload();
        clickDownload();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Neither offline click shows the ad, so it stays loaded, and Root's show field stays at
        // 0.
        assertTrue(root.mInterstitialAd.isLoaded());
        assertEquals(0, root.show);
        assertTrue(shown() instanceof Root);
    }

    @Test
    public void downloadShowsTheAdFirstThenTheDownloadScreen() {
        Root root = (Root) shown();
        clickDownload();
        // The ad is loaded when Root is set up, so the first click shows it, and the screen stays
        // on Root.
        assertFalse(root.mInterstitialAd.isLoaded());
        assertTrue(shown() instanceof Root);
        clickDownload();
        // With the ad already shown, the second click opens the download screen.
        assertTrue(shown() instanceof BlankFragment);
        // The download screen adds one back-stack entry, so Back pops it and brings back the same
        // Root instance.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.onBackPressed();
        assertTrue(shown() instanceof Root);
        assertTrue(root.isAdded());
    }

    @Test
    public void downloadWithoutALoadedAdOpensTheDownloadScreen() {
        Root root = (Root) shown();
        // A new ad that never had loadAd called reports isLoaded() false, so a single click goes
        // straight to the download screen.
        root.mInterstitialAd = new InterstitialAd(activity);
        clickDownload();
        assertTrue(shown() instanceof BlankFragment);
    }

    @Test
    public void deviceDetailShowsTheDevice() {
        select(R.id.menuDeviceDetail);
        assertEquals(Build.MODEL, text(R.id.modelSTV));
        assertEquals(Build.VERSION.RELEASE, text(R.id.osSTV));
        assertEquals(DeviceDetail.getDeviceInch(activity), text(R.id.displaySTV));
        // The expected text is getDeviceID's GSM prefix followed by its fallback for a null device
        // id.
        assertEquals("GSM:=not available", text(R.id.imeiSTV));
        assertEquals(Runtime.getRuntime().availableProcessors() + "", text(R.id.noproSTV));
        assertEquals("", text(R.id.networkSTV));
    }

    private String deviceName(String manufacturer, String model) {
        ShadowBuild.setManufacturer(manufacturer);
        ShadowBuild.setModel(model);
        // The Build fields are set before the screen opens so the new fragment reads them when its
        // view is built.
        select(R.id.menuDeviceDetail);
        return text(R.id.nameSTV);
    }

    @Test
    public void deviceNameSkipsARepeatedManufacturerAndCapitalises() {
        // Worked cases: the manufacturer is prepended unless the model already starts with it. For
        // "google"/"google pixel" only the model is kept, with its first letter capitalised. The
        // check is case-sensitive, so "google"/"Google pixel" is still prefixed.
        assertEquals("Google Pixel 3", deviceName("Google", "Pixel 3"));
        assertEquals("Google pixel", deviceName("google", "google pixel"));
        assertEquals("Google Google pixel", deviceName("google", "Google pixel"));
    }

    @Test
    public void deviceIdIsPrefixedByPhoneType() {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        DeviceDetail detail = new DeviceDetail();
        shadowOf(tm).setDeviceId("42");
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        // Each phone type has its own prefix. SIP falls into UNKNOWN, and a null id becomes "not
        // available".
        assertEquals("NONE: 42", detail.getDeviceID(tm));
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        assertEquals("GSM:=42", detail.getDeviceID(tm));
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertEquals("CDMA: MEID/ESN=42", detail.getDeviceID(tm));
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_SIP);
        assertEquals("UNKNOWN: ID=42", detail.getDeviceID(tm));
        shadowOf(tm).setDeviceId(null);
        assertEquals("UNKNOWN: ID=not available", detail.getDeviceID(tm));
    }

    @Test
    public void screenSizeFromDisplayMetrics() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        dm.widthPixels = 1080;
        dm.xdpi = 432;
        dm.heightPixels = 1920;
        dm.ydpi = 384;
        // Width 1080/432 = 2.5 in and height 1920/384 = 5 in give a diagonal of sqrt(6.25 + 25) =
        // sqrt(31.25), about 5.59 in. For these metrics the 5-inch check is expected to be false.
        assertEquals(String.valueOf(Math.sqrt(31.25)), DeviceDetail.getDeviceInch(context));
        assertFalse(DeviceDetail.getDeviceMoreThan5Inch(context));
        dm.widthPixels = 1400;
        dm.xdpi = 200;
        dm.heightPixels = 0;
        // A width of 1400/200 = 7 in alone, with zero height, is expected to pass the 5-inch
        // check.
        assertTrue(DeviceDetail.getDeviceMoreThan5Inch(context));
        // A null context gives "-1" for the size and false for the 5-inch check.
        assertEquals("-1", DeviceDetail.getDeviceInch(null));
        assertFalse(DeviceDetail.getDeviceMoreThan5Inch(null));
    }

    @Test
    public void aboutShowsSixRenderedTexts() {
        select(R.id.menuAbout);
        assertEquals("About", text(R.id.aboutTV));
        for (int id : new int[] {R.id.aboutTV2, R.id.aboutTV3, R.id.aboutTV4, R.id.aboutTV5, R.id.aboutTV6}) {
            // Each text must be non-empty and contain no '<' or '>', so any markup has to be
            // rendered rather than shown raw.
            assertTrue(text(id).matches("[^<>]+"));
        }
    }
}
