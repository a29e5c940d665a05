package com.android.launcher3;

// Draws into the scope it is given: a node's builder into its draw context, a draw result into a callback
public interface DrawDelegate {
    /**
     * Takes Object so one interface serves both of the scopes named above.
     */
    void draw(Object scope);
}
