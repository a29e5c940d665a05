/*
 * Fourteen constants; none of them is also a KeyKind constant.
 */
package com.android.launcher3;

public enum KeyGroup {
    firstEntry, secondEntry, thirdEntry, sixthEntry, seventhEntry, eighthEntry, ninthEntry, fourteenthEntry,
    fifteenthEntry, seventeenthEntry, eighteenthEntry, nineteenthEntry, firstPair, thirdPair
}
