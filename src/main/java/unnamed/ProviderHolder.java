package unnamed;

import java.security.Provider;

public enum ProviderHolder {
    INSTANCE;

    public Provider provider;
    public static boolean enabled = true;

    /**
     * As an enum constant, this runs once, when the enum is first used.
     */
    ProviderHolder() {
        Provider p = null;
        try {
            p = SecurityProviderFactory.create();
        } catch (NoClassDefFoundError ignored) {
            // the provider stays null when its classes are missing at runtime
        }

        provider = p;
    }

    public Provider getProvider() {
        // enabled is static and shared; false hides the provider even when it exists.
        if (enabled) {
            return provider;
        }
        return null;
    }
}
