// Stand-in for AMap's UiSettings: which touch gestures move the map.
package com.amap.api.maps;

public class UiSettings {
    boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }
}
