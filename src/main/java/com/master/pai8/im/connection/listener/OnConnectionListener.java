/*
 * App-facing callbacks to which Pai8ConnectionListener forwards connection, login and reconnection
 * events.
 */
package com.master.pai8.im.connection.listener;

public interface OnConnectionListener {
    void authenticated();
    void againAuthenticated();

    void OnConnectionException();
    void reconnectingIn();
    void reconnectionFailed();

    void OnPai8NotLogin();

    public void OnConnectionClosedOnError(Exception exception);
}
