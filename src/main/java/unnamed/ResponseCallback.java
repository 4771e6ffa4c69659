package unnamed;

/**
 * Gen-2 twin of base/DataListener: onSuccess for a success code, otherwise the failure reply,
 * which the callbacks name onFailure, onFail, onError or onResult (each passes it on to the next).
 */
public interface ResponseCallback<T> {
    void onSuccess(T response);

    default void onFailure(T response) {
        onFail(response);
    }

    default void onFail(T response) {
        onError(response);
    }

    default void onError(T response) {
        onResult(response);
    }

    default void onResult(T response) {
    }
}
