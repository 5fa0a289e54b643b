/*
 * Suspend block that wraps a new native ad for an activity, using parameters that the native
 * factory derives from one ad configuration item. It constructs a NativeAdWrapper and returns it
 * as the block's result. Loading and display are left to the caller. create copies the block for
 * another completion, and invoke builds a copy and runs the body immediately with Unit as input.
 * The body never suspends.
 */
package ads.factory;

import kotlin.ResultKt;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ads.core.NativeAdWrapper;
import ads.core.bean.conf.AdConfItem;

@DebugMetadata(c = "com.obvavo.ads.factory3.NativeAdFactory$createNativeAd$2", f = "NativeAdFactory.kt", l = {}, m = "invokeSuspend")
public final class CreateNativeAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super NativeAdWrapper>, Object> {
    public final Activity activity;
    public final AdConfItem adConfig;
    public final NativeAdFactory factory;

    public CreateNativeAdCoroutine(Activity activity, NativeAdFactory nativeAdFactory, AdConfItem adConfItem, Continuation<? super CreateNativeAdCoroutine> completion) {
        // 2 is the arity of the Function2 this block implements; the completion receives the
        // wrapper.
        super(2, (Continuation) completion);
        this.activity = activity;
        this.factory = nativeAdFactory;
        this.adConfig = adConfItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CreateNativeAdCoroutine(this.activity, this.factory, this.adConfig, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super NativeAdWrapper> continuation) {
        return new CreateNativeAdCoroutine(this.activity, this.factory, this.adConfig, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before the wrapper is constructed.
        ResultKt.throwOnFailure(result);
        return new NativeAdWrapper(this.activity, this.factory.createAdParams(this.adConfig));
    }
}
