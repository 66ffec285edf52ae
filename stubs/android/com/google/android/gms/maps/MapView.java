/*
 * Stand-in for Google Maps' MapView (com.google.android.gms.maps), whose real renderer needs Google
 * Play services, which this machine lacks. A plain FrameLayout: it draws each marker as a dot,
 * projecting latitude/longitude linearly around the camera target at the camera zoom (256 dp per
 * 360 degrees at zoom 0), and shows the open info window as a child view above its dot (the
 * InfoWindowAdapter's view if it gives one, else the marker title). A tap on a dot is a marker
 * click, a tap on the info window an info-window click, a tap elsewhere closes the info window.
 * getMapAsync hands over the map at once. The lifecycle methods are no-ops.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private View infoWindow;
    private Marker infoWindowMarker;
    private CameraUpdate pendingBoundsUpdate;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        map = new GoogleMap(this);
        setWillNotDraw(false);
        setClickable(true);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The camera that fits the bounds into the view, or null (applied later) while it has no size. */
    CameraPosition fitBounds(LatLngBounds bounds, int padding) {
        if (getWidth() == 0 || getHeight() == 0) {
            pendingBoundsUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            return null;
        }
        double latSpan = Math.max(Math.abs(bounds.northeast.latitude - bounds.southwest.latitude), 1e-9);
        double lngSpan = Math.max(Math.abs(bounds.northeast.longitude - bounds.southwest.longitude), 1e-9);
        double pxPerDegree = Math.min(Math.max(getWidth() - 2 * padding, 1) / lngSpan,
                Math.max(getHeight() - 2 * padding, 1) / latSpan);
        double zoom = Math.log(pxPerDegree * 360 / (256 * density)) / Math.log(2);
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return CameraPosition.fromLatLngZoom(center, (float) Math.max(2, Math.min(21, zoom)));
    }

    /** Called by the map after any change: rebuilds the info window if another one opened, redraws. */
    void refresh() {
        if (map.shownMarker != infoWindowMarker) {
            if (infoWindow != null) {
                removeView(infoWindow);
            }
            infoWindowMarker = map.shownMarker;
            infoWindow = infoWindowMarker == null ? null : createInfoWindow(infoWindowMarker);
            if (infoWindow != null) {
                addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        requestLayout();
        invalidate();
    }

    private View createInfoWindow(final Marker marker) {
        GoogleMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        View window = adapter == null ? null : adapter.getInfoWindow(marker);
        View contents = null;
        if (window == null) {
            contents = adapter == null ? null : adapter.getInfoContents(marker);
            if (contents == null && marker.getTitle() != null) {
                TextView title = new TextView(getContext());
                title.setText(marker.getTitle());
                title.setTextColor(Color.BLACK);
                // Without an adapter view this stub shows only the title, whereas the real default
                // info window also shows the marker's snippet beneath it.
                contents = title;
            }
            if (contents == null) {
                return null;
            }
        }
        // The window is a live child view, so a clickable view inside it takes taps itself,
        // whereas the real map draws the info window as an image and reports any tap on it as one
        // info-window click.
        FrameLayout frame = new FrameLayout(getContext());
        View child = window != null ? window : contents;
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        if (window == null) {
            // The default frame around the adapter's contents or the title.
            int padding = Math.round(8 * density);
            frame.setPadding(padding, padding, padding, padding);
            frame.setBackgroundColor(Color.WHITE);
        }
        frame.addView(child);
        frame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.onInfoWindowClickListener != null) {
                    map.onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        return frame;
    }

    private PointF toScreen(LatLng position) {
        CameraPosition camera = map.getCameraPosition();
        LatLng target = camera.target != null ? camera.target : new LatLng(0, 0);
        double pxPerDegree = 256 * density * Math.pow(2, camera.zoom) / 360;
        return new PointF(
                (float) (getWidth() / 2.0 + (position.longitude - target.longitude) * pxPerDegree),
                (float) (getHeight() / 2.0 - (position.latitude - target.latitude) * pxPerDegree));
    }

    private float dotRadius() {
        return 6 * density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingBoundsUpdate != null && w > 0 && h > 0) {
            final CameraUpdate update = pendingBoundsUpdate;
            pendingBoundsUpdate = null;
            post(new Runnable() {
                @Override
                public void run() {
                    map.moveCamera(update);
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            PointF dot = toScreen(infoWindowMarker.getPosition());
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int x = Math.round(dot.x - w / 2f);
            int y = Math.round(dot.y - dotRadius() - h);
            infoWindow.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean normal = map.getMapType() == GoogleMap.MAP_TYPE_NORMAL;
        canvas.drawColor(normal ? 0xFFE8E4D8 : 0xFF2F4530);
        paint.setColor(normal ? 0xFFD32F2F : 0xFFFFEB3B);
        for (Marker marker : map.markers) {
            PointF dot = toScreen(marker.getPosition());
            canvas.drawCircle(dot.x, dot.y, dotRadius(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onTap(event.getX(), event.getY());
        }
        return true;
    }

    private void onTap(float x, float y) {
        Marker hit = null;
        double nearest = 24 * density;
        for (Marker marker : map.markers) {
            PointF dot = toScreen(marker.getPosition());
            double distance = Math.hypot(dot.x - x, dot.y - y);
            if (distance <= nearest) {
                nearest = distance;
                hit = marker;
            }
        }
        if (hit != null) {
            GoogleMap.OnMarkerClickListener listener = map.onMarkerClickListener;
            if (listener == null || !listener.onMarkerClick(hit)) {
                // Default handling: open the info window and centre the camera on the marker.
                hit.showInfoWindow();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(hit.getPosition(), map.getCameraPosition().zoom)));
            }
        } else if (map.shownMarker != null) {
            Marker closed = map.shownMarker;
            closed.hideInfoWindow();
            if (map.onInfoWindowCloseListener != null) {
                map.onInfoWindowCloseListener.onInfoWindowClose(closed);
            }
        }
    }
}
