/*
 * onFailure defaults to doing nothing, so a caller implementing only onSuccess drops failure
 * replies.
 */
package unnamed;

/**
 * Gen-2 twin of base/DataListener: onSuccess for a success code, otherwise onFailure with the
 * failure reply.
 */
public interface ResponseCallback<T> {
    void onSuccess(T response);

    default void onFailure(T response) {
    }
}
