// Stand-in for the Mimo ad SDK's JS bridge base: the calls an H5 template makes.
package ads.mimo.sdk.core.lib.web;

public abstract class JsInterfaceBase {
    public abstract void onClick();

    public abstract void onClose();
}
