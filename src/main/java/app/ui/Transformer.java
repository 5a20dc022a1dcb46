package app.ui;

/**
 * Function-style interface that maps one Object to another through invoke.
 */
public interface Transformer {
    Object invoke(Object obj);
}
