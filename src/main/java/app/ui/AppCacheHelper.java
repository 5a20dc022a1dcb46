/*
 * Holds a type code and a Context and uses them for several unrelated jobs. It picks a
 * MediaUriLoader variant from the type, reads string resources and buckets the screen into a size
 * class. It copies a network stream into a temp file under the app cache, and creates GlideModule
 * classes by reflection. downloadToCache gets its target file from cacheFileName with temp set and
 * from getNetworkCacheDir. The static methods need no instance, while the Context-based ones need
 * a constructor that stores a context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.module.GlideModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;

public final class AppCacheHelper implements ParamMapper {
    public int type;
    public Context context;

    public AppCacheHelper() {
        this.type = 7;
    }

    public AppCacheHelper(int type) {
        this();
    }

    public AppCacheHelper(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    public AppCacheHelper(int type, Context context) {
        this.type = type;
        // Type 10 keeps the given context after a null check. Any other type stores the
        // application context, so a null context fails at getApplicationContext.
        if (type != 10) {
            this.context = context.getApplicationContext();
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.ui.ParamMapper
    public final AccessibilityViewCommand mapParams(LoaderRegistry modelLoaderRegistry) {
        // Type 3 gives variant 0, type 4 gives variant 1, and any other type gives variant 2. The
        // registry argument is not read.
        int type = this.type;
        if (type != 3) {
            if (type != 4) {
                return new MediaUriLoader(2, this.context);
            }
            return new MediaUriLoader(1, this.context);
        }
        return new MediaUriLoader(0, this.context);
    }

    public final String getStringResource(int resId) {
        String string = this.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId)");
        return string;
    }

    /**
     * Copies the whole stream into "lottie_cache_<key>.temp<ext>" in the cache directory and
     * replaces any file already there. The inner finally closes the output before the outer
     * finally closes the input, so both close even when a read or write throws.
     */
    public final File downloadToCache(String key, InputStream inputStream, FileExtension cacheType) throws IOException {
        String cacheFileName = cacheFileName(key, cacheType, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                // read may fill only part of the buffer, so only the first read bytes are written.
                // A result of -1 ends the copy.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    // Picks a size bucket (2 to 5) from the screen's dp dimensions.
    public final int getScreenSizeClass() {
        // Worked cases: width 411, height 731, smallest 411 gives 3. Width 320 gives 2. Width 550,
        // height 900 gives 4, because 550 is not below 500. Any smallest width or width above 600
        // gives 5.
        Configuration configuration = this.context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600 && ((widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960))) {
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
                if (widthDp >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }
        return 5;
    }

    /**
     * Returns a new instance of the named GlideModule class: IllegalArgumentException if the class
     * is missing, RuntimeException if it cannot be made or is no GlideModule.
     */
    public static GlideModule loadModuleByName(String className) {
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object instance = null;
        try {
            instance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (IllegalAccessException e) {
            throwInstantiationError(cls, e);
            // throwInstantiationError always throws, so this line is never reached. It only ends
            // the catch branch without assigning instance.
            throw null;
        } catch (InstantiationException e) {
            throwInstantiationError(cls, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(cls, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(cls, e);
            throw null;
        }
        // Rejects classes that can be created but do not implement GlideModule.
        if (!(instance instanceof GlideModule)) {
            throw new RuntimeException(AddressFormatter.concat("Expected instanceof GlideModule, but found: ", instance));
        }
        return (GlideModule) instance;
    }

    public final File getNetworkCacheDir() {
        File file = new File(this.context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is removed first so that mkdirs can create the
        // directory. The results of delete and mkdirs are ignored, so the returned directory may
        // not exist.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String cacheFileName(String key, FileExtension cacheType, boolean temp) {
        String suffix;
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(key.replaceAll("\\W+", ""));
        String extension = cacheType.extension;
        if (temp) {
            suffix = ".temp" + extension;
        } else {
            suffix = extension;
        }
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Always throws a RuntimeException that wraps the reflective cause and names the class.
     */
    public static void throwInstantiationError(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }
}
