/*
 * Turns an AdType into an integer code for the Mapper interface. The input is cast to AdType, so a
 * wrong type throws ClassCastException and null throws NullPointerException. INSTANCE holds no
 * state and can be shared.
 */
package ads.adapter;

import ads.core.AdType;
import app.startup.util.function.Mapper;

public final class AdTypeCodeMapper implements Mapper {
    public static final AdTypeCodeMapper INSTANCE = new AdTypeCodeMapper();

    // Every ad type maps to 1
    @Override
    public final Object map(Object o) {
        int ordinal = ((AdType) o).ordinal();
        // Ordinal 11 and ordinals 3 to 8 skip the default branch and fall through to the last
        // return.
        if (ordinal != 11) {
            switch (ordinal) {
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    break;
                default:
                    return 1;
            }
        }
        return 1;
    }
}
