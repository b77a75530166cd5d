// Stand-in for the IronSource ad mediation SDK, an ad service not served here: only the members
// this app calls. It never has an ad ready, so every ad step goes straight on.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void loadInterstitial() {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    /**
     * Dropped here, so the close callback never fires; the real SDK calls it when a shown ad
     * closes.
     */
    public static void setInterstitialListener(InterstitialListener listener) {
    }

    public static void showInterstitial() {
    }

    public static void loadRewardedVideo() {
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
    }

    public static void showRewardedVideo() {
    }
}
