// The chat service's events, delivered to every bound screen that registered for them.
package com.welvelix.connection;

interface IRemoteCallback {
    void onConnectionStateChanged(String state);
    void onNetworkStateChange(String state);
    void onNewMessage(String messageXml);
    void onReloadConsult(int consultId);
    void onErrorReport(int errorCode);
    void onMessageStatus(String status, String packetId);
}
