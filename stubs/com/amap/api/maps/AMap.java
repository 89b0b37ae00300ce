// Stand-in for AMap's AMap (the map controller of a MapView): keeps the camera, the markers
// and the click listener; its MapView draws them.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final MapView view;
    final List<MarkerOptions> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    CameraPosition camera = new CameraPosition(new LatLng(39.909187, 116.397451), 10f, 0f, 0f);
    OnMapClickListener clickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.invalidate();
    }

    /**
     * Returns nothing here, unlike AMap, whose addMarker gives back the placed Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }
}
