package ads.core.bean.conf;

/**
 * A named control value of the ad config.
 */
public class AdControl {
    /**
     * Control values arrive as strings; callers parse them as needed.
     */
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
