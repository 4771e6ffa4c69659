/*
 * Mutable holder for two public strings, second and first.
 */
package unnamed;

public class StringPair {
    public String second;
    public String first;
}
