/*
 * Suspend block that passes a list of ad configuration items to the banner factory's static
 * initAds. It returns Unit once initAds returns. The body has no suspension point, so the work
 * runs wholly on whatever dispatcher starts the block. create copies the block for a new
 * completion, and invoke copies it and runs the body at once with Unit as input.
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

@DebugMetadata(c = "com.obvavo.ads.factory3.BannerAdFactory$initFactory$1", f = "BannerAdFactory.kt", l = {}, m = "invokeSuspend")
public final class InitBannerFactoryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<AdConfItem> adConfigs;
    public final BannerAdFactory factory;

    public InitBannerFactoryCoroutine(BannerAdFactory bannerAdFactory, List<? extends AdConfItem> list, Continuation<? super InitBannerFactoryCoroutine> completion) {
        // 2 is the arity of the Function2 this block implements.
        super(2, (Continuation) completion);
        this.factory = bannerAdFactory;
        // Narrows the wildcard list type; the same list reference is stored, not copied here.
        this.adConfigs = (List<AdConfItem>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBannerFactoryCoroutine(this.factory, this.adConfigs, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new InitBannerFactoryCoroutine(this.factory, this.adConfigs, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BannerAdFactory.initAds(this.factory, this.adConfigs);
        return Unit.INSTANCE;
    }
}
