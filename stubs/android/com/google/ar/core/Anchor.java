/*
 * Stand-in for ARCore's Anchor (com.google.ar.core), a fixed point in the world that the real ARCore
 * keeps tracking with the device's camera, which this machine lacks. Here it holds nothing.
 */
package com.google.ar.core;

public class Anchor {
}
