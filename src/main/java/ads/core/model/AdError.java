package ads.core.model;

/**
 * An ad's failure, with its platform's code and message.
 */
public class AdError {

    /**
     * Shared instance with code -1 for ad types the platform has no api for.
     */
    public static final AdError UNSUPPORTED = new AdError(-1, "ad type not supported by the ad platform");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
