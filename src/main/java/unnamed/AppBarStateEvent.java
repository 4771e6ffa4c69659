/*
 * Carries one public mutable int; the constructor only stores it.
 */
package unnamed;

/**
 * The home app bar state (0 expanded, 1 collapsed).
 */
public class AppBarStateEvent {
    public int state;

    public AppBarStateEvent(int state) {
        this.state = state;
    }
}
