package app.startup.util;

/**
 * One entry of an AdQueue: a value and its draw weight.
 */
public class AdQueueItem<T> {
    public final T value;
    /**
     * A weight of zero or less keeps the entry out of every draw.
     */
    public final int weight;

    public AdQueueItem(T value, int weight) {
        this.value = value;
        this.weight = weight;
    }

    @Override
    public String toString() {
        return value + "(" + weight + ")";
    }
}
