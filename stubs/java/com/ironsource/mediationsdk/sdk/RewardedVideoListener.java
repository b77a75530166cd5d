// Stand-in for the IronSource SDK's rewarded-video listener: only the callback this app uses.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    void onRewardedVideoAdClosed();
}
