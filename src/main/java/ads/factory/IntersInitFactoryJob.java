package ads.factory;

import com.app.ads.model.config.AdConfItem;

import java.util.List;

/**
 * Coroutine body that refreshes the interstitial factory's channel queue.
 */
@i.m.j.a.e_2(c = "com.obvavo.ads.factory3.IntersAdFactory$initFactory$1", f = "IntersAdFactory.kt", l = {}, m = "invokeSuspend")
public final class IntersInitFactoryJob extends i.m.j.a.h_2 implements i.o.a.c_2<c.a.z, i.m.d_2<? super i.j_2>, Object> {

    public final IntersAdFactory factory;
    public final List<AdConfItem> channels;

    public IntersInitFactoryJob(IntersAdFactory factory, List<? extends AdConfItem> params, i.m.d_2<? super IntersInitFactoryJob> continuation) {
        super(2, (i.m.d_2) continuation);
        this.factory = factory;
        this.channels = (List<AdConfItem>) params;
    }

    @Override
    public final i.m.d_2<i.j_2> a(Object obj, i.m.d_2<?> dVar) {
        return (i.m.d_2<i.j_2>) (i.m.d_2) new IntersInitFactoryJob(factory, channels, (i.m.d_2) dVar);
    }

    @Override
    public final Object e(c.a.z zVar, i.m.d_2<? super i.j_2> continuation) {
        return ((IntersInitFactoryJob) a(zVar, continuation)).i(i.j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        // Calls the base implementation via the static bridge; with no matching channels the old
        // queue stays.
        IntersAdFactory.superPrepareAdList(factory, channels);
        return i.j_2.a;
    }
}
