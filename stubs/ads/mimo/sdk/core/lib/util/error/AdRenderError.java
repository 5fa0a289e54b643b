// Stand-in for the Mimo ad SDK's render errors: only the one the code reports.
package ads.mimo.sdk.core.lib.util.error;

public class AdRenderError {
    public static final AdRenderError ERROR_3008 = new AdRenderError(3008, "模板信息为空");

    public final int code;
    public final String message;

    public AdRenderError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
