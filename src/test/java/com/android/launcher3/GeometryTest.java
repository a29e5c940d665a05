/*
 * Covers geometry and layout helpers: popup offsets by layout direction, packed float pairs and
 * their strings, nested corner-size offsets, and border strokes. It also tests shifting of paged
 * item lists with their animations, a magnifier wrapper, pointer progress reporting, and a
 * dispatch lambda applying transforms. item() adds PageSections to the items field so that every
 * list() built afterwards sees them. seen gathers callback output in the pointer test.
 */
package com.android.launcher3;

import static com.android.launcher3.PackedValue.pack;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.Magnifier;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GeometryTest {
    final List items = new ArrayList();
    final List seen = new ArrayList();

    @Test
    public void popupOffset() {
        OffsetCalculator c = new OffsetCalculator(IntOffsets.pack(5, 8));
        IntOffset anchor = new IntOffset(10, 20);
        long box = IntSize.pack(100, 200), content = IntSize.pack(30, 40);
        // With offset (5, 8) from anchor (10, 20), Ltr places the content at (15, 28), while Rtl
        // keeps y 28 and moves x to 55.
        assertEquals(asList(IntOffsets.pack(15, 28), IntOffsets.pack(55, 28)), asList(c.calculateOffset(anchor, box, LayoutDirection.Ltr, content),
                c.calculateOffset(anchor, box, LayoutDirection.Rtl, content)));
    }

    @Test
    public void packedValues() {
        long a = pack(200f, -80f), r = PackedFloats.pack(4f, 2.55f);
        PackedVelocity v = new PackedVelocity(a);
        // Adding (1, 2) to (200, -80) gives (201, -78), and the velocity prints its two components
        // with "px/sec".
        assertEquals(asList(pack(201f, -78f), v, "(200.0, -80.0) px/sec"), asList(PackedVelocity.add(a, pack(1f, 2f)), new PackedVelocity(a), v.toString()));
        // Radii print with one decimal, so 2.55 shows as 2.6, and Zero prints in the circular
        // form.
        assertEquals(asList("CornerRadius.elliptical(4.0, 2.6)", "CornerRadius.circular(0.0)"), asList(CornerRadiusKt.toCornerRadiusString_impl(r),
                CornerRadiusKt.toCornerRadiusString_impl(CornerRadiusKt.Zero)));
        CornerSize four = bounds -> 4f;
        PlusOffsetCornerSize nested = new PlusOffsetCornerSize(2f, new PlusOffsetCornerSize(3f, four)), five = new PlusOffsetCornerSize(5f, four);
        // Nested offsets collapse onto the innermost delegate: 2 + 3 merge into 5, so nested
        // equals five and yields 4 + 5 = 9, while 4 - 6 is clamped to 0.
        assertEquals(asList(four, five, five.hashCode(), 9f, 0f), asList(nested.delegate, nested, nested.hashCode(), nested.getCornerSize(null),
                new PlusOffsetCornerSize(-6f, four).getCornerSize(null)));
        BorderStroke stroke = new BorderStroke(2f, new ColorBrush(0xff00ff00L)), same = new BorderStroke(2f, new ColorBrush(0xff00ff00L));
        // Equality and hashCode follow width and brush color; toString shows the width with ".dp"
        // and the color in hex.
        assertEquals(asList(same, same.hashCode(), "BorderStroke(width=2.0.dp, brush=ColorBrush(value=ff00ff00))"), asList(stroke, stroke.hashCode(),
                stroke.toString()));
        assertNotEquals(new BorderStroke(3f, stroke.brush), stroke);
    }

    /**
     * Each section uses its offset as key and offset, spans 20 and carries one animation whose raw
     * offset is (0, offset).
     */
    PageSection item(int offset, boolean pinned) {
        PageSection s = new PageSection();
        s.key = s.offset = offset;
        s.sizeWithSpacing = 20;
        s.pinned = pinned;
        s.vertical = true;
        s.placeableOffsets = new int[] {0, offset};
        s.placeables.add(s);
        ItemAnimation animation = new ItemAnimation();
        animation.rawOffset = IntOffsets.pack(0, offset);
        s.animator.animations.put(s.key, new ItemAnimation[] {animation});
        items.add(s);
        return s;
    }

    PagedItemList list(boolean disabled, int viewportEnd, boolean hasPage) {
        PageSection page = new PageSection();
        page.sizeWithSpacing = 100;
        return new PagedItemList(hasPage ? page : null, 50, false, 0f, null, 0f, disabled, null, null, 0L, items, viewportEnd, viewportEnd, 0, null, 3, 4);
    }

    @Test
    public void pagedShift() {
        // With no sections in items there is nothing to shift.
        assertFalse(list(false, 200, true).shiftItems(5, true));
        PageSection first = item(10, false);
        item(40, false);
        PagedItemList list = list(false, 200, true);
        assertTrue(list.shiftItems(5, true));
        // A shift of 5 moves the list offset from 50 to 45 and the item and its placeable from 10
        // to 15, records 5 as reversed, and moves the animation to (0, 15).
        assertEquals(asList(45, 15, 15, 5f, true, IntOffsets.pack(0, 15)), asList(list.offset, first.offset, first.placeableOffsets[1],
                list.lastShift, list.reversed, first.animator.getAnimation(0, 10).rawOffset));
        // The shift is refused when it is negative on this list, when the list is disabled, when
        // there is no page, and for a shift of 60.
        assertFalse(list.shiftItems(-5, false) || list(true, 200, true).shiftItems(5, true) || list(false, 200, false).shiftItems(5, true)
                || list(false, 200, true).shiftItems(60, true));
        list = list(false, 0, true);
        // With viewportEnd 0 a negative shift is accepted and recorded as non-reversed, while the
        // animation stays at (0, 15).
        assertTrue(list.shiftItems(-5, false));
        assertEquals(asList(-5f, false, IntOffsets.pack(0, 15)), asList(list.lastShift, list.reversed,
                first.animator.getAnimation(0, 10).rawOffset));
        // Adding a pinned section makes the same shift of 5 that succeeded earlier fail.
        item(70, true);
        assertFalse(list(false, 200, true).shiftItems(5, true));
    }

    @Test
    public void magnifier() {
        Magnifier m = new Magnifier(Robolectric.setupActivity(Activity.class).getWindow().getDecorView());
        ZoomMagnifier zoom = new ZoomMagnifier(m);
        // The first update passes UNSPECIFIED for the magnifier center and zoom 3, so the window
        // centres on the source x of 100.
        zoom.update(pack(100f, 200f), MagnifierCheck.UNSPECIFIED, 3f);
        int x = m.getPosition().x + m.getWidth() / 2;
        // A NaN zoom keeps the previous 3, and an explicit center of 150 moves the window there.
        zoom.update(pack(100f, 200f), pack(150f, 300f), Float.NaN);
        assertEquals(asList(100, 3f, 150), asList(x, m.getZoom(), m.getPosition().x + m.getWidth() / 2));
    }

    @Test
    public void pointerProgress() {
        NodeCoordinator box = LookaheadLayoutTest.node(null, 0, 0);
        box.packedSize = IntSize.pack(200, 100);
        TouchChange moved = new TouchChange(pack(50f, 25f), pack(40f, 25f)), still = new TouchChange(pack(300f, 150f), pack(300f, 150f));
        for (int mode = 0; mode < 2; mode++) {
            // Each mode handles the moved change first, then the still one, adding one value per
            // call: 0.75 and 0 in mode 0, 270 and 0 in mode 1.
            for (TouchChange change : asList(moved, still)) new ProgressConsumer(seen::add, new GestureState(box), mode).invoke(change);
        }
        seen.addAll(asList(moved.consumed, still.consumed));
        // Only the moved change ends up consumed.
        assertEquals(asList(0.75f, 0f, 270f, 0f, true, false), seen);
    }

    static long run(DispatchLambda lambda, int mode) {
        Object r = lambda.invoke(new Mode(mode));
        // Some dispatch modes return a LongBox and others a PackedValue, so the raw long is
        // unwrapped from either.
        return r instanceof LongBox ? ((LongBox) r).value : ((PackedValue) r).value;
    }

    @Test
    public void transformDispatch() {
        State state = new State();
        TransformHolder holder = state.startSlot.subcomposeLayoutState.transformHolder = new TransformHolder();
        holder.transform = box -> new LongBox(((LongBox) box).value + 1);
        DispatchLambda zero = new DispatchLambda(0, 10L, state), one = new DispatchLambda(1, 10L, state);
        state.transform = (o, t, d) -> o;
        state.targetTransform = (o, t, d) -> t;
        // Modes 0 and 1 return the stored 10; mode 2 applies the holder transform to get 11, and
        // the kind-1 lambda combines both into (10, 11).
        assertEquals(asList(10L, 10L, 11L, PackedValue.combine(10L, 11L)), asList(run(zero, 0), run(zero, 1), run(zero, 2), run(one, 2)));
        assertThrows(UnknownModeException.class, () -> run(zero, 3));
        holder.transform = null;
        // Without a holder transform, mode 2 on the kind-1 lambda combines 10 with itself.
        assertEquals(PackedValue.combine(10L, 10L), run(one, 2));
        OffsetTarget target = new OffsetTarget();
        // Kind 5 adds the source's value to its own: (1, 2) + (3, 4) lands in the target as (4,
        // 6).
        new DispatchLambda(5, pack(1f, 2f), target).invoke((ValueSource) () -> new PackedValue(pack(3f, 4f)));
        assertEquals(pack(4f, 6f), target.offset);
    }
}
