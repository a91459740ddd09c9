/*
 * Supplies SynchronousQueue instances through a zero-argument function object.
 */
package com.pelrotor.android

import java.util.concurrent.SynchronousQueue
import kotlin.jvm.internal.Lambda

/**
 * A supplier of SynchronousQueue.
 */
internal object QueueSupplier: Lambda<Any>(0), Function0<Any> {
	/**
	 * Each call builds a new, unshared queue, typed as Any.
	 */
	override fun invoke(): Any = SynchronousQueue<Any>()
}
