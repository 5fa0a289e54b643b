/*
 * Collects value and weight pairs in order; build() hands them to an AdQueue that draws with
 * RandomHolder.random and copies the list, so later add calls don't reach it.
 */
package app.startup.util;

import java.util.ArrayList;
import java.util.List;

public class AdQueueBuilder<T> {
    private final List<AdQueueItem<T>> items = new ArrayList<>();

    public AdQueueBuilder<T> add(T value, int weight) {
        items.add(new AdQueueItem<>(value, weight));
        return this;
    }

    public AdQueue<T> build() {
        return new AdQueue<>(items, null);
    }
}
