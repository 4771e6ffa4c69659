/*
 * Supplies request headers as a map. DEFAULT is built once, when the interface is initialised,
 * from a HeaderMapImpl builder to which nothing has been added.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface HeaderMapSupplier
{
    Map<String, String> getHeaders();

    HeaderMapSupplier DEFAULT = createDefault();

    static HeaderMapSupplier createDefault()
    {
        // An empty supplier is built here but not kept.
        new HeaderMapSupplier() {
            @Override
            public Map<String, String> getHeaders() {

                return Collections.emptyMap();
            }
        };
        final HeaderMapImpl.Builder builder = new HeaderMapImpl.Builder();
        return builder.build();
    }

}
