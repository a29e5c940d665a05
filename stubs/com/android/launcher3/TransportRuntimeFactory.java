// Stands in for the event transport runtime that uploads to a backend: keeps what it would send in `sent`
package com.android.launcher3;

import java.util.ArrayList;

public class TransportRuntimeFactory implements TransportFactory {
    // One {transport name, encoding name, priority, encoded bytes} array per scheduled event
    public final ArrayList sent = new ArrayList();

    public Transport getTransport(String name, Encoding encoding, DelegateListener transformer) {
        return new Transport(this, name, encoding, transformer);
    }
}
