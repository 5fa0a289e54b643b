/*
 * One Random shared by every AdQueue built without its own.
 */
package app.startup.util;

import java.util.Random;

public final class RandomHolder {
    public static final Random random = new Random();
}
