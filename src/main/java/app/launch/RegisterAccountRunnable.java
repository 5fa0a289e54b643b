package app.launch;

import com.reyun.tracking.sdk.Tracking;

/**
 * Stateless singleton task that registers the user with the Tracking SDK, using the device id as
 * the account id.
 */
public final class RegisterAccountRunnable implements Runnable {
    public static final RegisterAccountRunnable INSTANCE = new RegisterAccountRunnable();

    @Override
    public final void run() {
        Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
    }
}
