/*
 * Callback contract that delivers a result object, a message and extra arguments, layered on
 * ResultListener.
 */
package unnamed;

public interface DataCallback extends ResultListener {

    void onResult(Object data, String message, Object args);
}
