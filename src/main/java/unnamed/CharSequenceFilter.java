/*
 * A single-method test that decides whether a given text is accepted.
 */
package unnamed;

public interface CharSequenceFilter {

    boolean accept(CharSequence text);
}
