// Stands in for AMap 3D SDK's com.amap.api.maps.Projection: converts between screen pixels and LatLng for the
// current camera, with Web-Mercator at 256-pixel tiles (the world is 256 * 2^zoom pixels wide) and the map view's
// size, the camera target sitting at the view's centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Unlike AMap's Projection, which also follows the camera's tilt and bearing, this one works on a
 * flat Web-Mercator plane that stays fixed to the single camera and view size it was built with.
 */
public final class Projection {
    private static final double MAX_LATITUDE = 85.05112878;
    private static final double EARTH_RADIUS = 6378137d;

    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.worldSize = worldSize(camera.zoom);
        this.centerX = x(camera.target.longitude, worldSize);
        this.centerY = y(camera.target.latitude, worldSize);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        double dx = x(latLng.longitude, worldSize) - centerX;
        // The shorter way round the world.
        if (dx > worldSize / 2) {
            dx -= worldSize;
        } else if (dx < -worldSize / 2) {
            dx += worldSize;
        }
        double dy = y(latLng.latitude, worldSize) - centerY;
        return new Point((int) Math.round(width / 2d + dx), (int) Math.round(height / 2d + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        return latLng(centerX + point.x - width / 2d, centerY + point.y - height / 2d);
    }

    /**
     * Only the bounds are filled in here, whereas AMap's VisibleRegion also carries the corner
     * points nearLeft, nearRight, farLeft and farRight.
     */
    public VisibleRegion getVisibleRegion() {
        LatLng topLeft = latLng(centerX - width / 2d, centerY - height / 2d);
        LatLng bottomRight = latLng(centerX + width / 2d, centerY + height / 2d);
        double west = topLeft.longitude;
        double east = bottomRight.longitude;
        if (width >= worldSize) {
            west = -180d;
            east = 179.999999d;
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(bottomRight.latitude, west), new LatLng(topLeft.latitude, east)));
    }

    /** Metres on the ground that one screen pixel covers at the camera target. */
    static float scalePerPixel(CameraPosition camera) {
        return (float) (2 * Math.PI * EARTH_RADIUS * Math.cos(Math.toRadians(camera.target.latitude)) / worldSize(camera.zoom));
    }

    private LatLng latLng(double x, double y) {
        double lng = x / worldSize * 360d - 180d;
        double n = Math.PI - 2 * Math.PI * Math.max(0d, Math.min(worldSize, y)) / worldSize;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    private static double worldSize(float zoom) {
        return 256d * Math.pow(2d, zoom);
    }

    private static double x(double longitude, double worldSize) {
        return (longitude + 180d) / 360d * worldSize;
    }

    private static double y(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }
}
