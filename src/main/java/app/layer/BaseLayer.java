package app.layer;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A drawable layer with its own bounds and paint, both created on first use.
 */
public abstract class BaseLayer implements Layer {
    public final Context mContext;
    public final Lazy<RectF> boundsLazy;
    public final Lazy<Paint> paintLazy;

    public BaseLayer(Context mContext) {
        this.mContext = mContext;
        // Both are lazy, so a layer that never draws or sets a color creates neither object.
        boundsLazy = LazyKt.lazy(BoundsFactory.INSTANCE);
        paintLazy = LazyKt.lazy(PaintFactory.INSTANCE);
    }

    /**
     * Returns the drawing bounds of this layer, created on first access.
     */
    public RectF getBounds() {
        // The same RectF is returned each time, so the view changes it in place when its size
        // changes.
        return boundsLazy.getValue();
    }

    public void setColor(int color) {
        // Calling this creates the paint if it does not yet exist.
        paintLazy.getValue().setColor(color);
    }

    /**
     * Determines the drawing order; layers are drawn in ascending order.
     */
    public int getOrder() {
        // Layers that share an order replace each other in the view's set, so subclasses should
        // return distinct values.
        return 0;
    }
}
