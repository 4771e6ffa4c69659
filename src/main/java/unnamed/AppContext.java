package unnamed;

/**
 * Marks the application object (YHApplication implements it).
 */
public interface AppContext {
}
