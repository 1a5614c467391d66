// Stand-in for the MSA device-id SDK's empty id holder (com.bun.miitmdid.pojo.IdSupplierImpl), which
// the app hands to its own listener when the SDK can't give ids: it holds no OAID ("").
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    @Override
    public String getOAID() {
        return "";
    }
}
