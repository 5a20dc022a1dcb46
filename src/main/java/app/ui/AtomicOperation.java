package app.ui;

/**
 * A lock-free operation on a node (kotlinx AtomicOp): prepare decides it (null when it may go
 * on, otherwise the reason it fails), complete installs the outcome.
 */
public abstract class AtomicOperation {
    public abstract Object prepare(Object affected);

    public abstract void complete(Object affected, Object failure);
}
