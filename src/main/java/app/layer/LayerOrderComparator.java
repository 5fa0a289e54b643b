/*
 * Sorts layers by ascending getOrder. As the TreeSet comparator from LayersFactory, it makes two
 * layers with equal orders duplicates, so the later one is not added.
 */
package app.layer;

import java.util.Comparator;

/**
 * Compares the orders of {@link BaseLayer} instances.
 * @see BaseLayer#getOrder()
 */
public final class LayerOrderComparator implements Comparator {
    public static final LayerOrderComparator INSTANCE = new LayerOrderComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        BaseLayer first = (BaseLayer) o1;
        BaseLayer second = (BaseLayer) o2;
        return first.getOrder() - second.getOrder();
    }
}
