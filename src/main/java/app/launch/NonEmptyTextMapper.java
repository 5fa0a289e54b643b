/*
 * Yields the String of a non-null Editable, or null when it is empty; SubmitClickListener uses it
 * for the name field and shows a toast on null.
 */
package app.launch;

import android.text.Editable;
import android.text.TextUtils;

import app.startup.util.function.Mapper;

public final class NonEmptyTextMapper implements Mapper {
    public static final NonEmptyTextMapper INSTANCE = new NonEmptyTextMapper();

    @Override
    public final Object map(Object obj) {
        Editable editable = (Editable) obj;
        int unused = AuthDialog.DEFAULT_FLAG;
        if (!TextUtils.isEmpty(editable.toString())) {
            return editable.toString();
        }
        return null;
    }
}
