/*
 * Code-and-message envelope with no payload, used for Void replies. toPai8Response copies both
 * fields into a raw Pai8Response whose data stays null.
 */
package com.master.pai8.utils.http;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;
    public int code;
    public String msg;

    public Pai8Response toPai8Response() {
        Pai8Response lzyResponse = new Pai8Response();
        lzyResponse.code = code;
        lzyResponse.msg = msg;
        return lzyResponse;
    }
}
