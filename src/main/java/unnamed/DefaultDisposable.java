/*
 * Adds no members; all behaviour comes from ReleasableResources.
 */
package unnamed;

public class DefaultDisposable extends ReleasableResources
{

}
