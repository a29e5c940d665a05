/*
 * Turns a work state's integer code into its upper-case name, with one switch case per code.
 */
package com.android.launcher3;

public final class StateNames {

    // A work state's name; codes outside 1 to 6 give "null"
    public static String stateToString(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            // Codes such as 0 or a negative return the four-letter text "null", not a null
            // reference.
            default:
                return "null";
        }
    }
}
