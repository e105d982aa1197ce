/*
 * Holds the app's single XMPP-over-TCP connection and the one listener registered on it, both in
 * static fields. init must run first: it registers the location extension provider, builds the
 * connection with required security and compression, and enables automatic reconnection with a
 * fixed delay. connect, login and disconnect run on ImCommection's background thread. Their
 * failures are not thrown but passed to the shared listener's otherError, as are setVCard's.
 * isInit only reports whether the connection was built.
 */
package com.master.pai8.im.connection;

import android.content.Context;

import com.master.pai8.account.MobleUser;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.im.IMConfig;
import com.master.pai8.im.connection.listener.OnConnectionListener;
import com.master.pai8.im.connection.listener.Pai8ConnectionListener;
import com.master.pai8.im.provider.LocationElementProvider;
import com.master.pai8.utils.LogUtils;
import com.master.pai8.utils.StorageUserUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class Pai8Sdk {
    private static XMPPTCPConnection xmpptcpConnection;
    /**
     * Anonymous subclass with no overrides, so every callback uses Pai8ConnectionListener's
     * behaviour. This one instance is reused; setConnectionListener only swaps its inner
     * OnConnectionListener.
     */
    private static Pai8ConnectionListener connectionListener = new Pai8ConnectionListener() {
    };
    private static Context mContext;

    /**
     * Order matters: getInstance must create the connection before reconnect, which does nothing
     * while the connection is null.
     */
    public static void init(Context mContext) {
        Pai8Sdk.mContext = mContext;
        Pai8Sdk.providerInit();
        Pai8Sdk.getInstance();
        Pai8Sdk.reconnect();
    }
    private static void providerInit() {
        // Lets Smack parse extension elements named location in the com.pai8.location namespace
        // with LocationElementProvider.
        ProviderManager.addExtensionProvider("location", "com.pai8.location", new LocationElementProvider());
    }

    /**
     * Builds the connection lazily, only once. If building fails with XmppStringprepException the
     * field stays null, isInit returns false and ImCommection reports the SDK as not initialised.
     */
    private static synchronized XMPPTCPConnection getInstance() {
        if (xmpptcpConnection == null) {
            try {
                XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();
                builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                        .setHost("chat.example")
                        .setXmppDomain("chat.example")
                        .setPort(IMConfig.SERVER_PORT)
                        .setDebuggerEnabled(true)
                        .setCompressionEnabled(true);
                xmpptcpConnection = new XMPPTCPConnection(builder.build());
                xmpptcpConnection.addConnectionListener(connectionListener);

            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
        }
        return xmpptcpConnection;
    }
    private static void reconnect() {

        if (xmpptcpConnection != null) {
            ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(xmpptcpConnection);
            ReconnectionManager.setEnabledPerDefault(true);
            // The delay is in seconds. With the FIXED_DELAY policy set below, a dropped connection
            // is retried every 5 seconds, and each wait is reported through reconnectingIn.
            reconnectionManager.setFixedDelay(5);
            reconnectionManager.enableAutomaticReconnection();// 开启
            reconnectionManager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY);
        }
    }

    /**
     * Requires init: a null listener or an unbuilt connection throws RuntimeException. The shared
     * listener is removed, pointed at the new callback target, and added back.
     */
    protected static void setConnectionListener(OnConnectionListener connectionListener) {
        if (connectionListener != null && Pai8Sdk.xmpptcpConnection != null) {
            Pai8Sdk.xmpptcpConnection.removeConnectionListener(Pai8Sdk.connectionListener);
            Pai8Sdk.connectionListener.setOnConnectionListener(connectionListener);
            Pai8Sdk.xmpptcpConnection.addConnectionListener(Pai8Sdk.connectionListener);

        }else{
            throw new RuntimeException("connection is null");
        }
    }

    protected static synchronized void connect() {
        if (xmpptcpConnection != null) {
            try {
                // Skips the call when already connected, so a repeated connect command does
                // nothing. A successful connect fires connected, which queues the automatic login.
                if (!xmpptcpConnection.isConnected())
                    xmpptcpConnection.connect();
            } catch (SmackException e) {
                // Every failure goes to otherError instead of propagating. Only
                // ConnectionException and AlreadyLoggedInException produce an app callback there.
                connectionListener.otherError(e);
                e.printStackTrace();
            } catch (IOException e) {
                connectionListener.otherError(e);
                e.printStackTrace();
            } catch (XMPPException e) {
                connectionListener.otherError(e);
                e.printStackTrace();
            } catch (InterruptedException e) {
                connectionListener.otherError(e);
                e.printStackTrace();
            }
        }
    }

    protected static synchronized void login(CharSequence id, String passward) {
        if (xmpptcpConnection != null) {
            try {
                // Login is not attempted without a live connection. The NotConnectedException
                // handed to otherError is only logged, so the app gets no callback.
                if (xmpptcpConnection.isConnected()) {
                    //调用login方法
                    LogUtils.e("SMACK", id + "");
                    // On success Smack fires authenticated, which notifies the app and uploads the
                    // vCard. Logging in while already authenticated raises
                    // AlreadyLoggedInException, which becomes againAuthenticated.
                    xmpptcpConnection.login(id, passward);
                } else {
                    connectionListener.otherError(new SmackException.NotConnectedException());
                }
            } catch (XMPPException e) {
                connectionListener.otherError(e);
                e.printStackTrace();
            } catch (SmackException e) {
                connectionListener.otherError(e);
                e.printStackTrace();
            } catch (IOException e) {
                connectionListener.otherError(e);
                e.printStackTrace();
            } catch (InterruptedException e) {
                connectionListener.otherError(e);
                e.printStackTrace();
            }
        }
    }

    protected static synchronized void disconnect() {
        if (xmpptcpConnection != null)
            xmpptcpConnection.disconnect();
    }

    public static XMPPTCPConnection getXmpptcpConnection() {
        return xmpptcpConnection;
    }

    /**
     * True once getInstance has built the connection; it says nothing about being connected or
     * logged in.
     */
    public static boolean isInit() {
        if (xmpptcpConnection == null)
            return false;
        else
            return true;
    }
    /**
     * Writes the stored user's nickname and photo into the server vCard. Needs a connected and
     * authenticated session. Makes blocking network calls; failures go to otherError and are
     * printed.
     */
    public static void setVCard() {
        if(!Pai8Sdk.getXmpptcpConnection().isConnected()) {
            error(new Exception("not connected"));
            return;
        }
        if(!Pai8Sdk.getXmpptcpConnection().isAuthenticated()){
            error(new Exception("not loging"));
            return;
        }
        try {
            MobleUser mobleUser = StorageUserUtil.getUser(BaseApplication.getAppContext());
            String userName = mobleUser.getId()+"@"+getXmpptcpConnection().getServiceName();
            EntityBareJid jid = JidCreate.entityBareFrom(userName);

            VCardManager vCardManager = VCardManager.getInstanceFor(Pai8Sdk.getXmpptcpConnection());
            // Loading the existing card first keeps its other fields when the edited card is saved
            // back.
            VCard vCard = vCardManager.loadVCard(jid);
            vCard.setNickName(mobleUser.getNickname());
            // The avatar is set to the UTF-8 bytes of the stored photo string.
            vCard.setAvatar(mobleUser.getPhoto().getBytes("UTF-8"));
            vCardManager.saveVCard(vCard);

        } catch (SmackException.NoResponseException e) {
            error(e);
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            error(e);
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            error(e);
            e.printStackTrace();
        } catch (InterruptedException e) {
            error(e);
            e.printStackTrace();
        } catch (XmppStringprepException e) {
            error(e);
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            error(e);
            e.printStackTrace();
        }
    }
    /**
     * Routes a failure through the shared listener. The app's callbacks see it only if otherError
     * maps its type.
     */
    protected static void error(Throwable e){
        Pai8Sdk.connectionListener.otherError(e);
    }
}
