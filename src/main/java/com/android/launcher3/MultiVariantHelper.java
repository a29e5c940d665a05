/*
 * Implements many small service interfaces in one class, where the int type chosen at construction
 * picks the behaviour of getTimeMillis, createCollection and toString, and every other method
 * works the same for each type. Several interface methods do nothing or return null. Static
 * helpers pack HSV colours, build typefaces from family, weight and style, and parse file paths
 * through FontParser. The cache check shares counters and a cached verdict with every caller
 * through CacheState under its lock.
 */
package com.android.launcher3;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.io.File;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiVariantHelper implements FlowSource, MetricRecorder, RangeChecker, CacheChecker, Labeled, KeyEventMapper, ExceptionSink, TypefaceFactory, CollectionFactory, ResultResolver, TimeSource {
    public static MultiVariantHelper instance;
    public final int type;

    public MultiVariantHelper(int type) {
        this.type = type;
    }

    /**
     * Fixes type at 15, which no switch here names, so this object takes each default branch; the
     * configuration is only checked for null and is not kept.
     */
    public MultiVariantHelper(Configuration configuration) {
        this.type = 15;
        Checks.checkNotNull(configuration, "newConfig");
    }

    public long getTimeMillis() {
        // Type 27 uses elapsed time since boot, which does not jump when the wall clock is
        // changed; every other type returns wall-clock milliseconds.
        switch (this.type) {
            case 27:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public void recordMetric(String name, long value) {
    }

    @Override
    public SuspendBlock wrapAsFlow(StateSource flow) {
        return new SuspendBlockImpl(new FlowWrapper(flow, null));
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public int mapAltKeyEvent(KeyEvent keyEvent) {
        int keyCode;
        // Shift+Alt is tested before Alt alone, so a Shift+Alt press never gets the Alt-only
        // codes; 0 marks no match and falls through to the default mapper at the end.
        if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
            long modifierMask = Checks.toModifierMask(keyEvent.getKeyCode());
            if (KeyCodes.matches(modifierMask, AltKeys.KEY_A)) {
                keyCode = 41;
            } else if (KeyCodes.matches(modifierMask, AltKeys.KEY_B)) {
                keyCode = 42;
            } else if (KeyCodes.matches(modifierMask, AltKeys.KEY_C)) {
                keyCode = 33;
            } else {
                keyCode = KeyCodes.matches(modifierMask, AltKeys.KEY_D) ? 34 : 0;
            }
        } else if (keyEvent.isAltPressed()) {
            long modifierMask = Checks.toModifierMask(keyEvent.getKeyCode());
            if (KeyCodes.matches(modifierMask, AltKeys.KEY_A)) {
                keyCode = 9;
            } else if (KeyCodes.matches(modifierMask, AltKeys.KEY_B)) {
                keyCode = 10;
            } else if (KeyCodes.matches(modifierMask, AltKeys.KEY_C)) {
                keyCode = 15;
            } else {
                keyCode = KeyCodes.matches(modifierMask, AltKeys.KEY_D) ? 16 : 0;
            }
        } else {
            keyCode = 0;
        }
        if (keyCode != 0) {
            return keyCode;
        }
        return KeyEventDefaults.INSTANCE.mapAltKeyEvent(keyEvent);
    }

    @Override
    public Object sneakyThrow(CapturedThrowable th) {
        // Throwing and catching hands the throwable to sneakyRethrow, whose unchecked generic cast
        // lets a checked throwable escape without a throws clause; the method never returns
        // normally.
        try {
            throw th;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public Typeface createTypefaceByWeight(FontWeight fontWeight, int style) {
        return createTypeface(null, fontWeight, style);
    }

    @Override
    public Object createCollection() {
        // Type 2 gives a sorted set, type 3 a concurrent sorted map, and any other type a
        // FallbackCollection built with true.
        switch (this.type) {
            case 2:
                return new TreeSet();
            case 3:
                return new ConcurrentSkipListMap();
            default:
                return new FallbackCollection(true);
        }
    }

    @Override
    public Typeface createTypefaceByFamily(FontFamilyName fontFamilyName, FontWeight fontWeight, int style) {
        return createTypeface(fontFamilyName.name, fontWeight, style);
    }

    public static long getLongConstantA() {
        return Constants.constantA;
    }

    public static long getLongConstantB() {
        return Constants.constantB;
    }

    @Override
    public TimerResult createTimer(long duration, TimerParam timerParam, TimerOptions timerOptions) {
        // Only duration is used: the timer runs from 0 to duration, and the parameter and options
        // are ignored.
        return new TimerImpl(Durations.between(0L, duration));
    }

    public static FilePath createFromString(String text, boolean normalize) {
        // The text goes through a FontTextBuilder into FontParser.parse; a null text fails the
        // check first.
        Checks.checkNotNull(text, "<this>");
        FontMode fontMode = FontParser.defaultMode;
        FontTextBuilder fontTextBuilder = new FontTextBuilder();
        fontTextBuilder.append(text);
        return FontParser.parse(fontTextBuilder, normalize);
    }

    public static FilePath fromFile(File file) {
        String separator = FilePath.separator;
        String file2 = file.toString();
        Checks.checkNotNullExpressionValue(file2, "toString(...)");
        // File paths are always parsed with normalize set to false.
        return createFromString(file2, false);
    }

    @Override
    public boolean isLargeRange(RangeRequest rangeRequest) {
        // A side that is not a BoundedRange counts as Integer.MAX_VALUE and so always passes, and
        // both sides must exceed 100: an unbounded start with a bounded end of 200 gives true,
        // while a bounded start of 100 gives false.
        RangeSpec start = rangeRequest.start;
        int endSize = Integer.MAX_VALUE;
        int startSize = start instanceof BoundedRange ? ((BoundedRange) start).size : Integer.MAX_VALUE;
        RangeSpec end = rangeRequest.end;
        if (end instanceof BoundedRange) {
            endSize = ((BoundedRange) end).size;
        }
        return startSize > 100 && endSize > 100;
    }

    @Override
    public boolean isCacheUnderLimit() {
        boolean underLimit;
        // The directory is listed again only once 30 calls have passed or more than 30 seconds of
        // uptime have gone by since the last listing; between listings the stored verdict is
        // returned. A null listing counts as empty and so reads as under the limit, while 800 or
        // more entries reads as over.
        synchronized (CacheState.lock) {
            underLimit = true;
            int count = CacheState.count;
            CacheState.count = count + 1;
            if (count >= 30 || SystemClock.uptimeMillis() > CacheState.lastCheckTime + 30000) {
                CacheState.count = 0;
                CacheState.lastCheckTime = SystemClock.uptimeMillis();
                String[] list = CacheState.directory.list();
                if (list == null) {
                    list = new String[0];
                }
                CacheState.underLimit = list.length < 800;
            }
            if (!CacheState.underLimit) {
                underLimit = false;
            }
        }
        return underLimit;
    }

    @Override
    public void onReset() {
    }

    @Override
    public Object resolve(ResultState resultState) {
        return null;
    }

    public static long hsvToColor(float hue, float saturation, float value, float alpha, int mask) {
        int defaultValue = Constants.defaultValue;
        // Bit 8 of mask means no alpha was given, so the alpha defaults to fully opaque.
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        ColorSpace colorSpace = ColorSpaces.Srgb;
        // Any component outside its range fails, and so does NaN, since every comparison with NaN
        // is false.
        if (!(0.0f <= hue) || !(hue <= 360.0f) || !(0.0f <= saturation) || !(saturation <= 1.0f) || !(0.0f <= value) || !(value <= 1.0f)) {
            LoadCallback.fail("HSV (" + hue + ", " + saturation + ", " + value + ") must be in range (0..360, 0..1, 0..1)");
            // fail() does not return
            throw null;
        }
        // Offsets 5, 3 and 1 give the red channel and then the two channels passed after it to
        // pack.
        float red = hsvComponent(5, hue, saturation, value);
        return ColorPacker.pack(red, hsvComponent(3, hue, saturation, value), hsvComponent(1, hue, saturation, value), alpha, colorSpace);
    }

    public static float hsvComponent(int offset, float hue, float saturation, float value) {
        // The sector is shifted by the offset and wrapped into 0..6, its weight is clamped into
        // 0..1, and that weight times saturation times value is taken from value. For hue 0,
        // saturation 1 and value 1: offset 5 gives sector 5 and weight 0, so 1; offsets 3 and 1
        // give weight 1, so 0; the result is (1, 0, 0).
        float sector = (hue / 60.0f + offset) % 6.0f;
        float min = Math.min(sector, Math.min(4 - sector, 1.0f));
        return value - Math.max(0.0f, min) * (saturation * value);
    }

    public static Typeface createTypeface(String familyName, FontWeight fontWeight, int style) {
        // Style flag 0 with NORMAL weight and no family name returns Typeface.DEFAULT directly;
        // any other mix builds from a base typeface and the weight's value, passing style flag 1
        // as a boolean. An empty family name with another weight reaches Typeface.create with the
        // empty name.
        if (!FontStyles.hasFlag(style, 0) || !Checks.equalsValue(fontWeight, FontWeight.NORMAL) || (familyName != null && familyName.length() != 0)) {
            Typeface typeface;
            if (familyName == null) {
                typeface = Typeface.DEFAULT;
            } else {
                typeface = Typeface.create(familyName, Typeface.NORMAL);
            }
            return PictureConverter.createTypefaceByFamily(typeface, fontWeight.value, FontStyles.hasFlag(style, 1));
        }
        return Typeface.DEFAULT;
    }

    @Override
    public String toString() {
        // Types 21 and 24 print fixed names; every other type prints the default Object form.
        switch (this.type) {
            case 21:
                return "RectangleShape";
            case 24:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
