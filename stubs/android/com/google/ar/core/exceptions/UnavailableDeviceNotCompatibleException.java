/*
 * Stand-in for ARCore's UnavailableDeviceNotCompatibleException (com.google.ar.core.exceptions), thrown by the real ARCore when
 * the device does not support ARCore; ARCore is not on this machine. The stand-in never throws it.
 */
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
}
