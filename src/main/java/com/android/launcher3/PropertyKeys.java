/*
 * Holds a fixed set of static key constants and one helper that resolves a property against an
 * owner. The static initializer builds every key once, when the class loads. Nineteen ScopedKeys
 * each pair a group or kind value with a name or category value and a false flag, and three
 * KeyPairs pair two such values with no flag. The helper substitutes false for a missing owner or
 * a null result, so it never returns null.
 */
package com.android.launcher3;

/**
 * Every member is static, so the class is used through its fields and helper, not through
 * instances.
 */
public abstract class PropertyKeys {
    /**
     * Declaration order differs from initialization order; each final field is assigned exactly
     * once in the static block below.
     */
    public static final ScopedKey eighteenthEntry;
    public static final KeyPair firstPair;
    public static final ScopedKey firstEntry;
    public static final ScopedKey fourteenthEntry;
    public static final ScopedKey fifteenthEntry;
    public static final ScopedKey seventeenthEntry;
    public static final ScopedKey fourthEntry;
    public static final ScopedKey fifthEntry;
    public static final ScopedKey nineteenthEntry;
    public static final ScopedKey thirteenthEntry;
    public static final ScopedKey ninthEntry;
    public static final ScopedKey sixthEntry;
    public static final ScopedKey tenthEntry;
    public static final ScopedKey seventhEntry;
    public static final ScopedKey secondEntry;
    public static final KeyPair secondPair;
    public static final ScopedKey thirdEntry;
    public static final KeyPair thirdPair;
    public static final ScopedKey twelfthEntry;
    public static final ScopedKey eleventhEntry;
    public static final ScopedKey sixteenthEntry;
    public static final ScopedKey eighthEntry;

    // Returns the resolved value, or false when there is nothing to resolve or the result is null.
    public static final Object resolveOrFalse(
            Object owner,
            Resolver resolver,
            Subject property) {
        // Typed as Object so that the boxed Boolean false can stand in for a null resolution.
        Object resolved;
        // Only the first argument is null-checked; resolver is dereferenced whenever an owner
        // is given.
        if (owner != null) {
            resolved = resolver.resolve(property, owner);
        } else {
            resolved = null;
        }
        // Example: a null owner gives false without calling the resolver; an owner the resolver
        // maps to "x" returns "x"; one it maps to null returns false.
        if (resolved == null) {
            resolved = false;
        }
        return resolved;
    }

    static {
        // These locals feed only firstEntry; the other entries read their constants inline.
        KeyGroup group = KeyGroup.firstEntry;
        KeyName name = KeyName.firstEntry;
        KeyRegistry registry = KeyRegistry.defaultRegistry;

        firstEntry = new ScopedKey(
                group,
                name,
                false
        );
        // Each entry draws both arguments from its own constants, taking them from KeyKind or
        // KeyCategory instead of KeyGroup or KeyName where they are defined there.
        secondEntry = new ScopedKey(KeyGroup.secondEntry, KeyName.secondEntry, false);
        thirdEntry = new ScopedKey(KeyGroup.thirdEntry, KeyName.thirdEntry, false);
        fourthEntry = new ScopedKey(KeyKind.fourthEntry, KeyCategory.fourthEntry, false);
        fifthEntry = new ScopedKey(KeyKind.fifthEntry, KeyCategory.fifthEntry, false);
        sixthEntry = new ScopedKey(KeyGroup.sixthEntry, KeyName.sixthEntry, false);
        seventhEntry = new ScopedKey(KeyGroup.seventhEntry, KeyName.seventhEntry, false);
        eighthEntry = new ScopedKey(KeyGroup.eighthEntry, KeyName.eighthEntry, false);
        ninthEntry = new ScopedKey(KeyGroup.ninthEntry, KeyName.ninthEntry, false);
        tenthEntry = new ScopedKey(KeyKind.tenthEntry, KeyName.tenthEntry, false);
        eleventhEntry = new ScopedKey(KeyKind.eleventhEntry, KeyName.eleventhEntry, false);
        twelfthEntry = new ScopedKey(KeyKind.twelfthEntry, KeyName.twelfthEntry, false);
        thirteenthEntry = new ScopedKey(KeyKind.thirteenthEntry, KeyName.thirteenthEntry, false);
        fourteenthEntry = new ScopedKey(KeyGroup.fourteenthEntry, KeyName.fourteenthEntry, false);
        fifteenthEntry = new ScopedKey(KeyGroup.fifteenthEntry, KeyName.fifteenthEntry, false);
        sixteenthEntry = new ScopedKey(KeyKind.sixteenthEntry, KeyName.sixteenthEntry, false);
        seventeenthEntry = new ScopedKey(KeyGroup.seventeenthEntry, KeyName.seventeenthEntry, false);
        // KeyPair takes only the two key parts, with no boolean flag.
        firstPair = new KeyPair(KeyGroup.firstPair, KeyName.firstPair);
        secondPair = new KeyPair(KeyKind.secondPair, KeyCategory.secondPair);
        thirdPair = new KeyPair(KeyGroup.thirdPair, KeyName.thirdPair);

        // Same three-argument form as the entries above, again with false as the flag.
        eighteenthEntry = new ScopedKey(
                KeyGroup.eighteenthEntry,
                KeyName.eighteenthEntry,
                false
        );
        nineteenthEntry = new ScopedKey(
                KeyGroup.nineteenthEntry,
                KeyName.nineteenthEntry,
                false
        );
    }
}
