package com.android.launcher3;

// One path command (M, H, V, h, v, Z: upper case absolute, lower case relative) and its arguments
public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder().append(command);
        for (int i = 0; i < args.length; i++) {
            // Arguments are comma-separated with none before the first: M with 1 and 2 prints
            // M1.0,2.0.
            text.append(i == 0 ? "" : ",").append(args[i]);
        }
        return text.toString();
    }
}
