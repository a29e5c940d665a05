/*
 * Tests drive a ComposerImpl directly and read the UiNode slots it holds. ui renders those nodes
 * as a compact "role text detail|" string. click finds the first node with a matching role and
 * text, runs its action and recomposes the current screen, so each check sees the state after the
 * click.
 */
package com.android.launcher3;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposePreferenceTest {
    final ComposerImpl c = new ComposerImpl();
    TwoArgFunction screen;

    List<UiNode> nodes() {
        return c.slots(UiNode.class);
    }

    String ui() {
        StringBuilder s = new StringBuilder();
        for (UiNode n : nodes()) {
            // Text is shown only when it is a String and detail only when it is a Boolean. A
            // checked entry gives "check A true|", while a row whose detail is its String summary
            // gives just "row Apps|".
            s.append(n.role).append(n.text instanceof String ? " " + n.text : "").append(n.detail instanceof Boolean ? " " + n.detail : "").append('|');
        }
        return s.toString();
    }

    void click(String role, Object text) {
        for (UiNode n : nodes()) {
            if (n.role.equals(role) && Objects.equals(n.text, text)) {
                n.onClick.invoke();
                c.compose(screen);
                return;
            }
        }
        // Reaching here means no node matched, so the test fails with the role it looked for.
        fail(role);
    }

    @Test
    public void multiSelectPreference() {
        Map entries = new LinkedHashMap();
        entries.put("a", "A");
        entries.put("b", "B");
        entries.put("c", "C");
        MultiSelectPreferenceSpec spec = new MultiSelectPreferenceSpec("Apps", "Shown apps", LauncherComposeUtils.getDragHandleIcon(), entries);
        // "x" is no entry, so only A and C start checked; HashSet gives no order.
        Set values = new HashSet(asList("c", "x", "a"));
        List<Object> changes = new ArrayList<>();
        // Copies the set, so each recorded change stays as it was when reported.
        Callback onChange = v -> changes.add(new ArrayList((Set) v));
        screen = (x, ch) -> {
            LauncherComposeUtils.MultiSelectPreference(spec, values, onChange, (UiComposer) x, 0);
            return Unit.INSTANCE;
        };
        c.compose(screen);
        UiNode row = nodes().get(0);
        assertEquals(asList("row Apps|", "Apps", "Shown apps", spec.icon), asList(ui(), row.text, row.detail, row.icon));
        c.compose(screen);
        // Recomposing with nothing changed reuses the same row node.
        assertSame(row, nodes().get(0));
        click("row", "Apps");
        // Opening the dialog rebuilds the row as a new node.
        assertNotSame(row, nodes().get(0));
        String open = "row Apps|dialog|title Apps|check A true|check B false|check C true|button|button|";
        assertEquals(open, ui());
        click("check", "B");
        assertTrue(ui().contains("check B true"));
        click("button", android.R.string.ok);
        // OK reports a single change without "x": a, c, then the newly checked b.
        assertEquals(asList(asList("a", "c", "b")), changes);
        assertEquals("row Apps|", ui());
        click("row", "Apps");
        assertEquals(open, ui());
        // Cancel closes the dialog and reports nothing.
        click("button", android.R.string.cancel);
        assertEquals("row Apps|", ui());
        click("row", "Apps");
        // Clicking the dialog node, which has null text, dismisses it too.
        click("dialog", null);
        assertEquals("row Apps|", ui());
        // Only the OK click reported a change.
        assertEquals(1, changes.size());
    }

    @Test
    public void multiSelectRefusesNulls() {
        MultiSelectPreferenceSpec spec = new MultiSelectPreferenceSpec(null, null, null, null);
        Set values = Set.of();
        Callback onChange = v -> v;
        c.compose((x, ch) -> {
            assertThrows(NullPointerException.class, () -> LauncherComposeUtils.MultiSelectPreference(null, values, onChange, c, 0));
            assertThrows(NullPointerException.class, () -> LauncherComposeUtils.MultiSelectPreference(spec, null, onChange, c, 0));
            assertThrows(NullPointerException.class, () -> LauncherComposeUtils.MultiSelectPreference(spec, values, null, c, 0));
            return Unit.INSTANCE;
        });
        // Each call threw before emitting, so the composition holds no nodes.
        assertTrue(nodes().isEmpty());
    }

    @Test
    public void focusRingAndBorder() {
        long[] tokens = new long[27];
        tokens[26] = 0xFF112233L;
        tokens[18] = 0xFF445566L;
        tokens[5] = 0xFF778899L;
        c.locals.put(ThemeColorTokens.LOCAL_COLORS, new ThemeColors(tokens));
        // Indices 26, 18 and 5 are the only non-zero tokens.
        FocusRingColors f = PaddingDefaults.getOrCreateFocusRing(c);
        // A second read with the same colours object returns the cached ring.
        assertSame(f, PaddingDefaults.getOrCreateFocusRing(c));
        // The disabled content colour is token 18 with its alpha set to 0x61, which is 97 of 255
        // or about 38 percent. Both container colours are 0.
        assertEquals(asList(0L, 0xFF112233L, 0L, 0x61445566L), asList(f.containerColor, f.contentColor, f.disabledContainerColor, f.disabledContentColor));
        c.locals.put(ThemeColorTokens.LOCAL_COLORS, new ThemeColors(tokens));
        // A new ThemeColors object, even with equal tokens, gives a new ring.
        assertNotSame(f, PaddingDefaults.getOrCreateFocusRing(c));
        InsetBorder b = PaddingDefaults.createInsetBorder(c);
        // The border is 1 wide and takes token 5 as its colour.
        assertEquals(asList(1f, 0xFF778899L), asList(b.width, b.color));
    }

    @Test
    public void dragHandleIcon() {
        VectorIcon icon = LauncherComposeUtils.getDragHandleIcon();
        assertSame(icon, LauncherComposeUtils.getDragHandleIcon());
        assertEquals(asList("Filled.DragHandle", 24f, 24f, ColorValues.black), asList(icon.name, icon.width, icon.viewportHeight, ((SolidFill) icon.fills.get(0)).color));
        // Two closed horizontal bars, at y 9 to 11 and 13 to 15, running from x 4 to 20.
        assertEquals("[[M20.0,9.0, H4.0, v2.0, h16.0, V9.0, Z, M4.0,15.0, h16.0, v-2.0, H4.0, V15.0, Z]]", icon.paths.toString());
    }

    @Test
    public void matrixMath() {
        float[] m = new float[16], t = new float[16];
        MatrixOps.reset(m);
        m[0] = 2;
        LauncherComposeUtils.multiplyByTranslation(m, 3, 4, t);
        // The x translation of 3 is scaled by m[0] = 2 to give 6, and y stays 4, in column-major
        // order.
        assertArrayEquals(new float[]{2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 6, 4, 0, 1}, m, 0);
    }

    @Test
    public void modifiersAndSetterError() {
        ValueBox box = new ValueBox(true), made = new ValueBox(false);
        UiModifier plain = ModifierCompanion.EMPTY.then(box);
        // Adds an element that is built at composition time and yields made.
        UiModifier composed = LauncherComposeUtils.thenCallback(plain, (x, ch) -> made);
        c.compose((x, ch) -> {
            // A chain with no composed elements comes back as the same object.
            assertSame(plain, LauncherComposeUtils.materialize(c, plain));
            // Materializing replaces the callback element with what it builds.
            assertEquals(asList(box, made), LauncherComposeUtils.materializeInGroup(c, composed).elements);
            return Unit.INSTANCE;
        });
        // composed still holds box and the callback, so materializing built a new chain and left
        // composed as it was.
        assertEquals(2, composed.elements.size());
        // The setter error's message ends with the parameter name "<set-?>".
        assertTrue(assertThrows(NullPointerException.class, LauncherComposeUtils::throwSetterNotSet).getMessage().endsWith("<set-?>"));
    }
}
