/*
 * Shows a screen of three buttons that each open another activity, with a smart banner ad pinned
 * to the bottom of the window. onCreate sets the layout first, then lays a full-screen
 * RelativeLayout holding the banner over it and loads the banner with a request from
 * MainActivity.buildAdRequest.
 */
package cysavia.videocall.imorecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity9a extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity9a);

        // getSupportActionBar() returns null when the theme provides no action bar, so this screen
        // needs a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView adView = new AdView(this);
        adView.setAdUnitId(StringCipher.decrypt("WCjUqRwKuECTM5cxRqD5mVmBidLM5nrMaFXHSUfqt7XOJr/byoEpdA=="));
        adView.setAdSize(AdSize.SMART_BANNER);

        // The banner spans the full width but only its own height; the wrapping layout's bottom
        // gravity is what places it at the foot of the screen.
        adView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout rl= new RelativeLayout(this);
        rl.addView(adView);
        rl.setGravity(Gravity.BOTTOM);
        // addContentView layers the ad container over the layout set above instead of replacing
        // it.
        this.addContentView(rl,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));


        //Request for ad for banner
        AdRequest adRequest = MainActivity.buildAdRequest(this);
        adView.loadAd(adRequest);
    }
/**
 * Click handlers wired from the layout; each starts its target without finishing this screen, so
 * Back returns here.
 */
public void btn1(View view){
    startActivity(new Intent(getBaseContext(),MainActivity.class));
}
    public void btn2(View view){
        startActivity(new Intent(getBaseContext(),Setting.class));
    }
    public void btn3(View view){
        startActivity(new Intent(getBaseContext(),MainActivity3a.class));
    }


}
