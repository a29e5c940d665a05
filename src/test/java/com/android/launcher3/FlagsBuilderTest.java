package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class FlagsBuilderTest {
    static final Uri URI = Uri.parse("content://flags.test/config");

    static final class Rows extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{"key", "value"});
            rows.addRow(new Object[]{"p.on", "true"});
            rows.addRow(new Object[]{"p.count", "42"});
            rows.addRow(new Object[]{"p.name", "x"});
            rows.addRow(new Object[]{"p.bad", "maybe"});
            rows.addRow(new Object[]{"g.gs", "7"});
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void booleanLongAndStringFlags() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowContentResolver.registerProviderInternal("flags.test", new Rows());
        FlagsBuilder flags = new FlagsBuilder(URI, "g.", "p.", false, false);
        assertEquals(true, flags.createBooleanFlag("on", false).get(context));
        assertEquals(42L, flags.createLongFlag("count", 0).get(context));
        assertEquals("x", flags.createStringFlag("name", "d").get(context));
        assertEquals(5L, flags.createLongFlag("missing", 5).get(context));
        assertEquals(true, flags.createBooleanFlag("bad", true).get(context));
        assertEquals(7L, flags.createLongFlag("gs", 0).get(context));
        assertEquals(0L, new FlagsBuilder(URI, "g.", "p.", true, false).createLongFlag("gs", 0).get(context));

        LauncherUtils.getDevicePreferences(context).edit().putBoolean("on", true).commit();
        FlagsBuilder local = new FlagsBuilder(context, "", FlagsBuilder.forContext(context), false, false);
        assertEquals(true, local.createBooleanFlag("on", false).get(context));
        assertEquals("d", local.createStringFlag("name", "d").get(context));
        try {
            new FlagsBuilder(context, "", null, false, false);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void copyEnabled() {
        FlagsBuilder flags = new FlagsBuilder(URI, "g.", "p.", false, false);
        FlagsBuilder copy = flags.copyEnabled();
        assertTrue(copy.skipFlag);
        assertSame(URI, copy.source);
        assertEquals("g.", copy.gServicesPrefix);
        assertEquals("p.", copy.extra);
        Context context = RuntimeEnvironment.getApplication();
        try {
            new FlagsBuilder(context, "", FlagsBuilder.forContext(context), false, false).copyEnabled();
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void skipGServicesRefusedWithPrefix() {
        assertTrue(new FlagsBuilder(URI).skipGServices().enabledFlag);
        try {
            new FlagsBuilder(URI, "g.", "", false, false).skipGServices();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Cannot set GServices prefix and skip GServices", e.getMessage());
        }
    }
}
