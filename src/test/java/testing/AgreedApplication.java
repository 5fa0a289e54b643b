package testing;

import java.io.File;

import app.startup.SdkApplication;

/**
 * The real application, with a user who agrees: a daemon thread waits for the agreement lock
 * that attachBaseContext creates and answers as the agreement window's "agree" does.
 */
public class AgreedApplication extends SdkApplication {
    {
        // The start syncs the ad config: without a base URL, point it at a game-server stand-in.
        if (System.getProperty("game.server.base.url") == null) {
            // This initializer runs before attachBaseContext. A server is started only when no
            // base URL is set, so classes that set their own keep it.
            try {
                System.setProperty("game.server.base.url", new stubserver.GameServer().start());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    {
        // Polls every 10 ms until a base context is attached.
        Thread user = new Thread(() -> {
            try {
                while (true) {
                    if (getBaseContext() != null) {
                        File lock = new File(getCacheDir(), "request_agreement_auth.lock");
                        if (lock.exists()) {
                            // The certificate is written before the lock is deleted, so once the
                            // lock is gone the certificate already exists.
                            new File(getFilesDir(), "agreement_auth.cert").createNewFile();
                            lock.delete();
                            return;
                        }
                        // An existing certificate means there is no gate to answer, so the thread
                        // ends.
                        if (new File(getFilesDir(), "agreement_auth.cert").exists()) {
                            return;
                        }
                    }
                    Thread.sleep(10);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, "agreeing-user");
        // A daemon thread, so it never keeps the JVM alive.
        user.setDaemon(true);
        user.start();
    }
}
