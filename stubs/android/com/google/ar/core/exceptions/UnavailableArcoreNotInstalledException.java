/*
 * Stand-in for ARCore's UnavailableArcoreNotInstalledException (com.google.ar.core.exceptions), thrown by the real ARCore when
 * ARCore is not installed; ARCore is not on this machine. The stand-in never throws it.
 */
package com.google.ar.core.exceptions;

public class UnavailableArcoreNotInstalledException extends UnavailableException {
}
