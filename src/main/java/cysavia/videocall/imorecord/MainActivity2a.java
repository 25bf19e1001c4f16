/*
 * Second screen on the MainActivity2a path. Its button opens MainActivity3a after a network check.
 * onCreate makes no package-name check. It sets the layout and the action bar, then overlays a
 * bottom banner that is loaded with MainActivity.buildAdRequest.
 */
package cysavia.videocall.imorecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity2a extends AppCompatActivity {

    /**
     * Opens MainActivity3a only when NetworkChecker reports a connection. Otherwise it shows a
     * toast.
     */
    public void btn1(View v) {
        NetworkChecker networkChecker=new NetworkChecker(getApplicationContext());
        Boolean isAvailable = networkChecker.isNetworkAvailable();
        if (isAvailable.equals(false)) {
            Toast.makeText(this, "Please check your internet connection, and try again." , Toast.LENGTH_SHORT).show();
        }else {
        Intent myIntent1 = new Intent(getBaseContext(), MainActivity3a.class);
        startActivity(myIntent1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2a);
        // The action bar is used without a null check, so the theme must provide one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        // The ads SDK is initialized before the banner below is loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        AdView banner = new AdView(this);
        // This is the same decrypted ad unit id that the other banner screens use.
        banner.setAdUnitId(StringCipher.decrypt("WCjUqRwKuECTM5cxRqD5mVmBidLM5nrMaFXHSUfqt7XOJr/byoEpdA=="));
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // Create layout and put banner in it
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(banner);
        // Bottom gravity keeps the smart banner at the lower edge above the activity2a content.
        layout.setGravity(Gravity.BOTTOM);

        // Add contentView to Activity
        addContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // When the stored consent is NON_PERSONALIZED, the request carries npa=1.
        banner.loadAd(MainActivity.buildAdRequest(this));
    }
}
