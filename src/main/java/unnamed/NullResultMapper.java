/*
 * Implements Mapper with a map method that ignores its input, so any caller that needs a Mapper
 * can be given one that discards what it is given.
 */
package unnamed;

public class NullResultMapper implements Mapper<Object, MappedResult> {
    @Override
    public MappedResult map(Object input) {
        // 始终返回null
        return null;
    }
}
