/*
 * Builds a Handler on a given Looper whose messages are posted as asynchronous, so the looper's
 * sync barriers do not hold them back. On API 28 and later it calls Handler.createAsync through
 * reflection. Older versions try the three-argument constructor with an async flag and fall back
 * to a plain Handler. The init block tries to wrap the main looper's handler as a coroutine
 * dispatcher, and runCatching swallows any failure.
 */
package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @JvmField
    @Volatile
    var choreographer: Choreographer? = null

    init {
        val dispatcher = runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    // Creates an asynchronous handler, falling back to a plain one when no async variant exists.
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        var result: Handler
        if (Build.VERSION.SDK_INT >= 28) {
            // This branch has no catch, so a reflection failure here reaches the caller; only the
            // pre-28 branch falls back.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            val handler = createAsync.invoke(null, looper) as Handler
            result = handler
        } else {
            try {
                val constructorSignature = Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                // The arguments are the looper, no callback, and TRUE for the async flag.
                result = constructorSignature.newInstance(
                    looper,
                    null,
                    java.lang.Boolean.TRUE
                )
            } catch (t: NoSuchMethodException) {
                // This handler posts ordinary synchronous messages.
                val fallback = Handler(looper)
                result = fallback
            }
        }
        return result
    }
}
