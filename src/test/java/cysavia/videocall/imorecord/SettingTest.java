/*
 * Exercises a fully set up Setting screen, a new one per test. Its option buttons must open
 * dialogs with the expected titles and items. Its consent button toasts outside the EEA and shows
 * the consent form inside it, and its link buttons start privacy, about and store intents. One
 * test follows a non-personalized consent choice, through the shared per-application consent
 * state, into a later loading screen's banner request.
 */
package cysavia.videocall.imorecord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private final Setting setting = Robolectric.setupActivity(Setting.class);

    private void click(int id) {
        setting.findViewById(id).performClick();
    }

    private Intent next() {
        return shadowOf(setting).getNextStartedActivity();
    }

    @Test
    public void optionButtonsOpenTheirDialogs() {
        click(R.id.Data6);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Resolution", shadowOf(dialog).getTitle().toString());
        assertArrayEquals(new CharSequence[] {"360p", "480p", "720p", "1080p"}, shadowOf(dialog).getItems());
        click(R.id.Data2);
        // Each click shows a new dialog, so the latest one is the dialog this button opened.
        assertEquals("Automatique Data Cleaning", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(R.id.Data2_);
        assertEquals("Storage Location", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(R.id.Data7);
        assertEquals("Audio Quality (Kbps)", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void consentOutsideEeaOnlyTellsSo() {
        click(R.id.Data3);
        assertEquals("NOT IN EEA", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nonPersonalizedChoiceReachesTheAds() {
        // Acts on the per-application consent instance that Setting also reads.
        ConsentInformation.getInstance(setting).setInEea(true);
        click(R.id.Data3);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ad consent", shadowOf(form).getTitle().toString());
        // The stub form puts the non-personalized choice on the negative button; clicking it
        // stores that status.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs anything the click posted to the main looper before the next screen reads the
        // status.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = new Intent().putExtra("Name", "cc");
        ViewGroup content = Robolectric.buildActivity(MainActivity_Loading.class, intent).setup().get()
                .findViewById(android.R.id.content);
        // The banner is taken as the first child of the content's last child, so this depends on
        // the ad overlay being added last.
        AdView banner = (AdView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        // The loading screen's request must carry npa set to 1 in its AdMob extras, showing that
        // the stored choice reached it.
        assertEquals("1", banner.getRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void buttonsOpenPrivacyAboutAndStore() {
        click(R.id.btn4);
        assertEquals(PrivacyPolicy.class.getName(), next().getComponent().getClassName());
        click(R.id.btn5);
        assertEquals(About.class.getName(), next().getComponent().getClassName());
        click(R.id.goToSo);
        Intent store = next();
        // The store link is an implicit view intent on a URI rather than a named activity.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=cysavia.videocall.imorecord", store.getDataString());
    }
}
