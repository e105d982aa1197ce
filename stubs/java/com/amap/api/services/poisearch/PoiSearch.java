// Stands in for AMap search SDK's com.amap.api.services.poisearch.PoiSearch (a web service out of reach here): a
// keyword search for places, handed on to android.location.Geocoder's listener form of getFromLocationName (API
// 33). Pages count from 0. The answer reaches OnPoiSearchListener on the main thread: rCode 1000 with the
// page's places (possibly none), or 1900 with null when the geocoder is missing or fails.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN_ERROR = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword search. The type and city filters have no counterpart in Geocoder and are not applied. */
    public static class Query {
        private final String query;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String query, String ctgr, String city) {
            this.query = query;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(0, pageNum);
        }
    }

    private final Context context;
    private final Query query;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query searched = query;
        if (!Geocoder.isPresent()) {
            answer(null, CODE_UNKNOWN_ERROR);
            return;
        }
        int first = searched.pageNum * searched.pageSize;
        new Geocoder(context).getFromLocationName(searched.query, first + searched.pageSize, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                ArrayList<PoiItem> pois = new ArrayList<>();
                for (int i = first; i < addresses.size(); i++) {
                    pois.add(poiItem(addresses.get(i)));
                }
                answer(new PoiResult(searched, pois), CODE_SUCCESS);
            }

            @Override
            public void onError(String errorMessage) {
                answer(null, CODE_UNKNOWN_ERROR);
            }
        });
    }

    private void answer(PoiResult result, int rCode) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, rCode);
            }
        });
    }

    private static PoiItem poiItem(Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        String street = address.getThoroughfare() != null
                ? address.getThoroughfare() + text(address.getSubThoroughfare()) : text(line);
        String title = address.getFeatureName() != null ? address.getFeatureName() : street;
        PoiItem item = new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()), title, street);
        item.setProvinceName(text(address.getAdminArea()));
        item.setCityName(text(address.getLocality()));
        item.setAdName(text(address.getSubLocality()));
        return item;
    }

    private static String text(String value) {
        return value != null ? value : "";
    }
}
