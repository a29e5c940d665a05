package com.android.launcher3;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogEventFactoryTest {

    static final class Codes {
        static final int ONE = 1;
        static final long LONG = 2;
        final int instance = 3;
    }

    @Test
    public void defaultsOfTargetsContainersAndEvents() {
        LogTarget target = LogEventFactory.createTargetWithOrigin(4);
        assertEquals(3, target.type);
        assertEquals(4, target.pageIndex);
        assertEquals(1, target.spanX);
        assertEquals(1, target.spanY);
        assertEquals(-1, target.cachedSize);
        LogContainer slot = LogEventFactory.createContainerWithSlot(5);
        assertEquals(0, slot.type);
        assertEquals(5, slot.slot);
        LogContainer parent = LogEventFactory.createContainerWithParent(6);
        assertEquals(2, parent.type);
        assertEquals(6, parent.parentId);
        LogEvent event = LogEventFactory.createEvent(parent);
        assertSame(parent, event.container);
        assertEquals(0, event.srcTargets.length);
        assertEquals(0, event.destTargets.length);
        assertEquals(-1, event.cachedSize);
        LogEvent withTarget = LogEventFactory.createEvent(parent, target);
        assertSame(target, withTarget.srcTargets[0]);
    }

    @Test
    public void itemTypesAndTags() {
        int[][] types = {{0, 1}, {1, 2}, {2, 4}, {3, 0}, {4, 3}, {6, 5}};
        for (int[] type : types) {
            ItemInfo item = new AppInfo();
            item.itemType = type[0];
            LogTarget target = LogEventFactory.targetForItem(item, null);
            assertEquals(1, target.type);
            assertEquals(type[1], target.itemType);
            assertEquals(type[0] == 0 ? -100 : 0, target.container);
        }
        View view = new View(RuntimeEnvironment.getApplication());
        ItemInfo folder = new FolderInfo();
        folder.itemType = 2;
        view.setTag(folder);
        assertEquals(4, LogEventFactory.targetForTag(view, null).itemType);
        view.setTag("no model data");
        assertEquals(0, LogEventFactory.targetForTag(view, null).itemType);
        assertEquals(3, LogEventFactory.targetForView(view).type);
    }

    @Test
    public void constantNamesByValue() {
        assertEquals("ONE", LogEventFactory.getConstantName(1, Codes.class));
        assertEquals("UNKNOWN", LogEventFactory.getConstantName(2, Codes.class));
        assertEquals("UNKNOWN", LogEventFactory.getConstantName(3, Codes.class));
    }
}
