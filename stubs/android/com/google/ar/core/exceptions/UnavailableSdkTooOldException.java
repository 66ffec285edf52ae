/*
 * Stand-in for ARCore's UnavailableSdkTooOldException (com.google.ar.core.exceptions), thrown by the real ARCore when
 * the app's ARCore SDK is too old; ARCore is not on this machine. The stand-in never throws it.
 */
package com.google.ar.core.exceptions;

public class UnavailableSdkTooOldException extends UnavailableException {
}
