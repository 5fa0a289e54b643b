package ads.sdk.core.api;

/**
 * What every platform ad api gives: the placement id of its slot.
 */
public interface DefaultAdApi {
    /**
     * Every ad's getPlacementId delegates here.
     */
    String getPlacementId();
}
