/*
 * Mutable pair of an id and a state, compared by value; toString renders the state through
 * StateNames.
 */
package com.android.launcher3;

public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) other;
        if (Preconditions.areEqual(this.id, idAndState.id)) {
            return this.state == idAndState.state;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal pairs hash alike; id must be non-null here
        // because it is dereferenced, unlike in equals.
        return MathUtils.hashInt(this.state) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + StateNames.stateToString(this.state) + ")";
    }
}
