/*
 * Fluent setter contract: each method returns the builder, so key, value, context, enabled and
 * name calls can be chained.
 */
package unnamed;

import android.content.Context;

public interface ConfigBuilder {
    ConfigBuilder setKey(String key);

    ConfigBuilder setValue(String value);

    ConfigBuilder setContext(Context context);

    ConfigBuilder setEnabled(boolean isEnabled);

    ConfigBuilder setName(String name);
}
