package com.android.launcher3;

import java.util.ArrayList;

/**
 * Remembers values in call order within keyed groups, tells whether an input changed since the
 * last pass, and runs the blocks of restart groups whose state changed.
 */
public abstract class UiComposer {
    /**
     * The root is the group with key 0 and the parent of every group opened during compose.
     */
    public final RestartScope root = new RestartScope(0, this);
    public final ArrayList<RestartScope> invalid = new ArrayList<>();
    /**
     * Parents of the groups entered so far; each endGroup pops one, so every start needs a
     * matching end.
     */
    public final ArrayList<RestartScope> stack = new ArrayList<>();
    public RestartScope group;

    // Composes content from the root, which acts as its restart group
    public void compose(TwoArgFunction content) {
        // Reading starts again from the first slot, so values line up with the calls in the same
        // order as last pass.
        root.cursor = 0;
        group = root;
        RestartScope.reading = root;
        content.invoke(this, 0);
        // Slots past the cursor were not reached this pass and are dropped.
        root.items.subList(root.cursor, root.items.size()).clear();
        // From now on the root counts as reused, so it can skip when it is not invalid.
        root.fresh = false;
        RestartScope.reading = null;
        group = null;
    }

    // Enters the group with this key at the cursor, dropping stale items before it, or inserts a new one
    public RestartScope startReplaceGroup(int key) {
        RestartScope parent = group;
        ArrayList items = parent.items;
        // The cursor moves past this slot whether the group is found or made.
        int i = parent.cursor++;
        RestartScope found = null;
        // Looks forward for a group with the same key. Example: items [group 1, value, group 2] at
        // cursor 0 and key 2 drop the first two, leaving group 2 at index 0.
        for (int j = i; j < items.size() && found == null; j++) {
            if (items.get(j) instanceof RestartScope && ((RestartScope) items.get(j)).key == key) {
                found = (RestartScope) items.get(j);
                items.subList(i, j).clear();
                found.fresh = false;
            }
        }
        // No match: a new group goes in at the cursor, ahead of the slots that follow.
        if (found == null) {
            found = new RestartScope(key, this);
            items.add(i, found);
        }
        found.cursor = 0;
        stack.add(parent);
        group = found;
        return found;
    }

    public void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public void startRestartGroup(int key) {
        RestartScope scope = startReplaceGroup(key);
        // Remembers the enclosing restart group so endRestartGroup can restore it.
        scope.outer = RestartScope.reading;
        RestartScope.reading = scope;
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = group;
        // The block has just run, so the group is no longer invalid.
        scope.invalid = false;
        RestartScope.reading = scope.outer;
        endGroup(false);
        return scope;
    }

    // Drops the items this pass did not reach
    public void endGroup(boolean isNode) {
        group.items.subList(group.cursor, group.items.size()).clear();
        group = stack.remove(stack.size() - 1);
    }

    public boolean getSkipping() {
        // Only a reused group that nothing invalidated may skip its block.
        return !group.fresh && !group.invalid;
    }

    public void skipToGroupEnd() {
        // Keeps every slot, so a skipped group loses none of its state.
        group.cursor = group.items.size();
    }

    public Object rememberedValue() {
        ArrayList items = group.items;
        int i = group.cursor++;
        // A group in this slot is not a value; EMPTY is inserted ahead of it instead.
        if (i < items.size() && !(items.get(i) instanceof RestartScope)) {
            return items.get(i);
        }
        items.add(i, ComposerConstants.EMPTY);
        return ComposerConstants.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        // Writes the slot the last rememberedValue took, so it must come right after that call.
        group.items.set(group.cursor - 1, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        // EMPTY never counts as equal, so the first pass always reports a change.
        return update(value, old != ComposerConstants.EMPTY && Preconditions.areEqual(old, value));
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        // Same as changed, but by identity, not equals.
        return update(value, old != ComposerConstants.EMPTY && old == value);
    }

    private boolean update(Object value, boolean same) {
        if (!same) {
            updateRememberedValue(value);
        }
        // A value is stored only when it differs from the old one.
        return !same;
    }

    // Places a UI node in the next slot
    public void emit(UiNode node) {
        // Takes the next slot, then puts the node in it.
        rememberedValue();
        updateRememberedValue(node);
    }

    // Every remembered value of this type, in slot order
    public ArrayList slots(Class type) {
        ArrayList out = new ArrayList();
        root.collect(type, out);
        return out;
    }
}
