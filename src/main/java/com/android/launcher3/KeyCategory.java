package com.android.launcher3;

public enum KeyCategory {
    fourthEntry, fifthEntry, secondPair
}
