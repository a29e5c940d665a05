/*
 * Combines several MessageInfoFactory instances into one, trying them in array order, so the
 * earliest factory that supports a class wins.
 */
package com.android.launcher3;

// Asks each factory in turn
public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory[] factories) {
        this.factories = factories;
    }

    @Override
    public boolean isSupported(Class cls) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(cls)) {
                return true;
            }
        }
        // An empty factory array reports every class as unsupported.
        return false;
    }

    @Override
    public RawMessageInfo messageInfoFor(Class cls) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        // Reached only when no factory supports cls, which includes an empty array.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
