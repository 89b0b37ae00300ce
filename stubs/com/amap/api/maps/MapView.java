// Stand-in for AMap's MapView (its renderer and map tiles are not available here): a plain View
// that draws a grid in Web Mercator for the camera of its AMap and a pin per marker, and reports
// taps as map clicks (no pan or zoom gestures).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends View {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (c != null) {
            map.camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], 0f, 0f);
        }
    }

    /** Nothing loads or animates in the background, so resuming and pausing have nothing to do. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = map.camera;
        outState.putDoubleArray(STATE_CAMERA, new double[]{p.target.latitude, p.target.longitude, p.zoom});
    }

    /**
     * Here this only drops the markers and the listener; the AMap SDK's onDestroy also releases
     * the map's renderer and must be called to free it.
     */
    public void onDestroy() {
        map.markers.clear();
        map.clickListener = null;
    }

    /** Size of the whole world in pixels at the camera's zoom (256 dp tiles). */
    private double worldSize() {
        return 256 * density * Math.pow(2, map.camera.zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    /** The point under a view pixel. */
    private LatLng latLngAt(float x, float y) {
        double size = worldSize();
        double wx = worldX(map.camera.target.longitude) + x - getWidth() / 2f;
        double wy = worldY(map.camera.target.latitude) + y - getHeight() / 2f;
        double longitude = (wx / size * 360 - 180 + 540) % 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(236, 234, 226));
        double cx = worldX(map.camera.target.longitude) - getWidth() / 2f;
        double cy = worldY(map.camera.target.latitude) - getHeight() / 2f;
        float tile = 256 * density;
        paint.setColor(Color.rgb(210, 207, 196));
        paint.setStrokeWidth(density);
        for (float x = (float) -(cx % tile); x < getWidth(); x += tile) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = (float) -(cy % tile); y < getHeight(); y += tile) canvas.drawLine(0, y, getWidth(), y, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        paint.setStrokeWidth(2 * density);
        for (MarkerOptions m : map.markers) {
            if (m.position == null) continue;
            float x = (float) (worldX(m.position.longitude) - cx);
            float y = (float) (worldY(m.position.latitude) - cy);
            paint.setColor(m.icon != null ? m.icon.color : Color.rgb(33, 150, 243));
            canvas.drawCircle(x, y - 14 * density, 8 * density, paint);
            canvas.drawLine(x, y - 14 * density, x, y, paint);
            if (m.title != null) {
                paint.setColor(Color.DKGRAY);
                String text = m.snippet != null ? m.title + " " + m.snippet : m.title;
                canvas.drawText(text, x, y - 26 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift, even at the end of a drag, counts as a map click here, while the AMap
        // SDK pans the map on a drag and reports a click only for a tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (map.clickListener != null) map.clickListener.onMapClick(latLngAt(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }
}
