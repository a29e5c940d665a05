/*
 * Checks DrawStateNode's cached drawing. The build lambda runs once to produce a DrawResult that
 * later draws reuse until onReset forces a rebuild. onRelease clears the result, the drawn flag
 * and the node's entry in Registry.observed. Drawing without a DrawResult throws
 * IllegalStateException.
 */
package com.android.launcher3;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawStateNodeTest {

    @Test
    public void cachedDrawing() {
        List<Object> log = new ArrayList<>();
        DrawContext ctx = new DrawContext(null, 0);
        DrawStateNode node = new DrawStateNode(ctx, scope -> {
            log.add("build");
            ((DrawContext) scope).drawResult = new DrawResult(cb -> log.add("content"));
        });
        DrawCallback content = new DrawCallback() { };
        node.draw(content);
        node.draw(content);
        node.onReset();
        node.draw(content);
        // The second draw reuses the cached result, so "build" appears only at the start and after
        // onReset.
        assertEquals(asList("build", "content", "content", "build", "content"), log);
        assertTrue(Registry.observed.contains(node));
        node.onRelease();
        assertEquals(asList(null, false, false), asList(ctx.drawResult, node.isDrawn, Registry.observed.contains(node)));
    }

    @Test
    public void missingDrawResultFails() {
        DrawStateNode node = new DrawStateNode(new DrawContext(null, 0), scope -> { });
        // Repeating the draw shows a failed draw leaves nothing cached, so it fails the same way
        // again.
        for (int i = 0; i < 2; i++) {
            assertEquals("DrawResult not defined, did you forget to call onDraw?", assertThrows(IllegalStateException.class, () -> node.draw(null)).getMessage());
        }
    }
}
