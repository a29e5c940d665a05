package com.android.launcher3;

import java.util.Iterator;

/**
 * Iterates over the String keys of a {@link StringMapHolder} or the String elements of a
 * {@link StringSetHolder} or {@link StringListHolder}. Removal is not supported.
 */
public final class StringKeyIterator implements Iterator {
            /** Which kind of holder the iterator was created from: 0 list, 1 map, 2 set. */
            public final int mode;
            /**
             * Raw iterator over the holder's own collection or key set, so elements come back as
             * Object and are cast in next().
             */
            public final Iterator delegate;

            /**
             * @param targetMap the holder whose map keys are iterated.
             */
            public StringKeyIterator(StringMapHolder targetMap) {
                mode = 1;
                // Only the map's keys are visited; its values are never returned.
                delegate = targetMap.values.keySet().iterator();
            }

            /**
             * @param targetSet the holder whose elements are iterated.
             */
            public StringKeyIterator(StringSetHolder targetSet) {
                mode = 2;
                delegate = targetSet.values.iterator();
            }

            /**
             * @param targetList the holder whose elements are iterated.
             */
            public StringKeyIterator(StringListHolder targetList) {
                mode = 0;
                delegate = targetList.values.iterator();
            }

            @Override
            public final boolean hasNext() {
                // Every mode delegates the same way, so mode only records which constructor built
                // the iterator.
                switch (mode) {
                    case 0: return delegate.hasNext();
                    case 1: return delegate.hasNext();
                    default: return delegate.hasNext();
                }
            }

            @Override
            public final Object next() {
                switch (mode) {
                    // The cast throws ClassCastException if the holder contains a non-String
                    // element, rather than returning it.
                    case 0: return (String) delegate.next();
                    case 1: return (String) delegate.next();
                    default: return (String) delegate.next();
                }
            }

            @Override
            public final void remove() {
                switch (mode) {
                    case 0: throw new UnsupportedOperationException();
                    // Only the map mode gives a message; all modes refuse removal.
                    case 1: throw new UnsupportedOperationException("Remove not supported");
                    default: throw new UnsupportedOperationException();
                }
            }
        }
