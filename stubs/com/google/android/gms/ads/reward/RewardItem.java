// Stand-in for the Google Mobile Ads SDK, an ad service.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();
}
