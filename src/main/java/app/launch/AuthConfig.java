/*
 * Holds Gson-mapped response shapes for the two auth endpoints, plus the one-argument Callback
 * that the notifier runnables feed. AuthResponse fields are public, while AuthStatusResponse keeps
 * its fields private and exposes them through static getters that take the response as an
 * argument.
 */
package app.launch;

import com.google.gson.annotations.SerializedName;

import app.startup.net.BaseResponse;

public class AuthConfig {
    public static class AuthResponse extends BaseResponse {
        @SerializedName("code")
        public int code;
        @SerializedName("data")
        public AuthData data;
        @SerializedName("msg")
        public Object message;

        public static class AuthData {
            @SerializedName("is_adult")
            public boolean adult = false;
            @SerializedName("result")
            public UserInfo result;
        }

        public static class UserInfo {
            @SerializedName("pi")
            public String paymentId;
            @SerializedName("status")
            public int status;
        }
    }

    public static class AuthStatusResponse extends BaseResponse {
        @SerializedName("code")
        private int code;
        @SerializedName("data")
        private AuthStatus data;
        @SerializedName("msg")
        private Object message;

        public static class AuthStatus {
            @SerializedName("authStatus")
            public int authStatus = 1;
            @SerializedName("chaNum")
            public int chaNum = 2;
        }

        public static int getCode(AuthStatusResponse authStatusResponse) {
            return authStatusResponse.code;
        }

        public static AuthStatus getData(AuthStatusResponse authStatusResponse) {
            return authStatusResponse.data;
        }
    }

    public interface Callback<T> {
        void accept(T t);
    }
}
