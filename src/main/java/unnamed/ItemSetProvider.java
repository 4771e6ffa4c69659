package unnamed;

import java.util.Set;

/**
 * Provides access to a set of items.
 */
public interface ItemSetProvider {

    /**
     * Returns the set of items.
     */
    public Set<RequestManager> getItems();
}
