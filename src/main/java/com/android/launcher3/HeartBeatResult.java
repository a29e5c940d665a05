/*
 * Holds an immutable pair of a user-agent string and a list of dates, and compares and hashes them
 * by both fields; the constructor rejects a null userAgent with a NullPointerException.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class HeartBeatResult {

    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * Constructor.
     * @param userAgent
     * @param usedDates
     */
    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
        }
    }

    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof HeartBeatResult) {
            HeartBeatResult that = (HeartBeatResult) o;
            // usedDates is compared only once the user agents match.
            return !this.userAgent.equals(that.userAgent) ?
                    false : this.usedDates.equals(that.usedDates);

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Java precedence applies each multiplication before the XOR, so the result is ((1000003 ^
        // ua) * 1000003) ^ dates, and int overflow wraps silently.
        int h = 1000003 ^ userAgent.hashCode();
        h = h * 1000003 ^ usedDates.hashCode();
        return h;
    }
}
