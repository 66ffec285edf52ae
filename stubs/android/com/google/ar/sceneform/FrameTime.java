/*
 * Stand-in for Sceneform's FrameTime (com.google.ar.sceneform), the timing of one rendered frame of
 * the real Sceneform; Sceneform is not served here. The app's update listener ignores it.
 */
package com.google.ar.sceneform;

public class FrameTime {

    FrameTime() {
    }
}
