/*
 * Holds two lists of MapTag, one for the truth_tag_ids key and one for moment_tag_ids, with plain
 * getters and setters; each list stays null until its setter is called.
 */
package com.master.pai8.chatroom.popupwindow;

import java.util.List;

public class MapTagData {
    private List<MapTag> truth_tag_ids;
    private List<MapTag> moment_tag_ids;

    public List<MapTag> getTruth_tag_ids() {
        return truth_tag_ids;
    }

    public void setTruth_tag_ids(List<MapTag> truth_tag_ids) {
        this.truth_tag_ids = truth_tag_ids;
    }

    public List<MapTag> getMoment_tag_ids() {
        return moment_tag_ids;
    }

    public void setMoment_tag_ids(List<MapTag> moment_tag_ids) {
        this.moment_tag_ids = moment_tag_ids;
    }
}
