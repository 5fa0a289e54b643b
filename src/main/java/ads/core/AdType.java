package ads.core;

/**
 * Ad types; the label is the type name in the ad config.
 */
public enum AdType {
    /**
     * Labels must stay unique, since fromLabel returns the first match in declaration order.
     */
    BANNER_AD("banner"),
    NATIVE_BANNER_AD("native_banner"),
    NATIVE_AD("native"),
    INTERSTITIAL_AD("interstitial"),
    INTERSTITIAL_VIDEO_AD("interstitial_video"),
    NATIVE_INTERS_AD("native_interstitial"),
    NATIVE_INTERS_VIDEO_AD("native_interstitial_video"),
    NATIVE_TEMPLATE_INTERS_AD("native_template_interstitial"),
    REWARD_VIDEO_AD("reward_video"),
    FAILED_AD("failed");

    public final String label;

    AdType(String label) {
        this.label = label;
    }

    /**
     * The type with this label, or defaultType when none has it.
     */
    public static AdType fromLabel(String label, AdType defaultType) {
        // Compares with equals on the stored label, so a null or unknown label falls through to
        // defaultType.
        for (AdType type : values()) {
            if (type.label.equals(label)) {
                return type;
            }
        }
        return defaultType;
    }
}
