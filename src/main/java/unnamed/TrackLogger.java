/*
 * Defines a single callback that receives an event's id and name for logging.
 */
package unnamed;

public interface TrackLogger {
    void logEvent(com.alibaba.sdk.android.logger.a tracker, final String eventId, String eventName);
}
