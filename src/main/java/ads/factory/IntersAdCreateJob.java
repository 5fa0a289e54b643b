package ads.factory;

import android.app.Activity;

import ads.core.InterstitialAdImpl;
import com.app.ads.model.config.AdConfItem;
import com.app.core.util.AdSlot;

/**
 * Coroutine body that builds an interstitial ad for one channel; unlike the reward job, it sets no
 * load timeout.
 */
@i.m.j.a.e_2(c = "com.obvavo.ads.factory3.IntersAdFactory$createIntersAd$2", f = "IntersAdFactory.kt", l = {}, m = "invokeSuspend")
public final class IntersAdCreateJob extends i.m.j.a.h_2 implements i.o.a.c_2<c.a.z, i.m.d_2<? super InterstitialAdImpl>, Object> {

    public IntersAdCreateJob(Activity targetActivity, IntersAdFactory factory, AdConfItem channel, i.m.d_2<? super IntersAdCreateJob> continuation) {
        super(2, (i.m.d_2) continuation);
        this.targetActivity = targetActivity;
        this.factory = factory;
        this.channel = channel;
    }

    public final Activity targetActivity;
    public final IntersAdFactory factory;
    public final AdConfItem channel;

    @Override
    public final i.m.d_2<i.j_2> a(Object obj, i.m.d_2<?> dVar) {
        return (i.m.d_2<i.j_2>) (i.m.d_2) new IntersAdCreateJob(targetActivity, factory, channel, (i.m.d_2) dVar);
    }

    @Override
    public final Object e(c.a.z zVar, i.m.d_2<? super InterstitialAdImpl> continuation) {
        return ((IntersAdCreateJob) a(zVar, continuation)).i(i.j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        Activity targetActivity = this.targetActivity;
        // Throws if the channel's type is not an interstitial type.
        AdSlot adParams = factory.createAdParams(channel);
        return new InterstitialAdImpl(targetActivity, adParams);
    }
}
