package com.android.launcher3;

public final class NodeUtils {

    // The layout node the node is attached to
    public static LayoutNode getMetadata(BaseDrawNode node) {
        return node.coordinator.layoutNode;
    }

    // The node's coordinator of the given kind (128: layout aware); a node has one coordinator
    public static NodeCoordinator getMetadataFlagged(BaseDrawNode node, int kind) {
        // The kind is not read, so every kind returns the same coordinator.
        return node.coordinator;
    }
}
