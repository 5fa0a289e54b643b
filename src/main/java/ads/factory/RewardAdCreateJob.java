/*
 * Coroutine body that builds a rewarded video ad for one channel config. It takes the AdSlot from
 * the factory's createAdParams, adds a timeout entry, and constructs a RewardVideoAd for the
 * captured Activity. invoke runs it at once through a fresh copy from create, and the ad becomes
 * the result.
 */
package ads.factory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import ads.core.RewardVideoAd;
import ads.core.bean.conf.AdConfItem;
import app.startup.util.AdSlot;

@DebugMetadata(c = "com.obvavo.ads.factory3.RewardAdFactory$createRewardVideoAd$2", f = "RewardAdFactory.kt", l = {}, m = "invokeSuspend")
public final class RewardAdCreateJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super RewardVideoAd>, Object> {

    public RewardAdCreateJob(Activity targetActivity, RewardVideoFactory factory, AdConfItem channel, Continuation<? super RewardAdCreateJob> continuation) {
        super(2, (Continuation) continuation);
        this.targetActivity = targetActivity;
        this.factory = factory;
        this.channel = channel;
    }

    public final Activity targetActivity;
    public final RewardVideoFactory factory;
    public final AdConfItem channel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RewardAdCreateJob(targetActivity, factory, channel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super RewardVideoAd> continuation) {
        return ((RewardAdCreateJob) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // An unsupported channel type makes createAdParams throw, which ends the coroutine with
        // that exception.
        AdSlot adParams = factory.createAdParams(channel);
        // The timeout entry must be written after createAdParams, since that call creates the map
        // it goes into, and before the slot is handed to the constructor.
        adParams.data.put("ad_time_out_key", 5000);
        return new RewardVideoAd(targetActivity, adParams);
    }
}
