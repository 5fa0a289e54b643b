package ads.core;

/**
 * Ad styles by their config code.
 */
public enum AdVersion {
    /**
     * Code 0 is the only style this enum can name.
     */
    MULTI_STYLE(0);

    public final int code;

    AdVersion(int code) {
        this.code = code;
    }
}
