package app.startup.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Draws values at random, each in proportion to its weight. Entries of weight 0 or less are
 * never drawn.
 */
public class AdQueue<T> {
    public final List<AdQueueItem<T>> items;
    private final Random random;

    /**
     * @param random null uses RandomHolder.random
     */
    public AdQueue(List<AdQueueItem<T>> items, Random random) {
        // Copied, so later changes to the caller's list do not affect draws.
        this.items = new ArrayList<>(items);
        this.random = random != null ? random : RandomHolder.random;
    }

    /**
     * The number of distinct values next() can return, so a caller drawing until it has tried
     * size() distinct values ends.
     */
    public int size() {
        // Values are deduplicated by equals, so several entries for one value count once.
        Set<T> values = new LinkedHashSet<>();
        for (AdQueueItem<T> item : items) {
            if (item.weight > 0) {
                values.add(item.value);
            }
        }
        return values.size();
    }

    /**
     * A weighted random value, or null when no entry has a positive weight.
     */
    public T next() {
        int total = 0;
        for (AdQueueItem<T> item : items) {
            if (item.weight > 0) {
                total += item.weight;
            }
        }
        if (total <= 0) {
            return null;
        }
        // Example: weights 3, 0 and 1 give a total of 4. A roll of 0-2 picks the first value, 3
        // picks the third, and the zero-weight entry is skipped.
        int roll = random.nextInt(total);
        for (AdQueueItem<T> item : items) {
            if (item.weight > 0) {
                roll -= item.weight;
                if (roll < 0) {
                    return item.value;
                }
            }
        }
        // Not reached when total is positive, because roll is always less than total.
        return null;
    }
}
