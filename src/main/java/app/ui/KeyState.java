package app.ui;

/**
 * The parameters of ReflectiveTransform's block transform: the word size in bytes, the number of
 * rounds, the two rotation amounts and the state size it reports.
 */
public final class KeyState {
    public final int wordSize;
    public final int rounds;
    public final int firstRotation;
    public final int secondRotation;
    public final int stateSize;

    public KeyState(int wordSize, int rounds, int firstRotation, int secondRotation, int stateSize) {
        this.wordSize = wordSize;
        this.rounds = rounds;
        this.firstRotation = firstRotation;
        this.secondRotation = secondRotation;
        this.stateSize = stateSize;
    }
}
