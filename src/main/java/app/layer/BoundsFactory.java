/*
 * Supplies a fresh, empty RectF for BaseLayer's lazy bounds, so each layer owns its own rectangle
 * from its first getBounds call.
 */
package app.layer;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoundsFactory extends Lambda<RectF> implements Function0<RectF> {
    public static final BoundsFactory INSTANCE = new BoundsFactory();

    @Override
    public RectF invoke() {
        return new RectF();
    }

    public BoundsFactory() {
        super(0);
    }
}
