// Stand-in for AMap's MarkerOptions: a marker's position, texts and look.
package com.amap.api.maps.model;

public class MarkerOptions {
    /**
     * Public fields stand in for AMap's getters such as getPosition().
     */
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
