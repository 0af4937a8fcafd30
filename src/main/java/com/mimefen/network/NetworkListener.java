package com.mimefen.network;

/**
 * Told of each network state that NetworkCallback or NetworkReceiver works out.
 */
public interface NetworkListener {
    void onNetworkStateChange(Network.State state);
}
