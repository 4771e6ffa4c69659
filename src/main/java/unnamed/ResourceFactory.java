/*
 * Creates a Resource for an id within the given ResourceContext.
 */
package unnamed;

public interface ResourceFactory {
	Resource create(String id, ResourceContext cxt);
}
