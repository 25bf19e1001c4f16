/*
 * Plays a fade and a slide animation on the splash layout, then after about 3.5 s opens
 * MainActivity and closes itself. onCreate first compares the running package name with a
 * decrypted value, a literal and a name joined from the segment fields, and the literal and
 * joined-name checks throw on mismatch before any animation starts. A background thread does the
 * waiting, and onDestroy interrupts it.
 */
package cysavia.videocall.imorecord;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Splashscreen extends Activity {
    Thread splashThread;


    /**
     * These fragments are joined in onCreate in a fixed order that differs from their order here.
     */
    String packageSegment1 = "mor";
    String packageSegment2 = "al";
    String packageSegment3 = "m";
    String packageSegment4 = "l.i";
    String packageSegment5 = "e";
    String packageSegment6 = "rd";
    String packageSegment7 = "id";
    String packageSegment8 = "rdi";
    String packageSegment9 = "e";

    String packageSegment10 = "co";
    String packageSegment11 = "co";
    String packageSegment12 = "re";
    String packageSegment13 = "c";
    String packageSegment14 = "o.v";
    String packageSegment15 = "oc";


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Requests a 32-bit RGBA window surface once the window is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }
    private void startAnimations() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // reset() and clearAnimation() rewind any earlier run so each animation starts from its
        // first frame.
        animation.reset();
        LinearLayout linearLayout = findViewById(R.id.lin_lay);
        linearLayout.clearAnimation();
        linearLayout.startAnimation(animation);

        animation = AnimationUtils.loadAnimation(this, R.anim.translate);
        animation.reset();
        ImageView imageView = findViewById(R.id.splash);
        imageView.clearAnimation();
        imageView.startAnimation(animation);



        splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Sleeps in 100 ms steps until 3500 ms have passed, which takes 35 steps.
                    while(waited < 3500) {

                        sleep(100);
                        waited += 100;
                    }
                    // startActivity and finish are called from this worker thread, not the UI
                    // thread.
                    Intent intent = new Intent(Splashscreen.this,
                            MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // finally closes the splash even when the wait is interrupted, so an interrupt
                    // ends the screen without opening MainActivity.
                    finish();
                }
            }
        };
        splashThread.start();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Writes the StringCipher.encrypt output for the ad unit string to the debug log under the
        // tag "my".
        Log.d("my",StringCipher.encrypt("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));


        // The screen is only set up when the decrypted name matches the running package
        if(StringCipher.decrypt("MzDixYRlld+LkwvVeRVT4yqplR6QOeoh2qeaNLA20KQ=").toString().equals(getPackageName()))
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splashscreen);


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
        }
        // Deliberately crash when running under another package name
        if(getPackageName().compareTo("cysavia.videocall.imorecord")!=0)
        {
            String nullstring = null;
            nullstring.getBytes();

        }
           // Same mismatch handling against the name joined from the segment fields in the order
           // written here; the joined value is compared whole, so one wrong fragment fails it.
           if(getPackageName().compareTo(packageSegment12+packageSegment11+packageSegment8+packageSegment3+packageSegment14+packageSegment7+packageSegment9+packageSegment15+packageSegment2+packageSegment4+packageSegment1+packageSegment5+packageSegment10+packageSegment6)!=0)
           {
                String nullstring = null;
                nullstring.getBytes();

             }
        // Reached only when neither comparison above threw.
        startAnimations();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash screen early stops the wait, so the main screen does not open after it.
        splashThread.interrupt();
        super.onDestroy();
    }
}
