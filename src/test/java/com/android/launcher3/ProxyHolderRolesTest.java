package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import projekt.launcher.appprediction.LaunchedAppsLogger$UpdatePredictionWorker;

@RunWith(RobolectricTestRunner.class)
public class ProxyHolderRolesTest {
    @Test
    public void toolbarMenuSelectionAndModeChange() {
        ActionMenuView menuView = new ActionMenuView();
        ProxyHolder menu = new ProxyHolder(menuView, 0);
        MenuModel model = new MenuModel();
        assertFalse(menu.onMenuItemSelected(model, null));
        menu.onMenuModeChange(model);
        Toolbar toolbar = new Toolbar();
        menuView.ExUhsgigdu = new MenuItemClickRelay(toolbar);
        final MenuModel[] changed = new MenuModel[1];
        menuView.Xr2meaFVPC0F5c7hTdmLYWv4dAId = new MenuModeCallback() {
            @Override
            public void onMenuModeChange(MenuModel menu) {
                changed[0] = menu;
            }
        };
        assertFalse(menu.onMenuItemSelected(model, null));
        assertEquals(1, toolbar.FOZPyiEolkhHt.selections);
        menu.onMenuModeChange(model);
        assertSame(model, changed[0]);
    }

    @Test
    public void imageCachePutWithSize() {
        final Object[] put = new Object[4];
        ProxyHolder cache = new ProxyHolder(new TaskCallback() {
            @Override
            public void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
                put[0] = key;
                put[1] = bitmap;
                put[2] = extras;
                put[3] = size;
            }
        }, 0);
        CacheKey key = new CacheKey("icon");
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Map extras = new HashMap();
        cache.setCachedImage(key, bitmap, extras);
        assertArrayEquals(new Object[]{key, bitmap, extras, bitmap.getAllocationByteCount()}, put);
        assertNull(cache.getCachedImage(key));
    }

    @Test
    public void animationRunnerPassesSuspensionThrough() {
        final List frames = new ArrayList();
        AnimationBlock block = new AnimationBlock() {
            @Override
            public void onFrame(AnimationTarget target, AnimationStates state) {
                frames.add(state.value);
            }
        };
        final Object[] resumed = new Object[1];
        SuspendContinuation continuation = new SuspendContinuation() {
            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        Object now = new ProxyHolder(new AnimationSpec(0), 0).runAnimation(null, 10f, 0f, block, continuation);
        assertEquals(10f, ((AnimationResult) now).endState.value, 0);

        frames.clear();
        Object later = new ProxyHolder(new AnimationSpec(100), 0).runAnimation(null, 10f, 0f, block, continuation);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, later);
        assertNull(resumed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(10f, ((AnimationResult) resumed[0]).endState.value, 0);
        assertTrue(frames.size() > 2);
    }

    @Test
    public void emojiLoadState() {
        ProxyHolder holder = new ProxyHolder(null, 0);
        BooleanState loading = holder.observeLoadState();
        assertTrue(loading instanceof MutableBooleanState);
        assertEquals(false, loading.getValue());
        EmojiSupport.getInstance().onLoadFinished(true);
        assertEquals(true, loading.getValue());
        BooleanState loaded = holder.observeLoadState();
        assertTrue(loaded instanceof ImmutableBooleanState);
        assertEquals(true, loaded.getValue());
    }

    static byte[] challenge(int keySize, byte[] nonce, byte[] payload) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, keySize);
        out.writeInt32(2, 7);
        out.writeBytes(3, ByteString.copyFrom(nonce));
        out.writeBytes(4, ByteString.copyFrom(payload));
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void challengeParseRespondVerify() throws Exception {
        byte[] secret = "s3cret".getBytes();
        byte[] nonce = new byte[16];
        Arrays.fill(nonce, (byte) 5);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        mac.update(ByteBuffer.allocate(4).putInt(7).array());
        byte[] proof = mac.doFinal(nonce);
        ProxyHolder holder = new ProxyHolder(null, 0);

        ChallengeResult result = holder.processChallenge(secret, challenge(32, nonce, proof));
        assertTrue(result.success);
        assertTrue(result.verified);
        assertEquals(7, result.response.keyId);
        assertArrayEquals(proof, result.response.payload);
        assertEquals(32, result.response.nonce.length);
        assertFalse(holder.processChallenge(secret, challenge(32, nonce, new byte[32])).verified);

        ChallengeResult malformed = holder.processChallenge(secret, new byte[]{0x1A, 5, 1});
        assertFalse(malformed.success);
        assertNull(malformed.response);
        assertTrue(malformed.message.startsWith("Malformed challenge"));
        assertEquals("Unsupported key size: 20", holder.processChallenge(secret, challenge(20, nonce, proof)).message);
        try {
            holder.processChallenge(secret, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void predictionUpdateIsUniqueWork() {
        Context context = RuntimeEnvironment.getApplication();
        ProxyHolder.schedulePredictionUpdate(context);
        ProxyHolder.schedulePredictionUpdate(context);
        List chain = (List) WorkScheduler.getInstance(context).uniqueWork.get("pred_manual_update");
        assertEquals(2, chain.size());
        assertSame(LaunchedAppsLogger$UpdatePredictionWorker.class, ((RepeatingRequest) chain.get(0)).workerClass);
        try {
            ProxyHolder.schedulePredictionUpdate(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void screenOffDropsTrackedValue() {
        Context context = RuntimeEnvironment.getApplication();
        ProxyHolder holder = new ProxyHolder(context);
        ProxyHolder.extractValue(holder).setValue("u");
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("u", ProxyHolder.extractValue(holder).getValue());
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ProxyHolder.extractValue(holder).getValue());
    }

    @Test
    public void bradfordName() {
        assertEquals("Bradford", ProxyHolder.BRADFORD.toString());
    }
}
