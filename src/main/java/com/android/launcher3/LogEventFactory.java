/*
 * Builds logging records. createTarget and createContainer return objects with every field reset
 * to a default, and createEvent joins a container with its source targets. The targetFor helpers
 * choose a target for a model item, a view or a view's tag. getConstantName maps an int code back
 * to the name of the static int field that holds it. Its per-class table cache is the only shared
 * state and is guarded by locking on the cache.
 */
package com.android.launcher3;

import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.View;

import com.android.launcher3.util.InstantAppResolver;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Factory for logging events. */
public abstract class LogEventFactory {
    /** Cache of each class's static int field names, keyed by value. */
    public static final ArrayMap<Class<?>, SparseArray<String>> constantNameCache =
            new ArrayMap<>();

    public static LogTarget createTarget(int targetType) {
        LogTarget target = new LogTarget();
        // Every field is set before the target is returned: spans default to 1 and cachedSize to
        // -1. Type is written twice, so the caller's targetType replaces the zero reset.
        target.type = 0;
        target.gridX = 0;
        target.gridY = 0;
        target.controlType = 0;
        target.cardinality = 0;
        target.pageIndex = 0;
        target.packageNameHash = 0;
        target.componentHash = 0;
        target.itemType = 0;
        target.intentHash = 0;
        target.predictedRank = 0;
        target.tipType = 0;
        target.spanX = 1;
        target.spanY = 1;
        target.container = 0;
        target.rank = 0;
        target.cachedSize = -1;
        target.type = targetType;
        return target;
    }

    public static LogContainer createContainerWithSlot(int slotType) {
        // Type 0 container with the slot filled in; createContainerWithParent below does the same
        // with type 2 and parentId.
        LogContainer container = createContainer(0);
        container.slot = slotType;
        return container;
    }

    public static LogTarget createTargetWithOrigin(int pageIndex) {
        LogTarget target = createTarget(3);
        target.pageIndex = pageIndex;
        return target;
    }

    public static LogContainer createContainerWithParent(int parentType) {
        LogContainer container = createContainer(2);
        container.parentId = parentType;
        return container;
    }

    public static LogEvent createEvent(LogContainer container, LogTarget... targets) {
        LogEvent event = new LogEvent();
        event.container = null;
        event.srcTargets = LogTarget.emptyArray();
        event.destTargets = LogTarget.emptyArray();
        event.actionDurationMillis = 0L;
        event.elapsedContainerMillis = 0L;
        event.elapsedSessionMillis = 0L;
        event.isInMultiWindowMode = false;
        event.isInLandscapeMode = false;
        event.cachedSize = -1;
        // Destination targets stay empty and the varargs become the source targets, so a call with
        // no targets leaves srcTargets as a zero-length array.
        event.srcTargets = targets;
        event.container = container;
        return event;
    }

    /**
     * Infers the appropriate target type for a given {@link ItemInfo}.
     */
    public static LogTarget targetForItem(
            ItemInfo itemInfo,
            InstantAppResolver instantAppResolver
    ) {
        LogTarget target = createTarget(1);
        // Item type codes map 0 to 1 (also setting container to -100), 1 to 2, 2 to 4, 4 to 3 and
        // 6 to 5. Any other code leaves itemType at 0 on a type-1 target.
        switch (itemInfo.itemType) {
            case 0:
                if (instantAppResolver != null && itemInfo instanceof AppInfo) {
                    AppInfo appInfo = (AppInfo) itemInfo;
                }
                target.itemType = 1;
                target.container = -100;
                break;
            case 1:
                target.itemType = 2;
                break;
            case 2:
                target.itemType = 4;
                break;
            case 4:
                target.itemType = 3;
                break;
            case 6:
                target.itemType = 5;
                break;
        }
        return target;
    }

    public static LogTarget targetForView(View view) {
        if (!(view instanceof ButtonDropTarget)) {
            return createTarget(3);
        } else if (view instanceof ButtonDropTarget) {
            return ((ButtonDropTarget) view).getLogTarget();
        } else {
            return createTarget(2);
        }
    }

    public static LogContainer createContainer(int type) {
        LogContainer container = new LogContainer();
        container.type = 0;
        container.slot = 0;
        container.direction = 0;
        container.parentId = 0;
        container.isOutside = false;
        container.isStateChange = false;
        container.cachedSize = -1;
        container.type = type;
        return container;
    }

    /**
     * Infers an appropriate log target from an object's model data, if it is contained within one.
     */
    public static LogTarget targetForTag(View descendant, InstantAppResolver instantAppResolver) {
        Object tag = descendant.getTag();
        // A tag that is not an ItemInfo, including a null tag, yields a bare type-1 target with no
        // item details.
        if (tag instanceof ItemInfo) {
            return targetForItem((ItemInfo) tag, instantAppResolver);
        }
        return createTarget(1);
    }

    /** Reflectively finds the name of a field by their value. */
    public static String getConstantName(int value, Class<?> clazz) {
        SparseArray<String> knownConstants;
        // Lookup and the one-time build run under the cache lock, so each class's table is built
        // once. This method never changes a stored table, so reading it after the lock is released
        // is consistent.
        synchronized (constantNameCache) {
            knownConstants = constantNameCache.get(clazz);
            if (knownConstants == null) {
                knownConstants = new SparseArray<>();
                for (Field field : clazz.getDeclaredFields()) {
                    // Skip non-ints
                    if (field.getType() != int.class) {
                        continue;
                    }
                    // Skip non-statics
                    if (!Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    try {
                        // setAccessible lets private constants be read. When two fields share a
                        // value, the later one in getDeclaredFields order overwrites the earlier,
                        // and fields that still refuse access are skipped.
                        field.setAccessible(true);
                        knownConstants.put(field.getInt(null), field.getName());
                    } catch (IllegalAccessException ignored) {
                    }
                }
                constantNameCache.put(clazz, knownConstants);
            }
        }
        String name = knownConstants.get(value);
        // A value with no matching constant, such as 99 in a class whose static ints are 0 and 1,
        // gives UNKNOWN.
        if (name == null) {
            name = "UNKNOWN";
        }
        return name;
    }

}
