package app.startup.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {
    /**
     * Locale.US keeps ASCII digits in the day key, whatever the device locale.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Sets up the key-value storage the app's stores live in.
     */
    public static void init(Context context) {
        MMKV.initialize(context);
    }

    /**
     * Counts one more play today and returns today's count.
     */
    public static synchronized int getCount() {
        // There is one key per local calendar day, so the count starts again at 1 on a new day.
        // Old day keys stay stored. synchronized makes the read-increment-write atomic within this
        // process.
        String key = "v_p_c_" + dateFormat.format(new Date());
        ConfigStore store = ConfigStore.of("obvavoConf");
        int count = store.getInt(key, 0) + 1;
        store.putInt(key, count);
        return count;
    }
}
