// Stands in for AMap 3D SDK's com.amap.api.maps.model.VisibleRegion: the part of the earth the map view shows.
package com.amap.api.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
