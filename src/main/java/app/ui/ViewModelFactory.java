package app.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates the app's view models for ViewModelProvider: with the application when one was given
 * and the view model takes it in its constructor, else through the view model's no-argument
 * constructor. AppSetup is this factory under another name.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public ViewModelFactory() {
        this(null);
    }

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (application != null) {
            try {
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                // no constructor taking the application: made without it below
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return super.create(modelClass);
    }
}
