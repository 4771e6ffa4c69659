/*
 * Callback interface whose one method receives a message as a string.
 */
package unnamed;

public interface MessageCallback {
    void onMessage(String message);
}
