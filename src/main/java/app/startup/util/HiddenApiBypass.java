/*
 * Its two static fields are filled once, when the class is first loaded; readers must check them
 * for null.
 */
package app.startup.util;

import java.lang.reflect.Method;

/**
 * Handles on dalvik.system.VMRuntime for lifting the hidden API restrictions, found through
 * reflection on reflection; null when unavailable.
 */
public final class HiddenApiBypass {
    public static Object vmRuntime;
    public static Method setHiddenApiExemptions;

    static {
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            // The null parameter-type array means no parameters, matching getRuntime().
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            // The Class[] arrives as the parameterTypes, naming a method with one String[]
            // parameter.
            setHiddenApiExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "setHiddenApiExemptions", new Class[]{String[].class});
            // getRuntime is static, hence the null receiver.
            vmRuntime = getRuntime.invoke(null);
        } catch (Throwable e) {
            // Both fields are reset, so a failure after the lookup never leaves one set and one
            // null.
            vmRuntime = null;
            setHiddenApiExemptions = null;
        }
    }
}
