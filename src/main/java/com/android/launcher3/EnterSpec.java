package com.android.launcher3;

// How content enters
public final class EnterSpec {
}
