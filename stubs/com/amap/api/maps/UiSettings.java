// Stand-in for AMap's UiSettings: which touch gestures move the map; the stand-in map has none to switch.
package com.amap.api.maps;

public class UiSettings {
    /**
     * The switch is ignored here, unlike AMap, which turns every map gesture on or off.
     */
    public void setAllGesturesEnabled(boolean enabled) {
    }
}
