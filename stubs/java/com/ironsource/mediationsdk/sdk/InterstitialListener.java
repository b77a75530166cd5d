// Stand-in for the IronSource SDK's interstitial listener: only the callback this app uses.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
    void onInterstitialAdClosed();
}
