/*
 * Stand-in for Sceneform's ViewSizer (com.google.ar.sceneform.rendering), which tells the real
 * renderer how large a view appears in the 3D scene; Sceneform is not served here.
 */
package com.google.ar.sceneform.rendering;

import android.view.View;

import com.google.ar.sceneform.math.Vector3;

public interface ViewSizer {

    Vector3 getSize(View view);
}
