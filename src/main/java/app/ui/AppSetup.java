package app.ui;

/**
 * The view model factory under the name AppSetup: one class with ViewModelFactory.
 */
public class AppSetup extends ViewModelFactory {
    public AppSetup() {
        super();
    }
}
