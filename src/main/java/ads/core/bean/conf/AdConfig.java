/*
 * Gson fills each field from the matching JSON key; a key missing from the reply leaves its getter
 * returning null.
 */
package ads.core.bean.conf;

import java.util.List;
import java.util.Map;

/**
 * The ad config: platform keys, controls and placements.
 */
public class AdConfig {
    private Map<String, String> platformConf;
    private List<AdControl> adControls;
    private List<AdConfItem> adConfs;

    public Map<String, String> getPlatformConf() {
        return platformConf;
    }

    public List<AdControl> getAdControls() {
        return adControls;
    }

    public List<AdConfItem> getAdConfs() {
        return adConfs;
    }
}
