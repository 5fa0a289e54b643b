package ads.core;

/**
 * What every ad and every platform adapter gives: its placement id.
 */
public interface BaseAd {

    /**
     * Every implementation delegates to its platform api's placement id.
     */
    String getPlacementId();

    /** Marks the objects that carry an ad's load settings and listener. */
    interface AdLoadConfig {
    }

    /** Marks the objects that hold an ad's listener. */
    interface AdListener {
    }
}
