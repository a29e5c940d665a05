package com.android.launcher3;

// Refuses to write an item whose id the model already holds as another object
public final class ModelVerifier {
    public final ModelWriter writer;

    public ModelVerifier(ModelWriter writer) {
        this.writer = writer;
    }

    public void verify(ItemInfo item) {
        Object held;
        synchronized (writer) {
            held = writer.items.get(item.id);
        }
        // Only a different object under the same id fails; an absent id or the same instance
        // passes.
        if (held != null && held != item) {
            throw new IllegalStateException("Item " + item.id + " is in the model as another object");
        }
    }
}
