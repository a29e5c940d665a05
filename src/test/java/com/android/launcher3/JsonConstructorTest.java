package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;

@RunWith(RobolectricTestRunner.class)
public class JsonConstructorTest {
    static final class NoDefault {
        final int value;

        NoDefault(int value) {
            this.value = value;
        }
    }

    static final class Throwing {
        public Throwing() {
            throw new IllegalStateException("boom");
        }
    }

    static abstract class Abstract {
        public Abstract() {
        }
    }

    static final class Hidden {
        private Hidden() {
        }
    }

    static final class Holder<K extends Enum<K>> {
        EnumMap<K, String> map;
    }

    static String failure(ProxyHolder holder) {
        try {
            holder.construct();
        } catch (RuntimeException e) {
            return e.getMessage() + (e.getCause() == null ? "" : " / " + e.getCause().getMessage());
        }
        fail();
        return null;
    }

    @Test
    public void allocatesWithoutConstructor() {
        assertEquals(0, ((NoDefault) new ProxyHolder(NoDefault.class, 18).construct()).value);
        assertTrue(failure(new ProxyHolder(Class.class, 18)).startsWith("Unable to create instance of class java.lang.Class."));
    }

    @Test
    public void buildsEnumMapForKeyType() throws Exception {
        Type type = TypeToken.getParameterized(EnumMap.class, Thread.State.class, String.class).getType();
        EnumMap map = (EnumMap) new ProxyHolder(type, 19).construct();
        map.put(Thread.State.NEW, "x");
        try {
            map.put("NEW", "x");
            fail();
        } catch (ClassCastException expected) {
        }
        Type variableKey = Holder.class.getDeclaredField("map").getGenericType();
        assertEquals("Invalid EnumMap type: " + variableKey, failure(new ProxyHolder(variableKey, 19)));
        assertEquals("Invalid EnumMap type: " + EnumMap.class, failure(new ProxyHolder(EnumMap.class, 19)));
    }

    @Test
    public void callsNoArgConstructor() throws Exception {
        assertSame(ArrayList.class, new ProxyHolder(ArrayList.class.getConstructor(), 0).construct().getClass());
        assertTrue(failure(new ProxyHolder(Throwing.class.getConstructor(), 0)).matches("Failed to invoke constructor '.*Throwing\\(\\)' with no args / boom"));
        assertTrue(failure(new ProxyHolder(Abstract.class.getConstructor(), 0)).startsWith("Failed to invoke constructor '"));
        assertTrue(failure(new ProxyHolder(Hidden.class.getDeclaredConstructor(), 0)).startsWith("Unexpected IllegalAccessException occurred (Gson 2.10.1)."));
    }
}
