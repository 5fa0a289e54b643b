/*
 * Declares two callbacks an implementer receives, onReady and onRelease, with no arguments.
 */
package ads.factory;

public interface AdStateListener {
    void onReady();

    void onRelease();
}
