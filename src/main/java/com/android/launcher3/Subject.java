package com.android.launcher3;

// A property a resolver reads
public interface Subject {
}
