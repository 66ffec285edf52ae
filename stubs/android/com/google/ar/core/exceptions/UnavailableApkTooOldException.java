/*
 * Stand-in for ARCore's UnavailableApkTooOldException (com.google.ar.core.exceptions), thrown by the real ARCore when
 * the installed ARCore is too old; ARCore is not on this machine. The stand-in never throws it.
 */
package com.google.ar.core.exceptions;

public class UnavailableApkTooOldException extends UnavailableException {
}
