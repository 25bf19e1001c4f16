/*
 * Drives both call paths screen by screen under Robolectric: choice screen, intro screen, phone
 * and username form, timed loading screen and result. Each step checks which activity the click
 * started and, at the form, the extra it carried. Screens behind the package check are built
 * without create and given their layout by hand, so only their click handlers run. Screens without
 * that check are set up fully through started. The main looper is advanced by hand to drive the
 * loading timers, which also lets the tests check that the form refuses bad input and that leaving
 * a loading screen stops its work.
 */
package cysavia.videocall.imorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The screens with a package check are begun behind it: their layout is set as their gated block sets it. */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {

    /**
     * Builds the activity without running onCreate and then sets the layout itself. The views and
     * click handlers exist, but the package check never runs, and nothing else onCreate would
     * prepare exists either.
     */
    private static <T extends Activity> T behindCheck(Class<T> type, Intent intent, int layout) {
        T activity = Robolectric.buildActivity(type, intent).get();
        activity.setContentView(layout);
        return activity;
    }

    /**
     * Checks first that the intent names this class, so a wrong target fails here with both names
     * shown. Only then does it run the full create, start and resume cycle with that intent.
     */
    private static <T extends Activity> T started(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the intent of the next activity that the click started, or null if it started none.
     * The refusal test relies on that null to detect a blocked submit.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent submit(Activity form, String phone, String username) {
        ((EditText) form.findViewById(R.id.PHONE_NUMBER)).setText(phone);
        ((EditText) form.findViewById(R.id.USERNAME)).setText(username);
        return click(form, R.id.button8);
    }

    @Test
    public void videoCallPathEndsOnItsResult() {
        MainActivity1 choice = behindCheck(MainActivity1.class, null, R.layout.activity1);
        Intent intent = click(choice, R.id.btn1);
        assertEquals(MainActivity2.class.getName(), intent.getComponent().getClassName());
        MainActivity2 next = behindCheck(MainActivity2.class, intent, R.layout.activity2);
        intent = click(next, R.id.btn1);
        assertEquals(MainActivity3.class.getName(), intent.getComponent().getClassName());
        MainActivity3 form = behindCheck(MainActivity3.class, intent, R.layout.activity3);
        intent = submit(form, "0612345678", "alice");
        // The video form tags its intent with Name cc; the voice form below uses bb.
        assertEquals("cc", intent.getStringExtra("Name"));

        MainActivity_Loading loading = started(MainActivity_Loading.class, intent);
        // After 29 seconds nothing has started, and one more second starts the result screen. That
        // places the loading delay between 29 and 30 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(shadowOf(loading).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        started(MainActivity7.class, shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void voiceCallPathLeadsToItsMenu() {
        MainActivity1 choice = behindCheck(MainActivity1.class, null, R.layout.activity1);
        // MainActivity2a gets a full setup because it is not among the screens begun behind the
        // package check.
        MainActivity2a next = started(MainActivity2a.class, click(choice, R.id.btn2));
        Intent intent = click(next, R.id.btn1);
        assertEquals(MainActivity3a.class.getName(), intent.getComponent().getClassName());
        MainActivity3a form = behindCheck(MainActivity3a.class, intent, R.layout.activity3a);
        intent = submit(form, "0612345678", "alice");
        assertEquals("bb", intent.getStringExtra("Name"));

        MainActivity_Loading2 loading = started(MainActivity_Loading2.class, intent);
        // Loading2 gets its whole 30 seconds in one go; only the screen it starts is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        MainActivity7a result = started(MainActivity7a.class, shadowOf(loading).getNextStartedActivity());
        MainActivity9a menu = started(MainActivity9a.class, click(result, R.id.btn1));
        // The menu's three buttons lead home, to Setting, and back to the voice form.
        assertEquals(MainActivity.class.getName(), click(menu, R.id.btn1).getComponent().getClassName());
        assertEquals(Setting.class.getName(), click(menu, R.id.btn2).getComponent().getClassName());
        assertEquals(MainActivity3a.class.getName(), click(menu, R.id.btn3).getComponent().getClassName());
    }

    @Test
    public void formRefusesWhatItCannotSend() {
        // Built with a null intent. Each refused submit starts nothing and leaves a toast. The
        // checks fire in this order: empty field, phone number, username, network.
        MainActivity3 form = behindCheck(MainActivity3.class, null, R.layout.activity3);
        assertNull(submit(form, "", "alice"));
        assertEquals("Please enter all required information", ShadowToast.getTextOfLatestToast());
        // Eight digits are refused as a phone number, while nine get past that check and reach the
        // username test below.
        assertNull(submit(form, "12345678", "alice"));
        assertEquals("Invalid phone number", ShadowToast.getTextOfLatestToast());
        assertNull(submit(form, "123456789", "bob"));
        assertEquals("Please enter valid username", ShadowToast.getTextOfLatestToast());
        // With no active network, even an input that passes every other check is refused.
        shadowOf(form.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(submit(form, "123456789", "alice"));
        assertEquals("Please check your internet connection, and try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheLoadingScreensStopsTheirWork() {
        Intent[] intents = {new Intent().putExtra("Name", "cc"), new Intent().putExtra("Name", "bb")};
        Class<?>[] screens = {MainActivity_Loading.class, MainActivity_Loading2.class};
        // Each screen is left after one second, by back and then by pause, stop and destroy. The
        // test then idles 31 seconds, past the 30-second delay, and expects no text change and no
        // started screen.
        for (int i = 0; i < screens.length; i++) {
            ActivityController<? extends Activity> loading =
                    Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intents[i]).setup();
            TextView text = loading.get().findViewById(R.id.textView8);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            loading.get().onBackPressed();
            loading.pause().stop().destroy();
            // The text is captured after destroy, so a later change could only come from a timer
            // still running.
            CharSequence shown = text.getText().toString();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertEquals(shown, text.getText().toString());
            assertNull(shadowOf(loading.get()).getNextStartedActivity());
        }
    }

    @Test
    public void loadingTextGainsDotsThenStartsAgain() {
        Intent intent = new Intent().putExtra("Name", "cc");
        TextView text = Robolectric.buildActivity(MainActivity_Loading.class, intent).setup().get().findViewById(R.id.textView8);
        // At 0.1 s one dot shows, at 1.6 s four, and at 2.1 s none. The dots grow to four and then
        // restart from none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Processing in progress .", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Processing in progress ....", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Processing in progress ", text.getText().toString());
    }
}
