/*
 * Keeps the font request naming the provider and query the emoji font is fetched with.
 */
package com.android.launcher3;

import android.provider.FontRequest;

public final class EmojiLoader {
    public final FontRequest request;

    public EmojiLoader(FontRequest request) {
        this.request = request;
    }
}
