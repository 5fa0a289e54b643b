/*
 * Shared, stateless no-op handler of one Animator; AnimatorCallbackAdapter calls it on start, it
 * ignores its argument and returns Unit.INSTANCE, and super(1) declares arity one.
 */
package app.layer;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimStartHandler extends Lambda<Unit> implements Function1<Animator, Unit> {
    public static final AnimStartHandler INSTANCE = new AnimStartHandler();

    @Override
    public Unit invoke(Animator animator) {
        // no-op
        return Unit.INSTANCE;
    }

    public AnimStartHandler() {
        super(1);
    }
}
