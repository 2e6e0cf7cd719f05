// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    /**
     * The SDK's getType is absent here.
     */
    int getAmount();
}
