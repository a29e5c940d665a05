// Stands in for the upload of transport events to their backend: keeps each upload asked for
package com.android.launcher3;

import android.util.Pair;

import java.util.ArrayList;

public final class Uploader {
    public final ArrayList uploads = new ArrayList();

    public synchronized void upload(DestinationContext destination, int attempt) {
        uploads.add(new Pair(destination, attempt));
    }
}
