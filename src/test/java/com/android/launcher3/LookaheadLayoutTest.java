package com.android.launcher3;

import static com.android.launcher3.IntOffsets.pack;
import static com.android.launcher3.LookaheadDelegate.updateMeasureResult;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookaheadLayoutTest {
    static class Result implements MeasureResult {
        final long size;
        final Map lines = new HashMap();
        int placed;

        Result(long size) { this.size = size; }
        public int getWidth() { return IntOffsets.x(size); }
        public int getHeight() { return IntOffsets.y(size); }
        public Map getAlignmentLines() { return lines; }
        public void placeChildren() { placed++; }
    }

    final Result rootResult = new Result(9), childResult = new Result(pack(50, 51));
    final NodeCoordinator host = node(null, 100, 200), root = node(host, 10, 10), child = node(root, 3, 4), root2 = node(host, 50, 0);
    final LookaheadDelegate dRoot = delegate(root, root, rootResult, 0), dChild = delegate(child, root, childResult, 30);
    final LookaheadDelegate dRoot2 = delegate(root2, root2, new Result(9), 0);

    static NodeCoordinator node(NodeCoordinator parent, int x, int y) {
        NodeCoordinator c = new NodeCoordinator(new LayoutNode(), parent);
        c.layoutNode.isAttached = true;
        c.position = pack(x, y);
        c.packedSize = pack(20, 20);
        return c;
    }

    static LookaheadDelegate delegate(NodeCoordinator c, NodeCoordinator root, Result result, int x) {
        LookaheadDelegate d = c.lookaheadDelegate = new LookaheadDelegate(c) {};
        c.layoutNode.lookaheadState.lookaheadRoot = root.layoutNode.lookaheadState;
        root.layoutNode.lookaheadState.measurePass = root.lookaheadDelegate;
        d.attached = true;
        updateMeasureResult(d, result);
        d.place(pack(x, x + 10), 0f, null);
        return d;
    }

    static long at(float x, float y) {
        return PackedValue.pack(x, y);
    }

    @Test
    public void lookaheadCoordinates() {
        DelegatingLayoutCoordinates c = dChild.coordinates;
        float[] matrix = new float[16];
        c.transformFrom(root, matrix);
        c.transformToLocal(matrix);
        // The lookahead offset (30, 40) less the root's origin in the child (-3, -4) is added
        assertEquals(asList(at(30, 40), pack(50, 51), true, dRoot.coordinates, at(46, 58), at(146, 258), at(66, 88), at(30, 40),
                0f, -116f, -218f), asList(c.localPositionOf(dRoot.coordinates, 0L), c.getSize(),
                c.isAttached(), c.getParentLayoutCoordinates(), c.localToRoot(0L), c.localToWindow(0L), c.windowToLocal(at(146, 258)),
                c.parentToLocal(0L), c.localBoundingBoxOf(root, true).left, matrix[12], matrix[13]));
        // Another lookahead root at (2, 3)
        dRoot2.position = pack(2, 3);
        assertEquals(at(28, 37), c.localPositionOf(dRoot2.coordinates, 0L));
        root.layoutNode.isAttached = false;
        assertThrows(IllegalStateException.class, () -> dRoot.coordinates.getParentLayoutCoordinates());
    }

    @Test
    public void measureResult() {
        Result result = new Result(pack(5, 6));
        result.lines.put("baseline", 3);
        updateMeasureResult(dChild, result);
        updateMeasureResult(dChild, result);
        assertEquals(asList(2, result.lines, 6), asList(rootResult.placed, dChild.alignmentLines, dChild.item));
        updateMeasureResult(dChild, null);
        assertEquals(0, dChild.item);
        assertThrows(IllegalStateException.class, dChild::getMeasureResult);
        child.layoutNode.lookaheadState.lookaheadRoot = null;
        result.lines.put("baseline", 4);
        assertThrows(NullPointerException.class, () -> updateMeasureResult(dChild, result));
    }

    @Test
    public void placeAndDistances() {
        dChild.place(pack(1, 2), 0f, null);
        assertEquals(asList(pack(1, 2), 2, true), asList(dChild.getMeasuredSize(), childResult.placed, root.layoutNode.lookaheadState.relayoutRequested));
        dChild.placingForAlignment = true;
        dChild.attached = false;
        dChild.place(pack(1, 2), 0f, null);
        assertEquals(2, childResult.placed);
        ((Runnable) dChild.tasks.get(0)).run();
        assertEquals(asList(3, pack(1, 2), dRoot, dChild), asList(childResult.placed, dChild.getDistanceToAncestor(dRoot, false),
                dChild.getLookaheadParent(), dRoot.getParent()));
        dChild.lookahead = true;
        assertEquals(0L, dChild.getDistanceToAncestor(dRoot, true));
        assertThrows(NullPointerException.class, () -> dChild.getDistanceToAncestor(dRoot2, false));
    }
}
