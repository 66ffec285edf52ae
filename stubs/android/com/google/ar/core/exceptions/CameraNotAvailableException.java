/*
 * Stand-in for ARCore's CameraNotAvailableException (com.google.ar.core.exceptions), thrown by the
 * real ARCore when the device's camera cannot be opened; this machine has no camera. The stand-in
 * never throws it.
 */
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
}
