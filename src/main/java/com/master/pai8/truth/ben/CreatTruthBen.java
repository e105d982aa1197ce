/*
 * Holds three strings for a created truth entry, its id, a room name and a has_moment value, and
 * lets them travel through an Android Parcel, for example inside an Intent. writeToParcel writes
 * the fields and the Parcel constructor reads them back, so the two must stay in step.
 */
package com.master.pai8.truth.ben;

import android.os.Parcel;
import android.os.Parcelable;

public class CreatTruthBen implements Parcelable{

    private String truth_id;
    private String room_name;
    private String has_moment;

    public String getTruth_id() {
        return truth_id;
    }

    public void setTruth_id(String truth_id) {
        this.truth_id = truth_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getHas_moment() {
        return has_moment;
    }

    public void setHas_moment(String has_moment) {
        this.has_moment = has_moment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order truth_id, room_name, has_moment must match the read order in
        // CreatTruthBen(Parcel), since a Parcel stores values by position, not by name.
        dest.writeString(this.truth_id);
        dest.writeString(this.room_name);
        dest.writeString(this.has_moment);
    }

    public CreatTruthBen() {
    }

    protected CreatTruthBen(Parcel in) {
        this.truth_id = in.readString();
        this.room_name = in.readString();
        this.has_moment = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<CreatTruthBen> CREATOR = new Parcelable.Creator<CreatTruthBen>() {
        @Override
        public CreatTruthBen createFromParcel(Parcel source) {
            return new CreatTruthBen(source);
        }

        @Override
        public CreatTruthBen[] newArray(int size) {
            return new CreatTruthBen[size];
        }
    };
}
