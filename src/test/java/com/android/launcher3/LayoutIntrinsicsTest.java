/*
 * Tests helpers in LayoutIntrinsicsKt and related types on Robolectric. The intrinsic test routes
 * every wrapper through one measure lambda that encodes which request it received. The remaining
 * tests check text-unit conversions, name lookups and zero or null checks, modifier folding and
 * animateItem chains, lazy list intervals, Bundle lookup, config and focus delegation through a
 * call recorder, and the StaticLayout built from TextLayoutParams.
 */
package com.android.launcher3;

import static android.graphics.text.LineBreakConfig.*;
import static android.text.Layout.*;
import static com.android.launcher3.LayoutIntrinsicsKt.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.text.Layout.Alignment;
import android.text.*;
import android.view.KeyEvent;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import androidx.compose.ui.focus.FocusOwner;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LayoutIntrinsicsTest {

    @Test
    public void intrinsics() {
        // Empty item, used only to check that each wrapper passes the same item through.
        MeasurableItem m = new MeasurableItem() { };
        // The scope always reports right-to-left, which the multi-measure policy below uses to
        // pick an element.
        ApproachIntrinsicScope s = () -> LayoutDirection.Rtl;
        // Answers size + 1 to + 4 for the min width, max width, min height or max height the wrapper asks for
        MeasureModifier mod = (scope, item, c) -> {
            FixedIntrinsicMeasurable f = (FixedIntrinsicMeasurable) item;
            assertSame(m, f.measurable);
            // With the size 10 as the smaller packed component, the answer is 10 + 2 × widthHeight
            // + minMax - 2, so 11, 12, 13 and 14 correspond to the (widthHeight, minMax) pairs (1,
            // 1), (1, 2), (2, 1) and (2, 2).
            int v = Math.min(IntOffsets.x(c), IntOffsets.y(c)) + 2 * f.widthHeight + f.minMax - 2;
            return new LookaheadLayoutTest.Result(IntOffsets.pack(v, v));
        };
        ApproachMeasureModifier ap = mod::measure;
        // Picks the list element at the layout direction's ordinal minus one; with Rtl and the
        // one-element list this must be index 0 for the list wrappers to succeed.
        MultiMeasurePolicy p = (scope, list, c) -> mod.measure(scope, (MeasurableItem) list.get(scope.getLayoutDirection().ordinal() - 1), c);
        List l = asList(m);
        // The expected values show which kind of request each wrapper sends, whatever its name
        // says.
        assertEquals(asList(11, 14, 13, 12, 12, 11, 13, 14, 13, 11, 12, 14), asList(minIntrinsicHeight(mod, s, m, 10),
                layoutMaxIntrinsicHeight(mod, s, m, 10), maxIntrinsicWidth(mod, s, m, 10), minIntrinsicHeightFlexible(mod, s, m, 10),
                minIntrinsicWidth(ap, s, m, 10), minIntrinsicWidthFlexible(ap, s, m, 10), maxIntrinsicHeightPrimary(ap, s, m, 10),
                maxIntrinsicHeightSecondary(ap, s, m, 10), maxIntrinsicHeightOfList(p, s, l, 10), minIntrinsicWidthOfList(p, s, l, 10),
                listMaxIntrinsicWidth(p, s, l, 10), maxIntrinsicWidthOfList(p, s, l, 10)));
    }

    @Test
    public void textUnits() {
        long sp14 = TextUnitFactory.pack(14f, 0x100000000L);
        // At font scale 2 the conversion is non-linear and matches FontScaleConverter for that
        // scale.
        float nonLinear = spToDp(sp14, () -> 2f);
        assertEquals(asList(14f, TextUnitFactory.pack(10f, 0x100000000L), android.content.res.FontScaleConverter.forScale(2f)
                .convertSpToDp(14f)), asList(spToDp(sp14, () -> 1f), dpToSp(() -> 1f, 10f), nonLinear));
        // Converting the non-linear result back at scale 2 returns to 14 within 0.01.
        assertEquals(14f, TextUnitValues.getValue(dpToSp(() -> 2f, nonLinear)), 0.01f);
        // The same value packed with the other constant is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> spToDp(TextUnitFactory.pack(1f, 0x200000000L), () -> 1f));
    }

    @Test
    public void namesAndZeroChecks() {
        // Any non-zero value, negative included, passes without throwing.
        throwNpeIfZero(-1);
        assertEquals(asList("CONNECTED", "null", "Idle"), asList(networkTypeName(2), jsonTokenLabel(0), layoutStateName(5)));
        assertThrows(NullPointerException.class, () -> checkNotNullWithMessage(0, "width"));
        // The zero third argument makes the validation throw NullPointerException.
        assertThrows(NullPointerException.class, () -> validateIntrinsicArgs(1, 1, 0, 1, 1));
    }

    @Test
    public void modifierChains() {
        List folded = new ArrayList();
        BaseModifier a = new BaseModifier() {
            public BaseDrawNode getValue() { return null; }
            public void setValue(BaseDrawNode node) { }
        };
        // Combining with EmptyModifier returns a itself; fold returns the accumulator a after
        // adding a to folded, and any finds a.
        assertEquals(asList(a, a, true), asList(combineModifiers(a, EmptyModifier.INSTANCE), a.fold(a, (acc, e) -> folded.add(e) ? acc : null),
                a.any(e -> e == a)));
        // animateItem wraps the chain in a CombinedModifier whose inner element is the item
        // animation, with a placement spring of stiffness 400 and a visibility threshold packed as
        // (1, 1).
        Modifier chain = animateItem(null, a.plus(EmptyModifier.INSTANCE));
        LazyLayoutAnimateItemElement item = (LazyLayoutAnimateItemElement) ((CombinedModifier) chain).inner;
        assertEquals(asList(400f, IntOffsets.pack(1, 1)), asList(item.placementSpec.stiffness, ((LongBox) item.placementSpec.visibilityThreshold).value));
        // foldIn visits the outer modifier before the inner one, so folded ends with the a from
        // fold, then a, then the animation element.
        chain.foldIn(null, (acc, e) -> folded.add(e));
        assertEquals(asList(a, a, item), folded);
    }

    @Test
    public void contentBundleAndFocus() {
        ListContent content = new ListContent();
        // Each call adds one interval; the call ending in 0 gives a key function returning true
        // for index 0, while the one ending in 1 leaves the key null.
        setContent(content, true, null, 0);
        setContent(content, true, null, 1);
        assertEquals(asList(2, true, null), asList(content.intervals.size, ((ListInterval) content.intervals.values.get(0)).key.invoke(0),
                ((ListInterval) content.intervals.values.get(1)).key));
        Bundle bundle = new Bundle();
        bundle.putInt("k", 7);
        // Returns the stored int 7 for key "k".
        assertEquals(7, getValueOrThrow(bundle, "bundle", "t", "type", "k"));
        List calls = new ArrayList();
        // Records every call in order so that the delegation order of the helpers can be checked
        // at the end.
        class Recorder implements ConfigBuilder, FocusOwner {
            public void setFlag(boolean flag) { calls.add(flag); }
            public void setCount(int count) { calls.add(count); }
            public Object build() { return calls.size(); }
            /**
             * add always returns true, so the result is whatever the fallback returns; the false
             * asserted below comes from the fallback.
             */
            public boolean dispatchKeyEvent(KeyEvent e, NoArgFunction fallback) { return calls.add(e) && (Boolean) fallback.invoke(); }
            public boolean clearFocus(int direction, boolean a, boolean b) { return calls.add(asList(direction, a, b)); }
        }
        // The builder sees setFlag(true) and then setCount(3), so build returns the two recorded
        // calls.
        assertEquals(2, configureAndGet(new Recorder(), true, 3));
        KeyEvent key = new KeyEvent(0, KeyEvent.KEYCODE_TAB);
        assertFalse(dispatchKeyEvent(new Recorder(), key));
        // The helper asks to clear focus with direction 8 and the flags false and true, which are
        // recorded as one list.
        clearFocus(new Recorder());
        assertEquals(asList(true, 3, key, asList(8, false, true)), calls);
    }

    @Test
    public void staticLayout() {
        TextLayoutParams p = new TextLayoutParams();
        p.text = "xx hello world";
        // Only the substring from 3 to 8 is laid out, so the first line starts at 3 and the last
        // ends at 8.
        p.start = 3;
        p.end = 8;
        p.paint = new TextLayoutPaint();
        p.width = 100;
        p.options.alignment = Alignment.ALIGN_CENTER;
        p.maxLines = 2;
        p.lineBreakStyle = BREAK_STRATEGY_BALANCED;
        p.justificationMode = JUSTIFICATION_MODE_INTER_WORD;
        p.useLineSpacingFromFallbacks = true;
        p.lineBreakConfigStyle = LINE_BREAK_STYLE_STRICT;
        StaticLayoutBuilder factory = new StaticLayoutBuilder();
        // The builder copies alignment, line limit, break strategy, justification and line-break
        // style from the params, as the next assertion checks.
        StaticLayout l = factory.build(p);
        assertEquals(asList(3, 8, Alignment.ALIGN_CENTER, 2, BREAK_STRATEGY_BALANCED, JUSTIFICATION_MODE_INTER_WORD, LINE_BREAK_STYLE_STRICT),
                asList(l.getLineStart(0), l.getLineEnd(l.getLineCount() - 1), l.getAlignment(), l.getMaxLines(),
                l.getBreakStrategy(), l.getJustificationMode(), l.getLineBreakConfig().getLineBreakStyle()));
        // For this layout, built with useLineSpacingFromFallbacks set, the resolver returns true
        // even when passed false.
        assertTrue(factory.resolveLineSpacingFallback(l, false));
    }
}
