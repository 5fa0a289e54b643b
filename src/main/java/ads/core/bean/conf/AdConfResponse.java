/*
 * Gson fills these private fields by reflection from reply keys of the same names, since there are
 * no setters.
 */
package ads.core.bean.conf;

import app.startup.net.BaseResponse;

/**
 * The game server's reply to get_ad_space_config.
 */
public class AdConfResponse extends BaseResponse {
    private int errorCode;
    private String errorMsg;
    private AdConfig data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public AdConfig getData() {
        return data;
    }
}
