/*
 * Mapper that passes a value through only when it is a TextView and returns null for anything
 * else, including null.
 */
package app.ads.view;

import android.widget.TextView;

import app.startup.util.function.Mapper;

public final class TextViewCast implements Mapper {
    public static final TextViewCast INSTANCE = new TextViewCast();

    @Override
    public final Object map(Object object) {
        return object instanceof TextView ? object : null;
    }
}
