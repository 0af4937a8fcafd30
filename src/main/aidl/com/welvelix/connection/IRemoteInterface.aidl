// The chat service (RemoteService) as the app's screens reach it through Bridge.
package com.welvelix.connection;

import com.welvelix.connection.IRemoteCallback;

interface IRemoteInterface {
    int getPid();
    boolean isUserAvailable(String user);
    void requestConnectionState();
    void connect(String jsonConfig);
    boolean isConnected();
    boolean isLoggedIn();
    void login();
    void chatWith(String chatWith);
    void disconnect();
    void logOff();
    void registerCallback(IRemoteCallback callback);
    void unRegisterCallback(IRemoteCallback callback);
    void sendMessage(String xml);
    void sendMessageReadReceipt(String readReceiptToMessage);
    void userActive(String to);
    void userComposing(String to);
    void userPaused(String to);
    void userInActive(String to);
    void userGone(String to);
}
