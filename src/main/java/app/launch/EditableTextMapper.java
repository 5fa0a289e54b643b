/*
 * Turns an Editable into its String, or into null when the text is empty, so a blank field counts
 * as a missing one. The input must be a non-null Editable.
 */
package app.launch;

import android.text.Editable;
import android.text.TextUtils;

import app.startup.util.function.Mapper;

public final class EditableTextMapper implements Mapper {
    public static final EditableTextMapper INSTANCE = new EditableTextMapper();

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
