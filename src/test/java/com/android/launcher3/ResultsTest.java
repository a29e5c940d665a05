package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    static final class Sink implements ResultSink {
        Object value;
        Throwable error;

        @Override
        public void resume(Object value) {
            this.value = value;
        }

        @Override
        public void resumeWithException(Throwable error) {
            this.error = error;
        }
    }

    @Test
    public void observerSplitsOrForwardsResponses() {
        Sink sink = new Sink();
        ResultObserver splitting = new ResultObserver(sink, 0);
        splitting.onNext(null, new CallResponse(new Status(0), "v"));
        assertEquals("v", sink.value);
        CallResponse failed = new CallResponse(new Status(8), "v2");
        splitting.onNext(null, failed);
        assertSame(failed, ((ResultWrapper) sink.error).response);
        assertEquals("v", sink.value);

        Sink whole = new Sink();
        new ResultObserver(whole, 1).onNext(null, failed);
        assertSame(failed, whole.value);
        Throwable error = new RuntimeException();
        new ResultObserver(whole, 1).onError(null, error);
        assertSame(error, whole.error);
    }

    @Test
    public void apiStatusResultCarriesStatus() {
        Status status = new Status(0);
        assertSame(status, new ApiStatusResult(status).getStatus());
    }

    @Test
    public void heartBeatResultEquality() {
        ArrayList dates = new ArrayList(Arrays.asList("2024-01-01"));
        HeartBeatResult result = new HeartBeatResult("agent", dates);
        HeartBeatResult same = new HeartBeatResult("agent", new ArrayList(dates));
        assertEquals(result, same);
        assertEquals(result.hashCode(), same.hashCode());
        assertNotEquals(result, new HeartBeatResult("agent", new ArrayList()));
        assertNotEquals(result, new HeartBeatResult("other", dates));
        try {
            new HeartBeatResult(null, dates);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null userAgent", e.getMessage());
        }
    }

    @Test
    public void thenRunsCallable() throws Exception {
        assertEquals("done", new ProxyHolder(new Callable() {
            @Override
            public Object call() {
                return "done";
            }
        }, 0).then(null));
    }
}
