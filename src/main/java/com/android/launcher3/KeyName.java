/*
 * Every KeyGroup constant plus the tenth to thirteenth and sixteenth entries, nineteen in all.
 */
package com.android.launcher3;

public enum KeyName {
    firstEntry, secondEntry, thirdEntry, sixthEntry, seventhEntry, eighthEntry, ninthEntry, tenthEntry, eleventhEntry,
    twelfthEntry, thirteenthEntry, fourteenthEntry, fifteenthEntry, sixteenthEntry, seventeenthEntry, eighteenthEntry,
    nineteenthEntry, firstPair, thirdPair
}
