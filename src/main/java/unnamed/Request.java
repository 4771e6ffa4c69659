/*
 * A request lifecycle: begin, pause and clear change its state, the is-methods report that state,
 * and isEquivalentTo compares two requests.
 */
package unnamed;

public abstract interface Request
{
  public abstract void begin();

  public abstract void clear();

  public abstract void pause();

  public abstract boolean isRunning();

  public abstract boolean isComplete();

  public abstract boolean isResourceSet();

  public abstract boolean isCancelled();

  public abstract boolean isEquivalentTo(Request other);
}
