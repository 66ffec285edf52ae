/*
 * Stand-in for ARCore's AugmentedImage (com.google.ar.core), an image of the database that the
 * device's camera tracking has found, which this machine lacks. The stand-in is always TRACKING,
 * with the physical size given to the database.
 */
package com.google.ar.core;

public class AugmentedImage {

    private final String name;
    private final float extentX;
    private final float extentZ;
    private final Pose centerPose = new Pose();

    AugmentedImage(String name, float extentX, float extentZ) {
        this.name = name;
        this.extentX = extentX;
        this.extentZ = extentZ;
    }

    public String getName() {
        return name;
    }

    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }

    public Pose getCenterPose() {
        return centerPose;
    }

    public float getExtentX() {
        return extentX;
    }

    public float getExtentZ() {
        return extentZ;
    }

    public Anchor createAnchor(Pose pose) {
        return new Anchor();
    }
}
