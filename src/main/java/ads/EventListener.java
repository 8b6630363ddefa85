/*
 * Listener for a loaded notice and for events carrying an AdListener.
 */
package ads;

public interface EventListener {
    void onLoaded();

    void onEvent(AdListener listener);
}
