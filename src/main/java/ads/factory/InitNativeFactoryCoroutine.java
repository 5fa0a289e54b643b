/*
 * Suspend block that passes a list of ad configuration items to the native factory's static
 * initAds and returns Unit when that call returns. The body never suspends, so initialization runs
 * entirely on the dispatcher that starts the block. create makes a copy for another completion,
 * and invoke makes a copy and runs the body immediately with Unit as input.
 */
package ads.factory;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ads.core.bean.conf.AdConfItem;

@DebugMetadata(c = "com.obvavo.ads.factory3.NativeAdFactory$initFactory$1", f = "NativeAdFactory.kt", l = {}, m = "invokeSuspend")
public final class  InitNativeFactoryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<AdConfItem> adConfigs;
    public final NativeAdFactory factory;

    public InitNativeFactoryCoroutine(NativeAdFactory nativeAdFactory, List<? extends AdConfItem> list, Continuation<? super InitNativeFactoryCoroutine> completion) {
        // 2 is the arity of the Function2 this block implements.
        super(2, (Continuation) completion);
        this.factory = nativeAdFactory;
        // Narrows the wildcard list type; the same list reference is kept rather than copied here.
        this.adConfigs = (List<AdConfItem>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitNativeFactoryCoroutine(this.factory, this.adConfigs, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new InitNativeFactoryCoroutine(this.factory, this.adConfigs, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NativeAdFactory.initAds(this.factory, this.adConfigs);
        return Unit.INSTANCE;
    }
}
