/*
 * Gives TypefaceCompatApi26Impl a Typeface built from a single font family through Typeface's
 * declared createFromFamiliesWithDefault method, reached by reflection.
 * obtainCreateFromFamiliesWithDefaultMethod finds that method with parameters (font family array,
 * String, int, int) and makes it callable. createFromFamiliesWithDefault wraps one family in a
 * one-element array and invokes the method the base class has stored.
 */
package app.ui;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends TypefaceCompatApi26Impl {
    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> fontCollectionClass) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = Typeface.class;
        // A one-element array is created only to get the array class of fontCollectionClass, which
        // the signature needs as its first parameter type.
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
        // setAccessible lets the method be invoked even when it is not public.
        factoryMethod.setAccessible(true);

        return factoryMethod;
    }

    @Override
    public final Typeface createFromFamiliesWithDefault(Object fontCollection) {
        try {
            // mFontFamily is the family class held by the base class, so the array matches the
            // parameter type looked up above.
            final Object fontFamilyArray = Array.newInstance(mFontFamily, 1);

            // Prepare the input object
            Array.set(fontFamilyArray, 0, fontCollection);

            // The method is static, so the receiver is null; the fallback name is sans-serif and
            // both int arguments are -1.
            return (Typeface) mCreateFromFamiliesWithDefault.invoke(
                    /* obj= */ null,
                    fontFamilyArray,
                    "sans-serif",
                    -1,
                    -1
            );
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers get a RuntimeException rather
            // than a null Typeface.
            throw new RuntimeException(e);
        }
    }
}
