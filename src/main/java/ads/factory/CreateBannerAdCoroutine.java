/*
 * Suspend block that builds a BannerAd for an activity, using parameters that the banner factory
 * derives from one ad configuration item. It only constructs the ad and returns it as the block's
 * result. Loading and showing are left to the caller. create copies the block for a new
 * completion, and invoke makes such a copy and runs its body at once with Unit as input. The body
 * contains no suspension point.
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
import ads.core.BannerAd;
import ads.core.bean.conf.AdConfItem;

@DebugMetadata(c = "com.obvavo.ads.factory3.BannerAdFactory$createBannerAd$2", f = "BannerAdFactory.kt", l = {}, m = "invokeSuspend")
public final class CreateBannerAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super BannerAd>, Object> {
    public final Activity activity;
    public final AdConfItem adConfig;
    public final BannerAdFactory factory;

    public CreateBannerAdCoroutine(Activity activity, BannerAdFactory bannerAdFactory, AdConfItem adConfItem, Continuation<? super CreateBannerAdCoroutine> completion) {
        // 2 is the arity of the Function2 this block implements; the completion receives the built
        // banner.
        super(2, (Continuation) completion);
        this.activity = activity;
        this.factory = bannerAdFactory;
        this.adConfig = adConfItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CreateBannerAdCoroutine(this.activity, this.factory, this.adConfig, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super BannerAd> continuation) {
        return new CreateBannerAdCoroutine(this.activity, this.factory, this.adConfig, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before the banner is built.
        ResultKt.throwOnFailure(result);
        return new BannerAd(this.activity, this.factory.createAdParams(this.adConfig));
    }
}
