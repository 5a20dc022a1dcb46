package app.ui;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends TypefaceFactoryBase {
    @Override
    public final Method findFactoryMethod(Class fontCollectionClass) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = Typeface.class;
        Object createFamiliesWithDefaultPlaceholder = Array.newInstance(/* componentType= */ fontCollectionClass, 1);
        Class<?>[] methodParams = new Class<?>[]{
                createFamiliesWithDefaultPlaceholder.getClass(),
                String.class,
                int.class,
                int.class
        };

        Method factoryMethod = typefaceClass.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                methodParams
        );
        factoryMethod.setAccessible(true);

        return factoryMethod;
    }

    @Override
    public final Typeface createTypeface(Object fontCollection) {
        try {
            final Object fontFamilyArray = Array.newInstance(componentType, 1);

            // Prepare the input object
            Array.set(fontFamilyArray, 0, fontCollection);

            return (Typeface) factoryMethod.invoke(
                    /* obj= */ null,
                    fontFamilyArray,
                    "sans-serif",
                    -1,
                    -1
            );
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
