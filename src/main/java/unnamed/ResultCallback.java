package unnamed;

/**
 * 接收结果的回调接口。
 */
public interface ResultCallback {
    /**
     * Implementations receive each ObserverCallback handed to them by the holder of this callback.
     */
    void onResult(ObserverCallback entity);
}
