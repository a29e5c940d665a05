/*
 * Tests ProxyHolder in several roles. The wrapped object, together with an int, decides whether
 * the holder acts as a ContentInfo wrapper, a drawing transform, a toolbar menu relay, an image
 * cache sink, an animation runner, an emoji load observer, a challenge processor, or a
 * prediction-work scheduler. Each test builds its own holder and checks that role through the real
 * platform objects that Robolectric's native graphics mode supplies.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import projekt.launcher.appprediction.LaunchedAppsLogger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProxyHolderRolesTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contentInfoText() {
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_DRAG_AND_DROP).build();
        // The text is the platform ContentInfo's own string inside a ContentInfoCompat{...}
        // wrapper.
        assertEquals("ContentInfoCompat{" + info + "}", new ProxyHolder(info).toString());
    }

    @Test
    public void drawingTransforms() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        DrawContext context = new DrawContext(canvas, PackedValue.pack(100, 50));
        ProxyHolder draw = new ProxyHolder(context, 0);
        // The bounds [0,0][10,25] are what remains if the first call cuts away the band y 25..50
        // and the second keeps only the overlap with 0..10 by 0..40.
        draw.clipRect(0, 25, 100, 50, 0);
        draw.clipRect(0, 0, 10, 40, 1);
        assertEquals("[0,0][10,25]", canvas.getClipBounds().toShortString());
        // Insets of left 10, top 4, right 5 and bottom 6 shrink 100x50 to 85x40 and shift the
        // origin by (10,4).
        draw.inset(10, 4, 5, 6);
        assertEquals(PackedValue.pack(85, 40), context.getSize());
        // The pivot (10,10) moves only by the inset (10,4) and the translation (5,7), giving
        // (25,21). The point (11,11) sits 1,1 from the pivot, and scaling that by 2 and 3 gives
        // (27,24).
        draw.translate(5, 7);
        draw.scale(2, 3, PackedValue.pack(10, 10));
        float[] points = {10, 10, 11, 11};
        canvas.getMatrix().mapPoints(points);
        // the pivot (10, 10) only moves by the translations
        assertArrayEquals(new float[]{25, 21, 27, 24}, points, 0.001f);
        // Left and right insets of 60 each exceed the current width of 85, so the size would turn
        // negative and is refused.
        assertEquals("Width and height must be greater than or equal to zero",
                assertThrows(IllegalArgumentException.class, () -> draw.inset(60, 0, 60, 0)).getMessage());
    }

    @Test
    public void toolbarMenu() {
        ActionMenuView menuView = new ActionMenuView();
        // The menu role wraps an ActionMenuView whose item-click listener relays to a Toolbar, so
        // selections can be counted on the toolbar's menu host helper.
        ProxyHolder menu = new ProxyHolder(menuView, 0);
        MenuModel model = new MenuModel();
        Toolbar toolbar = new Toolbar();
        menuView.mOnMenuItemClickListener = new MenuItemClickRelay(toolbar);
        List changed = new ArrayList();
        menuView.mMenuBuilderCallback = changed::add;
        // Selecting a null item reports false. Across the two calls, the toolbar records one
        // selection and the builder callback receives the model exactly once.
        assertFalse(menu.onMenuItemSelected(model, null));
        menu.onMenuModeChange(model);
        assertEquals(1, toolbar.mMenuHostHelper.selections);
        assertEquals(Arrays.asList(model), changed);
    }

    @Test
    public void imageCacheAnimationAndEmoji() {
        List put = new ArrayList();
        ProxyHolder cache = new ProxyHolder(new TaskCallback() {
            @Override
            public void onDone() {
            }

            @Override
            public void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
                put.addAll(Arrays.asList(key, bitmap, size));
            }
        }, 0);
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // The size passed on is 400, the byte count of a 10x10 ARGB_8888 bitmap at 4 bytes per
        // pixel.
        cache.setCachedImage(null, bitmap, null);
        assertEquals(Arrays.asList(null, bitmap, 400), put);

        List frames = new ArrayList();
        Object[] resumed = new Object[1];
        AnimationBlock block = (target, state) -> frames.add(state.value);
        SuspendContinuation continuation = result -> resumed[0] = result;
        // With duration 0 the animation finishes in the same call and returns the result directly,
        // ending at the target 10.
        Object done = new ProxyHolder(new AnimationSpec(0), 0).runAnimation(null, 10f, 0f, block, continuation);
        assertEquals(10f, ((AnimationResult) done).endState.value, 0);
        // With duration 100 the call suspends. Idling the main looper 200 ms runs the frames and
        // resumes the continuation with the final result, and the block sees several frame values
        // on the way.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new ProxyHolder(new AnimationSpec(100), 0).runAnimation(null, 10f, 0f, block, continuation));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(10f, ((AnimationResult) resumed[0]).endState.value, 0);
        assertTrue(frames.size() > 3);

        ProxyHolder holder = new ProxyHolder(null, 0);
        // Before emoji loading finishes, the holder hands out a mutable state reading false. The
        // load callback flips that same state to true, and later calls get an immutable state
        // instead.
        MutableValueState loading = (MutableValueState) holder.observeLoadState();
        assertEquals(false, loading.getValue());
        EmojiSupport.getInstance().onLoadFinished(true);
        assertEquals(true, loading.getValue());
        assertTrue(holder.observeLoadState() instanceof ImmutableBooleanState);
    }

    @Test
    public void challengeProcessing() {
        byte[] secret = "s3cret".getBytes();
        ProxyHolder holder = new ProxyHolder(null, 0);
        // key size 32, key id 7, an empty nonce and a zero 32-byte payload as protobuf fields 1-4
        byte[] challenge = Arrays.copyOf(new byte[]{8, 32, 16, 7, 26, 0, 34, 32}, 40);
        // The processor reports success without verification and returns a 32-byte nonce, although
        // the challenge's own nonce field is empty.
        ChallengeResult result = holder.processChallenge(secret, challenge);
        assertTrue(result.success && !result.verified && result.response.nonce.length == 32);
        // Malformed input does not throw; it comes back as an unsuccessful result with no response
        // and an explanatory message.
        result = holder.processChallenge(secret, new byte[]{0x1A, 5, 1});
        assertTrue(!result.success && result.response == null && result.message.startsWith("Malformed challenge"));
    }

    @Test
    public void predictionWork() {
        // Scheduling twice under the same unique name appends to the chain rather than replacing
        // it, so the chain holds two requests, the second being the repeating prediction worker.
        ProxyHolder.schedulePredictionUpdate(context);
        ProxyHolder.schedulePredictionUpdate(context);
        List chain = (List) WorkScheduler.getInstance(context).uniqueWork.get("pred_manual_update");
        assertEquals(2, chain.size());
        assertSame(LaunchedAppsLogger.UpdatePredictionWorker.class, ((RepeatingRequest) chain.get(1)).workerClass);
    }
}
