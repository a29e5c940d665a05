/*
 * Three priority levels whose declaration order fixes their ordinals: DEFAULT 0, VERY_LOW 1,
 * HIGHEST 2.
 */
package com.android.launcher3;

public enum Priority
{
    DEFAULT, 
    VERY_LOW, 
    HIGHEST;
}
