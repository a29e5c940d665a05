/*
 * Tests MultiVariantHelper, whose behaviour is chosen by the int given to its constructor. Each
 * test builds helpers with different ints and checks one family of behaviour: the clock source,
 * alt-key mapping, typeface creation, collection types, path normalization, range size, a cached
 * file-count limit, HSV packing, rethrowing, and toString names. The shared helper uses variant 0.
 * The cache test also writes the static CacheState fields, so it depends on the order of its own
 * calls.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MultiVariantHelperTest {
    final MultiVariantHelper helper = new MultiVariantHelper(0);

    /**
     * Builds an ACTION_DOWN key event with only the key code and meta state set, and returns what
     * the helper maps it to.
     */
    int map(int code, int meta) {
        return helper.mapAltKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta));
    }

    @Test
    public void clocksByTypeAndAltKeys() {
        // The two reads agree because Robolectric's clock stands still unless a test advances it.
        assertEquals(SystemClock.elapsedRealtime(), new MultiVariantHelper(27).getTimeMillis());
        // Variant 0 reports wall-clock scale milliseconds, far larger than any uptime or
        // elapsed-realtime value.
        assertTrue(helper.getTimeMillis() > 1_500_000_000_000L);
        // With ALT held, DPAD keys map to non-zero codes, and adding SHIFT changes the result.
        // Without ALT, DPAD_LEFT still maps to 1, while a letter key with ALT maps to 0.
        assertEquals(16, map(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_ALT_ON));
        assertEquals(42, map(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.META_ALT_ON | KeyEvent.META_SHIFT_ON));
        assertEquals(1, map(KeyEvent.KEYCODE_DPAD_LEFT, 0));
        assertEquals(0, map(KeyEvent.KEYCODE_A, KeyEvent.META_ALT_ON));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typefacesByWeightAndFamily() {
        // Weight 700 with style 2 yields a bold italic face, whereas weight 400 with style 1
        // returns the shared Typeface.DEFAULT instance itself.
        Typeface bold = helper.createTypefaceByWeight(new FontWeight(700), 2);
        assertEquals(700, bold.getWeight());
        assertTrue(bold.isItalic());
        assertSame(Typeface.DEFAULT, helper.createTypefaceByWeight(new FontWeight(400), 1));
        assertEquals(400, helper.createTypefaceByFamily(new FontFamilyName("serif"), FontWeight.NORMAL, 1).getWeight());
    }

    @Test
    public void collectionsTimerPathsAndRanges() {
        // The variant picks the collection type; variant 0 has no dedicated type and gets
        // FallbackCollection.
        assertTrue(new MultiVariantHelper(2).createCollection() instanceof TreeSet);
        assertTrue(new MultiVariantHelper(3).createCollection() instanceof ConcurrentSkipListMap);
        assertTrue(helper.createCollection() instanceof FallbackCollection);
        // With normalization on, "." is dropped and "b/.." cancels out, leaving "a/c".
        assertEquals("a/c", MultiVariantHelper.createFromString("a/./b/../c", true).toString());
        assertEquals("/x/y", MultiVariantHelper.fromFile(new File("/x/y")).toString());
        RangeSpec unbounded = new RangeSpec() {};
        // A bounded start of 101 counts as large, while an unbounded start with a bounded end of
        // 100 does not.
        assertTrue(helper.isLargeRange(new RangeRequest(new BoundedRange(101), unbounded)));
        assertFalse(helper.isLargeRange(new RangeRequest(unbounded, new BoundedRange(100))));
    }

    @Test
    public void cacheCheckedEvery30CallsOr30Seconds() throws Exception {
        // 800 files are created so that a real count exceeds the helper's limit.
        File dir = Files.createTempDirectory("fd").toFile();
        for (int i = 0; i < 800; i++) {
            new File(dir, "f" + i).createNewFile();
        }
        CacheState.directory = dir;
        // Setting the last check time to now keeps the 30-second rule out of play, so only the
        // call count decides when files are counted.
        CacheState.lastCheckTime = SystemClock.uptimeMillis();
        // The first 30 calls return true without counting; the 31st counts the 800 files and
        // reports false.
        for (int i = 0; i < 30; i++) {
            assertTrue(helper.isCacheUnderLimit());
        }
        assertFalse(helper.isCacheUnderLimit());
        // The very next call still reports false although the directory is gone. Only after the
        // clock moves 31 seconds does a call return true, showing the elapsed time forced a
        // recount of the missing directory.
        CacheState.directory = new File(dir, "missing");
        assertFalse(helper.isCacheUnderLimit());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        assertTrue(helper.isCacheUnderLimit());
    }

    @Test
    public void hsvRethrowAndNames() {
        // The resulting colour is returned in the upper 32 bits of the long, with the lower half
        // zero.
        assertEquals(0xffff0000L << 32, MultiVariantHelper.hsvToColor(0f, 1f, 1f, 0f, 8));
        assertEquals(0x8000ff00L << 32, MultiVariantHelper.hsvToColor(120f, 1f, 1f, 0.5f, 0));
        // A NaN component is rejected with IllegalArgumentException rather than producing a
        // colour.
        assertThrows(IllegalArgumentException.class, () -> MultiVariantHelper.hsvToColor(0f, Float.NaN, 1f, 1f, 0));
        CapturedThrowable captured = new CapturedThrowable();
        // sneakyThrow surfaces the very instance passed in, not a wrapper around it.
        assertSame(captured, assertThrows(CapturedThrowable.class, () -> helper.sneakyThrow(captured)));
        assertEquals("RectangleShape", new MultiVariantHelper(21).toString());
        assertEquals("SharingStarted.Lazily", new MultiVariantHelper(24).toString());
    }
}
