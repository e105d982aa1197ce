package com.master.pai8.main.usercenter;

/**
 * The drifting truth of Truth/driftTruth: its id and where it was taken.
 */
public class DriftTruthDen {
    private String id;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
