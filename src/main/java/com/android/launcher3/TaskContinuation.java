/*
 * Maps a ResultState to the next result and may throw any Exception.
 */
package com.android.launcher3;

public interface TaskContinuation {
    Object then(ResultState state) throws Exception;
}
