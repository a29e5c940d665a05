package com.android.launcher3;

// What a composer's slot holds before anything is remembered in it
public final class EmptySentinel implements Marker {
}
