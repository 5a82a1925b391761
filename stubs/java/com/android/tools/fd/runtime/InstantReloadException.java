/*
 * Stand-in for the Instant Run runtime (com.android.tools.fd.runtime): the exception that the
 * first commit's instrumented files throw for an unknown dispatch key.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}
