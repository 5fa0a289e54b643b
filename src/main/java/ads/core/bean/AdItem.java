package ads.core.bean;

/**
 * A type code with a draw weight (click strategies).
 */
public class AdItem {
    /**
     * Shared instance of type 1, weight 1; its fields are final, so no user can change it.
     */
    public static final AdItem DEFAULT = new AdItem(1, 1);

    public final int type;
    public final int weight;

    public AdItem(int type, int weight) {
        this.type = type;
        this.weight = weight;
    }
}
