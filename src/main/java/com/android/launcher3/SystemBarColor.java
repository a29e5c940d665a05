/*
 * Three system bar colour choices: the default, light and dark.
 */
package com.android.launcher3;

public enum SystemBarColor {
    DEFAULT, LIGHT, DARK
}
