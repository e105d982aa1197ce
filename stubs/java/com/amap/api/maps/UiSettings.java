// Stands in for AMap 3D SDK's com.amap.api.maps.UiSettings: the map's on-screen controls. The stand-in draws only
// the scale bar; it has no zoom buttons, no compass and no tilt, so those switches change nothing.
package com.amap.api.maps;

public final class UiSettings {
    private boolean scaleControlsEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }
}
