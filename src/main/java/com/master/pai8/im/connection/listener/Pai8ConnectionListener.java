/*
 * Translates Smack connection events into app callbacks and drives automatic login. Each connected
 * event queues a login with the stored credentials, and each authentication notifies the app and
 * pushes the vCard. Errors that Pai8Sdk catches arrive through otherError, which maps some
 * exception types to callbacks. The app callback target is set through setOnConnectionListener and
 * is checked for null on every forward, so events before it is set are only logged.
 */
package com.master.pai8.im.connection.listener;

import android.util.Log;

import com.master.pai8.account.MobleUser;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.im.connection.Pai8ImCommectTools;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.utils.LogUtils;
import com.master.pai8.utils.StorageUserUtil;
import com.master.pai8.utils.ToolsUtils;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;

public abstract class Pai8ConnectionListener implements ConnectionListener {
    private final int MAX_LINK = 5;
    private  int outLinkCommect = 0;
    private OnConnectionListener onConnectionListener;

    @Override
    public void connected(XMPPConnection xmppConnection) {
        Log.e("SMACK_lgr_im", xmppConnection.getHost() + "  " + xmppConnection.getStreamId()+ "  " + xmppConnection.isConnected());
        // When the app holds a logged-in user, a login is queued through a new ImCommection task
        // with the stored user id and the stored key as password. This runs on every connected
        // event, including ones caused by automatic reconnection.
        if(ToolsUtils.isLoging(BaseApplication.getAppContext())) {
            MobleUser mobleUser = StorageUserUtil.getUser(BaseApplication.getAppContext());
            Pai8ImCommectTools.login(StorageUserUtil.getUserId(BaseApplication.getAppContext()), mobleUser.getOpen_fire_key());
        } else {
            if(onConnectionListener != null)
                onConnectionListener.OnPai8NotLogin();
        }
    }

    @Override
    public void authenticated(XMPPConnection xmppConnection, boolean resumed) {
        Log.e("SMACK_lgr_im", xmppConnection.toString() + "  " + xmppConnection.getStreamId() + "  " + xmppConnection.isAuthenticated() + "  " + resumed);
        LogUtils.e("SMACK_lgr_im","登录成功");
        if (onConnectionListener != null)
            onConnectionListener.authenticated();
        // setVCard runs inline in this callback and makes blocking network calls.
        if(ToolsUtils.isLoging(BaseApplication.getAppContext())) {
            Pai8Sdk.setVCard();
        }
    }

    @Override
    public void connectionClosed() {
        // Normal closes, such as from Pai8Sdk.disconnect, are only logged; the app gets no
        // callback.
        Log.e("SMACK_lgr_im", "connectionClosed");
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.e("SMACK_lgr_im", "connectionClosedOnError  " + e.toString());
        if (onConnectionListener != null)
            onConnectionListener.OnConnectionClosedOnError(e);
    }

    @Override
    public void reconnectionSuccessful() {
        // Only logged. A reconnect also fires connected, which queues the login again.
        Log.e("SMACK_lgr_im", "reconnectionSuccessful  ");
    }

    @Override
    public void reconnectingIn(int seconds) {
        Log.e("SMACK_lgr_im", "reconnectingIn  " + seconds);
        if (onConnectionListener != null)
            onConnectionListener.reconnectingIn();
    }

    @Override
    public void reconnectionFailed(Exception e) {
        Log.e("SMACK_lgr_im", "reconnectionFailed  " + e.toString());
        if (onConnectionListener != null)
            onConnectionListener.reconnectionFailed();
    }


    /**
     * 主要接收phone客户端 与 服务器数传当中的异常
     */
    public void otherError(Throwable throwable) {
        Log.e("SMACK_lgr_im", "otherError  " + throwable.toString());
        /// 已经登录需要的验证登录异常
        if (throwable instanceof SmackException.AlreadyLoggedInException) {
            LogUtils.e("SMACK_lgr_im","已经登录");
            if (onConnectionListener != null)
                onConnectionListener.againAuthenticated();
        }
        //无法链接到服务器
        if (throwable instanceof SmackException.ConnectionException) {
            LogUtils.e("SMACK_lgr_im", "无法链接到服务器" + throwable.getMessage());
            if (onConnectionListener != null)
                onConnectionListener.OnConnectionException();
        }
        //没有连接异常
        if (throwable instanceof SmackException.NotConnectedException) {
            // A NotConnectedException, such as the one from Pai8Sdk.login without a connection,
            // reaches no app callback.
            LogUtils.e("SMACK_lgr_im", "没有连接异常");
        }
    }

    private void againConnection() {
        if (outLinkCommect <= MAX_LINK) {
            outLinkCommect++;
            LogUtils.e("SMACK_lgr_im", "尝试重新链接" + outLinkCommect);
            Pai8ImCommectTools.connect();
        } else {
            LogUtils.e("SMACK_lgr_im", "尝试重新链接超过最大次数");
        }
    }

    /**
     * Pai8Sdk.setConnectionListener calls this on the shared instance; the target can be replaced
     * at any time.
     */
    public void setOnConnectionListener(OnConnectionListener onConnectionListener) {
        this.onConnectionListener = onConnectionListener;
    }

}
