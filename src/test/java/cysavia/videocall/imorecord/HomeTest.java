/*
 * Checks the home screen's buttons, options menu and dialogs. The activity is built without create
 * and given its layout by hand, and its options menu is filled into a RoboMenu so items can be
 * selected directly. Each target is read from the next started intent: by class name, or by data
 * string for the implicit store intent.
 */
package cysavia.videocall.imorecord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.ads.consent.ConsentInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity is begun behind its package check: its layout is set as its gated block sets it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity and menu.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
    private final RoboMenu menu = new RoboMenu(home);

    @Before
    public void setUp() {
        home.setContentView(R.layout.activity_main);
        // The menu must be filled before select, which looks items up in it by id.
        home.onCreateOptionsMenu(menu);
    }

    private String next() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // An intent with no component is implicit, so its URI is returned in place of a class
        // name.
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    private void select(int id) {
        home.onOptionsItemSelected(menu.findItem(id));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        home.findViewById(R.id.btn1).performClick();
        assertEquals(MainActivity1.class.getName(), next());
        home.findViewById(R.id.btn2).performClick();
        assertEquals(Setting.class.getName(), next());
        home.findViewById(R.id.btn4).performClick();
        assertEquals(PrivacyPolicy.class.getName(), next());
    }

    @Test
    public void offlineStaysHome() {
        // With no active network, btn1 only toasts and starts nothing.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.findViewById(R.id.btn1).performClick();
        assertEquals("Please check your internet connection, and try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void menuOpensStoreAboutAndPrivacy() {
        select(R.id.rate);
        assertEquals("https://play.google.com/store/apps/details?id=cysavia.videocall.imorecord", next());
        select(R.id.about);
        assertEquals(About.class.getName(), next());
        select(R.id.privacy);
        assertEquals(PrivacyPolicy.class.getName(), next());
    }

    @Test
    public void menuSettingsShowsTheSettingsDialog() {
        select(R.id.action_settings);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Settings", shadowOf(dialog).getTitle().toString());
        assertEquals(R.mipmap.ic_launcher, shadowOf(dialog).getIconId());
    }

    @Test
    public void consentIsAskedOnlyInEea() {
        // Outside the EEA, which is the stub's default, the settings item only toasts and opens no
        // dialog.
        select(R.id.settings);
        assertEquals("NOT IN EEA", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Acts on the stub's single per-application instance, so the home screen reads the same
        // state.
        ConsentInformation.getInstance(home).setInEea(true);
        select(R.id.settings);
        assertEquals("Ad consent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void resolutionDialogOffersItsChoices() {
        // Called directly with a null View. The handler must not use its argument, or this call
        // would fail.
        home.Data6(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Resolution", shadowOf(dialog).getTitle().toString());
        // The items must appear in exactly this order.
        assertArrayEquals(new CharSequence[] {"360p", "480p", "720p", "1080p"}, shadowOf(dialog).getItems());
    }
}
