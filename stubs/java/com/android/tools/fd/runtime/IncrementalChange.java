/*
 * Stand-in for the Instant Run runtime (com.android.tools.fd.runtime), which the Android build
 * injected and no registry serves. The first commit's files hold a {@code $change} hook of this
 * type; nothing installs a patch, so the hook stays null and the files run their own code.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object access$dispatch(String methodKey, Object... args);
}
