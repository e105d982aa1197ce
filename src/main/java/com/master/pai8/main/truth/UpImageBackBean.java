package com.master.pai8.main.truth;

/**
 * Answer of Truth/uploadTruthImage: the id of the uploaded image, sent back as image_id when the
 * truth is published.
 */
public class UpImageBackBean {

    private String id;

    public String getId() {
        return id;
    }
}
