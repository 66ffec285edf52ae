/*
 * Stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model), part of the Maps SDK
 * whose real renderer needs Google Play services, which this machine lacks.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
