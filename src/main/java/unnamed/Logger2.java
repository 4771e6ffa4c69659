/*
 * Contract for logging errors with a throwable, warnings, and info messages.
 */
package unnamed;

public interface Logger2 {
    void logError(String msg,Throwable e);
    void logWarn(String msg);
    void logInfo(String msg);

}
