// Stand-in for AMap services' GeocodeSearch (the geocoding web service is not reachable here):
// reverse geocoding answers on the main thread with an address written from the point itself.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class GeocodeSearch {
    /** AMap's own coordinate system. */
    public static final String AMAP = "autonavi";
    /** AMap's success code. */
    private static final int SUCCESS = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        String address = String.format(Locale.US, "纬度 %.6f, 经度 %.6f",
                query.point.latitude, query.point.longitude);
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(address));
        mainHandler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, SUCCESS);
        });
    }
}
