/*
 * Abstract coroutine context element whose shared static Key is one AppSetup instance.
 */
package app.ui;

public abstract class BaseStateHolder extends AbstractCoroutineContextElement {
    public static final AppSetup Key = new AppSetup();

    protected BaseStateHolder() {
        super(null);
    }
}
