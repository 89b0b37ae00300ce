// Stand-in for AMap's CameraPosition: where the map looks (centre, zoom level); the flat stand-in map has no tilt or bearing.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * Tilt and bearing are dropped here, unlike AMap's CameraPosition, which keeps both.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
    }
}
