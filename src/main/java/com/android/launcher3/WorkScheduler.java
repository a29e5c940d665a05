package com.android.launcher3;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The app's queue of unique work: each name holds a chain of requests. Policy 0 replaces the
 * chain, 1 keeps an existing chain and drops the new request, 2 appends to it.
 */
public final class WorkScheduler {
    private static WorkScheduler instance;
    public final Context context;
    /**
     * Keeps names in first-enqueue order; replacing a chain with put does not move its name.
     */
    public final LinkedHashMap uniqueWork = new LinkedHashMap();

    public WorkScheduler(Context context) {
        this.context = context;
    }

    public static synchronized WorkScheduler getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so the singleton keeps no activity alive.
            instance = new WorkScheduler(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void enqueueUniqueWork(String name, int policy, RepeatingRequest request) {
        ArrayList chain = (ArrayList) uniqueWork.get(name);
        // With policy 1 and a chain already there, the new request is dropped.
        if (chain != null && policy == 1) {
            return;
        }
        // Policy 0, or no chain yet, starts a new chain. Any other policy appends, not just 2.
        if (chain == null || policy == 0) {
            chain = new ArrayList();
            uniqueWork.put(name, chain);
        }
        chain.add(request);
    }
}
