/*
 * Abstract base whose constructor takes the Context that subclasses are built with.
 */
package ui.anchor;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ContextRef {
    public ContextRef(Context context) {
        new WeakReference<Context>(context);
    }
}
