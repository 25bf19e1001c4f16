/*
 * Shows a waiting screen for 30 seconds, then opens a screen chosen by the "Name" extra of the
 * starting intent and shows an interstitial ad if one has loaded. onCreate starts a dot animation
 * on textView8, overlays a bottom banner, prepares the interstitial, and starts a CountDownTimer
 * whose onFinish does the routing. The interstitial is reloaded after each close, so a fresh one
 * can be ready. onDestroy removes the animation's posted callbacks and cancels the timer so
 * neither fires after the activity is gone.
 */
package cysavia.videocall.imorecord;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity_Loading extends AppCompatActivity {
    /**
     * Created in onCreate before the first loadAd call; loadAd must not run before that
     * assignment.
     */
    InterstitialAd interstitialAd;
    private void loadAd(){

        AdRequest adRequest = MainActivity.buildAdRequest(this);
        interstitialAd.loadAd(adRequest);
    }

    TextView statusText;
    Handler handler;
    CountDownTimer timer;
    private void startProcessingAnimation(){
        final TextView textView=findViewById(R.id.textView8);
        handler=new Handler();
        // The runnable reposts itself, so it keeps running until onDestroy removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The text gains one dot every 500 ms; the base text is 23 characters, so it shows
                // up to four dots, and at 27 characters (over 26) it resets to the base text.
                if(textView.getText().length()>26){
                    textView.setText("Processing in progress ");
                }
                else {
                    String text=textView.getText()+".";
                    textView.setText(text);
                }

                handler.postDelayed(this,500);
            }
        },100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        startProcessingAnimation();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView adView = new AdView(this);
        adView.setAdUnitId(StringCipher.decrypt("WCjUqRwKuECTM5cxRqD5mVmBidLM5nrMaFXHSUfqt7XOJr/byoEpdA=="));
        adView.setAdSize(AdSize.BANNER);

        adView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout rl= new RelativeLayout(this);
        rl.addView(adView);
        rl.setGravity(Gravity.BOTTOM);
        this.addContentView(rl,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));


        //Request for ad for banner
        AdRequest adRequest = MainActivity.buildAdRequest(this);
        adView.loadAd(adRequest);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(StringCipher.decrypt("WCjUqRwKuECTM5cxRqD5mVmBidLM5nrMP3jr4wEsBiOyVBC7NwVJ9Q=="));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requesting a new ad as soon as one is closed keeps a loaded ad ready for the
                // next show().
                loadAd();
            }
        });
        loadAd();
        statusText=findViewById(R.id.textView8);

        // A 30000 ms countdown; onTick is empty, so the 110 ms interval has no effect and only
        // onFinish matters.
        timer = new CountDownTimer(30000, 110) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The starting intent must carry a "Name" extra, since getStringExtra returns null
                // otherwise and equals would throw. "cc" opens MainActivity7, "ee" opens
                // MainActivity6, and any other value opens nothing.
                if(getIntent().getStringExtra("Name").equals("cc")){
                Intent intent = new Intent(getBaseContext(), MainActivity7.class);
                MainActivity_Loading.this.startActivity(intent);}
                if(getIntent().getStringExtra("Name").equals("ee")){
                    Intent intent = new Intent(getBaseContext(), MainActivity6.class);
                    MainActivity_Loading.this.startActivity(intent);}
                // Runs after any startActivity above and shows the ad only if loading finished
                // within the 30 s; otherwise no ad appears.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        // handler is assigned in startProcessingAnimation, which onCreate calls, so it is set by
        // the time this runs.
        handler.removeCallbacksAndMessages(null);
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_settings) {
            // Displays the settings layout inside a dialog over this screen instead of starting
            // the Setting activity.
            new AlertDialog.Builder(this).setView(R.layout.setting).show();
        }

        return super.onOptionsItemSelected(item);
    }


}
