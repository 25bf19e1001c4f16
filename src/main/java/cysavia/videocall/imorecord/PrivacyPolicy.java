/*
 * Displays the static privacy layout with no further logic; Setting's btn4 handler opens it.
 */
package cysavia.videocall.imorecord;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.privacy);
    }
}
