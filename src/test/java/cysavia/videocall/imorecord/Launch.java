/*
 * Follows the chain of screens from the launcher intent and saves a picture of the last one. Each
 * activity is set up, then the main looper is advanced in 40 steps of 100 ms alongside real
 * sleeps, giving both looper timers and other threads four seconds. The next started intent, if
 * any, becomes the next screen. A RuntimeException while a screen runs is printed, and the chain
 * goes on with whatever that screen started. When a screen starts nothing, its window is measured,
 * laid out and drawn to a PNG at the display's size.
 */
package cysavia.videocall.imorecord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a launcher does (see README): sends the MAIN/LAUNCHER intent, runs the screen
 * that answers it for a few seconds, follows the screens it opens and writes target/launch.png.
 * Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity top = null;
        // The loop ends only when a screen has started no further activity.
        while (intent != null) {
            System.out.println("Launch: starting " + intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            top = controller.get();
            try {
                controller.setup();
                // Each step sleeps in real time as well as idling the looper, so threads other
                // than the main one also get time to post back.
                for (int i = 0; i < 40; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
            } catch (RuntimeException stopped) {
                System.out.println("Launch: " + top.getClass().getSimpleName() + " stopped: " + stopped);
            }
            intent = shadowOf(top).getNextStartedActivity();
        }
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        View window = top.getWindow().getDecorView();
        // The decor view is measured and laid out at the full display size before drawing, so the
        // bitmap is filled at the display's dimensions.
        window.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, display.widthPixels, display.heightPixels);
        Bitmap picture = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launch: wrote target/launch.png of " + top.getClass().getSimpleName());
    }
}
