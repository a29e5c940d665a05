/*
 * A JsonParseException that carries only a message, with no cause.
 */
package com.android.launcher3;

import com.google.gson.JsonParseException;

public final class JsonIoException extends JsonParseException {
    public JsonIoException(String message) {
        super(message);
    }
}
