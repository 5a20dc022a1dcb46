/*
 * Holds a coroutine context as a chain: each node pairs one element with the rest, and the
 * innermost rest is a single element. Lookups walk from the outermost head inward, and fold works
 * innermost-first so the outermost head is applied last.
 */
package app.ui

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextChain internal constructor(
    val head: CoroutineContext.Element,
    val rest: CoroutineContext

) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextChain) return false

        // Both counts start at 2 because the last node carries two elements, its head and its
        // rest; chains of different size are never equal.
        var index = 2
        var ctx: ContextChain? = other
        while (ctx!!.rest is ContextChain) {
            index++; ctx = ctx.rest as ContextChain
        }

        var length = 2
        ctx = this
        while (ctx!!.rest is ContextChain) {
            length++; ctx = ctx.rest as ContextChain
        }

        if (length != index) return false

        ctx = this
        // Equal length plus every element of this chain being found in other makes the two equal
        // even when their order differs.
        do {
            if (other.get(ctx!!.head.key) != ctx.head) return false

            if (ctx.rest !is ContextChain) return other.get((ctx.rest as CoroutineContext.Element).key) == ctx.rest

            ctx = ctx.rest
        } while (true)
    }

    override fun hashCode(): Int = rest.hashCode() + head.hashCode()

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String =
        "[" + fold("", CombinerFunction.SUM_OP as (String, CoroutineContext.Element) -> String) + "]"

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var ctx = this
        do {
            val local = ctx.head.get(key)

            if (local != null) return local

            if (ctx.rest !is ContextChain) return ctx.rest.get(key)

            ctx = ctx.rest
        } while (true)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val l = head.get(key)
        val op = rest

        if (l != null) return op

        val r = op.minusKey(key)

        // Returning this when nothing changed keeps identity; for head A with rest element B,
        // removing B's key leaves Empty, so A alone is returned.
        return when {
            r === op -> this
            r === EmptyCoroutineContext -> head
            else -> ContextChain(head, r)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        val last = head
        val folded = rest.fold(initial, operation)

        return operation(folded, last)
    }
}
