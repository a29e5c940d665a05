package com.android.launcher3;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers with no state; every method works only on its arguments and the classes it calls.
 */
public abstract class LayoutIntrinsicsKt {

    /**
     * Converts a network type integer constant to its string representation.
     *
     * @param type The integer constant for the network type requirement.
     * @return The string name of the network type.
     */
    public static String networkTypeName(int type) {
        // Codes outside 1 to 6, including 0 and negative values, fall to the default and give the
        // four-letter text "null", not a null reference.
        switch (type) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Throws a NullPointerException when the value is zero.
     *
     * @param value The value to check.
     * @throws NullPointerException if `value` is zero.
     */
    public static void throwNpeIfZero(int value) {
        // Zero is treated as the null marker here, so any nonzero value, negative ones included,
        // passes.
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            // The stack trace is trimmed by class name before the throw so it starts at the
            // caller's frame.
            Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * Combines two modifiers into a single one.
     * When `inner` is the empty modifier, `outer` is returned unchanged.
     *
     * @param outer The first modifier in the chain.
     * @param inner The second modifier in the chain.
     * @return The combination of `outer` and `inner`.
     */
    public static Modifier combineModifiers(Modifier outer, Modifier inner) {
        // Only an identity match with the shared empty instance skips wrapping; an equal but
        // distinct empty modifier is still wrapped.
        return inner == EmptyModifier.INSTANCE ? outer : new CombinedModifier(outer, inner);
    }

    /**
     * Builds a string representation for a JSON token type.
     *
     * @param type The integer constant for the JSON token type.
     * @return The string name of the JSON token type.
     */
    public static String jsonTokenName(int type) {
        // Codes outside 1 to 10 return the text "null", which differs from case 9, "NULL", only by
        // letter case.
        switch (type) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Throws a NullPointerException with a parameter message when the value is zero.
     *
     * @param value   The value being checked.
     * @param message The parameter name used to build the exception message.
     * @throws NullPointerException if the value is zero.
     */
    public static void checkNotNullWithMessage(int value, String message) {
        if (value == 0) {
            // The message is built from the parameter name, so the name passed in is what appears
            // in the exception text.
            NullPointerException nullPointerException = new NullPointerException(Intrinsics.parameterIsNullMessage(message));
            Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * Adds three integers to the mapped value of the first one.
     *
     * @param a First integer, mapped before adding.
     * @param b Second integer.
     * @param c Third integer.
     * @param d Fourth integer.
     * @return The resulting sum.
     */
    public static int sumOfFour(int a, int b, int c, int d) {
        // Only the first argument is mapped; the sum is plain int addition and wraps silently on
        // overflow.
        return IntMapping.map(a) + b + c + d;
    }

    /**
     * Builds a string representation for a JSON token type.
     *
     * @param state The integer constant for the JSON token type.
     * @return The string name of the JSON token type.
     */
    public static String jsonTokenLabel(int state) {
        // Same table as jsonTokenName; the two must be kept in step when a code is added.
        switch (state) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Throws a ClassCastException.
     *
     * @param obj Not used.
     * @throws ClassCastException always.
     */
    public static void throwClassCast(Object obj) {
        // The argument is never read; the method returns only by throwing.
        throw new ClassCastException();
    }

    /**
     * Concatenates two integers and two strings into a single string.
     *
     * @param a The first integer.
     * @param b The second integer.
     * @param prefix The prefix string.
     * @param infix The infix string.
     * @return The concatenated string.
     */
    public static String concatWithIndices(int a, int b, String prefix, String infix) {
        // For a = 3, b = 7, prefix "[" and infix ", " the result is "[3, 7"; no closing text is
        // added.
        return new StringBuilder(prefix).append(a).append(infix).append(b).toString();
    }

    /**
     * Sets three flags on the target.
     * Bit 2 of the mask is passed as the second flag; bit 4 forces the third flag to false.
     *
     * @param treeNode     The target to update.
     * @param isWriterRoot The first flag.
     * @param isReaderRoot The third flag, unless bit 4 of the mask is set.
     * @param mask         The bitmask.
     */
    public static void applyFlagsOverride(FlagTarget treeNode, boolean isWriterRoot, boolean isReaderRoot, int mask) {
        // Bit 4 wins over isReaderRoot, so with mask 4 the third flag is false whatever was
        // passed; other bits of the mask are ignored.
        treeNode.setFlags(isWriterRoot, (mask & 2) != 0, (mask & 4) != 0 ? false : isReaderRoot);
    }

    /**
     * Clears the focus owner's focus with the direction value 8 (exit) and the flags false and true.
     */
    public static void clearFocus(androidx.compose.ui.focus.FocusOwner focusOwner) {
        focusOwner.clearFocus(8, false, true);
    }

    /**
     * Advances the iterator and returns a new ClassCastException for the caller to throw.
     *
     * @param it The iterator to advance.
     * @return A new ClassCastException.
     */
    public static ClassCastException nextIteratorCast(Iterator it) {
        // The iterator moves forward one element before the exception is built, so the caller's
        // iterator state changes even though the element is dropped; an exhausted iterator throws
        // from next() instead.
        it.next();
        return new ClassCastException();
    }

    /**
     * Dispatches a key event to the focus owner with the default callback.
     *
     * @param focusOwner The focus owner.
     * @param keyEvent   The key event to dispatch.
     * @return The result of the dispatch.
     */
    public static boolean dispatchKeyEvent(androidx.compose.ui.focus.FocusOwner focusOwner, KeyEvent keyEvent) {
        return focusOwner.dispatchKeyEvent(keyEvent, DefaultKeyCallback.INSTANCE);
    }

    /**
     * Appends an item animation element driven by a spring with stiffness 400 and a (1, 1) threshold.
     */
    public static Modifier animateItem(ItemScope scope, Modifier modifier) {
        // The read of the shared instance does not change the element built below.
        Object obj = AnimationDefaults.INSTANCE;
        // Stiffness 400 and the packed (1, 1) offset fix the spring; the new element goes after
        // everything already in the chain.
        return modifier.then(new LazyLayoutAnimateItemElement(AnimationSpecs.spring(400.0f, new IntOffsetValue(IntOffsets.pack(1, 1)), 1)));
    }

    /**
     * Checks both argument pairs for null and returns the bundle value stored under the last key.
     */
    public static Object getValueOrThrow(Bundle bundle, String key, String type, String value, String message) {
        // Each check pairs a value with the text after it, so key and value act as the names
        // reported, not as data.
        Intrinsics.checkNotNullParameter(bundle, key);
        Intrinsics.checkNotNullParameter(type, value);
        // Only the last string is used as the lookup key; a missing key gives whatever Bundle.get
        // returns for it.
        return bundle.get(message);
    }

    /**
     * Adds one entry built from an optional Boolean value and the given composable content.
     * Bit 1 of the mask drops the Boolean value.
     */
    public static void setContent(ListContent content, Boolean keyValue, ComposableLambda itemContent, int mask) {
        // Bit 1 overrides the passed Boolean even when it is non-null; other bits are ignored.
        if ((mask & 1) != 0) {
            keyValue = null;
        }
        // With no Boolean the entry has no key lambda at all, rather than a lambda around null.
        ValueLambda keyLambda = keyValue != null ? new ValueLambda(keyValue, 2) : null;
        ValueLambda typeLambda = new ValueLambda(null, 3);
        ContentLambda wrappedContent = new ContentLambda(itemContent, 2);
        ComposableLambda composable = new ComposableLambda(-1010194746, wrappedContent, true);
        ListInterval interval = new ListInterval(keyLambda, typeLambda, composable);
        // Exactly one entry is added per call.
        content.intervals.addInterval(1, interval);
    }

    /**
     * Returns the name of a layout state.
     *
     * @param state The integer constant for the layout state.
     * @return The name of the layout state.
     */
    public static String layoutStateName(int state) {
        // Codes outside 1 to 5 return the text "null".
        switch (state) {
            case 1:
                return "Measuring";
            case 2:
                return "LookaheadMeasuring";
            case 3:
                return "LayingOut";
            case 4:
                return "LookaheadLayingOut";
            case 5:
                return "Idle";
            default:
                return "null";
        }
    }

    /**
     * Checks each of the five values in turn.
     */
    public static void validateIntrinsicArgs(int first, int second, int third, int fourth, int fifth) {
        // Checks run in argument order, so the first zero decides which call throws and later
        // values are not checked.
        Intrinsics.checkNotZero(first);
        Intrinsics.checkNotZero(second);
        Intrinsics.checkNotZero(third);
        Intrinsics.checkNotZero(fourth);
        Intrinsics.checkNotZero(fifth);
    }

    /**
     * Measures through the modifier with the size as the second packed constraint and returns the width.
     */
    public static int minIntrinsicHeight(MeasureModifier modifier, IntrinsicScope scope, MeasurableItem measurable, int size) {
        // Size fills the second slot of the packed constraints and the width of the result is
        // read; the other intrinsic helpers differ only in the three ints given to the wrapper,
        // which slot takes the size, and which dimension is read.
        return modifier.measure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), new FixedIntrinsicMeasurable(measurable, 1, 1, 2), ConstraintsPacking.packWithDefaults(0, size, 7)).getWidth();
    }

    /**
     * Measures through the modifier with the size as the first packed constraint and returns the height.
     */
    public static int layoutMaxIntrinsicHeight(MeasureModifier modifier, IntrinsicScope scope, MeasurableItem measurable, int size) {
        return modifier.measure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), new FixedIntrinsicMeasurable(measurable, 2, 2, 2), ConstraintsPacking.packWithDefaults(size, 0, 13)).getHeight();
    }

    /**
     * Measures through the modifier with the size as the first packed constraint and returns the height.
     */
    public static int maxIntrinsicWidth(MeasureModifier modifier, IntrinsicScope scope, MeasurableItem measurable, int size) {
        // The name says width but the height is read, matching layoutMaxIntrinsicHeight except for
        // the wrapper's second int.
        return modifier.measure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), new FixedIntrinsicMeasurable(measurable, 1, 2, 2), ConstraintsPacking.packWithDefaults(size, 0, 13)).getHeight();
    }

