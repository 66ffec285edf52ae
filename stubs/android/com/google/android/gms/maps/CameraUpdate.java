/*
 * Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps), part of the Maps SDK whose
 * real renderer needs Google Play services, which this machine lacks. It holds either a camera
 * position or bounds to fit with a padding in pixels.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate {

    final CameraPosition position;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }
}
