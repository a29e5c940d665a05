package com.android.launcher3.util;

// Tells instant apps apart from installed ones when items are logged
public final class InstantAppResolver {
}
