package app.dialogs;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import analytics.AdStatics;

/**
 * One class serves many callback interfaces; each method answers a different caller, and most keep
 * no state and do no work.
 */
public final class RewardCallbacks implements OnCompleteListener, Continuation, SuccessContinuation, OnUserEarnedRewardListener {
    // left out: vungle, firebase-messaging and unidentified internals (ResultHandler, o_2 and
    // AsyncCallback; their SDKs are not served)

    // left out: unidentified internal (the constructor taking an invented AdContext, which it ignored)

    @Override
    public void onComplete(Task it) {
        // Nothing to do once the task completes.
    }

    @Override
    public Object then(Task it) {

        // Gives the boxed integer -1 whatever the task result is.
        return -1;
    }

    @Override
    public Task then(Object it) {
        // left out: firebase internal (the cast to an invented TaskResult); a task done with null
        // is returned.
        return Tasks.forResult(null);
    }

    @Override
    public void onUserEarnedReward(RewardItem it) {

        // Setting this static flag is the only lasting effect of earning the reward; the two log
        // lines change nothing.
        AdStatics.rewardEarned = true;
        Log.d("FcmMessagingService", "OnUserEarnedRewardListener");
        Log.d("TAG", "User earned the reward.");
    }

    // left out: vungle internal (provideObjectInputStream; Vungle is not served)

    // left out: firebase-messaging internal (apply encodes a MessagingClientEventExtension; not served)

    public RewardCallbacks() {}

}
