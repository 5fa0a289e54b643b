package app.layer;

import java.util.TreeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default factory for the layer set of layer-based view classes.
 * @see LayerView#getMLayersSet()
 */
public final class LayersFactory extends Lambda<TreeSet<BaseLayer>> implements Function0<TreeSet<BaseLayer>> {
    /**
     * A single shared instance is enough because it holds no state; each call still returns a new
     * set.
     */
    public static final LayersFactory INSTANCE = new LayersFactory();

    @Override
    public TreeSet<BaseLayer> invoke() {
        // Layers that share an order collapse into one entry because of this comparator.
        TreeSet<BaseLayer> set = new TreeSet<>(LayerOrderComparator.INSTANCE);
        return set;
    }

    public LayersFactory() {
        super(0);
    }
}
