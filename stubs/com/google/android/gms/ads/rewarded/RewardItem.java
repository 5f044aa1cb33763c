// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the reward handed to
// OnUserEarnedRewardListener (its contents are read by no caller).
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the SDK's getAmount and getType.
 */
public interface RewardItem {
}
