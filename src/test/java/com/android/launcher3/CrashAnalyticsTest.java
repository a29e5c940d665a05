package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CrashAnalyticsTest {
    @Test
    public void analyticsEventsBecomeBreadcrumbs() throws Exception {
        File log = File.createTempFile("breadcrumbs", ".log");
        BreadcrumbLogger logger = new BreadcrumbLogger(log);
        ProxyHolder receiver = new ProxyHolder(null, 0);
        Bundle parameters = new Bundle();
        parameters.putInt("a", 1);
        receiver.onEvent("dropped", parameters);
        receiver.registerBreadcrumbHandler(new BreadcrumbHandler(new CrashlyticsState(System.currentTimeMillis() - 5000, logger)));
        receiver.onEvent("_ae", parameters);
        logger.backgroundWorker.submit(new Runnable() {
            @Override
            public void run() {
            }
        }).get();
        String[] line = new String(Files.readAllBytes(log.toPath())).split(" ", 2);
        assertTrue(Long.parseLong(line[0]) >= 5000);
        assertEquals("$A$:{\"name\":\"_ae\",\"parameters\":{\"a\":1}}\n", line[1]);
    }

    @Test
    public void crashEventsGoToAnalyticsUnlessBlocked() {
        MeasurementClient client = new MeasurementClient();
        MeasurementService service = new MeasurementService();
        client.connect(service);
        ProxyHolder logger = new ProxyHolder(new AnalyticsConnectorImpl(new ProxyHolder(client, 0)), 0);
        Bundle event = new Bundle();
        logger.logCrashEvent(event);
        assertEquals(1L, event.getLong("_r"));
        Object[] sent = (Object[]) service.events.get(0);
        assertEquals("clx", sent[0]);
        assertEquals("_ae", sent[1]);
        assertSame(event, sent[2]);

        Bundle blockedParameter = new Bundle();
        blockedParameter.putString("_e", "x");
        logger.logCrashEvent(blockedParameter);
        assertFalse(blockedParameter.containsKey("_r"));
        AnalyticsFilters.BLOCKED_ORIGINS.add("clx");
        logger.logCrashEvent(new Bundle());
        AnalyticsFilters.BLOCKED_ORIGINS.remove("clx");
        AnalyticsFilters.BLOCKED_EVENTS.add("_ae");
        logger.logCrashEvent(new Bundle());
        AnalyticsFilters.BLOCKED_EVENTS.remove("_ae");
        assertEquals(1, service.events.size());
    }

    @Test
    public void measurementListenersRegisterOnceAndWaitForTheService() {
        final ArrayList heard = new ArrayList();
        MeasurementEventListener listener = new MeasurementEventListener() {
            @Override
            public void onEvent(String origin, String name, Bundle parameters, long timestamp) {
                heard.add(name);
            }
        };
        MeasurementClient client = new MeasurementClient();
        ProxyHolder sdk = new ProxyHolder(client, 0);
        sdk.registerMeasurementListener(listener);
        sdk.registerMeasurementListener(listener);
        assertEquals(1, client.eventListeners.size());
        assertEquals(1, client.pending.size());
        MeasurementService service = new MeasurementService();
        client.connect(service);
        assertEquals(1, service.listeners.size());
        sdk.registerMeasurementListener(new EventListenerProxy(listener));
        assertEquals(2, service.listeners.size());
        assertTrue(client.pending.isEmpty());
        service.logEvent("app", "open", new Bundle());
        assertEquals(2, heard.size());
    }

    @Test
    public void setUserIdSyncsInBackgroundWhenAsked() throws Exception {
        ProxyHolder holder = new ProxyHolder(RuntimeEnvironment.getApplication());
        holder.setUserId("u1", false);
        assertEquals("u1", ProxyHolder.getUserId());
        holder.setUserId(null, true);
        assertEquals("u1", ProxyHolder.getUserId());
        assertNull(ProxyHolder.extractValue(holder).getValue());
        holder.setUserId("u2", true);
        for (int i = 0; i < 100 && ProxyHolder.extractValue(holder).getValue() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("u2", ProxyHolder.extractValue(holder).getValue());
    }

    @Test
    public void sessionEventsAreSentAsJson() {
        final TransportRuntimeFactory factory = new TransportRuntimeFactory();
        ProxyHolder sessions = new ProxyHolder(new TransportFactoryProvider() {
            @Override
            public Object get() {
                return factory;
            }
        }, 0);
        sessions.logSessionEvent(new SessionEvent("s1", 2, 42L));
        Object[] sent = (Object[]) factory.sent.get(0);
        assertEquals("FIREBASE_APPQUALITY_SESSION", sent[0]);
        assertEquals("json", sent[1]);
        assertEquals(Priority.DEFAULT, sent[2]);
        assertEquals("{\"sessionId\":\"s1\",\"sessionIndex\":2,\"timestampUs\":42}", new String((byte[]) sent[3]));
    }

    @Test
    public void nativeSessionsWaitForTheirController() {
        DeferredProvider outer = new DeferredProvider();
        DeferredProvider inner = new DeferredProvider();
        NativeSessionController controller = new NativeSessionController(outer);
        assertSame(NativeSessionController.NO_OP_SESSION, controller.getSession("s"));
        assertFalse(controller.isEnabled());
        assertFalse(controller.hasSession("s"));
        controller.beginNativeSession("s", 1L, new SessionData("app", "15"));
        assertEquals(2, outer.handlers.size());
        NativeSessionController delegate = new NativeSessionController(inner);
        outer.provide(delegate);
        assertSame(delegate, controller.delegate.get());
        // the open reached the delegate, which waits for its own controller
        assertEquals("s", ((OpenSessionTask) inner.handlers.get(1)).sessionId);
        assertSame(NativeSessionController.NO_OP_SESSION, controller.getSession("s"));
        assertFalse(controller.hasSession("s"));
    }
}
