package com.android.launcher3;

import java.util.ArrayList;

// A list whose changes the caller reports to its observers
public class ObservableList extends ArrayList<Object> {
}
