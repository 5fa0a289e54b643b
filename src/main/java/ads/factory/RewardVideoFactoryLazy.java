/*
 * Initializer for RewardVideoFactory's lazy holder; each invoke builds a new factory, and the
 * holder keeps the first one it gets.
 */
package ads.factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardVideoFactoryLazy extends Lambda<RewardVideoFactory> implements Function0<RewardVideoFactory> {
    public static final RewardVideoFactoryLazy INSTANCE = new RewardVideoFactoryLazy();

    public RewardVideoFactoryLazy() {
        super(0);
    }

    @Override
    public RewardVideoFactory invoke() {
        return new RewardVideoFactory();
    }
}
