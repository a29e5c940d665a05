package com.android.launcher3;

// A flag of kind 0 boolean, 1 long or 2 string, read through its builder
public final class ConfigFlag {
    public final FlagsBuilder builder;
    public final String name;
    /**
     * Its type is expected to match kind, such as a Boolean for kind 0.
     */
    public final Object defaultValue;
    public final int kind;

    public ConfigFlag(FlagsBuilder builder, String name, Object defaultValue, int kind) {
        this.builder = builder;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
