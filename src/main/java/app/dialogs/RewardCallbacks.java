package app.dialogs;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import com.vungle.ads.internal.util.o_2;
import com.vungle.ads.internal.util.p_2;
import analytics.AdStatics;
import app.callbacks.AsyncCallback;
import app.core.AdContext;
import app.encoding.ObjectEncoder;
import app.handlers.ResultHandler;
import app.model.MessageData;
import app.serialization.SerializerHolder;
import app.tasks.TaskResult;

/**
 * One class serves many callback interfaces; each method answers a different caller, and most keep
 * no state and do no work.
 */
public final class RewardCallbacks implements OnCompleteListener, Continuation, ResultHandler, SuccessContinuation, o_2, OnUserEarnedRewardListener, AsyncCallback {

    /**
     * The context argument is neither stored nor used; this does the same as the no-argument
     * constructor.
     */
    public RewardCallbacks(AdContext adContext) {}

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
        // The cast throws ClassCastException if the argument is not a TaskResult; the result is
        // then ignored and a task done with null is returned.
        TaskResult result = (TaskResult) it;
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

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {

        return p_2.a(inputStream);
    }

    @Override
    public Object apply(Object input) {

        // The input must be a MessageData, or the cast throws.
        MessageData data = (MessageData) input;
        ObjectEncoder encoder = SerializerHolder.encoder;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // An IOException is swallowed, so the caller may get the bytes written up to that
            // point, possibly an empty array, with no error.
            encoder.encode(data, stream);
        } catch (IOException e) {
            // Stream ops should never throw
        }
        return stream.toByteArray();
    }

    public RewardCallbacks() {}

}
