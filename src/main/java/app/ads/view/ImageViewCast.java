/*
 * Mapper that passes a value through only when it is an ImageView and returns null for anything
 * else, including null.
 */
package app.ads.view;

import android.widget.ImageView;

import app.startup.util.function.Mapper;

public final class ImageViewCast implements Mapper {
    public static final ImageViewCast INSTANCE = new ImageViewCast();

    @Override
    public final Object map(Object object) {
        return object instanceof ImageView ? object : null;
    }
}
