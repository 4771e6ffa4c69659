/*
 * Builds an EngineKey from the key, signature, target size, transformations, resource and
 * transcode classes and options. The arguments pass straight through in the same order, and the
 * factory keeps no state.
 */
package unnamed;

import java.util.Map;

public class EngineJobFactory {


    public EngineJobFactory() {

    }

    public EngineKey createEngineJob(
            Object key,
            CacheKey signature,
            int width,
            int height,
            Map<Class<?>, Transformation<?>> transformations,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Options options) {
        return new EngineKey(
               key,
                signature,
                width,
                height,
                transformations,
                resourceClass,
                transcodeClass,
                options);
    }

}
