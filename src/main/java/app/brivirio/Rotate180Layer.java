/*
 * Draws the BaseBallLayer ball turned rotation + 180 degrees about the bounds centre, opposite the
 * Rotate0Layer ball, so at rotation 0 it sits down-right; order 3.
 */
package app.brivirio;

import android.content.Context;
import android.graphics.Canvas;

public final class Rotate180Layer extends BaseBallLayer {
    public Rotate180Layer(Context mContext) {
        super(mContext);
    }

    @Override
    public void draw(Canvas canvas) {
        matrix.reset();
        matrix.postRotate(
                /* degrees = */ rotation + 180.0F,
                /* px = */ getBounds().centerX(),
                /* py = */ getBounds().centerY()
        );
        // save/restore confine the turn to this layer's draw.
        canvas.save();
        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getOrder() {
        return 3;
    }
}
