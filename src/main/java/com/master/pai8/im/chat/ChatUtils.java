/*
 * Wraps Smack multi-user chat and vCard calls on the shared connection that Pai8Sdk provides. A
 * caller joins a room with joinMultiUserChat and gets back the MultiUserChat, or null. It then
 * sends text or image messages through that room and leaves with quitRoom, while getvCard reads
 * another user's nickname and photo address. Typed messages carry a subject of "text" or "image",
 * which haveCustomMessage maps back to 1 or 2 on receipt, and both typed senders also attach
 * location and time extensions. Failures are printed and turned into false or null rather than
 * thrown.
 */
package com.master.pai8.im.chat;

import com.master.pai8.account.MobleUser;
import com.master.pai8.base.BaseApplication;
import com.master.pai8.im.connection.Pai8ImCommectTools;
import com.master.pai8.im.connection.Pai8Sdk;
import com.master.pai8.im.element.ImageElement;
import com.master.pai8.im.element.LocationElement;
import com.master.pai8.im.element.TimeElement;
import com.master.pai8.utils.StorageUserUtil;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Set;

import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.MucEnterConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatException;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;

public class ChatUtils {

    /**
     * The result is null when there is no connection, and also whenever joinChat fails.
     */
    public static MultiUserChat joinMultiUserChat(String roomName, MessageListener messageListener) {
        // 普通的加入群
        if (Pai8ImCommectTools.isConnected()) {
            return ChatUtils.joinChat(roomName, messageListener);
        } else {
            return null;
        }
    }

    /**
     * This sends a bare body with no subject or extensions, so haveCustomMessage gives 0 for it on
     * receipt. It returns true only after a send that threw nothing.
     */
    public static boolean sendChatGroupMessage(MultiUserChat multiUserChat, String text) {
        if (multiUserChat != null && Pai8Sdk.getXmpptcpConnection().isAuthenticated()) {
            Message msg = new Message();
            msg.setBody(text);
            try {
                multiUserChat.sendMessage(msg);
                return true;
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 发送文字信息
     * @param multiUserChat
     * @param text
     * @return
     */
    public static boolean sendChatGroupTextMessage(MultiUserChat multiUserChat, String text) {
        if (multiUserChat != null && Pai8Sdk.getXmpptcpConnection().isAuthenticated()) {
            Message msg = new Message();
            msg.setBody(text);
            msg.setSubject("text");
            return sendMessage(multiUserChat, msg);
        }
        return false;
    }

    /**
     * Subjects are checked in the set's iteration order, and the first "text" (1) or "image" (2)
     * decides. An empty set or unknown subjects give 0; for example, {"image"} gives 2.
     */
    public static int haveCustomMessage(Set<Message.Subject> subjectsSet) {
        for (Message.Subject subject : subjectsSet) {
            if (subject.getSubject().equals("text")) {
                return 1;
            } else if (subject.getSubject().equals("image")) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * 发送图片消息
     * @param multiUserChat
     * @param ImageUrl
     * @param isCamera
     * @return
     */
    public static boolean sendChatGroupImageMessage(MultiUserChat multiUserChat, String ImageUrl, String isCamera) {
        if (multiUserChat != null && Pai8Sdk.getXmpptcpConnection().isAuthenticated()) {
            Message msg = new Message();
            // The body holds the image URL too, alongside the ImageElement extension that carries
            // it with the camera flag.
            msg.setBody(ImageUrl);
            ImageElement imageElement = new ImageElement(ImageUrl, isCamera);
            msg.addExtension(imageElement);
            msg.setSubject("image");
            return sendMessage(multiUserChat, msg);
        }
        return false;
    }

    /**
     * Both typed senders use this. It adds a LocationElement and a TimeElement to the message, and
     * returns false if the connection drops or the thread is interrupted.
     */
    private static boolean sendMessage(MultiUserChat multiUserChat, Message msg) {
        //发送位置信息
        LocationElement locationElement = new LocationElement();
        msg.addExtension(locationElement);
        //发送时间信息
        TimeElement timeElement = new TimeElement();
        msg.addExtension(timeElement);
        try {
            multiUserChat.sendMessage(msg);
            return true;
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 退出群聊房间
     */
    public static void quitRoom(MultiUserChat muc) {
        // A null room, or one not currently joined, is ignored.
        if (muc !=null && muc.isJoined()) {
            try {
                muc.leave();
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private static MultiUserChat joinChat(String roomName, MessageListener messageListener) {
        String roomJid = roomName + "@" //房间名称
                + "conference."
                + Pai8Sdk.getXmpptcpConnection().getServiceName();//房间地址
        try {
            EntityBareJid jid = JidCreate.entityBareFrom(roomJid);
            MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(Pai8Sdk.getXmpptcpConnection());
            MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(jid);
            // The user's stored id is used as the nickname inside the room.
            Resourcepart resourcepart = Resourcepart.from(StorageUserUtil.getUserId(BaseApplication.getAppContext()));
            MucEnterConfiguration.Builder enterBuilder = multiUserChat.getEnterConfigurationBuilder(resourcepart);
            // This asks the room to replay at most 20 past stanzas on entry.
            enterBuilder.requestMaxStanzasHistory(20);
            MucEnterConfiguration mucEnterConfiguration = enterBuilder.build();
            // The history arrives right behind the join's answer: the listener must be in place first.
            multiUserChat.addMessageListener(messageListener);
            multiUserChat.join(mucEnterConfiguration);
            return multiUserChat;
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        } catch (MultiUserChatException.NotAMucServiceException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            if (e.toString().equals("Must have a local (user) JID set. Either you didn't configure one or you where not connected at least once")) {
            }
            e.printStackTrace();
        }
        // Every caught failure ends here with null, so callers must check the result before
        // sending.
        return null;
    }

    /**
     * 获取用户的头像和昵称
     *
     * @return
     */
    public static MobleUser getvCard(String userID) {
        // The result is null if loading fails or the card has neither an avatar nor a nickname.
        // Otherwise only the fields present are set.
        MobleUser user = null;
        try {
            // User JIDs sit directly on the service domain, without the "conference." prefix that
            // room JIDs use.
            String fromJid = userID + "@" + Pai8Sdk.getXmpptcpConnection().getServiceName();
            EntityBareJid userJid = JidCreate.entityBareFrom(fromJid);
            VCardManager vCardManager = VCardManager.getInstanceFor(Pai8Sdk.getXmpptcpConnection());
            VCard vcard = vCardManager.loadVCard(userJid);
            if (vcard.getAvatar() != null) {
                user = new MobleUser();
                // The avatar holds the photo address as UTF-8 bytes, as Pai8Sdk.setVCard writes it.
                user.setPhoto(new String(vcard.getAvatar(), StandardCharsets.UTF_8));
            }
            if (vcard.getNickName() != null) {
                if (user == null) {
                    user = new MobleUser();
                }
                user.setNickname(vcard.getNickName());
            }
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        return user;
    }
}
