/*
 * Second screen on the MainActivity2 path. Its one button opens MainActivity3 after a network
 * check. onCreate always sets the layout, applies the package-name fragment check, sets up the
 * action bar, and then shows a bottom banner whose request comes from MainActivity.buildAdRequest.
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

public class MainActivity2 extends AppCompatActivity {

    /**
     * Joined in onCreate in the same order MainActivity uses, to rebuild the expected package
     * name.
     */
    String pkgPart1 = "mor", pkgPart2 = "al", pkgPart3 = "m", pkgPart4 = "l.i", pkgPart5 = "e", pkgPart6 = "rd";
    String pkgPart7 = "id", pkgPart8 = "rdi", pkgPart9 = "e", pkgPart10 = "co", pkgPart11 = "co", pkgPart12 = "re";
    String pkgPart13 = "c", pkgPart14 = "o.v", pkgPart15 = "oc";

    /**
     * Opens MainActivity3 only when a connection is reported. Otherwise it shows a toast.
     */
    public void btn1(View v) {

        NetworkChecker networkChecker=new NetworkChecker(getApplicationContext());
        Boolean isAvailable = networkChecker.isNetworkAvailable();
        if (isAvailable.equals(false)) {
            Toast.makeText(this, "Please check your internet connection, and try again." , Toast.LENGTH_SHORT).show();
        }else {
        Intent myIntent1 = new Intent(getBaseContext(), MainActivity3.class);
        startActivity(myIntent1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike MainActivity1, super.onCreate and the layout run unconditionally, and only the
        // fragment comparison below remains.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2);

        // A name that differs from the rebuilt one reaches the call on the null str9, which throws
        // NullPointerException.
        if (getPackageName().compareTo(pkgPart12+pkgPart11+pkgPart8+pkgPart3+pkgPart14+pkgPart7+pkgPart9+pkgPart15+pkgPart2+pkgPart4+pkgPart1+pkgPart5+pkgPart10+pkgPart6) != 0) {
            String str9 = null;
            str9.getBytes();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //optional step - to add icon in your activity
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");


        AdView banner = new AdView(this);
        banner.setAdUnitId(StringCipher.decrypt("WCjUqRwKuECTM5cxRqD5mVmBidLM5nrMaFXHSUfqt7XOJr/byoEpdA=="));
        // SMART_BANNER sizes the ad to the screen width, while MainActivity1 uses the fixed BANNER
        // size.
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // Create layout and put banner in it
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(banner);
        // The overlay layout pins the banner to the bottom edge over the activity2 content.
        layout.setGravity(Gravity.BOTTOM);

        // Add contentView to Activity
        addContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // Consent-aware request shared with the other banner screens.
        banner.loadAd(MainActivity.buildAdRequest(this));
    }



}
