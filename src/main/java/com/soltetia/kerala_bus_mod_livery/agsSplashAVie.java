package com.soltetia.kerala_bus_mod_livery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

/**
 * Launch screen: starts the ad and analytics SDKs, waits about 2.9 s, then opens the main menu,
 * first asking for storage write permission if it is not held.
 */
public class agsSplashAVie extends AppCompatActivity {

    public static String  appKeyPrimary = "YOUR_APP_KEY_PRIMARY" ;
    public static String  appKeySecondary = "YOUR_APP_KEY_SECONDARY" ;
    public CountDownTimer timer;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setContentView( R.layout.adsplashcri );

        AudienceNetworkAds.initialize( this );

        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);

        IronSource.loadInterstitial();

        AppCenter.start(getApplication(), "YOUR_APPCENTER_APP_SECRET", Analytics.class, Crashes.class);

        // Set before initializeSdk so the provider is in place during initialisation.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized( AppLovinSdkConfiguration configuration )
            {
            }} );


        // onTick does nothing; the timer only delays onFinish by 2888 ms, unless the screen is
        // destroyed first.
        timer = new CountDownTimer( 2888, 1000 ) {

            public void onTick( long millisUntilFinished ) {

            }

            public void onFinish() {
                // Without the permission, a request is made with code 112 and this screen stays;
                // the menu then opens from onRequestPermissionsResult.
                if ( ContextCompat.checkSelfPermission(agsSplashAVie.this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                {
                    ActivityCompat.requestPermissions( agsSplashAVie.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} ,112);
                }
                else {
                    startActivity( new Intent( agsSplashAVie.this, agsPriinceVie.class ) );
                    finish();
                }
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult( int requestCode , String[] permissions , int[] grantResults ) {
        super.onRequestPermissionsResult( requestCode , permissions , grantResults );
        switch( requestCode) {
            // Must match the request code used in onFinish. The menu opens whatever the answer, as
            // no screen needs the permission and recent Android versions never grant it.
            case 112:
            {
                startActivity( new Intent( agsSplashAVie.this , agsPriinceVie.class ) );
                finish();
            }
        }
    }
}
