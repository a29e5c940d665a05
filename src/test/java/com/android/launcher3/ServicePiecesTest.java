/*
 * Tests several small service-side value types and builders. It covers flag source options and
 * their conflicting combination, the required-settings checks in the billing client builder, how
 * ResultObserver forwards call responses by status and mode, value equality of HeartBeatResult,
 * and how StringAttribute writes itself in each of its three kinds, including for a null value.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.net.Uri;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ServicePiecesTest {
    static final Uri URI = Uri.parse("content://flags");

    @Test
    public void flags() {
        // The copy keeps the source and both prefixes and turns the final flag on.
        FlagsBuilder copy = new FlagsBuilder(URI, "g.", "p.", false, false).copyEnabled();
        assertEquals(URI + " g. p. true", copy.source + " " + copy.gServicesPrefix + " " + copy.extra + " " + copy.skipFlag);
        assertTrue(new FlagsBuilder(URI).skipGServices().enabledFlag);
        // Skipping GServices is refused once a GServices prefix is set.
        assertEquals("Cannot set GServices prefix and skip GServices",
                assertThrows(IllegalStateException.class, () -> copy.skipGServices()).getMessage());
    }

    @Test
    public void billingClientBuilder() {
        BillingClientBuilder builder = new BillingClientBuilder(RuntimeEnvironment.getApplication());
        // build checks the listener first and pending-purchase support second, so the messages
        // appear in that order as each requirement is met.
        assertEquals("Please provide a valid listener for purchases updates.",
                assertThrows(IllegalArgumentException.class, builder::build).getMessage());
        builder.setListener(new PurchasesListener() { });
        assertEquals("Pending purchases for one-time products must be supported.",
                assertThrows(IllegalArgumentException.class, builder::build).getMessage());
        builder.enablePendingPurchases();
        assertSame(builder.listener, builder.build().listener);
    }

    @Test
    public void results() throws Exception {
        Object[] got = new Object[1];
        ResultSink sink = result -> got[0] = result;
        ResultObserver splitting = new ResultObserver(sink, 0);
        Status ok = new Status(0);
        // In mode 0 a successful status passes just the value, while a failed status passes a
        // wrapper holding the whole response.
        splitting.onNext(null, new CallResponse(ok, "v"));
        assertEquals("v", got[0]);
        CallResponse failed = new CallResponse(new Status(8), "v");
        splitting.onNext(null, failed);
        assertSame(failed, ((ResultWrapper) got[0]).response);
        // Mode 1 passes the response unchanged whatever its status, and an error with null
        // arguments hands null on.
        new ResultObserver(sink, 1).onNext(null, failed);
        assertSame(failed, got[0]);
        new ResultObserver(sink, 1).onError(null, null);
        assertNull(got[0]);
        // A holder around a Callable returns the callable's result from then.
        assertEquals("done", new ProxyHolder((Callable) () -> "done", 0).then(null));

        ArrayList dates = new ArrayList(Arrays.asList("d"));
        HeartBeatResult beat = new HeartBeatResult("agent", dates);
        // Equality and hash use the user agent and the dates list contents, so a copied list
        // compares equal while an empty one does not.
        HeartBeatResult same = new HeartBeatResult("agent", new ArrayList(dates));
        assertTrue(beat.equals(same) && beat.hashCode() == same.hashCode());
        assertNotEquals(beat, new HeartBeatResult("agent", new ArrayList()));
        assertEquals("Null userAgent", assertThrows(NullPointerException.class, () -> new HeartBeatResult(null, dates)).getMessage());
    }

    @Test
    public void attributeWriting() {
        AttributeWriter writer = new AttributeWriter();
        // Kind 0 writes an escaped attribute and kind 1 a raw element; kind 2 writes "name: value"
        // with a newline.
        new StringAttribute("a", false, 0).writeTo(writer, "<1>");
        new StringAttribute("e", true, 1).writeTo(writer, "<2>");
        new StringAttribute("v", false, 2).writeTo(writer, 3);
        for (int kind = 0; kind < 3; kind++) {
            // A null value writes nothing in any kind, which is why no "n" appears in the output.
            new StringAttribute("n", false, kind).writeTo(writer, null);
        }
        assertEquals(" a=\"&lt;1&gt;\"<e><2></e>v: 3\n", writer.out.toString());
        assertEquals("name == null", assertThrows(NullPointerException.class, () -> new StringAttribute(null, false, 1)).getMessage());
    }
}
