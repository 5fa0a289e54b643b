// Stand-in for the Mimo ad SDK's ad info model: the ad type and the H5 template it carries.
package ads.mimo.sdk.core.lib.loader.model;

public class AdInfo {
    public String adType;
    public H5Template h5Template;

    public AdInfo(String adType, String html) {
        this.adType = adType;
        this.h5Template = new H5Template();
        this.h5Template.html = html;
    }

    public static class H5Template {
        public String html;
    }
}
