/*
 * Coroutine body that rebuilds the interstitial factory's weighted queue from a channel list by
 * calling IntersAdFactory.superPrepareAdList. It runs without suspending: invoke makes a copy
 * through create and runs invokeSuspend straight away, returning Unit.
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

@DebugMetadata(c = "com.obvavo.ads.factory3.IntersAdFactory$initFactory$1", f = "IntersAdFactory.kt", l = {}, m = "invokeSuspend")
public final class IntersInitFactoryJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final IntersAdFactory factory;
    public final List<AdConfItem> channels;

    public IntersInitFactoryJob(IntersAdFactory factory, List<? extends AdConfItem> params, Continuation<? super IntersInitFactoryJob> continuation) {
        super(2, (Continuation) continuation);
        this.factory = factory;
        // The cast stores the caller's list by reference, so changes made to it before the job
        // runs are seen.
        this.channels = (List<AdConfItem>) params;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new IntersInitFactoryJob(factory, channels, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((IntersInitFactoryJob) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only configs whose type is one of the five interstitial types reach the queue; if none
        // match, the factory's adResult stays as it was.
        IntersAdFactory.superPrepareAdList(factory, channels);
        return Unit.INSTANCE;
    }
}
