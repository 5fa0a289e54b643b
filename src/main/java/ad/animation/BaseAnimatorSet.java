/*
 * Holds shared settings for an AnimatorSet and plays it. The repeat settings are pushed onto each
 * child ValueAnimator, then the duration is set on the whole set before it starts.
 */
package ad.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.Collection;

public abstract class BaseAnimatorSet {

    public long duration = 1000;
    public int repeatCount = 0;
    public int repeatMode = ValueAnimator.RESTART;
    public AnimatorSet animatorSet = new AnimatorSet();

    public BaseAnimatorSet() {
    }

    public void playAnimation() {
        Collection<Animator> animators = animatorSet.getChildAnimations();

        // Only ValueAnimator children receive the repeat settings; other Animator types are left
        // unchanged.
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(repeatCount);
                ((ValueAnimator) animator).setRepeatMode(repeatMode);
            }
        }
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
