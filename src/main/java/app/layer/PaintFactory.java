/*
 * Supplies each BaseLayer's lazily built Paint with anti-aliasing and dithering, and otherwise
 * default style and colour until setColor changes it.
 */
package app.layer;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final PaintFactory INSTANCE = new PaintFactory();

    @Override
    public Paint invoke() {
        return new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    public PaintFactory() {
        super(0);
    }
}
