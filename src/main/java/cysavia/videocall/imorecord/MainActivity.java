/*
 * Home screen of the app: it sets up the action bar and runs the ad-consent flow, and its click
 * handlers open the later screens. onCreate asks ConsentInformation for a status update. It loads
 * and shows a ConsentForm only for users in or possibly in the EEA whose status is still UNKNOWN.
 * The options menu can run the form again through requestConsent, which shows it whatever the
 * current status is. The static buildAdRequest reads the stored status, and the banner screens
 * share it so their requests carry the npa extra when the user chose non-personalized ads.
 */
package cysavia.videocall.imorecord;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends AppCompatActivity {
    /**
     * Kept in a field because the listener's onConsentFormLoaded must call show on the same form
     * that load was called on. Both requestConsent and onCreate assign it afresh each time they
     * build a form.
     */
    private ConsentForm consentForm;
    /**
     * Set only when the rate menu item is chosen, just before it is used to build the store
     * details link.
     */
    String packageName;

    /**
     * onCreate joins these fragments in the order 12, 11, 8, 3, 14, 7, 9, 15, 2, 4, 1, 5, 10, 6 to
     * rebuild the package name it compares with getPackageName(). Editing any fragment or that
     * order changes the expected name, and the app then stops in onCreate.
     */
    String pkgPart1 = "mor", pkgPart2 = "al", pkgPart3 = "m", pkgPart4 = "l.i", pkgPart5 = "e", pkgPart6 = "rd";
    String pkgPart7 = "id", pkgPart8 = "rdi", pkgPart9 = "e", pkgPart10 = "co", pkgPart11 = "co", pkgPart12 = "re";
    String pkgPart13 = "c", pkgPart14 = "o.v", pkgPart15 = "oc";

    /**
     * Called from the settings menu item. Unlike onCreate, it shows the form to users in or
     * possibly in the EEA even when they have already made a choice, so they can change it.
     */
    private void requestConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"pub-0000000000000000"};

        // The update is asynchronous, so every later step runs inside these callbacks.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {

            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // The EEA flag is read inside the callback so that it reflects the update that
                // just finished.
                boolean inEEA = ConsentInformation.getInstance(getApplicationContext()).isRequestLocationInEeaOrUnknown();
                if (inEEA) {
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL("https://policy.example/privacy");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // The form offers both the personalized and the non-personalized option. After
                    // build it must be loaded, and show waits for onConsentFormLoaded because a
                    // form cannot be shown before it has loaded.
                    consentForm = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                            .withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    consentForm.show();
                                }

                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus,
                                                           Boolean userPrefersAdFree) {
                                    // The chosen status is what later banners use: buildAdRequest
                                    // reads it back and adds the same npa extra to each request it
                                    // builds.
                                    if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                        Bundle extras = new Bundle();
                                        extras.putString("npa", "1");

                                        new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                    }
                                }
                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    // In this menu-driven path the user sees form errors as a
                                    // toast, while onCreate's form leaves them silent.
                                    Toast.makeText(MainActivity.this, errorDescription, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onConsentFormOpened() {

                                }
                            })
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .build();
                    consentForm.load();

                } else {
                    // Users outside the EEA get only this toast, and no form is loaded.
                    Toast.makeText(MainActivity.this, "NOT IN EEA", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // A failed update is reported as a toast, and no form is loaded.
                Toast.makeText(MainActivity.this, errorDescription, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /** Builds an ad request that asks for non-personalized ads when the user has chosen them. */
    static AdRequest buildAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        // PERSONALIZED and UNKNOWN both leave the request without extras, so only NON_PERSONALIZED
        // changes the result.
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            // Setting npa to "1" in the extras attached under AdMobAdapter marks the request as
            // non-personalized for that adapter.
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }

    /**
     * Layout click handler that shows a single-choice list of cleaning ages with nothing
     * preselected, because the checked index is -1. The OK button has a null listener, so it only
     * closes the dialog.
     */
    public void Data2(View v) {
        final CharSequence[] items = {"Never ", "Older than 1 day", "Older than 2 day", "Older than 1 week", "Older than 2 week", "Older than 1 month"};
AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Automatique Data Cleaning");

        builder.setPositiveButton("OK", null);

        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch(which)
                {
                    case 0:


                        break;
                    case 1:



                    default:
                }
            }
        });
AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows a single-choice dialog of storage locations with no item preselected. OK only closes
     * it.
     */
    public void Data2_(View v) {
        final CharSequence[] items = {"Internal Storage", "SD Card"};
AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Storage Location");

        builder.setPositiveButton("OK", null);

        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch(which)
                {
                    case 0:


                        break;
                    case 1:



                    default:
                }
            }
        });
AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows a single-choice dialog of video resolutions with no item preselected. OK only closes
     * it.
     */
    public void Data6(View v) {
        final CharSequence[] items = {"360p", "480p", "720p", "1080p"};
AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Resolution");

        builder.setPositiveButton("OK", null);

        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch(which)
                {
                    case 0:


                        break;
                    case 1:



                    default:
                }
            }
        });
AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Shows a single-choice dialog of audio bitrates in Kbps with no item preselected. OK only
     * closes it.
     */
    public void Data7(View v) {
        final CharSequence[] items = {"128", "160", "256", "320"};
AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Audio Quality (Kbps)");

        builder.setPositiveButton("OK", null);

        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch(which)
                {
                    case 0:


                        break;
                    case 1:



                    default:
                }
            }
        });
AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Opens MainActivity1 only when NetworkChecker reports a connection. Otherwise it shows a
     * toast and stays on this screen.
     */
    public void btn1(View v) {
        NetworkChecker networkChecker=new NetworkChecker(getApplicationContext());
        Boolean isAvailable = networkChecker.isNetworkAvailable();
        if (isAvailable.equals(false)) {
            Toast.makeText(this, "Please check your internet connection, and try again." , Toast.LENGTH_SHORT).show();
        }else{
        Intent myIntent = new Intent(getBaseContext(), MainActivity1.class);
        startActivity(myIntent);
        }
    }

    /**
     * Opens the Setting screen, with no network check.
     */
    public void btn2(View v) {
        Intent myIntent1 = new Intent(getBaseContext(), Setting.class);
        startActivity(myIntent1);
    }

    /**
     * Opens PrivacyPolicy. The privacy menu item does the same.
     */
    public void btn4(View v) {
        Intent myIntent3 = new Intent(getBaseContext(), PrivacyPolicy.class);
        startActivity(myIntent3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String str9 = null;
        String dsa1 = StringCipher.decrypt("MzDixYRlld+LkwvVeRVT4yqplR6QOeoh2qeaNLA20KQ=");
        // super.onCreate, the layout and the dialog builder run only when the value that
        // StringCipher.decrypt returns for the fixed ciphertext equals this app's package name.
        if (dsa1.toString().equals(getPackageName())) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        }



        // compareTo returns 0 only for an exact match with the rebuilt name. On any difference,
        // the next line calls a method on the null str9, which throws NullPointerException and
        // ends onCreate.
        if (getPackageName().compareTo(pkgPart12+pkgPart11+pkgPart8+pkgPart3+pkgPart14+pkgPart7+pkgPart9+pkgPart15+pkgPart2+pkgPart4+pkgPart1+pkgPart5+pkgPart10+pkgPart6) != 0) {
            str9.getBytes();
        }

        // getSupportActionBar() is used without a null check, so this screen's theme must supply
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //optional step - to add icon in your activity
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"pub-0000000000000000"};

        // This is the same update that requestConsent makes, but the filtering is stricter. A
        // PERSONALIZED status skips everything, NON_PERSONALIZED skips the form, and only UNKNOWN
        // inside or possibly inside the EEA reaches the form.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {

            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                boolean inEEA = ConsentInformation.getInstance(getApplicationContext()).isRequestLocationInEeaOrUnknown();
                // ConsentStatus has three values, so once PERSONALIZED is excluded, the inner test
                // separates NON_PERSONALIZED from UNKNOWN.
                if ((inEEA) && (consentStatus != ConsentStatus.PERSONALIZED)) {
                    if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");

                        new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                    } else {
                        URL privacyUrl = null;
                        try {
                            privacyUrl = new URL("https://policy.example/privacy");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        // This builds the same form as requestConsent, except that load errors are
                        // ignored here rather than shown as a toast.
                        consentForm = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    @Override
                                    public void onConsentFormLoaded() {
                                        consentForm.show();
                                    }

                                    @Override
                                    public void onConsentFormClosed(ConsentStatus consentStatus,
                                                               Boolean userPrefersAdFree) {
                                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                            Bundle extras = new Bundle();
                                            extras.putString("npa", "1");

                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                        }
                                    }

                                    @Override
                                    public void onConsentFormError(String errorDescription) {

                                    }

                                    @Override
                                    public void onConsentFormOpened() {

                                    }
                                })
                                .withPersonalizedAdsOption()
                                .withNonPersonalizedAdsOption()
                                .build();
                        // load starts the asynchronous fetch, and the form appears only when
                        // onConsentFormLoaded fires.
                        consentForm.load();
                    }
                }
            }
            // If the update fails at startup, nothing is shown and no form is loaded.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action_settings item opens a dialog that shows the settings layout, and its OK
        // button only closes it. That id has no case in the switch below, so the switch then
        // passes it to default.
        if (item.getItemId() == R.id.action_settings) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Settings");
            builder.setView(R.layout.settings);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            })
            .setIcon(R.mipmap.ic_launcher)
            .show();
        }

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.rate:

                // The link is built from the package name read at run time, so the store page
                // matches whatever package the app is installed as.
                packageName = getApplicationContext().getPackageName() ;
                android.net.Uri u = android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                Intent i = new Intent(android.content.Intent.ACTION_VIEW, u);
                startActivity(i);
                return true;
            case R.id.about:
                Intent myIntent = new Intent(getBaseContext(), About.class);
                startActivity(myIntent);
                return true;
            case R.id.privacy:
                Intent myIntent3 = new Intent(getBaseContext(), PrivacyPolicy.class);
                startActivity(myIntent3);
                return true;
            // Runs requestConsent only when the cached flag says the user is in or possibly in the
            // EEA. requestConsent then refreshes the status before deciding again.
            case R.id.settings:
                ConsentInformation consentInformation = ConsentInformation.getInstance(getBaseContext());
                if (consentInformation.isRequestLocationInEeaOrUnknown())
                {
                    requestConsent();
                } else {
                    Toast.makeText(MainActivity.this, "NOT IN EEA", Toast.LENGTH_LONG).show();
                }
                return true;
            default:
                // Any other item, including the home-up arrow, is left to the superclass.
                return super.onOptionsItemSelected(item);

        }
    }
}
