// Stands in for AMap location SDK's com.amap.api.location.AMapLocationClient (a device: the served SDK gives no
// fix here). It reads android.location.LocationManager: the GPS and/or network provider (as the option's mode
// says), first their last known fix when the cache is allowed, then updates on the main looper every interval.
// Each fix reaches the listener on the main thread as an AMapLocation with error code 0 (after Geocoder's
// reverse lookup when an address is asked for); once-location stops after the first. Without location
// permission it reports error code 12; with no enabled provider (and no cached fix) error code 13, and when
// locating continuously it goes on listening, so a fix arrives once a provider is switched on.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    /** Grows with every start and stop, so that answers from an earlier session are dropped. */
    private int session;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location, session);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        if (started) {
            stopLocation();
        }
        started = true;
        final int current = ++session;
        if (!hasPermission()) {
            fail(current, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
            return;
        }
        List<String> providers = providers();
        try {
            final Location last = option.isLocationCacheEnable() ? lastKnown(providers) : null;
            if (last != null) {
                mainHandler.post(() -> onFix(last, current));
            } else if (!anyEnabled(providers)) {
                fail(current, AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no enabled location provider");
                if (!started) {
                    return;
                }
            }
            // Disabled providers are listened to as well: a fix arrives once one is switched on.
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(updates);
            fail(current, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, String.valueOf(e.getMessage()));
        }
    }

    public void stopLocation() {
        started = false;
        session++;
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean hasPermission() {
        return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
                || context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        List<String> present = new ArrayList<>();
        for (String provider : wanted) {
            if (locationManager.getAllProviders().contains(provider)) {
                present.add(provider);
            }
        }
        return present;
    }

    private boolean anyEnabled(List<String> providers) {
        for (String provider : providers) {
            if (locationManager.isProviderEnabled(provider)) {
                return true;
            }
        }
        return false;
    }

    /** The newest last known fix of the providers; a GPS one first when the option puts GPS first. */
    private Location lastKnown(List<String> providers) {
        Location best = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            if (option.isGpsFirst() && LocationManager.GPS_PROVIDER.equals(provider)) {
                return location;
            }
            if (best == null || location.getTime() > best.getTime()) {
                best = location;
            }
        }
        return best;
    }

    private void onFix(Location location, int fromSession) {
        if (!started || fromSession != session) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        final AMapLocation aMapLocation = new AMapLocation(location);
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            deliver(aMapLocation);
            return;
        }
        new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                if (!addresses.isEmpty()) {
                    aMapLocation.setAddress(addressText(addresses.get(0)));
                }
                mainHandler.post(() -> deliver(aMapLocation));
            }

            @Override
            public void onError(String errorMessage) {
                mainHandler.post(() -> deliver(aMapLocation));
            }
        });
    }

    private static String addressText(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }

    private void fail(int fromSession, int errorCode, String errorInfo) {
        if (option.isOnceLocation()) {
            started = false;
        }
        AMapLocation failure = new AMapLocation(LocationManager.GPS_PROVIDER);
        failure.setError(errorCode, errorInfo);
        mainHandler.post(() -> {
            if (fromSession == session) {
                deliver(failure);
            }
        });
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
