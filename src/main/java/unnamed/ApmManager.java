/*
 * One eagerly created instance records which ApmModule values were enabled and the last ApmConfig
 * given to init. Nothing further is done with either, so the call order does not matter.
 */
package unnamed;

import java.util.EnumSet;

/**
 * Stand-in for Alibaba's EMAS APM adapter (AliHaAdapter; not served by any registry): no
 * performance or crash upload here; it records the modules enabled and that it was started.
 */
public class ApmManager {
    private static final ApmManager INSTANCE = new ApmManager();
    /**
     * An EnumSet, so enabling the same module twice leaves one entry.
     */
    public final EnumSet<ApmModule> modules = EnumSet.noneOf(ApmModule.class);
    public ApmConfig config;

    public static ApmManager getInstance() {
        return INSTANCE;
    }

    public void enableModule(ApmModule module) {
        modules.add(module);
    }

    public void init(ApmConfig apmConfig) {
        // A later call replaces the stored config.
        config = apmConfig;
    }
}
