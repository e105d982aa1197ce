/*
 * Public entry points for the IM connection. connect, login and logout each pack a type code (1,
 * 2, 3) and their arguments into a string list and hand it to a new ImCommection task. roster and
 * isConnected read the Pai8Sdk connection directly. Pai8Sdk.init must have run first: otherwise
 * the tasks report a not-init error, and the direct reads get a null connection.
 */
package com.master.pai8.im.connection;

import android.util.Log;

import com.master.pai8.im.connection.listener.OnConnectionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;

public class Pai8ImCommectTools {

    public static void setConnectionListener(OnConnectionListener connectionListener) {
        Pai8Sdk.setConnectionListener(connectionListener);
    }

    public static synchronized void connect() {
        List<String> listOfCommection = new ArrayList<String>();
        listOfCommection.add("1");
        // A new task is needed for each call because an AsyncTask instance can run only once.
        // execute queues it on the serial executor, so a connect issued before a login runs first.
        new ImCommection().execute(listOfCommection);
    }

    public static synchronized void login(String userName,String password) {
        List<String> listOfCommection = new ArrayList<String>();
        listOfCommection.add("2");
        listOfCommection.add(userName);
        listOfCommection.add(password);
        new ImCommection().execute(listOfCommection);
    }

    public static synchronized void logout(){
        List<String> listOfCommection = new ArrayList<String>();
        listOfCommection.add("3");
        new ImCommection().execute(listOfCommection);
    }

    public static synchronized void roster(){
        Roster mRoster = Roster.getInstanceFor(Pai8Sdk.getXmpptcpConnection());
        Collection<RosterEntry> entries = mRoster.getEntries();
        for (RosterEntry entry : entries) {
            Log.e("lgr",entry.toString());
        }

    }

    public static synchronized boolean isConnected(){
        return Pai8Sdk.getXmpptcpConnection().isConnected()  ;
    }
}
