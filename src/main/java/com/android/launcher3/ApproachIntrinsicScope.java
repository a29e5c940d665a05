package com.android.launcher3;

public interface ApproachIntrinsicScope extends IntrinsicScope {
}
