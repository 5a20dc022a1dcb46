package app.ui

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoopBase : CoroutineDispatcher() {
    var taskQueue: ArrayQueue? = null

    // unconfined uses are counted in the upper 32 bits, all other uses in the lower bits
    var useCount: Long = 0
    var unconfined = false

    abstract fun getThread(): Thread

    /**
     * Takes the next task off the ring-buffer queue and runs it; returns whether a task ran.
     */
    fun processNextEvent(): Boolean {
        // The queue is empty when head equals tail. Enqueue grows the array as soon as tail
        // reaches head, so equal indices never mean full.
        val queue = taskQueue ?: return false
        var task: DispatchTask? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements as Array<Any?>
            val element = elements[head]
            // Clears the slot so the queue keeps no reference to a task once it is taken.
            elements[head] = null
            // Masking wraps the index. This needs a power-of-two length, which holds because the
            // array starts at 4 and only ever doubles.
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchTask
        }
        if (task == null) return false
        task.run()
        return true
    }

    /**
     * Called when the use count drops to zero after a non-unconfined use.
     */
    abstract fun shutdown()

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 0x1_0000_0000L else 1L
        if (!unconfined) this.unconfined = true
    }

    /**
     * Appends a task to the ring-buffer queue, doubling its capacity once it is full.
     */
    fun enqueue(task: DispatchTask) {
        val queue = taskQueue ?: ArrayQueue(4).also { taskQueue = it }
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        if (newTail == head) {
            // unroll the ring into a twice-as-large array, oldest task first
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // Example with size 4 and head 2: old slots 2–3 move to 0–1, slots 0–1 move to 2–3,
            // and tail becomes 4.
            elements.copyInto(grown, startIndex = head)
            val current = queue.elements as Array<Any?>
            val currentHead = queue.head
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun decrementUseCount() {
        useCount -= 1L
        if (useCount <= 0) {
            if (unconfined) shutdown()
        }
    }
}
