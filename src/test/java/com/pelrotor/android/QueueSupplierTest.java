/*
 * Checks that QueueSupplier.INSTANCE.invoke returns a new SynchronousQueue on each call, and that
 * such a queue has no capacity, so an offer fails when no taker is waiting.
 */
package com.pelrotor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import java.util.concurrent.SynchronousQueue;

public class QueueSupplierTest {

    @Test
    public void eachCallGivesANewQueueThatHoldsNothing() {
        SynchronousQueue<Object> first = (SynchronousQueue<Object>) QueueSupplier.INSTANCE.invoke();
        assertNotSame(first, QueueSupplier.INSTANCE.invoke());
        assertFalse(first.offer("item"));
        assertEquals(0, first.remainingCapacity());
    }
}
