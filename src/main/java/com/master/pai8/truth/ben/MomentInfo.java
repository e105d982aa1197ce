package com.master.pai8.truth.ben;

/**
 * The moment (chat room) tied to a truth. id is the room name; empty when the truth has none.
 */
public class MomentInfo {

    private String id;

    public String getId() {
        return id;
    }
}
