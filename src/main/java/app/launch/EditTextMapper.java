/*
 * Mapper step that passes a value on unchanged only if it is an EditText, and otherwise yields
 * null.
 */
package app.launch;

import android.widget.EditText;

import app.startup.util.function.Mapper;

public final class EditTextMapper implements Mapper {
    public static final EditTextMapper INSTANCE = new EditTextMapper();

    @Override
    public final Object map(Object obj) {
        int unused = AuthDialog.DEFAULT_FLAG;
        if (obj instanceof EditText) {
            return obj;
        }
        return null;
    }
}
