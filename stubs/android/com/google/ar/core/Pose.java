/*
 * Stand-in for ARCore's Pose (com.google.ar.core), a position and orientation in the world that the
 * real ARCore measures with the device's camera, which this machine lacks. The app only passes it
 * on, so it carries nothing.
 */
package com.google.ar.core;

public class Pose {

    Pose() {
    }
}
