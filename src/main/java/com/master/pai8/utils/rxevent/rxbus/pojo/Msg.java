/*
 * Event payload: an int code tags the kind of message, and object carries the main value. other
 * and extra are optional slots that the shorter constructors leave null.
 */
package com.master.pai8.utils.rxevent.rxbus.pojo;

public class Msg {

    public Object object;
    public int code;
    public Object other;
    public Object extra;

    public Msg(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public Msg(int code, Object object,Object other){
        this.code = code;
        this.object = object;
        this.other = other;
    }

    public Msg(int code, Object object,Object other,Object extra){
        this.code = code;
        this.object = object;
        this.other = other;
        this.extra = extra;
    }
}
