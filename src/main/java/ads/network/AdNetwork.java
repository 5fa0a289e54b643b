package ads.network;

/**
 * The ad platform the app is built for; its label is the manifest's ly_ad_platform_name.
 */
public enum AdNetwork {
    NOTHING(""),
    VIVO("vivo"),
    /**
     * Any platform other than XIAOMI gets the fallback api creator.
     */
    XIAOMI("xiaomi");

    public final String label;

    AdNetwork(String label) {
        this.label = label;
    }
}
