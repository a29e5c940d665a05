package com.android.launcher3;

import java.util.Arrays;
import java.util.HashSet;

// Origins, events and parameters reserved to analytics itself, which other code may not log
public final class AnalyticsFilters {
    public static final HashSet BLOCKED_ORIGINS = new HashSet(Arrays.asList("auto", "app", "am"));
    public static final HashSet BLOCKED_EVENTS = new HashSet(Arrays.asList("_in", "_xa", "_xu",
            "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set",
            "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
    public static final NameList BLOCKED_PARAMS = new NameList("_e", "_f", "_iap", "_s", "_au",
            "_ui", "_cd");
}
