package com.master.pai8.usercenter.ben;

import java.util.List;

/**
 * One page of Truth/myAlbum, with the number of pages.
 */
public class MyPostList {

    private List<PostImageBen> list;
    private int total_page;

    public List<PostImageBen> getList() {
        return list;
    }

    public int getTotal_page() {
        return total_page;
    }
}
