/*
 * Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
 * framework Activity whose action bar is the framework's own.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // Never null here, unlike AppCompat, which returns null when there is no action bar.
        return new ActionBar(getActionBar());
    }
}
