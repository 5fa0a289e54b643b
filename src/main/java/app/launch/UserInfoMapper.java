/*
 * Keeps a user result only when status is 0 and paymentId is non-empty, and otherwise yields null;
 * for example, status 1 gives null.
 */
package app.launch;

import android.text.TextUtils;

import app.startup.util.function.Mapper;

public final class UserInfoMapper implements Mapper {
    public static final UserInfoMapper INSTANCE = new UserInfoMapper();

    @Override
    public final Object map(Object obj) {
        AuthConfig.AuthResponse.UserInfo userInfo = (AuthConfig.AuthResponse.UserInfo) obj;
        if (userInfo.status != 0 || TextUtils.isEmpty(userInfo.paymentId)) {
            return null;
        }
        return userInfo;
    }
}