    /**
     * Measures through the approach modifier with the size as the second packed constraint and returns the width.
     */
    public static int minIntrinsicWidth(ApproachMeasureModifier modifier, ApproachIntrinsicScope scope, MeasurableItem measurable, int size) {
        return modifier.approachMeasure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), new FixedIntrinsicMeasurable(measurable, 2, 1, 1), ConstraintsPacking.packWithDefaults(0, size, 7)).getWidth();
    }

    /**
     * Measures through the approach modifier with the size as the second packed constraint and returns the width.
     */
    public static int minIntrinsicWidthFlexible(ApproachMeasureModifier modifier, ApproachIntrinsicScope scope, MeasurableItem measurable, int size) {
        return modifier.approachMeasure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), new FixedIntrinsicMeasurable(measurable, 1, 1, 1), ConstraintsPacking.packWithDefaults(0, size, 7)).getWidth();
    }

    /**
     * Measures the list through the policy with the size as the first packed constraint and returns the height.
     */
    public static int maxIntrinsicHeightOfList(MultiMeasurePolicy policy, IntrinsicScope scope, List list, int size) {
        // Each item is wrapped in a new list presized to the input; an empty input still measures
        // the policy with an empty list.
        ArrayList measurables = new ArrayList(list.size());
        int itemCount = list.size();
        for (int i = 0; i < itemCount; i++) {
            // Items are read by index, so the list should allow fast random access; a
            // non-MeasurableItem element throws ClassCastException here.
            measurables.add(new FixedIntrinsicMeasurable((MeasurableItem) list.get(i), 1, 2, 0));
        }
        return policy.measure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), measurables, ConstraintsPacking.packWithDefaults(size, 0, 13)).getHeight();
    }

    /**
     * Measures the list through the policy with the size as the second packed constraint and returns the width.
     */
    public static int minIntrinsicWidthOfList(MultiMeasurePolicy policy, IntrinsicScope scope, List list, int size) {
        ArrayList measurables = new ArrayList(list.size());
        int itemCount = list.size();
        for (int i = 0; i < itemCount; i++) {
            measurables.add(new FixedIntrinsicMeasurable((MeasurableItem) list.get(i), 1, 1, 0));
        }
        return policy.measure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), measurables, ConstraintsPacking.packWithDefaults(0, size, 7)).getWidth();
    }

    /**
     * Measures the list through the policy with the size as the second packed constraint and returns the width.
     */
    public static int listMaxIntrinsicWidth(MultiMeasurePolicy policy, IntrinsicScope scope, List list, int size) {
        ArrayList measurables = new ArrayList(list.size());
        int itemCount = list.size();
        for (int i = 0; i < itemCount; i++) {
            // Here the size goes in the second slot and the width is read, though the name
            // suggests the max-width pairing used elsewhere.
            measurables.add(new FixedIntrinsicMeasurable((MeasurableItem) list.get(i), 2, 1, 0));
        }
        return policy.measure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), measurables, ConstraintsPacking.packWithDefaults(0, size, 7)).getWidth();
    }

    /**
     * Measures through the approach modifier with the size as the first packed constraint and returns the height.
     */
    public static int maxIntrinsicHeightPrimary(ApproachMeasureModifier modifier, ApproachIntrinsicScope scope, MeasurableItem measurable, int size) {
        return modifier.approachMeasure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), new FixedIntrinsicMeasurable(measurable, 1, 2, 1), ConstraintsPacking.packWithDefaults(size, 0, 13)).getHeight();
    }

    /**
     * Measures through the approach modifier with the size as the first packed constraint and returns the height.
     */
    public static int maxIntrinsicHeightSecondary(ApproachMeasureModifier modifier, ApproachIntrinsicScope scope, MeasurableItem measurable, int size) {
        return modifier.approachMeasure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), new FixedIntrinsicMeasurable(measurable, 2, 2, 1), ConstraintsPacking.packWithDefaults(size, 0, 13)).getHeight();
    }

    /**
     * Measures the list through the policy with the size as the first packed constraint and returns the height.
     */
    public static int maxIntrinsicWidthOfList(MultiMeasurePolicy policy, IntrinsicScope scope, List list, int size) {
        ArrayList measurables = new ArrayList(list.size());
        int itemCount = list.size();
        for (int i = 0; i < itemCount; i++) {
            measurables.add(new FixedIntrinsicMeasurable((MeasurableItem) list.get(i), 2, 2, 0));
        }
        return policy.measure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), measurables, ConstraintsPacking.packWithDefaults(size, 0, 13)).getHeight();
    }

    /**
     * Measures through the modifier with the size as the second packed constraint and returns the width.
     */
    public static int minIntrinsicHeightFlexible(MeasureModifier modifier, IntrinsicScope scope, MeasurableItem measurable, int size) {
        return modifier.measure(new DirectedIntrinsicScope(scope, scope.getLayoutDirection()), new FixedIntrinsicMeasurable(measurable, 2, 1, 2), ConstraintsPacking.packWithDefaults(0, size, 7)).getWidth();
    }

    /**
     * Converts an sp text unit to dp, using a font scale converter when the font scale is at least 1.03.
     *
     * @throws IllegalStateException if the unit is not sp.
     */
    public static float spToDp(long textUnit, FontScaling fontScaling) {
        // The unit type is compared to the one constant written as 4294967296L, the same tag used
        // when packing the result in dpToSp.
        if (!TextUnitTypes.sameType(TextUnitValues.getType(textUnit), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // At a scale of 1.03 or more a nonlinear converter is looked up; below that, or when none
        // is found, the value is scaled linearly, e.g. 14 sp at scale 1.0 gives 14.
        if (fontScaling.getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverters.forScale(fontScaling.getFontScale());
            float value = TextUnitValues.getValue(textUnit);
            return converter == null ? fontScaling.getFontScale() * value : converter.convertSpToDp(value);
        }
        float value = TextUnitValues.getValue(textUnit);
        return fontScaling.getFontScale() * value;
    }

    /**
     * Converts a dp value to an sp text unit, using a font scale converter when the font scale is at least 1.03.
     */
    public static long dpToSp(FontScaling fontScaling, float dp) {
        // The negated test also sends a NaN font scale down the linear path.
        if (!(fontScaling.getFontScale() >= 1.03F)) {
            // A zero font scale divides to infinity or NaN here; no guard is applied.
            return TextUnitFactory.pack(dp / fontScaling.getFontScale(), 4294967296L);
        }
        FontScaleConverter converter = FontScaleConverters.forScale(fontScaling.getFontScale());
        return TextUnitFactory.pack(converter != null ? converter.convertDpToSp(dp)
                : dp / fontScaling.getFontScale(), 4294967296L);
    }

    /**
     * Applies the flag and the value to the builder and returns the built result.
     *
     * @return The built result.
     */
    public static Object configureAndGet(ConfigBuilder builder, boolean flag, int count) {
        // The flag and count are set before building, so the built result reflects both.
        builder.setFlag(flag);
        builder.setCount(count);
        return builder.build();
    }
}
