package app.ads.view;

import android.widget.ImageView;

import vendor.adsdk.common.util.ViewMapper;

/**
 * Caster that keeps only ImageView instances; a mismatched or null object yields null.
 */
public final class ImageViewCast implements ViewMapper.Caster {
    public static final ImageViewCast INSTANCE = new ImageViewCast();

    @Override
    public final Object cast(Object object) {
        return object instanceof ImageView ? (ImageView)object : null;
    }
}
