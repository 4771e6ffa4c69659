/*
 * tabIndex is a public field that defaults to 0, the home tab.
 */
package unnamed;

/**
 * Asks MainActivity to show a tab (0 = home).
 */
public class TabSelectEvent {
    public int tabIndex;
}
