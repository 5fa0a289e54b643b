// Stand-in for the Xiaomi ad mediation SDK's com.xiaomi.ad.mediation.MMAdError (a failed
// request's code and message).
package com.xiaomi.ad.mediation;

public class MMAdError {
    public final int errorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
