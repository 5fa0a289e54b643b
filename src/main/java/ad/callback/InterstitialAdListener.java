package ad.callback;

/**
 * 插屏广告事件监听接口
 * 沿用基础广告监听接口的事件
 */
public interface InterstitialAdListener extends AdEventListener {
}
