/*
 * Tests the lookahead delegate layer over a chain of NodeCoordinator objects: coordinate
 * conversion through DelegatingLayoutCoordinates, measure-result updates, and placement with
 * distances to ancestors. The fixture fields build two branches under one host. One branch is
 * root, child and leaf. The other is root2 and other, hung under an unnamed node at (60,70). Each
 * coordinator gets a delegate bound to its branch's lookahead root and placed at the coordinator's
 * own position. JUnit rebuilds these fields for every test, so counters such as Result.placed
 * start fresh in each test.
 */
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
    /**
     * Stub measure result whose size is a packed pair split by IntOffsets, and whose placed field
     * counts placeChildren calls so tests can see how often a delegate laid out its children.
     */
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

    /**
     * The size 9 is passed as a raw long rather than through pack, and leaf's getSize() is later
     * compared with 9L, so the delegate reports the result's size as the same packed value.
     */
    final Result rootResult = new Result(9), childResult = new Result(pack(50, 51));
    /**
     * Field initializers run top to bottom, so every coordinator exists before the delegates below
     * refer to it; positions are relative to the parent, for example leaf sits at (5,6) inside
     * child.
     */
    final NodeCoordinator host = node(null, 100, 200), root = node(host, 10, 20), child = node(root, 3, 4), leaf = node(child, 5, 6),
            root2 = node(node(host, 60, 70), 50, 0), other = node(root2, 1, 1);
    /**
     * dRoot must come before dChild and dLeaf because delegate() copies root.lookaheadDelegate
     * into measurePass, and that field is only set once dRoot's own call has stored it.
     */
    final LookaheadDelegate dRoot = delegate(root, root, rootResult), dChild = delegate(child, root, childResult),
            dLeaf = delegate(leaf, root, new Result(9)), dRoot2 = delegate(root2, root2, new Result(9)), dOther = delegate(other, root2, new Result(9));

    /**
     * Marks the layout node attached and gives every coordinator the same 20x20 packed size, so
     * only positions differ between nodes.
     */
    static NodeCoordinator node(NodeCoordinator parent, int x, int y) {
        NodeCoordinator c = new NodeCoordinator(new LayoutNode(), parent);
        c.layoutNode.isAttached = true;
        c.position = pack(x, y);
        c.packedSize = pack(20, 20);
        return c;
    }

    // Placed at the node's own position
    static LookaheadDelegate delegate(NodeCoordinator c, NodeCoordinator root, Result result) {
        LookaheadDelegate d = c.lookaheadDelegate = new LookaheadDelegate(c) {};
        // Points this node's lookahead state at the root's state, which is what later root lookups
        // and relayout requests reach.
        c.layoutNode.lookaheadState.lookaheadRoot = root.layoutNode.lookaheadState;
        root.layoutNode.lookaheadState.measurePass = root.lookaheadDelegate;
        d.attached = true;
        // The measure result is set before placing, so the place call below already has a result
        // whose placeChildren it can call, giving each Result a placed count of 1 after
        // construction.
        updateMeasureResult(d, result);
        d.place(c.position, 0f, null);
        return d;
    }

    static long at(float x, float y) {
        return PackedValue.pack(x, y);
    }

    @Test
    public void lookaheadCoordinates() {
        // Traced for the leaf point (1,3): adding leaf (5,6), child (3,4) and root (10,20) gives
        // (19,33) from localToRoot, and host (100,200) on top gives window (119,233), which
        // windowToLocal maps back to (1,3). Other's origin lies at window (211,271) and leaf's at
        // (118,230), hence (93,41).
        DelegatingLayoutCoordinates c = dLeaf.coordinates;
        // The same answers as the regular coordinators give, as every lookahead offset is the node's own position
        assertEquals(asList(at(-4, -3), at(6, 9), at(93, 41), at(19, 33), at(119, 233), at(1, 3), at(-5, -6), 9L, dChild.coordinates),
                asList(c.localPositionOf(dChild.coordinates, at(1, 3)), dChild.coordinates.localPositionOf(c, at(1, 3)),
                        c.localPositionOf(dOther.coordinates, 0L), c.localToRoot(at(1, 3)), c.localToWindow(at(1, 3)),
                        c.windowToLocal(at(119, 233)), c.parentToLocal(0L), c.getSize(), c.getParentLayoutCoordinates()));
        // Cross-branch conversion with a non-zero offset must match the plain coordinators
        // exactly, not only at the origin.
        assertEquals(leaf.localPositionOf(other, at(1, 3)), c.localPositionOf(dOther.coordinates, at(1, 3)));
        // Once root's layout node is detached, asking its lookahead coordinates for a parent fails
        // instead of returning one.
        root.layoutNode.isAttached = false;
        assertThrows(IllegalStateException.class, () -> dRoot.coordinates.getParentLayoutCoordinates());
    }

    @Test
    public void measureResult() {
        Result result = new Result(pack(5, 6));
        result.lines.put("baseline", 3);
        // The first update brings new alignment lines and the second repeats the same map.
        // rootResult.placed ends at 2: one from fixture placement, one from here. So only one of
        // the two updates reached the root.
        updateMeasureResult(dChild, result);
        updateMeasureResult(dChild, result);
        assertEquals(asList(2, result.lines, 6), asList(rootResult.placed, dChild.alignmentLines, dChild.height));
        // A null result clears the measured height to 0 and leaves getMeasureResult with nothing
        // to return, so it throws.
        updateMeasureResult(dChild, null);
        assertEquals(0, dChild.height);
        assertThrows(IllegalStateException.class, dChild::getMeasureResult);
        // With the lookahead root cleared, a changed alignment line value makes the update reach
        // for that root, which throws NullPointerException.
        child.layoutNode.lookaheadState.lookaheadRoot = null;
        result.lines.put("baseline", 4);
        assertThrows(NullPointerException.class, () -> updateMeasureResult(dChild, result));
    }

    @Test
    public void placeAndDistances() {
        // Placing again calls placeChildren once more (placed goes from 1 to 2) and raises
        // relayoutRequested on the root's lookahead state; getMeasuredSize here reads back the new
        // placement value pack(1,2).
        dChild.place(pack(1, 2), 0f, null);
        assertEquals(asList(pack(1, 2), 2, true), asList(dChild.getMeasuredSize(), childResult.placed, root.layoutNode.lookaheadState.relayoutRequested));
        // While placing for alignment on a detached delegate, place does not call placeChildren;
        // the count stays 2 and the work is queued in tasks, and running that task brings it to 3.
        dChild.placingForAlignment = true;
        dChild.attached = false;
        dChild.place(pack(1, 2), 0f, null);
        assertEquals(2, childResult.placed);
        ((Runnable) dChild.tasks.get(0)).run();
        // The distance to dRoot is the child's new position pack(1,2), since dRoot is its direct
        // lookahead parent.
        assertEquals(asList(3, pack(1, 2), dRoot, dChild), asList(childResult.placed, dChild.getDistanceToAncestor(dRoot, false),
                dChild.getLookaheadParent(), dRoot.getParent()));
        // With the lookahead flag set, asking with true yields a zero distance rather than the
        // position.
        dChild.lookahead = true;
        assertEquals(0L, dChild.getDistanceToAncestor(dRoot, true));
        // dRoot2 is on the other branch, so the walk up from dChild never meets it and runs off
        // the chain.
        assertThrows(NullPointerException.class, () -> dChild.getDistanceToAncestor(dRoot2, false));
    }
}
