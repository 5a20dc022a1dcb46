/*
 * Holds an immutable chain of card-session providers as a head plus a rest, which is either
 * another chain or a final provider. Lookup, removal, equality and folding each walk the chain
 * from head toward tail, and combining is handed to CharClassifier.
 */
package app.ui

import java.io.Serializable

internal class ContextChain internal constructor(
    val head: CardSessionProvider,
    val rest: Chainable

) : Chainable, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextChain) return false

        // Counts the other chain's elements, starting at 2 for its head and the non-chain tail it
        // must end in.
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
        do {
            // Each element must be what the other chain returns for that element's own
            // card-session key, so equal lengths plus these lookups decide equality regardless of
            // element order.
            if (other.toResult(ctx.head.cardSession) != ctx.head) return false

            if (ctx.rest !is ContextChain) return other.toResult((ctx.rest as CardSessionProvider).cardSession) == ctx.rest

            ctx = ctx.rest
        } while (true)
    }

    override fun hashCode(): Int = rest.hashCode() + head.hashCode()

    override fun toString(): String = "[" + transform("", CombinerFunction.SUM_OP) + "]"

    override fun toResult(key: ContextKey): CardSessionProvider? {
        var ctx = this
        do {
            val local = ctx.head.toResult(key)

            if (local != null) return local

            if (ctx.rest !is ContextChain) return ctx.rest.toResult(key)

            ctx = ctx.rest
        } while (true)
    }

    override fun withOption(key: ContextKey): Chainable {
        val l = head.toResult(key)
        val op = rest

        // A head that matches the key is dropped by returning rest unchanged.
        if (l != null) return op

        val r = op.withOption(key)

        return when {
            r === op -> this
            r === EmptyContext -> head
            else -> ContextChain(head, r)
        }
    }

    override fun combine(context: Chainable): Chainable = CharClassifier.addContexts(this, context)

    override fun <R : Any> transform(initial: R, operation: BinaryFunction): R {
        val last = head
        val folded = rest.transform(initial, operation)

        return (operation as CombinerFunction).invoke(folded, last)
    }
}
