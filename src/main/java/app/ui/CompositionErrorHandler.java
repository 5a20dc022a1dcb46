/*
 * Handles a composition load failure passed in as a Throwable. Network-type exceptions are
 * tolerated and logged as a warning. A warning already present in the shared LoggedWarnings set is
 * skipped. Any other exception becomes an IllegalStateException.
 */
package app.ui;

import android.graphics.PathMeasure;
import android.util.Log;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements Callback2 {
  @Override public final void onResult(Object resultObj) {
    Throwable e = (Throwable) resultObj;
    PathMeasure measure = PathMeasureHolder.pathMeasure;
    // These types are treated as connection problems rather than bad composition data.
    boolean transient_ = (e instanceof SocketException || e instanceof ClosedChannelException || e instanceof InterruptedIOException
        || e instanceof ProtocolException || e instanceof SSLException
        || e instanceof UnknownHostException || e instanceof UnknownServiceException);
    // Every other Throwable, including a parse error, escapes wrapped with the original as its
    // cause.
    if (!transient_) throw new IllegalStateException("Unable to parse composition", e);
    // network failures are only recorded once as a warning
    HashSet set = LoggedWarnings.messages;
    if (!set.contains("Unable to load composition.")) {
      Log.w("CompositionErrorHandler", "Unable to load composition.", e);
      set.add("Unable to load composition.");
    }
  }
}
