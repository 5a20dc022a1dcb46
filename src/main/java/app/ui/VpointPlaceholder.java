package app.ui;

/** The companion object of TamperAction: it holds nothing; the handlers are TamperAction's statics. */
public final class VpointPlaceholder {
}
