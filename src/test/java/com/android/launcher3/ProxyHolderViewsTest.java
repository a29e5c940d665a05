package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProxyHolderViewsTest {
    @Test
    public void wrapsContentInfo() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        ProxyHolder holder = new ProxyHolder(info);
        assertEquals(21, holder.kind);
        assertSame(info, holder.getWrapped());
        assertSame(clip, holder.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.getSource());
        assertEquals("ContentInfoCompat{" + info + "}", holder.toString());
        try {
            new ProxyHolder((ContentInfo) null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void collectionInfoAndNodeProvider() {
        ProxyHolder collection = ProxyHolder.obtainCollectionInfo(3, 4, 1);
        AccessibilityNodeInfo.CollectionInfo info = (AccessibilityNodeInfo.CollectionInfo) collection.value;
        assertEquals(4, collection.kind);
        assertEquals(3, info.getRowCount());
        assertEquals(4, info.getColumnCount());
        assertEquals(1, info.getSelectionMode());
        assertFalse(info.isHierarchical());

        NodeProviderLegacy provider = (NodeProviderLegacy) new ProxyHolder(5).value;
        assertTrue(provider instanceof NodeProviderApi26);
        assertNull(provider.createAccessibilityNodeInfo(0));
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertFalse(provider.performAction(0, AccessibilityNodeInfo.ACTION_CLICK, null));
    }

    @Test
    public void autofillId() {
        AutofillId id = new View(RuntimeEnvironment.getApplication()).getAutofillId();
        assertSame(id, new ProxyHolder(id, 0).getAutofillId());
    }

    @Test
    public void drawingTransforms() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        DrawContext context = new DrawContext(canvas, PackedValue.pack(100, 50));
        ProxyHolder draw = new ProxyHolder(context, 0);
        float[] point = {10, 10};

        canvas.save();
        draw.drawRectWithRadius(0, 0, 10, 10, 1);
        assertEquals(new Rect(0, 0, 10, 10), canvas.getClipBounds());
        canvas.restore();
        canvas.save();
        draw.drawRectWithRadius(0, 0, 100, 25, 0);
        assertEquals(new Rect(0, 25, 100, 50), canvas.getClipBounds());
        canvas.restore();

        canvas.save();
        draw.fillCanvasRect(5, 7);
        draw.scale(2, 3, PackedValue.pack(10, 10));
        Matrix matrix = canvas.getMatrix();
        matrix.mapPoints(point);
        // the pivot stays in place; only the earlier translation moves it
        assertEquals(15, point[0], 0.001);
        assertEquals(17, point[1], 0.001);
        canvas.restore();

        draw.setCanvasBounds(10, 4, 5, 6);
        assertEquals(85, Sizes.getWidth(context.getSize()), 0);
        assertEquals(40, Sizes.getHeight(context.getSize()), 0);
        point = new float[]{0, 0};
        canvas.getMatrix().mapPoints(point);
        assertEquals(10, point[0], 0);
        assertEquals(4, point[1], 0);
        try {
            draw.setCanvasBounds(60, 0, 60, 0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Width and height must be greater than or equal to zero", e.getMessage());
        }
        assertEquals(85, Sizes.getWidth(context.getSize()), 0);
    }
}
