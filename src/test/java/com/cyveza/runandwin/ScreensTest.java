/*
 * Checks what a user meets on the app's screens: the launcher entry, the buttons linking
 * MainActivity with the loli screens, the offline toast, the consent flow, and a gotoIntent value
 * that starts nothing. Every check starts fresh activities through start(). It reads started
 * intents from the activity's shadow and reads toasts and log lines through ShadowToast and
 * ShadowLog. Network state on the shadowed ConnectivityManager and the consent status kept by
 * ConsentInformation are set before a screen starts, because the assertions expect them to take
 * effect during setup.
 */
package com.cyveza.runandwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The Robolectric application, used for the package manager, the connectivity service and
     * ConsentInformation.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensMainActivityWithItsButtonAndBanner() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the manifest declared no launcher activity, launch would be null, and this line would
        // fail with a NullPointerException rather than an assertion.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start, postCreate and resume and then makes the window visible, so
        // the layout is inflated before any view lookup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(main.findViewById(R.id.toastbtn));
        assertTrue(main.findViewById(R.id.adfe_1) instanceof AdView);
    }

    @Test
    public void buttonsLeadThroughEveryScreenAndBackToTheFirst() {
        // Each clickOn builds a new screen, so these lines test single hops rather than one back
        // stack. They go forward from MainActivity through loli2 to loli7 and back to
        // MainActivity, with back buttons on loli2 and loli3.
        assertEquals(loli2.class.getName(), clickOn(MainActivity.class, R.id.toastbtn));
        assertEquals(MainActivity.class.getName(), clickOn(loli2.class, R.id.toastbtn21));
        assertEquals(loli3.class.getName(), clickOn(loli2.class, R.id.toastbtn23));
        assertEquals(loli2.class.getName(), clickOn(loli3.class, R.id.toastbtn33));
        assertEquals(loli4.class.getName(), clickOn(loli3.class, R.id.toastbtn32));
        assertEquals(loli5.class.getName(), clickOn(loli4.class, R.id.toastbtn4));
        assertEquals(loli6.class.getName(), clickOn(loli5.class, R.id.toastbtn5));
        assertEquals(loli7.class.getName(), clickOn(loli6.class, R.id.toastbtn6));
        assertEquals(MainActivity.class.getName(), clickOn(loli7.class, R.id.toastbtn7));

        // These two buttons are expected to be disabled once setup has finished.
        assertFalse(start(loli2.class).findViewById(R.id.toastbtn22).isEnabled());
        assertFalse(start(loli3.class).findViewById(R.id.toastbtn31).isEnabled());
    }

    @Test
    public void offlineNoticeShowsOnlyWhenNeitherMobileNorWifiIsConnected() {
        NetworkInfo.State connected = NetworkInfo.State.CONNECTED, disconnected = NetworkInfo.State.DISCONNECTED;
        // The simple name is passed as the assertion message, so a failure names the screen.
        for (Class<? extends Activity> screen : List.of(MainActivity.class, loli3.class)) {
            String name = screen.getSimpleName();
            // A null state means no NetworkInfo is registered for that type. Both disconnected, or
            // both absent, must show the notice. Mobile connected, or only wifi connected, must
            // not.
            assertTrue(name, showsNotice(screen, disconnected, disconnected));
            assertTrue(name, showsNotice(screen, null, null));
            assertFalse(name, showsNotice(screen, connected, disconnected));
            assertFalse(name, showsNotice(screen, null, connected));
        }
    }

    @Test
    public void consentFormIsBuiltAndShownOnlyWhileTheStatusIsUnknown() {
        MainActivity main = start(MainActivity.class);
        assertNotNull(main.form);
        // With no status saved, ConsentInformation reports UNKNOWN. The ConsentForm here calls
        // onConsentFormLoaded on load and onConsentFormOpened on show, so the whole sequence is
        // expected in this order.
        assertEquals(List.of("onConsentInfoUpdated", "UNKNOWN", "onConsentFormLoaded", "show ok", "onConsentFormOpened"),
                consentLog());

        for (ConsentStatus status : List.of(ConsentStatus.PERSONALIZED, ConsentStatus.NON_PERSONALIZED)) {
            // This status is written to the app's SharedPreferences under consent_status, and any
            // later getInstance reads it back, so the next start sees it.
            ConsentInformation.getInstance(context).setConsentStatus(status);
            // Clearing drops the previous start's entries, so only this start's log is compared.
            ShadowLog.clear();
            assertNull(start(MainActivity.class).form);
            assertEquals(List.of("onConsentInfoUpdated", status.name()), consentLog());
        }
    }

    @Test
    public void valueWithNoCaseStartsNothing() {
        loli2 screen = start(loli2.class);
        // 4 is a value gotoIntent is expected to ignore. getNextStartedActivity gives null when
        // nothing was started.
        screen.gotoIntent(4);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // With no intent given, Robolectric supplies a default one.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String clickOn(Class<? extends Activity> screen, int buttonId) {
        Activity activity = start(screen);
        activity.findViewById(buttonId).performClick();
        // If the click started nothing, getNextStartedActivity is null and the chained call throws
        // instead of failing an assertion.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private boolean showsNotice(Class<? extends Activity> screen, NetworkInfo.State mobile, NetworkInfo.State wifi) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are set on every call, so a state left by an earlier loop pass is always
        // overwritten.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
        // Without this reset, a toast from an earlier start in the loop would be read as this
        // start's notice.
        ShadowToast.reset();
        start(screen);
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return false;
        }
        View notice = toast.getView();
        // Any toast counts as the notice, but it must carry the text and image views of the custom
        // layout. Without them the assertions fail rather than returning false.
        assertNotNull(notice.findViewById(R.id.toast_txt));
        assertNotNull(notice.findViewById(R.id.toast_img));
        return true;
    }

    private static NetworkInfo network(int type, NetworkInfo.State state) {
        // No detailed state, subtype 0, marked available, with the given connection state.
        return state == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state);
    }

    private static List<String> consentLog() {
        // Only entries under this exact tag, trailing colon and spaces included, are kept. They
        // are reduced to their message text in logging order.
        return ShadowLog.getLogsForTag("MainActivity ----- : ").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
