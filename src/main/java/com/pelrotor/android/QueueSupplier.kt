package com.pelrotor.android

import java.util.concurrent.SynchronousQueue
import unnamed.ArityFunction
import unnamed.Producer

/**
 * A supplier of SynchronousQueue.
 */
internal object QueueSupplier: ArityFunction(0), Producer {
	/**
	 * Each call returns a new zero-capacity queue; puts block until taken.
	 */
	override fun create(): Any = SynchronousQueue<Any>()
}
