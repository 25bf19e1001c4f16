/*
 * Result screen of the voice-call path: shows the activity7a layout and, through its btn1 handler,
 * opens the MainActivity9a menu.
 */
package cysavia.videocall.imorecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity7a extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity7a);
    }

    /**
     * Click handler reached from btn1; the View argument is not read.
     */
    public void btn1(View view){
        startActivity(new Intent(getBaseContext(),MainActivity9a.class));
    }
}
