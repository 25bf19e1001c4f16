/*
 * Fully sets up About, PrivacyPolicy and MainActivity2a and inspects the views under their content
 * frame. It reads the first text of each text screen and checks that MainActivity2a's second child
 * holds an AdView at the bottom.
 */
package cysavia.videocall.imorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static ViewGroup content(Class<? extends Activity> type) {
        return Robolectric.buildActivity(type).setup().get().findViewById(android.R.id.content);
    }

    private static String firstText(Class<? extends Activity> type) {
        // Relies on the layout's shape: the root's first child must be a ViewGroup whose first
        // child is a TextView, or the casts fail.
        return ((TextView) ((ViewGroup) content(type).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void aboutAndPrivacyShowTheirText() {
        assertTrue(firstText(About.class).startsWith("Video Call Recorder"));
        assertTrue(firstText(PrivacyPolicy.class).startsWith("Privacy policy"));
    }

    @Test
    public void bannerSitsAtTheBottom() {
        RelativeLayout overlay = (RelativeLayout) content(MainActivity2a.class).getChildAt(1);
        // The mask keeps only the vertical bits, so BOTTOM combined with any horizontal gravity
        // still passes.
        assertEquals(Gravity.BOTTOM, overlay.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertTrue(overlay.getChildAt(0) instanceof AdView);
    }
}
