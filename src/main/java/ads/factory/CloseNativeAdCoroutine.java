/*
 * Suspend block that tears down a native ad. If the wrapped ad is showing, its native API is
 * destroyed and Unit is returned. Otherwise the factory's requestCount goes up by one and the new
 * value is returned as an Integer. create and invoke each build a fresh copy over the same ad and
 * factory, and invoke runs the body at once with Unit as input.
 */
package ads.factory;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ads.core.NativeAdWrapper;

@DebugMetadata(c = "com.obvavo.ads.factory3.NativeAdFactory$closeNativeAdWithCoroutine$2", f = "NativeAdFactory.kt", l = {}, m = "invokeSuspend")
public final class CloseNativeAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final NativeAdWrapper ad;
    public final NativeAdFactory factory;

    public CloseNativeAdCoroutine(NativeAdWrapper nativeAdWrapper, NativeAdFactory nativeAdFactory, Continuation<? super CloseNativeAdCoroutine> completion) {
        // 2 is the arity of the Function2 this block implements.
        super(2, (Continuation) completion);
        this.ad = nativeAdWrapper;
        this.factory = nativeAdFactory;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CloseNativeAdCoroutine(this.ad, this.factory, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return new CloseNativeAdCoroutine(this.ad, this.factory, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming result is a failure, before any teardown.
        ResultKt.throwOnFailure(result);
        if (this.ad.isShow()) {
            this.ad.nativeApi.destroy();
            return Unit.INSTANCE;
        }
        // For example, a requestCount of 4 becomes 5, and 5 is the block's result.
        return new Integer(this.factory.requestCount.addAndGet(1));
    }
}
