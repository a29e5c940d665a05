package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringAttributeTest {
    @Test
    public void kindsWriteAttributeElementOrValue() {
        AttributeWriter writer = new AttributeWriter();
        new StringAttribute("a", false, 0).writeTo(writer, "<1>");
        new StringAttribute("e", true, 1).writeTo(writer, "<2>");
        new StringAttribute("v", false, 2).writeTo(writer, 3);
        assertEquals(" a=\"&lt;1&gt;\"<e><2></e>v: 3\n", writer.out.toString());
    }

    @Test
    public void nullValueWritesNothingAndNullNameFails() {
        AttributeWriter writer = new AttributeWriter();
        for (int kind = 0; kind < 3; kind++) {
            new StringAttribute("n", false, kind).writeTo(writer, null);
            try {
                new StringAttribute(null, false, kind);
                fail();
            } catch (NullPointerException e) {
                assertEquals("name == null", e.getMessage());
            }
        }
        assertEquals("", writer.out.toString());
    }
}
