package com.android.launcher3;

import java.util.ArrayList;
import java.util.Set;

// Values of providers, held back as providers until values is made
public final class LazyProviderSet {
    /**
     * Starts null; pendingProviders holds the providers meanwhile.
     */
    public Set values;
    public final ArrayList pendingProviders = new ArrayList();
}
