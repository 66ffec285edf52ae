/*
 * Stand-in for Google Maps' LatLngBounds (com.google.android.gms.maps.model), part of the Maps SDK
 * whose real renderer needs Google Play services, which this machine lacks.
 */
package com.google.android.gms.maps.model;

public class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
