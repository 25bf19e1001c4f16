/*
 * Checks the launcher entry. The launch intent must name the splash screen, and creating it
 * normally must stop in the package check with a NullPointerException raised inside Splashscreen.
 * A second test skips that check and confirms that the animations start and that the splash thread
 * then opens home and finishes the splash.
 */
package cysavia.videocall.imorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartStopsAtThePackageCheck() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splashscreen.class.getName(), launcher.getComponent().getClassName());
        try {
            Robolectric.buildActivity(Splashscreen.class, launcher).create();
            // AssertionError is not caught by the NullPointerException handler, so a create that
            // succeeds fails the test.
            throw new AssertionError("the package check let the start through");
        } catch (NullPointerException expected) {
            // The top stack frame must belong to Splashscreen, so a null raised elsewhere still
            // fails.
            assertEquals(Splashscreen.class.getName(), expected.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void splashAnimatesThenOpensHome() throws Exception {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).get();
        splash.setContentView(R.layout.activity_splashscreen);
        // startAnimations is private and is reached by reflection; calling it on the hand-laid-out
        // screen bypasses onCreate and its check.
        Method startAnimations = Splashscreen.class.getDeclaredMethod("startAnimations");
        startAnimations.setAccessible(true);
        startAnimations.invoke(splash);

        assertTrue(splash.findViewById(R.id.lin_lay).getAnimation() instanceof AlphaAnimation);
        assertTrue(splash.findViewById(R.id.splash).getAnimation() instanceof TranslateAnimation);
        // Waits up to five seconds; join also returns if the thread is still running, and then the
        // intent below is null.
        splash.splashThread.join(5000);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
