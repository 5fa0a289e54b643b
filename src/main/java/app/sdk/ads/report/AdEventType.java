package app.sdk.ads.report;

/**
 * The ad events an adapter reports.
 */
public enum AdEventType {
    /**
     * Names stay lower case because report puts each one into its log line through toString.
     */
    load_ad_success, load_ad_failed, show_ad, click_ad, close_ad
}
