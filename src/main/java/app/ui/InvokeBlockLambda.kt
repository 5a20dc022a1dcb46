/*
 * Invoking this object runs the wrapped suspending block and returns its result.
 */
package app.ui

internal class InvokeBlockLambda(private val block: suspend () -> Any?): suspend () -> Any? {
  override suspend operator fun invoke(): Any? = block()
}
