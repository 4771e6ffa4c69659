// Stand-in for MSA OAID's IdSupplier (MSA device-id SDK, not served by any registry): hands out
// the device's ids.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    void shutDown();
}
