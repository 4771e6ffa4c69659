// Stand-in for MSA OAID's IIdentifierListener (MSA device-id SDK, not served by any registry):
// the answer to an id request.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
