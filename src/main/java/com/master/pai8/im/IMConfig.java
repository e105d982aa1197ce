/*
 * Holds the chat server's host name and port as fixed constants.
 */
package com.master.pai8.im;

public class IMConfig {

    public static final String SERVER_IP = "chat.server.example";
    public static final int SERVER_PORT = 5222;
}
