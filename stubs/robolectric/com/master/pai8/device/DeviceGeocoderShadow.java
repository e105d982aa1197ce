// Stands in for the platform's geocoding service (android.location.Geocoder) under Robolectric, for the tests
// and the start command alike (registered in src/test/resources/robolectric.properties). Robolectric's own
// ShadowGeocoder keeps its answers per Geocoder instance, and the code here (the POI search and location
// stand-ins) makes its own instances; this service knows one list of places for the whole device, set with
// setPlaces: a name lookup answers the places whose name or address line holds the name, a reverse lookup the
// places within 200 m, nearest first; both at most maxResults. With no places set both answer no address.
package com.master.pai8.device;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(Geocoder.class)
public class DeviceGeocoderShadow {

    private static final float NEAR_METRES = 200f;
    private static final List<Address> places = new CopyOnWriteArrayList<>();

    /** The places the service knows from now on. */
    public static void setPlaces(Collection<Address> known) {
        places.clear();
        places.addAll(known);
    }

    @Resetter
    public static void reset() {
        places.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            if (found.size() < maxResults && named(place, locationName)) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> near = new ArrayList<>();
        for (Address place : places) {
            if (distance(place, latitude, longitude) <= NEAR_METRES) {
                near.add(place);
            }
        }
        near.sort(Comparator.comparingDouble(place -> distance(place, latitude, longitude)));
        return near.size() > maxResults ? new ArrayList<>(near.subList(0, maxResults)) : near;
    }

    @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    private static boolean named(Address place, String name) {
        if (place.getFeatureName() != null && place.getFeatureName().contains(name)) {
            return true;
        }
        for (int i = 0; i <= place.getMaxAddressLineIndex(); i++) {
            if (place.getAddressLine(i) != null && place.getAddressLine(i).contains(name)) {
                return true;
            }
        }
        return false;
    }

    private static float distance(Address place, double latitude, double longitude) {
        float[] metres = new float[1];
        Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), metres);
        return metres[0];
    }
}
