package app.ui;

/** Result of a trie scan: the length quality of the longest match and whether the input ended inside a keyword. */
public final class MatchState {
    public int quality;
    public boolean partial;
}
