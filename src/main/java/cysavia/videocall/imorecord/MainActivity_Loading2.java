/*
 * Shows a waiting screen for 30 seconds and then routes by the "Name" extra of the starting intent
 * to one of two follow-up screens, showing an interstitial ad if one is ready. onCreate starts a
 * repeating dot animation on textView8, overlays a bottom banner, and creates an interstitial that
 * reloads itself whenever it is closed. A CountDownTimer's onFinish performs the routing and the
 * ad show. onDestroy clears the handler's pending callbacks and cancels the timer so neither fires
 * into a destroyed activity.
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

public class MainActivity_Loading2 extends AppCompatActivity {
    /**
     * Must be constructed in onCreate before loadAd is first called, since loadAd uses it
     * directly.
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
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With the 23-character base text, one dot is added per 500 ms tick, up to four
                // dots; a length of 27 exceeds 26 and restores the base text.
                if(textView.getText().length()>26){
                    textView.setText("Processing in progress ");
                }
                else {
                    String text=textView.getText()+".";
                    textView.setText(text);
                }

                // Reposting keeps the animation running until onDestroy removes it.
                handler.postDelayed(this,500);
            }
        },100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading2);
        startProcessingAnimation();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        MobileAds.initialize(this, "ca-app-pub-3940256099942544~3347511713");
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
                // Loading again right after a close means a later show() can find an ad already
                // loaded.
                loadAd();
            }
        });
        loadAd();
        statusText=findViewById(R.id.textView8);

        // Only the end of the 30000 ms countdown is used; the 110 ms ticks fall into an empty
        // onTick.
        timer = new CountDownTimer(30000, 110) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Requires a "Name" extra, because getStringExtra yields null when it is absent
                // and equals would then throw. "bb" leads to MainActivity7a, "ff" to
                // MainActivity6a, and other values start no activity.
                if(getIntent().getStringExtra("Name").equals("bb")){
                    Intent intent = new Intent(getBaseContext(), MainActivity7a.class);
                    MainActivity_Loading2.this.startActivity(intent);}
                if(getIntent().getStringExtra("Name").equals("ff")){
                    Intent intent = new Intent(getBaseContext(), MainActivity6a.class);
                    MainActivity_Loading2.this.startActivity(intent);}
                // isLoaded guards show(), so when the ad has not arrived within the countdown
                // nothing is shown.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        // Without these two calls the reposting runnable and the timer would keep referencing this
        // activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_settings) {
            // Opens the settings layout in a dialog here rather than launching the Setting
            // activity.
            new AlertDialog.Builder(this).setView(R.layout.setting).show();
        }

        return super.onOptionsItemSelected(item);
    }


}
