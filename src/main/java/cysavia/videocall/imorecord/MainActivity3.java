/*
 * Form screen that reads a phone number, a username and a spinner country. Once the text fields
 * pass the network and length checks, it opens MainActivity_Loading. onCreate applies the
 * decrypted package-name gate around the layout, fills the spinner from a string-array resource
 * and registers this activity as its listener. It then adds a bottom banner loaded with
 * MainActivity.buildAdRequest.
 */
package cysavia.videocall.imorecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity3 extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Button submitButton;
    /**
     * The views are looked up again on each btn1 click rather than in onCreate, so these fields
     * stay null until the first click.
     */
    EditText usernameInput, phoneNumberInput;

    /**
     * The checks run in this order: network, then either field empty, then a phone shorter than 9
     * characters, then a username shorter than 4. The first check that fails picks the toast. For
     * example, phone "12345678" (8 chars) with username "abcd" gives "Invalid phone number".
     */
    public void btn1(View v) {
        Toast toast;

        phoneNumberInput = findViewById(R.id.PHONE_NUMBER);
        usernameInput = findViewById(R.id.USERNAME);
        submitButton = findViewById(R.id.button8);

        NetworkChecker networkChecker=new NetworkChecker(getApplicationContext());
        Boolean isAvailable = networkChecker.isNetworkAvailable();
        if (isAvailable.equals(false))
        {
            toast = Toast.makeText(this, "Please check your internet connection, and try again." , Toast.LENGTH_SHORT);
        }
        else
        {
            // TextUtils.isEmpty is true for an empty string, so a blank field stops the chain here
            // before either length is checked.
            if (TextUtils.isEmpty(phoneNumberInput.getText().toString()) || TextUtils.isEmpty(usernameInput.getText().toString()))
            {
                toast = Toast.makeText(getApplicationContext(), "Please enter all required information", Toast.LENGTH_SHORT);
            }
            else if (phoneNumberInput.getText().toString().length() < 9)
            {
                toast = Toast.makeText(getApplicationContext(), "Invalid phone number", Toast.LENGTH_SHORT);
            }
            else if (usernameInput.getText().toString().length() < 4)
            {
                toast = Toast.makeText(getApplicationContext(), "Please enter valid username", Toast.LENGTH_SHORT);
            }
            else
            {
                // Only the fully valid path starts MainActivity_Loading with the extra Name set to
                // "cc", and it returns at once. Every other path has assigned toast, so the final
                // show always has a value.
                Intent myIntent = new Intent(getBaseContext(), MainActivity_Loading.class);
                myIntent.putExtra("Name", "cc");
                startActivity(myIntent);
                return;
            }
        }
        toast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String dsa1 = StringCipher.decrypt("MzDixYRlld+LkwvVeRVT4yqplR6QOeoh2qeaNLA20KQ=");
        // The layout is set only when the decrypted value equals the package name. findViewById
        // below relies on that layout being present.
        if (dsa1.toString().equals(getPackageName())) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity3);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        }

        Spinner spinner = findViewById(R.id.spinner);

        // Application of the Array to the Spinner
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(this, R.array.countries_array, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        spinner.setAdapter(spinnerArrayAdapter);

        // This activity receives the spinner's selection events through the two callbacks below.
        spinner.setOnItemSelectedListener(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //optional step - to add icon in your activity
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // The ads SDK is initialized before the banner is created.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");



        AdView banner = new AdView(this);
        // This is the same decrypted ad unit id used on the other banner screens.
        banner.setAdUnitId(StringCipher.decrypt("WCjUqRwKuECTM5cxRqD5mVmBidLM5nrMaFXHSUfqt7XOJr/byoEpdA=="));
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // Create layout and put banner in it
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(banner);
        // The overlay RelativeLayout with bottom gravity places the banner at the lower edge over
        // the activity3 form.
        layout.setGravity(Gravity.BOTTOM);

        // Add contentView to Activity
        addContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // The request carries npa=1 when the stored consent is NON_PERSONALIZED.
        banner.loadAd(MainActivity.buildAdRequest(this));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the label of the item at position i from the adapter that was filled from
        // countries_array.
        String text = adapterView.getItemAtPosition(i).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
