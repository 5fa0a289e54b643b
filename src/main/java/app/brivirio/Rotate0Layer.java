/*
 * Draws the BaseBallLayer ball turned rotation degrees clockwise about the bounds centre, so at
 * rotation 0 it sits up-left of centre; order 1 sorts it before orders 2 to 4.
 */
package app.brivirio;

import android.content.Context;
import android.graphics.Canvas;

public final class Rotate0Layer extends BaseBallLayer {
    public Rotate0Layer(Context mContext) {
        super(mContext);
    }

    @Override
    public void draw(Canvas canvas) {
        matrix.reset();
        matrix.postRotate(
                /* degrees = */ rotation,
                /* px = */ getBounds().centerX(),
                /* py = */ getBounds().centerY()
        );
        // save/restore keep this rotation off later layers.
        canvas.save();
        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getOrder() {
        return 1;
    }
}
