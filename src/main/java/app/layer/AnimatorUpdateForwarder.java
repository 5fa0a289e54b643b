/*
 * Adapts a raw Function1 to ValueAnimator's update listener: every frame, onAnimationUpdate hands
 * the animator to the function and discards its result.
 */
package app.layer;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final Function1 onAnimationUpdate;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        onAnimationUpdate.invoke(animation);
    }

    public AnimatorUpdateForwarder(Function1 onAnimationUpdate) {
        this.onAnimationUpdate = onAnimationUpdate;
    }
}
