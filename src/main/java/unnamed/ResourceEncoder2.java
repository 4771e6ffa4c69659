/*
 * A serializer whose encode writes an object through a JSONSerializer to an EncodeTarget.
 */
package unnamed;

import java.io.IOException;

public interface ResourceEncoder2 extends ObjectSerializer{

    void encode(JSONSerializer serializer, Object object, EncodeTarget writer)
            throws IOException;
}
