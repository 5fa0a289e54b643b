/*
 * Drawing contract implemented by BaseLayer; draw paints the layer onto a Canvas.
 */
package app.layer;

import android.graphics.Canvas;

public interface Layer {
    void draw(Canvas canvas);
}
