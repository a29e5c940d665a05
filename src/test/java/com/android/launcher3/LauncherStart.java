/*
 * Starts LauncherActivity with Robolectric's setup(), which runs create, start, postCreate, resume
 * and visible, and then inspects its window. NATIVE graphics mode lets draw produce real pixels,
 * so the PNG contains the rendered views rather than an empty canvas.
 */
package com.android.launcher3;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import projekt.launcher.App;

// Starts the launcher, prints its window's views and writes what it shows to target/launcher.png
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {

    @Test
    public void start() throws Exception {
        // setup() drives the activity through the full lifecycle to the resumed state, so views
        // are attached and laid out.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View root = launcher.getWindow().getDecorView();
        assertTrue(root.isShown() && launcher.dragLayer.isShown());
        // Reference equality: the application holds the same settings singleton the launcher uses,
        // and the device profile has a real height.
        assertTrue(App.instance.settings == LauncherPreferences.getSettings() && launcher.deviceProfile.heightPx > 0);
        print(root, "");
        // The bitmap takes the decor view's laid-out size, so a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }

    /**
     * Prints the tree depth first with parents before children, indenting two spaces per level and
     * quoting the text of any TextView; a TextView saying Hi under a FrameLayout prints as two
     * lines, "FrameLayout" and "  TextView "Hi"".
     */
    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
