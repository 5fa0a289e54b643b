package app.startup.ext;

import app.startup.util.RandomHolder;

import java.util.List;

public final class ListUtils {
    /**
     * A random element, or null for a null or empty list.
     */
    public static <T> T pick(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        // nextInt(size) gives 0 to size-1, so each index is equally likely.
        return list.get(RandomHolder.random.nextInt(list.size()));
    }
}
