package com.master.pai8.im.packet.body;

import com.master.pai8.base.StartPai8Data;

/**
 * Where a message was sent from. The room's screens compare it with the room's radius to show the
 * message as sent from inside or outside the room's place.
 */
public class BaseBodyMessage {
    private double latitude;
    private double longitude;

    /**
     * Sent from the user's last known position.
     */
    public BaseBodyMessage() {
        this(StartPai8Data.userLatLng.latitude, StartPai8Data.userLatLng.longitude);
    }

    public BaseBodyMessage(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
