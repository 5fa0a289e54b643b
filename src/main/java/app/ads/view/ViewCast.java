/*
 * Mapper that passes a value through only when it is a View and returns null otherwise, including
 * for null.
 */
package app.ads.view;

import android.view.View;

import app.startup.util.function.Mapper;

public final class ViewCast implements Mapper {
    public static final ViewCast INSTANCE = new ViewCast();

    @Override
    public final Object map(Object object) {
        return object instanceof View ? object : null;
    }
}
