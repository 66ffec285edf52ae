/*
 * Stand-in for ARCore's Anchor (com.google.ar.core), a fixed point in the world that the real ARCore
 * keeps tracking with the device's camera, which this machine lacks. It only keeps its pose.
 */
package com.google.ar.core;

public class Anchor {

    private final Pose pose;

    Anchor(Pose pose) {
        this.pose = pose;
    }
}
