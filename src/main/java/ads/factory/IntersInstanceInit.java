/*
 * Zero-argument builder that IntersAdFactory's synchronized lazy holder calls to create the
 * singleton; invoke itself returns a new factory on each call.
 */
package ads.factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntersInstanceInit extends Lambda<IntersAdFactory> implements Function0<IntersAdFactory> {

    public static final IntersInstanceInit INSTANCE = new IntersInstanceInit();

    public IntersInstanceInit() {
        super(0);
    }

    @Override
    public final IntersAdFactory invoke() {
        return new IntersAdFactory();
    }
}
