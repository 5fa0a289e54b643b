package ad.config;

@i.m.j.a.e_2(
        f = "ObvavoAdConfSyncManager.kt",
        l = {117},
        m = "asyncNetConf-BWLJW6A",
        c = "com.obvavo.ads.manager.ObvavoAdConfSyncManager")
public final class AsyncNetConfContinuation extends i.m.j.a.c_2 {
    public AsyncNetConfContinuation(final AdConfSyncManager this$0, final i.m.d_2<? super AsyncNetConfContinuation> completion) {
        super((i.m.d_2) completion);
        this.this$0 = this$0;
    }

    public Object result;

    public int label;

    public final AdConfSyncManager this$0;

    @Override
    public final Object i(final Object $result) {
        this.result = $result;
        // Setting the sign bit marks this continuation as resumed, so fetchAdConf continues from
        // the saved label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        final Object res = AdConfSyncManager.fetchAdConf(this.this$0, null, null, 0, this);
        // A suspend marker is passed through unchanged; any other value is wrapped before being
        // returned.
        return res == i.m.i.a.COROUTINE_SUSPENDED ? res : new i.e_2<Object>(res);
    }
}
