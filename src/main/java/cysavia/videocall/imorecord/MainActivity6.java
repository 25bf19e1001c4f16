/*
 * Shows the activity6 layout and adds no behavior of its own beyond that.
 */
package cysavia.videocall.imorecord;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity6 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity6);
    }
}
