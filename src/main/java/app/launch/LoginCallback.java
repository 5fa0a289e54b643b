/*
 * Receives a login result code and a ConfigEntry; SdkManager.login passes 1000 and a JSON string.
 */
package app.launch;

import app.launch.config.ConfigEntry;

public interface LoginCallback {
    void onLogin(int code, ConfigEntry configEntry);
}
