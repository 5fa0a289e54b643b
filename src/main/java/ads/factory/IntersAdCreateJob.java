/*
 * Coroutine body that builds an interstitial ad for one channel config. It asks the factory for
 * the AdSlot parameters and constructs an InterstitialAdImpl for the captured Activity. It has no
 * suspension point, so invoke runs the whole body at once through a fresh copy made by create, and
 * the new ad becomes the coroutine's result.
 */
package ads.factory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import ads.core.InterstitialAdImpl;
import ads.core.bean.conf.AdConfItem;
import app.startup.util.AdSlot;

@DebugMetadata(c = "com.obvavo.ads.factory3.IntersAdFactory$createIntersAd$2", f = "IntersAdFactory.kt", l = {}, m = "invokeSuspend")
public final class IntersAdCreateJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super InterstitialAdImpl>, Object> {

    public IntersAdCreateJob(Activity targetActivity, IntersAdFactory factory, AdConfItem channel, Continuation<? super IntersAdCreateJob> continuation) {
        super(2, (Continuation) continuation);
        this.targetActivity = targetActivity;
        this.factory = factory;
        this.channel = channel;
    }

    public final Activity targetActivity;
    public final IntersAdFactory factory;
    public final AdConfItem channel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new IntersAdCreateJob(targetActivity, factory, channel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super InterstitialAdImpl> continuation) {
        return ((IntersAdCreateJob) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // createAdParams throws a RuntimeException when the channel's type is not one of the
        // interstitial types, and the coroutine then ends with that exception instead of an ad.
        AdSlot adParams = factory.createAdParams(channel);
        return new InterstitialAdImpl(targetActivity, adParams);
    }
}
