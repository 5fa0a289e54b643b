// Stand-in for the Mimo ad SDK's load error.
package ads.mimo.sdk.core.lib.util.error;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
