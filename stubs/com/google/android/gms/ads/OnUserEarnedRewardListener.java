// Stand-in for the Google Mobile Ads SDK, which no registry here serves: told by RewardedAd.show
// that the user earned the reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
