// Stand-in for AMap's BitmapDescriptor: a marker's look; here the colour of a plain pin.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    public final int color;

    BitmapDescriptor(int color) {
        this.color = color;
    }
}
