package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    /**
     * The return value and how several errors combine are decided by ExceptionHelper.
     */
    public boolean addError(Throwable th) {
        return ExceptionHelper.addThrowable(this, th);
    }

    public Throwable takeError() {
        return ExceptionHelper.terminate(this);
    }
}
