/*
 * Carries the extras JSON of an opened push message in its public message field.
 */
package unnamed;

/**
 * A push message opened (its extras JSON), heard by MainActivity.
 */
public class NotifyEvent {
    public String message;

    public NotifyEvent(String message) {
        this.message = message;
    }
}
