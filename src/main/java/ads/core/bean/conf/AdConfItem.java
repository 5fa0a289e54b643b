package ads.core.bean.conf;

/**
 * One ad placement of the ad config.
 */
public class AdConfItem {
    private String adType;
    private String placementId;
    /**
     * Relative draw weight among placements; no range is checked here.
     */
    private int weight;
    private int adStyle;
    private int clickStrategy;
    /**
     * JSON list of {"type", "weight"} used when clickStrategy is 4.
     */
    private String clickStrategyGroup;

    public String getAdType() {
        return adType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getWeight() {
        return weight;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getClickStrategy() {
        return clickStrategy;
    }

    public String getClickStrategyGroup() {
        return clickStrategyGroup;
    }

    @Override
    public String toString() {
        // Log form only, such as "banner:123"; a null field prints as "null".
        return adType + ":" + placementId;
    }
}
