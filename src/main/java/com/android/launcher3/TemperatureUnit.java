/*
 * The three temperature scales a value can be given in.
 */
package com.android.launcher3;

public enum TemperatureUnit {
    CELSIUS, FAHRENHEIT, KELVIN
}
