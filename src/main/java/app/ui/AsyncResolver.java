package app.ui;

/**
 * Starts the work that completes a future: it is handed the FutureCompleter of that future and
 * returns a tag that names the work in the future's debug text.
 */
public interface AsyncResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
