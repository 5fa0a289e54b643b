// Stand-in for the Mimo ad SDK's ad event types: the ones the code records.
package ads.mimo.sdk.core.lib.util.track;

public enum AdEventType {
    VIEW("VIEW"),
    CLICK("CLICK"),
    CLOSE("CLOSE");

    public final String value;

    AdEventType(String value) {
        this.value = value;
    }
}
