/*
 * A two-argument boolean test that, unlike BiPredicate, may throw checked exceptions.
 */
package unnamed;

public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 arg1, T2 arg2) throws Exception;
}
