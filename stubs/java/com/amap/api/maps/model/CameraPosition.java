// Stands in for AMap 3D SDK's com.amap.api.maps.model.CameraPosition: the map centre and zoom level
// (the stand-in map has no tilt or rotation).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + " zoom=" + zoom;
    }
}
