/*
 * Stand-in for ARCore's UnavailableException (com.google.ar.core.exceptions), the base of the
 * "ARCore cannot be used" exceptions of the real ARCore, which this machine lacks.
 */
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
}
