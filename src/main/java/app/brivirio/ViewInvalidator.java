package app.brivirio;

import android.animation.ValueAnimator;

import com.zlrab.view.loading.BriviRioLoadView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the animated value (0 to 1) into one turn of every ball layer, then redraws the view.
 */
public final class ViewInvalidator extends Lambda<Unit> implements Function1<ValueAnimator, Unit> {
    public final BriviRioLoadView view;

    public ViewInvalidator(BriviRioLoadView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Unit invoke(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws.
        float value = (Float) animation.getAnimatedValue();
        for (BaseBallLayer layer : view.getMLayersSet()) {
            // For example, 0.25 gives 90 degrees; every layer gets the same angle.
            layer.rotation = value * 360.0F;
        }
        // A single invalidate after all layers are updated, so one frame draws them all at the new
        // angle.
        view.invalidate();
        return Unit.INSTANCE;
    }
}
