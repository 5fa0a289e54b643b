/*
 * Adds to LayerView a slot for one ValueAnimator and stops that animator when the view leaves its
 * window. Its constructors reuse LayerView's mask scheme.
 */
package app.layer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseLayerView<E extends BaseLayer> extends LayerView<E> {
    public static final int defaultStyle;
    public ValueAnimator mValueAnimator;

    static {
        defaultStyle = 0;
    }

    // bits of defaultsMask select the default value for context (1), attrs (2) and defStyleAttr (4)
    public BaseLayerView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? null : context, (defaultsMask & 2) != 0 ? null : attrs,
                (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final ValueAnimator getMValueAnimator() {
        return mValueAnimator;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator animator = this.mValueAnimator;
        // The slot is null until an animator is stored; cancel then end stop the infinite loop so
        // it no longer drives this detached view.
        if (animator != null) {
            clearAnimation();
            animator.cancel();
            animator.end();
            animator.getRepeatMode();
        }
    }

    public final void setMValueAnimator(ValueAnimator value) {
        this.mValueAnimator = value;
    }

    public BaseLayerView() {
        // Mask 7 sets bits 1, 2 and 4, so View receives a null context, null attrs and style 0.
        this(null, null, 0, 7);
    }

    public BaseLayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }
}
