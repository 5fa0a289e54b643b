/*
 * Coroutine body that hands the captured factory and channel list to RewardVideoFactory.initAds
 * when run. It never suspends: invoke uses create to build a fresh copy bound to the caller's
 * continuation, then immediately runs invokeSuspend, which returns Unit.
 */
package ads.factory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ads.core.bean.conf.AdConfItem;

import java.util.List;

@DebugMetadata(c = "com.obvavo.ads.factory3.RewardAdFactory$initFactory$1", f = "RewardAdFactory.kt", l = {}, m = "invokeSuspend")
public final class InitFactoryJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final RewardVideoFactory factory;
    public final List<AdConfItem> channels;

    public InitFactoryJob(RewardVideoFactory factory, List<? extends AdConfItem> params, Continuation<? super InitFactoryJob> continuation) {
        super(2, (Continuation) continuation);
        this.factory = factory;
        this.channels = (List<AdConfItem>) params;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each create call gets its own instance carrying the same factory and channels.
        return (Continuation<Unit>) (Continuation) new InitFactoryJob(factory, channels, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((InitFactoryJob) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is ignored because there is no suspension point to resume from.
        RewardVideoFactory.initAds(factory, channels);
        return Unit.INSTANCE;
    }
}
