package app.ui;

/**
 * What a preview implementation hands back from its ν҇(); no line in the sources uses a member
 * of it.
 */
public class ue15_ {
}
