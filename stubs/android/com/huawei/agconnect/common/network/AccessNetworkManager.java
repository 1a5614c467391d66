// Stand-in for Huawei AGConnect's network-consent switch (com.huawei.agconnect.common.network.AccessNetworkManager):
// setAccessNetwork is stored; nothing goes on the network here.
package com.huawei.agconnect.common.network;

public final class AccessNetworkManager {
    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();

    private volatile boolean accessNetwork;

    private AccessNetworkManager() {
    }

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    public void setAccessNetwork(boolean access) {
        this.accessNetwork = access;
    }
}
