package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;

public abstract class BitmapRenderer
{
    public static final boolean usePictureRecorder;
    
    static {
        // Fixed when the class loads, so one path serves the whole process.
        usePictureRecorder = LauncherUtils.isApi28OrLater;
    }
    
    public static Bitmap drawToBitmap(final int width, final int height, final CanvasDrawer canvasDrawer) {
        if (!BitmapRenderer.usePictureRecorder) {
            // Draws directly into a fresh width by height ARGB_8888 bitmap.
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvasDrawer.draw(new Canvas(bitmap));
            return bitmap;
        }
        // Record the drawing into a Picture and convert it afterwards
        final Picture picture = new Picture();
        // Drawing goes into the recording, not a bitmap, until endRecording.
        canvasDrawer.draw(picture.beginRecording(width, height));
        picture.endRecording();
        return PictureConverter.toBitmap(picture);
    }
}
