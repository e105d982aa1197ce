// Stands in for AMap 3D SDK's com.amap.api.maps.TextureSupportMapFragment (the served 3D jar's renderer is native
// code that cannot load here): a support Fragment holding the stand-in map view and its AMap.
package com.amap.api.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TextureSupportMapFragment extends Fragment {
    private AMap map;

    /** The map; null only before the fragment is attached to a context. */
    public AMap getMap() {
        if (map == null && getContext() != null) {
            map = new AMap(getContext());
        }
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new TextureMapView(inflater.getContext(), getMap());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.attachView(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.stopMyLocation();
        }
    }
}
