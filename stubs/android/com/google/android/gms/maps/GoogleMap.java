/*
 * Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps), whose real renderer needs Google
 * Play services, which this machine lacks. It keeps the markers, camera, map type, info-window
 * adapter and listeners; the MapView stand-in draws them and turns taps into the listener calls.
 * Camera changes reach the camera-change listener in a later main-thread message, as on a device.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;

    final List<Marker> markers = new ArrayList<>();
    /** The marker whose info window is open, or null. */
    Marker shownMarker;
    InfoWindowAdapter infoWindowAdapter;
    OnMarkerClickListener onMarkerClickListener;
    OnInfoWindowClickListener onInfoWindowClickListener;
    OnInfoWindowCloseListener onInfoWindowCloseListener;
    OnCameraChangeListener onCameraChangeListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Runnable() {
            @Override
            public void run() {
                onMarkersChanged();
            }
        });
        markers.add(marker);
        view.refresh();
        return marker;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.position != null
                ? update.position : view.fitBounds(update.bounds, update.padding);
        // A null position means MapView has no size yet and has kept the bounds update to apply
        // once it has one, so nothing moves and no listener runs now; the real GoogleMap throws
        // IllegalStateException for a bounds-with-padding update made before the map is laid out.
        if (position == null) {
            return;
        }
        final CameraPosition moved = position;
        cameraPosition = moved;
        view.refresh();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(moved);
                }
            }
        });
    }

    /** Moves at once; the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.refresh();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        this.onInfoWindowCloseListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    /** Drops removed markers and keeps at most one info window open (the newest). */
    private void onMarkersChanged() {
        Marker newlyShown = null;
        for (Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            Marker marker = it.next();
            // A marker reporting not visible leaves the list for good and is not drawn again in
            // this stub, whereas on the real map a hidden marker stays and setVisible(true) shows
            // it again.
            if (!marker.isVisible()) {
                it.remove();
            } else if (marker.isInfoWindowShown() && marker != shownMarker) {
                newlyShown = marker;
            }
        }
        if (newlyShown != null) {
            Marker previous = shownMarker;
            shownMarker = newlyShown;
            if (previous != null) {
                previous.hideInfoWindow();
            }
        } else if (shownMarker != null && !shownMarker.isInfoWindowShown()) {
            shownMarker = null;
        }
        view.refresh();
    }
}
