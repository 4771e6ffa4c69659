/*
 * Unchecked application exception with an optional message and cause, so callers need not declare
 * it.
 */
package unnamed;

public class AppException extends RuntimeException{
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
