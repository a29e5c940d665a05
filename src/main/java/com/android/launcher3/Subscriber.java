package com.android.launcher3;

// A call whose outcome a CallbackHandler hears
public interface Subscriber {
}
