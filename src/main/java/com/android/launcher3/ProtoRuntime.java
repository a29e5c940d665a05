/*
 * Builds one ProtoSchema per message class from the info the shared factory returns, and keeps it
 * in a concurrent map so later lookups of the same class reuse it.
 */
package com.android.launcher3;

import java.util.concurrent.ConcurrentHashMap;

// Finds and caches each message class's schema
public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();
    public final MessageInfoFactory factory = (MessageInfoFactory) new ProxyHolder(0).value;
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();

    public ProtoSchema schemaFor(Class cls) {
        ProtoSchema schema = (ProtoSchema) schemas.get(cls);
        if (schema == null) {
            schema = new ProtoSchema(factory.messageInfoFor(cls));
            schemas.put(cls, schema);
        }
        return schema;
    }
}
