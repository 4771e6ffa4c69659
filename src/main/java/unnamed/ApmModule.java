/*
 * Names the two modules that ApmManager.enableModule records in its EnumSet.
 */
package unnamed;

/**
 * Stand-in for the modules of Alibaba's EMAS APM adapter (AliHa Plugin; not served by any
 * registry).
 */
public enum ApmModule {
    crashreporter, apm
}
