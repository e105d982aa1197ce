// Stands in for AMap 3D SDK's com.amap.api.maps.model.Marker: one marker that AMap.addMarker placed on the map.
// Its image hangs from its position (anchor: bottom centre).
package com.amap.api.maps.model;

public final class Marker {
    private final String id;
    private final MarkerOptions options;

    public Marker(String id, MarkerOptions options) {
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
