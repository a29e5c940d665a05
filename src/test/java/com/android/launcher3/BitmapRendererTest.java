package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

// Below API 28 the renderer draws straight into a bitmap. The path is fixed when the classes load,
// so this class gets a sandbox of its own (its own instrumented package) and a plain application.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, instrumentedPackages = "com.android.launcher3.direct")
public class BitmapRendererTest {

    @Test
    public void drawsDirectlyBeforeApi28() {
        int sdk = Build.VERSION.SDK_INT;
        // Faked before BitmapRenderer first loads in this sandbox, so it picks direct drawing.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            Bitmap bitmap = BitmapRenderer.drawToBitmap(3, 2, canvas -> canvas.drawColor(Color.BLUE));
            // Shows the direct path was chosen, not a recorded picture.
            assertFalse(BitmapRenderer.usePictureRecorder);
            assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
            // The last pixel of a 3 by 2 bitmap, which shows the whole area was painted.
            assertEquals(Color.BLUE, bitmap.getPixel(2, 1));
        } finally {
            // Restored, so later tests in the sandbox see the real level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
