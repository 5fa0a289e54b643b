package ads.factory;

import com.app.ads.model.config.AdConfItem;

import java.util.List;

/**
 * Coroutine body that refreshes the reward factory's cached channel queue.
 */
@i.m.j.a.e_2(c = "com.obvavo.ads.factory3.RewardAdFactory$initFactory$1", f = "RewardAdFactory.kt", l = {}, m = "invokeSuspend")
public final class InitFactoryJob extends i.m.j.a.h_2 implements i.o.a.c_2<c.a.z, i.m.d_2<? super i.j_2>, Object> {

    public final RewardVideoFactory factory;
    public final List<AdConfItem> channels;

    public InitFactoryJob(RewardVideoFactory factory, List<? extends AdConfItem> params, i.m.d_2<? super InitFactoryJob> continuation) {
        super(2, (i.m.d_2) continuation);
        this.factory = factory;
        this.channels = (List<AdConfItem>) params;
    }

    @Override
    public final i.m.d_2<i.j_2> a(Object obj, i.m.d_2<?> dVar) {
        return (i.m.d_2<i.j_2>) (i.m.d_2) new InitFactoryJob(factory, channels, (i.m.d_2) dVar);
    }

    @Override
    public final Object e(c.a.z zVar, i.m.d_2<? super i.j_2> continuation) {
        return ((InitFactoryJob) a(zVar, continuation)).i(i.j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        // Goes through the static helper so the base class prepareAdList runs, not an override.
        RewardVideoFactory.superPrepareAdList(factory, channels);
        return i.j_2.a;
    }
}
