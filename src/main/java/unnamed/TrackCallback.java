/*
 * Adds start, progress, select, remove and finish events to AnimatedViewCallback; each progress
 * call reports three positions.
 */
package unnamed;

public interface TrackCallback extends AnimatedViewCallback {
    void onStart();

    void onProgress(int readyPosition, int curPosition, int finalPosition);

    void onSelect(int position);

    void onRemove(int position);

    void onFinish();
}
