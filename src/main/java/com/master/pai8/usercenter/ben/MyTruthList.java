package com.master.pai8.usercenter.ben;

import java.util.List;

/**
 * One page of Truth/myTruth or Truth/myCommentTruth, with the number of pages.
 */
public class MyTruthList {

    private List<MyTruthBean> list;
    private int total_page;

    public List<MyTruthBean> getList() {
        return list;
    }

    public int getTotal_page() {
        return total_page;
    }
}
