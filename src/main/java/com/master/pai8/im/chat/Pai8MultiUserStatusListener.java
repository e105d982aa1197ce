/*
 * Logs each change to the local user's own status in a multi-user chat room. These include being
 * kicked or banned, the room being destroyed, and gaining or losing voice, membership, moderator,
 * owner or admin roles. Every callback writes one error-level line under the same tag and changes
 * no state, so registering it only adds logging.
 */
package com.master.pai8.im.chat;

import android.util.Log;

import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.UserStatusListener;
import org.jxmpp.jid.Jid;

public class Pai8MultiUserStatusListener implements UserStatusListener {
    @Override
    public void kicked(Jid actor, String reason) {
        // The actor and reason are joined with spaces, and a null for either prints as "null".
        Log.e("SMACK_lgr_UserStatus", actor + "   " + reason);
    }

    @Override
    public void voiceGranted() {
        Log.e("SMACK_lgr_UserStatus", "voiceGranted");
    }

    @Override
    public void voiceRevoked() {
        Log.e("SMACK_lgr_UserStatus", "voiceRevoked");
    }

    @Override
    public void banned(Jid actor, String reason) {
        Log.e("SMACK_lgr_UserStatus", actor + "   " + reason);
    }

    @Override
    public void membershipGranted() {
        Log.e("SMACK_lgr_UserStatus", "membershipGranted");
    }

    @Override
    public void membershipRevoked() {
        Log.e("SMACK_lgr_UserStatus", "membershipRevoked");
    }

    @Override
    public void moderatorGranted() {
        Log.e("SMACK_lgr_UserStatus", "moderatorGranted");
    }

    @Override
    public void moderatorRevoked() {
        Log.e("SMACK_lgr_UserStatus", "moderatorRevoked");
    }

    @Override
    public void ownershipGranted() {
        Log.e("SMACK_lgr_UserStatus", "ownershipGranted");
    }

    @Override
    public void ownershipRevoked() {
        Log.e("SMACK_lgr_UserStatus", "ownershipRevoked");
    }

    @Override
    public void adminGranted() {
        Log.e("SMACK_lgr_UserStatus", "adminGranted");
    }

    @Override
    public void adminRevoked() {
        Log.e("SMACK_lgr_UserStatus", "adminRevoked");
    }

    @Override
    public void roomDestroyed(MultiUserChat alternateMUC, String reason) {
        // The alternate room and the reason are logged, each printing "null" when absent.
        Log.e("SMACK_lgr_UserStatus", alternateMUC + "   " + reason);
    }
}
