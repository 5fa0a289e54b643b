/*
 * Concrete subclass that adds nothing, so it plays with the base defaults.
 */
package ad.animation;

/**
 * 默认动画
 */
public class DefaultAnimatorSet extends BaseAnimatorSet {

    public DefaultAnimatorSet() {
    }
}
