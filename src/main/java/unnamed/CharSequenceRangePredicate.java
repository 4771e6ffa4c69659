/*
 * Tests the half-open range from start up to endExclusive within a sequence.
 */
package unnamed;

public interface CharSequenceRangePredicate {
    boolean test(CharSequence sequence, int start, int endExclusive);
}
