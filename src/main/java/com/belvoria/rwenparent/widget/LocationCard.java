/*
 * Card that shows a location on an AMap map, or a no-location view when there is none. The
 * constructor inflates the layout into itself, takes the map from its MapView and installs one
 * click listener. That listener relays taps to whatever MapClickCallback is set at the time. The
 * host passes its lifecycle events to the onMap* methods, which forward them to the MapView.
 * showLocation centres a single marker on the given coordinates, and showDefaultLocation shows a
 * fixed, far-zoomed view without markers.
 */
package com.belvoria.rwenparent.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.belvoria.rwenparent.R;

import unnamed.TimeFormatter;
import unnamed.ViewLocationCardBinding;

public class LocationCard extends FrameLayout {
    public ViewLocationCardBinding binding;
    public AMap map = null;
    /**
     * Read at tap time, so it can be set or replaced after construction; while it is null, taps
     * are ignored.
     */
    public MapClickCallback mapClickListener = null;

    public LocationCard(@NonNull Context context) {
        this(context, null);
    }

    public LocationCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        var inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_location_card, this, true);

        map = binding.mapView.getMap();

        // The tapped coordinates are dropped; the callback only learns that the map was tapped.
        AMap.OnMapClickListener onMapClickListener = new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (mapClickListener != null) {
                    mapClickListener.onMapClick();
                }
            }
        };
        // 绑定地图点击事件
        map.setOnMapClickListener(onMapClickListener);

        // 默认隐藏地图，显示无位置提示
        binding.mapView.setVisibility(GONE);
        binding.noLocationView.setVisibility(VISIBLE);
        binding.overlayView.setVisibility(GONE);
    }

    /**
     * Static accessor returning the current callback, which may be null.
     */
    public static LocationCard.MapClickCallback getMapClickListener(LocationCard card) {
        return card.mapClickListener;
    }

    /**
     * Forwards the host's onCreate and saved state to the MapView; the other onMap* methods do the
     * same for destroy, pause, resume and state saving.
     */
    public void onMapCreate(@Nullable Bundle savedInstanceState) {
        binding.mapView.onCreate(savedInstanceState);
    }

    public void onMapDestroy() {
        binding.mapView.onDestroy();
    }

    public void onMapPause() {
        binding.mapView.onPause();
    }

    public void onMapResume() {
        binding.mapView.onResume();
    }

    public void onMapSaveState(@NonNull Bundle outState) {
        binding.mapView.onSaveInstanceState(outState);
    }

    public void showLocation(double latitude, double longitude, String updateTimeCompact) {
        binding.mapView.setVisibility(GONE);
        binding.noLocationView.setVisibility(GONE);
        // A zero latitude or longitude counts as no location: (0, 120.5) shows the no-location
        // view, hides the update time and leaves the map hidden.
        if (latitude == 0 || longitude == 0) {
            binding.noLocationView.setVisibility(View.VISIBLE);
            binding.tvUpdateTime.setVisibility(GONE);
            return;
        }

        // 规定的经纬度
        LatLng latlng = new LatLng(latitude, longitude);
        // 将经纬设置为可视地图中央
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latlng, 16.5f, 0, 0));
        map.moveCamera(update);
        map.addMarker(new MarkerOptions().position(latlng).title("孩子").snippet("孩子的位置"));

        // clear removes every marker from the map, so only the hue-0 default marker added next
        // remains. Gestures are then turned off, so the view stays fixed on that marker.
        map.clear();
        // 在指定位置添加标记
        map.addMarker(new MarkerOptions()
                .position(latlng) // 设置经纬度
                .icon(BitmapDescriptorFactory.defaultMarker(0.0f))); // 默认标记图标
        // 全部手势禁用
        map.getUiSettings().setAllGesturesEnabled(false);
        // The compact time string is parsed and reformatted by TimeFormatter; a null or empty
        // string hides the label instead.
        if (!TextUtils.isEmpty(updateTimeCompact)) {
            // 格式化时间
            binding.tvUpdateTime.setText("(更新时间:" + TimeFormatter.format(TimeFormatter.parse(updateTimeCompact)) + ")");
            binding.tvUpdateTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvUpdateTime.setVisibility(View.GONE);
        }
        binding.mapView.setVisibility(View.VISIBLE);
    }

    public void showDefaultLocation() {
        binding.noLocationView.setVisibility(GONE);
        // Fixed coordinate shown at zoom 1.5, far wider than the 16.5 used for a real location.
        // Markers are cleared, and the gesture settings are left as they are.
        LatLng latlng = new LatLng(30.668781080536295, 104.07126791482521);
        // 将经纬设置为可视地图中央
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latlng, 1.5f, 0, 0));
        map.moveCamera(update);
        map.clear();
        binding.mapView.setVisibility(VISIBLE);
        binding.tvUpdateTime.setVisibility(View.GONE);
    }

    public void setOnMapClickListener(MapClickCallback callback) {
        mapClickListener = callback;
    }

    public interface MapClickCallback {
        void onMapClick();
    }
}
