/*
 * Drives several runtime pieces and reads back what they record. An animated content item is
 * recomposed across a state transition, and dispatch functions are routed into restart scopes by
 * opcode. Value holders are checked through filter predicates, and IdAndState equality and
 * PropertyKeys lookups are tested directly. The composer's slot table is read back by class to
 * reach state the composer created itself.
 */
package com.android.launcher3;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    /**
     * JUnit builds a fresh test instance per method, so this composer and its slots start empty in
     * every test.
     */
    final ComposerImpl c = new ComposerImpl();

    @Test
    public void animatedContentItem() {
        StateTransition tr = new StateTransition();
        tr.holder.value = "a";
        tr.segment = new TransitionSegment("a", "a");
        List<TransitionPair> made = new ArrayList<>();
        List<Object> shown = new ArrayList<>();
        // Every TransitionPair the item asks for is recorded, so made.size() counts spec requests:
        // one for the settled "a" state, and a second once the target changes to "b".
        ValueFunction spec = s -> {
            made.add(new TransitionPair(new EnterSpec(), new Absent(true)));
            return made.get(made.size() - 1);
        };
        ComposableContent content = new ComposableContent((TwoArgFunction) (key, x) -> shown.add(key));
        ComposeLambdaContent item = new ComposeLambdaContent(tr, "a", spec, new ScopeInfo(), new FolderList(), content);
        int[] flags = {0};
        // flags[0] is passed as the item's int argument on every pass; setting it to 2 later shows
        // the content lambda no longer being called.
        TwoArgFunction run = (x, ch) -> item.invoke(x, flags[0]);
        c.compose(run);
        c.compose(run);
        ValueBox box = (ValueBox) c.slots(ValueBox.class).get(0);
        // After two passes the content has run once per pass with key "a", the box state is true
        // and the scope's exit is Absent.NONE.
        assertEquals(asList(1, true, Absent.NONE, asList("a", "a")), asList(made.size(), box.state.value, ((ScopeFn) c.slots(ScopeFn.class).get(0)).exit, shown));
        // Moving the segment to a->b and the holder to "b" makes the next pass request a new spec,
        // flip the box state to false and take the exit from that second pair.
        tr.segment = new TransitionSegment("a", "b");
        tr.holder.value = "b";
        c.compose(run);
        c.compose(run);
        assertEquals(asList(2, false, made.get(1).exit, 4), asList(made.size(), box.state.value, ((ScopeFn) c.slots(ScopeFn.class).get(0)).exit, shown.size()));
        // The same ValueBox instance survives recomposition rather than being recreated.
        assertSame(box, c.slots(ValueBox.class).get(0));
        flags[0] = 2;
        c.compose(run);
        assertEquals(4, shown.size());
    }

    @Test
    public void dispatchRoutes() {
        int[] ran = {0};
        Target t = new Target((x, ch) -> ran[0]++);
        // Running -1 through 10 covers both ends outside 0..9, each opcode in its own composer.
        for (int op = -1; op <= 10; op++) {
            ComposerImpl composer = new ComposerImpl();
            composer.compose(new DispatchFunction(t, 4, op));
            RestartScope route = (RestartScope) composer.root.items.get(0);
            DispatchFunction restart = (DispatchFunction) route.block;
            // Opcodes 0..9 are kept as given, while -1 and 10 both end up as 10. The route's key
            // always equals the stored opcode, and slotId is 3 for the constructor's 4.
            assertEquals(asList(op >= 0 && op <= 9 ? op : 10, route.key, 3), asList(restart.opcode, restart.opcode, restart.slotId));
        }
        // The target's block runs once per composition, 12 times for the 12 opcodes.
        assertEquals(12, ran[0]);
    }

    @Test
    public void valueHolders() {
        ValueFactory factory = new ValueFactory(2, 0.5f, null);
        ValueHolder h = (ValueHolder) factory.createInstance();
        assertNotSame(h, factory.get());
        // With the factory built from 2, mode 0 answers true for 1 and false for 2; after the
        // state is set to 1, the answer for 1 flips to false.
        FilterFunction differs = new FilterFunction(h, 0);
        assertEquals(asList(true, false), asList(differs.invoke(1), differs.invoke(2)));
        h.valueState.setValue(1);
        assertEquals(false, differs.invoke(1));
        // Modes 1 and 7 return predicates instead of booleans; with the held value 1, the mode-1
        // one accepts 0 and rejects 2, and the mode-7 one does the opposite.
        Function1 before = (Function1) new FilterFunction(h, 1).invoke(null), after = (Function1) new FilterFunction(h, 7).invoke(null);
        assertEquals(asList(true, false, false, true), asList(before.invoke(0), before.invoke(2), after.invoke(0), after.invoke(2)));
    }

    @Test
    public void keysAndStates() {
        IdAndState a = new IdAndState(), b = new IdAndState();
        a.id = b.id = "work";
        a.state = b.state = 2;
        // Equality and hashCode follow id and state; state 2 prints as RUNNING, while 9 prints as
        // null.
        assertEquals(asList(a, a.hashCode(), "IdAndState(id=work, state=RUNNING)"), asList(b, b.hashCode(), a.toString()));
        b.state = 9;
        assertNotEquals(a, b);
        assertEquals("IdAndState(id=work, state=null)", b.toString());
        // The resolver answers only for firstEntry. resolveOrFalse gives false for a null owner or
        // an unresolved property, and the resolved owner otherwise.
        Resolver r = (property, owner) -> property == PropertyKeys.firstEntry ? owner : null;
        assertEquals(asList(false, false, "v"), asList(PropertyKeys.resolveOrFalse(null, r, PropertyKeys.firstEntry),
                PropertyKeys.resolveOrFalse("v", r, PropertyKeys.secondEntry), PropertyKeys.resolveOrFalse("v", r, PropertyKeys.firstEntry)));
    }
}
