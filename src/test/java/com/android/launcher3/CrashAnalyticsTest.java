/*
 * Checks how ProxyHolder, built around a different object in each test, forwards analytics and
 * crash data. Analytics events become breadcrumb log lines, and crash events go to a measurement
 * service unless blocked. It also covers measurement listener registration, user-id syncing,
 * session events sent through a transport factory, and native session controllers that wait on
 * deferred providers. Several tests assign client.service by hand to compare behaviour before and
 * after a service is connected.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashAnalyticsTest {
    @Test
    public void analyticsEventsBecomeBreadcrumbs() throws Exception {
        BreadcrumbLogger logger = new BreadcrumbLogger(File.createTempFile("log", null));
        ProxyHolder receiver = new ProxyHolder(null, 0);
        Bundle parameters = new Bundle();
        parameters.putInt("a", 1);
        // No breadcrumb handler is registered yet, so this event is lost and only the later "_ae"
        // event reaches the file.
        receiver.onEvent("dropped", parameters);
        // The state's start time is 5000 ms in the past, so the line's leading timestamp, measured
        // from that start, is at least 5000.
        receiver.registerBreadcrumbHandler(new BreadcrumbHandler(new CrashlyticsState(System.currentTimeMillis() - 5000, logger)));
        receiver.onEvent("_ae", parameters);
        // Blocking on an empty task submitted after the event is how the test waits for the
        // breadcrumb write before reading the file.
        logger.backgroundWorker.submit(() -> { }).get();
        String[] line = new String(Files.readAllBytes(logger.file.toPath())).split(" ", 2);
        assertTrue(Long.parseLong(line[0]) >= 5000);
        // A breadcrumb line is "$A$:" followed by JSON holding the event name and its parameters,
        // ending in a newline.
        assertEquals("$A$:{\"name\":\"_ae\",\"parameters\":{\"a\":1}}\n", line[1]);
    }

    @Test
    public void crashEventsGoToAnalyticsUnlessBlocked() {
        MeasurementClient client = new MeasurementClient();
        MeasurementService service = new MeasurementService();
        client.service = service;
        ProxyHolder logger = new ProxyHolder(new AnalyticsConnectorImpl(new ProxyHolder(client, 0)), 0);
        Bundle event = new Bundle();
        // A plain crash event gets "_r" set to 1 and is sent to the service with origin "clx" and
        // name "_ae".
        logger.logCrashEvent(event);
        assertEquals(1L, event.getLong("_r"));
        assertArrayEquals(new Object[]{"clx", "_ae", event}, (Object[]) service.events.get(0));
        // A bundle carrying "_e" is not forwarded, and neither is an event once "_ae" is listed in
        // BLOCKED_EVENTS, so only one event reaches the service.
        event.putString("_e", "x");
        logger.logCrashEvent(event);
        AnalyticsFilters.BLOCKED_EVENTS.add("_ae");
        logger.logCrashEvent(new Bundle());
        // BLOCKED_EVENTS is static, so it is restored to keep other tests unaffected.
        AnalyticsFilters.BLOCKED_EVENTS.remove("_ae");
        assertEquals(1, service.events.size());
    }

    @Test
    public void measurementListenersRegisterOnceOrWait() {
        MeasurementEventListener listener = (origin, name, parameters, time) -> { };
        MeasurementClient client = new MeasurementClient();
        ProxyHolder sdk = new ProxyHolder(client, 0);
        // Without a service, the listener is queued, and registering it a second time does not
        // queue it again.
        sdk.registerMeasurementListener(listener);
        sdk.registerMeasurementListener(listener);
        assertEquals(1, client.pending.size());
        MeasurementService service = new MeasurementService();
        client.service = service;
        // Once a service is attached, a wrapped listener goes straight to the service instead of
        // the pending queue.
        sdk.registerMeasurementListener(new EventListenerProxy(listener));
        assertEquals(1, service.listeners.size());
    }

    @Test
    public void setUserIdSyncsUntilScreenOff() throws Exception {
        ProxyHolder holder = new ProxyHolder(RuntimeEnvironment.getApplication());
        // With sync off, the static user id becomes "u1". A null id with sync on leaves both the
        // static id and the synced value unchanged.
        holder.setUserId("u1", false);
        holder.setUserId(null, true);
        assertEquals("u1", ProxyHolder.getUserId());
        assertNull(ProxyHolder.extractValue(holder).getValue());
        // A non-null id with sync on is applied asynchronously, so the loop polls for up to 100 ×
        // 20 ms.
        holder.setUserId("u2", true);
        for (int i = 0; i < 100 && ProxyHolder.extractValue(holder).getValue() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("u2", ProxyHolder.extractValue(holder).getValue());
        // After the screen-off broadcast is delivered by idling the main looper, the synced value
        // is cleared.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ProxyHolder.extractValue(holder).getValue());
    }

    @Test
    public void sessionEventsAndNativeSessions() {
        TransportRuntimeFactory factory = new TransportRuntimeFactory();
        // The send recorded by the factory holds the stream name, the "json" encoding, DEFAULT and
        // the session serialized as JSON bytes.
        new ProxyHolder((TransportFactoryProvider) () -> factory, 0).logSessionEvent(new SessionEvent("s1", 2, 42L));
        Object[] sent = (Object[]) factory.sent.get(0);
        assertEquals("FIREBASE_APPQUALITY_SESSION json DEFAULT {\"sessionId\":\"s1\",\"sessionIndex\":2,\"timestampUs\":42}",
                sent[0] + " " + sent[1] + " " + sent[2] + " " + new String((byte[]) sent[3]));

        DeferredProvider outer = new DeferredProvider();
        DeferredProvider inner = new DeferredProvider();
        NativeSessionController controller = new NativeSessionController(outer);
        // While the outer provider is unresolved, the controller hands out NO_OP_SESSION and
        // reports itself disabled.
        assertSame(NativeSessionController.NO_OP_SESSION, controller.getSession("s"));
        assertFalse(controller.isEnabled() || controller.hasSession("s"));
        // Opening a session before the provider resolves registers two handlers on it.
        controller.beginNativeSession("s", 1L, null);
        assertEquals(2, outer.handlers.size());
        // Once the outer provider resolves to a controller over inner, a new controller forwards
        // the open to that delegate.
        outer.value = new NativeSessionController(inner);
        new NativeSessionController(outer).beginNativeSession("s", 1L, null);
        // the delegate got the open and waits for its own controller
        assertEquals("s", ((OpenSessionTask) inner.handlers.get(1)).sessionId);
    }
}
