/*
 * Stand-in for ARCore's TrackingState (com.google.ar.core), the tracking state that the real ARCore
 * reports from the device's camera, which this machine lacks.
 */
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    STOPPED
}
