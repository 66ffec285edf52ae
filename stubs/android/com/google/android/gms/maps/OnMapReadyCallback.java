/*
 * Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps), part of the Maps SDK
 * whose real renderer needs Google Play services, which this machine lacks.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
