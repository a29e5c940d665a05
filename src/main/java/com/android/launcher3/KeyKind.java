/*
 * Eight constants, none shared with KeyGroup.
 */
package com.android.launcher3;

public enum KeyKind {
    fourthEntry, fifthEntry, tenthEntry, eleventhEntry, twelfthEntry, thirteenthEntry, sixteenthEntry, secondPair
}
