/*
 * Stand-in for Sceneform's Quaternion (com.google.ar.sceneform.math); Sceneform is not served here.
 * It only keeps the rotation, as the stand-in renders nothing in 3D.
 */
package com.google.ar.sceneform.math;

public class Quaternion {

    private final float x;
    private final float y;
    private final float z;
    private final float w;

    private Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        double half = Math.toRadians(degrees) / 2;
        float s = (float) Math.sin(half);
        return new Quaternion(axis.x * s, axis.y * s, axis.z * s, (float) Math.cos(half));
    }
}
