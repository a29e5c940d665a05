package com.android.launcher3;

import android.view.autofill.AutofillId;

public final class AutofillHelper {
    public static AutofillId toAutofillId(Object value) {
        return (AutofillId) value;
    }
}
