package ads.factory;

import android.app.Activity;

import ads.core.RewardVideoAd;
import com.app.ads.model.config.AdConfItem;
import com.app.core.util.AdSlot;

/**
 * Coroutine body that builds a reward video ad for one channel on the factory's scope.
 */
@i.m.j.a.e_2(c = "com.obvavo.ads.factory3.RewardAdFactory$createRewardVideoAd$2", f = "RewardAdFactory.kt", l = {}, m = "invokeSuspend")
public final class RewardAdCreateJob extends i.m.j.a.h_2 implements i.o.a.c_2<c.a.z, i.m.d_2<? super RewardVideoAd>, Object> {

    public RewardAdCreateJob(Activity targetActivity, RewardVideoFactory factory, AdConfItem channel, i.m.d_2<? super RewardAdCreateJob> continuation) {
        super(2, (i.m.d_2) continuation);
        this.targetActivity = targetActivity;
        this.factory = factory;
        this.channel = channel;
    }

    public final Activity targetActivity;
    public final RewardVideoFactory factory;
    public final AdConfItem channel;

    @Override
    public final i.m.d_2<i.j_2> a(Object obj, i.m.d_2<?> dVar) {
        // Creates a fresh copy per run so each invocation carries its own continuation.
        return (i.m.d_2<i.j_2>) (i.m.d_2) new RewardAdCreateJob(targetActivity, factory, channel, (i.m.d_2) dVar);
    }

    @Override
    public final Object e(c.a.z zVar, i.m.d_2<? super RewardVideoAd> continuation) {
        return ((RewardAdCreateJob) a(zVar, continuation)).i(i.j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        Activity targetActivity = this.targetActivity;
        AdSlot adParams = factory.createAdParams(channel);
        // Load timeout in milliseconds is set after createAdParams, so it overrides any value that
        // method put.
        adParams.data.put("ad_time_out_key", 5000);
        return new RewardVideoAd(targetActivity, adParams);
    }
}
