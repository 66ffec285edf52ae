/*
 * Stand-in for Google Maps' Marker (com.google.android.gms.maps.model), part of the Maps SDK whose
 * real renderer needs Google Play services, which this machine lacks. It keeps its own state and
 * runs the map's change callback after remove/showInfoWindow/hideInfoWindow; GoogleMap.addMarker
 * creates it (the public constructor exists only for that, the real one is internal).
 */
package com.google.android.gms.maps.model;

public class Marker {

    private final LatLng position;
    private final String title;
    private final Runnable onChange;
    private Object tag;
    private boolean visible = true;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** False once removed. */
    public boolean isVisible() {
        return visible;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        visible = false;
        infoWindowShown = false;
        onChange.run();
    }

    public void showInfoWindow() {
        if (visible) {
            infoWindowShown = true;
            onChange.run();
        }
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            onChange.run();
        }
    }
}
