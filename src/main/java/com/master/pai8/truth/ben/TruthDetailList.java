/*
 * Plain data holder for a truth detail: the truth itself, its moment info, one page of comments
 * and the total number of comment pages. It has only getters and setters and no logic.
 */
package com.master.pai8.truth.ben;

import java.util.List;

public class TruthDetailList {
    /**
     * Stays 0, and the other fields null, until a setter assigns them.
     */
    private int comment_total_page;
    private List<CommentList> comment;
    private MomentInfo moment_info;
    private TruthDetailBean truth;

    public TruthDetailBean getTruth() {
        return truth;
    }

    public void setTruth(TruthDetailBean truth) {
        this.truth = truth;
    }

    public int getComment_total_page() {
        return comment_total_page;
    }

    public void setComment_total_page(int comment_total_page) {
        this.comment_total_page = comment_total_page;
    }

    public List<CommentList> getComment() {
        return comment;
    }

    public void setComment(List<CommentList> comment) {
        this.comment = comment;
    }

    public MomentInfo getMoment_info() {
        return moment_info;
    }

    public void setMoment_info(MomentInfo moment_info) {
        this.moment_info = moment_info;
    }
}
