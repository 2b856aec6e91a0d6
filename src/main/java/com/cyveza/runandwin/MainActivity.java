/*
 * Launch screen that checks the network, loads a banner ad and an interstitial ad, and refreshes
 * the user's ad-consent status. onCreate first writes the shared NavigationNav codes and shows a
 * custom toast when neither mobile nor Wi-Fi is connected. It then builds one AdRequest, adding
 * the npa=1 extra when the stored consent is non-personalized, and uses that same request for both
 * ads. The consent update runs asynchronously: for an unknown status in the EEA or an unknown
 * location, it builds and loads a consent form, which shows itself through the form field once
 * loaded. GotoIntent2 opens loli2 and shows the interstitial.
 */
package com.cyveza.runandwin;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity ----- : ";
    private AdView adView;
    /**
     * Created and loaded at the end of onCreate, then shown by GotoIntent2.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Assigned inside the consent callback and read by showform after the form has loaded; it
     * stays null until the UNKNOWN branch builds it.
     */
    ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adfe_1);
        Button button=findViewById(R.id.toastbtn);
        // Marks this screen as position 1 with next set to 2. These values are static, so they are
        // shared with the other activities, which overwrite them in their own onCreate.
        NavigationNav.actual =1;
        NavigationNav.prev=1;
        NavigationNav.next=2;
        // This only warns the user; the ad requests below are still made when the device is
        // offline.
        if (CheckCnxStats() == false) {
            showToast();
        }

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Reads the status stored on an earlier launch. The "npa"="1" extra asks AdMob to serve
        // non-personalized ads only.
        if (ConsentInformation.getInstance(this).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        // The same built request is reused for the interstitial at the end of onCreate, so both
        // ads carry the same npa extra.
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);



        // The consent request is asynchronous, so the banner request above carries only the
        // consent status stored on an earlier launch.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"YOUR_PUBLISHER_ID"};
        // Both callbacks run later, after onCreate has returned. A status stored from here is what
        // the npa check reads on the next launch.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                Log.d(TAG,"onConsentInfoUpdated");
                switch (consentStatus) {
                    case PERSONALIZED:
                        //ATENCION EL USUARIO ACEPTO PUBLICIDAD
                        Log.d(TAG,"PERSONALIZED");
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:

                        //el usuario nego la publicidad
                        Log.d(TAG,"NON_PERSONALIZED");
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        //no se ha determinado
                        Log.d(TAG,"UNKNOWN");
                        // The form is shown only to users in the EEA or at an unknown location;
                        // every other UNKNOWN user is stored as PERSONALIZED in the else branch.
                        if (ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL("https://privacy.example/policy");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The builder offers both the personalized and the non-personalized
                            // option. The result is kept in the form field so the loaded callback
                            // can reach it through showform.
                            form = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Consent form loaded successfully.
                                            Log.d(TAG,"onConsentFormLoaded");
                                            // The form is shown only from this callback, so show
                                            // runs after load() has finished.
                                            showform();

                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            // Consent form was displayed.
                                            Log.d(TAG,"onConsentFormOpened");
                                        }

                                        // The close is only logged here; the chosen consentStatus
                                        // and the userPrefersAdFree flag are not read in this
                                        // method.
                                        @Override
                                        public void onConsentFormClosed(
                                                ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Consent form was closed.
                                            Log.d(TAG,"onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            // Consent form error.
                                            Log.d(TAG,"onConsentFormError");
                                            Log.d(TAG,errorDescription);
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            form.load();
                        } else {
                            Log.d(TAG,"PERSONALIZED else");
                            ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);

                        }
                }
            }

            // On failure the stored status is left as it was, so the next launch's npa check sees
            // the previous value.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d(TAG,"onFailedToUpdateConsentInfo");
                Log.d(TAG,errorDescription);
            }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loaded here with the shared request so that GotoIntent2 can show it later.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Public with a single View parameter, the signature an android:onClick attribute in a layout
     * requires. It starts loli2 and then calls show on the interstitial loaded in onCreate.
     */
    public void GotoIntent2(View view) {
        startActivity(new Intent(getApplicationContext(),loli2.class));
        mInterstitialAd.show();
    }

    private void showToast(){
        // Inflates custom_msg with the toast_root view as its parent; the inflated view becomes
        // the toast's content below.
        View layout = getLayoutInflater().inflate(R.layout.custom_msg,findViewById(R.id.toast_root));

        TextView txt=layout.findViewById(R.id.toast_txt);
        ImageView img=layout.findViewById(R.id.toast_img);




        Toast toast = new Toast(getApplicationContext());

        // Centered with zero x and y offsets and shown for the long duration.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED, and a null
     * NetworkInfo for a type counts as not connected. Example: mobile is null and Wi-Fi is
     * CONNECTED, so the result is false || true = true.
     */
    public boolean CheckCnxStats(){
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isMobile = activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;

        // The same variable is reused for the Wi-Fi lookup, so the mobile result must already be
        // saved in isMobile.
        activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;

        if (isMobile || isWifi ){
            return true;
        }else{
            return false;
        }
    }

    private void showform(){

        // Guards against a call made before the UNKNOWN branch has built the form.
        if (form != null){
            Log.d(TAG,"show ok");
            form.show();
        }
    }
}
