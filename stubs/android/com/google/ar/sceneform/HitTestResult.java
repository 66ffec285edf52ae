/*
 * Stand-in for Sceneform's HitTestResult (com.google.ar.sceneform), where the real Sceneform's 3D
 * hit test met a node; Sceneform is not served here. The app's tap listener ignores it.
 */
package com.google.ar.sceneform;

public class HitTestResult {

    HitTestResult() {
    }
}
