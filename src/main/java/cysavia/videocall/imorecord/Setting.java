/*
 * Backs the settings screen, whose public View-taking methods are click handlers wired from the
 * layout. Four of them open single-choice dialogs for cleaning age, storage location, resolution
 * and audio bitrate; one runs the ad consent flow; the rest open the privacy policy, the About
 * screen or the app's store page. The consent flow asks the consent SDK for an update, and only
 * when the device is in the EEA or its location is unknown does it build, load and then show the
 * consent form.
 */
package cysavia.videocall.imorecord;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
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

public class Setting extends AppCompatActivity {
    /**
     * Assigned when the form is built in Data3 and read back in onConsentFormLoaded, so show()
     * runs only after load() has completed.
     */
    private ConsentForm consentForm;
    /**
     * Filled in by goToSo just before the store link is built.
     */
    String packageName;
    private void openUrl(final String link){

        Uri uri = Uri.parse(link);
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for this URI.
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting);
    }
    public void Data2(View view){
        // The index of each entry is the which value passed to onClick, e.g. 0 for "Never " and 5
        // for "Older than 1 month".
        final CharSequence[] items = {"Never ","Older than 1 day","Older than 2 day","Older than 1 week","Older than 2 week","Older than 1 month"};

// Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Automatique Data Cleaning");
        // A null listener makes OK simply dismiss the dialog.
        builder.setPositiveButton("OK", null);
        // -1 opens the list with no item checked.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                }
            }

        });
        builder.create().show();


    }
    public void Data2_(View view){
        // Index 0 is internal storage and 1 the SD card, as delivered to onClick.
        final CharSequence[] items = {"Internal Storage","SD Card"};

// Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Storage Location");
        builder.setPositiveButton("OK", null);
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                }
            }

        });
        builder.create().show();
    }
    public void Data3(View view) {


        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        // The EEA check is only meaningful after this update completes, which is why it is read
        // inside the success callback.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.

                boolean inEea = ConsentInformation.getInstance(getApplicationContext()).isRequestLocationInEeaOrUnknown();


                if (inEea){

                        URL privacyUrl = null;
                        // On a malformed URL the exception is printed and privacyUrl stays null,
                        // which is then passed to the builder.
                        try {
                            privacyUrl = new URL("https://policy.example/privacy");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        consentForm = new ConsentForm.Builder(Setting.this, privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    @Override
                                    public void onConsentFormLoaded() {

                                        // show() is valid only once loading has finished, hence it
                                        // sits in this callback rather than after load().
                                        consentForm.show();

                                    }

                                    @Override
                                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                                        // "npa" set to "1" marks a request as non-personalised;
                                        // the request built here is not loaded or kept: the ad
                                        // screens build theirs from the stored choice.
                                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("npa", "1");

                                            new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                                                    .build();
                                        }

                                    }

                                    @Override
                                    public void onConsentFormError(String errorDescription) {
                                        // Load or display failures of the form surface as a short
                                        // toast carrying the SDK's message.
                                        Toast.makeText(Setting.this, errorDescription, Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onConsentFormOpened() {

                                    }

                                })
                                .withPersonalizedAdsOption()
                                .withNonPersonalizedAdsOption()
                                .build();
                        // Starts the asynchronous load; the form appears only when
                        // onConsentFormLoaded fires.
                        consentForm.load();

                }
                else {
                    // Outside the EEA no form is built, and only a toast reports it.
                    Toast.makeText(Setting.this, "NOT IN EEA", Toast.LENGTH_SHORT).show();
                }



            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {


                // User's consent status failed to update.
                Toast.makeText(Setting.this, errorDescription, Toast.LENGTH_SHORT).show();
            }
        });




    }
    public void Data6(View view){
        // Indices 0 to 3 map to 360p through 1080p in onClick.
        final CharSequence[] items = {"360p","480p","720p","1080p"};

// Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Resolution");
        builder.setPositiveButton("OK", null);
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                }
            }

        });
        builder.create().show();
    }
    public void Data7(View view){
        // Bitrates in Kbps, indexed 0 to 3 for 128 up to 320.
        final CharSequence[] items = {"128","160","256","320"};

// Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Audio Quality (Kbps)");
        builder.setPositiveButton("OK", null);
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                }
            }

        });
        builder.create().show();
    }
    public void btn4(View view){
        startActivity(new Intent(getBaseContext(),PrivacyPolicy.class));
    }
    public void btn5(View view){
        startActivity(new Intent(getBaseContext(),About.class));
    }
    public void goToSo(View view)
    {
        packageName = getApplicationContext().getPackageName();
        // The running package name becomes the id query value, so the store page opened matches
        // whichever package is installed.
        openUrl("https://play.google.com/store/apps/details?id="+packageName);
    }


}
