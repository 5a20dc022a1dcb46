/*
 * Declares chaining operations: combining chainables, applying options, transforming values and
 * producing a CardSessionProvider.
 */
package app.ui;

public interface Chainable {
    Chainable combine(Chainable chainable);

    CardSessionProvider toResult(Option option);

    Object transform(Object obj, BinaryFunction binaryFunction);

    Chainable withOption(Option option);
}
