/*
 * Registers startup initializers when the app's content providers are created, before other app
 * code runs. onCreate builds or reuses one shared AppInitializer, then reflectively asks the
 * package manager for this provider's own manifest entry and reads its meta-data bundle. Every key
 * whose value equals the androidx_startup string is loaded as a class and, if it is a subtype of
 * EmptyHolder3, recorded in the initializer's dependencies and initialized. All data-access
 * methods throw, so the provider is useful only for its onCreate side effect.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.tortazo.vpoint.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class InitializationProvider extends ContentProvider {

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            // With no context there is nothing to read the manifest or resources from, so startup
            // fails at once.
            throw new StartupException((Throwable) null);
        } else {
            // The check is repeated inside the lock so that two threads racing here still create
            // only one AppInitializer.
            if (AppInitializer.instance == null) {
                synchronized (AppInitializer.lock) {
                    if (AppInitializer.instance == null) {
                        AppInitializer.instance = new AppInitializer(context);
                    }
                }
            }
            AppInitializer appInitializer = AppInitializer.instance;
            // Later work uses the context stored in the shared initializer, not this provider's
            // own context, so an initializer created earlier keeps its original context.
            Context applicationContext = appInitializer.context;
            int i = DecodeKeyThree.nextInt();
            String sectionName = KeyTable.decodeForward("", (short) (i ^ 0x206c));
            // The trace section is opened inside the try so the finally block below closes it on
            // success and on every exception path.
            try {
                Trace.beginSection(sectionName);
                // The component names this provider class in the app's own package, so the lookup
                // below returns this provider's manifest entry and its meta-data.
                ComponentName componentName = new ComponentName(applicationContext.getPackageName(), InitializationProvider.class.getName());
                PackageManager packageManager = applicationContext.getPackageManager();
                short s = (short) (DecodeKeyOne.nextInt() ^ 0xffffc4a5);
                short s2 = (short) (DecodeKeyOne.nextInt() ^ 0xffffbbdb);
                // The output array has one slot per input char, and i3 counts the chars written so
                // the String below uses exactly that many.
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec of = CharCodec.of(nextChar);
                    // Each position gets its own key: the index times s2, XORed with s, which is
                    // added to the codec value before mapping it back to a char.
                    int i4 = (i3 * s2) ^ s;
                    iArr[i3] = of.getOffset(of.getDuration(nextChar) + i4);
                    i3++;
                }
                Class<?> managerClass = Class.forName(new String(iArr, 0, i3));
                Class<?>[] parameterTypes = new Class<?>[]{Class.forName(ReflectUtil.decodeString("", (short) (DecodeKeyOne.nextInt() ^ 0xffffdb63), (short) (DecodeKeyOne.nextInt() ^ 0xffffd43f))), Integer.TYPE};
                Object[] arguments = new Object[]{componentName, 128};
                short methodKey = (short) (DecodeKeySource.nextInt() ^ 0x1634);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int j = 0;
                while (methodCursor.hasNext()) {
                    int nextChar = methodCursor.nextChar();
                    CharCodec codec = CharCodec.of(nextChar);
                    // Here the per-position key is methodKey XOR the index, and it is subtracted
                    // rather than added.
                    methodChars[j] = codec.getOffset(codec.getDuration(nextChar) - (methodKey ^ j));
                    j++;
                }
                Method methodOrThrow = managerClass.getMethod(new String(methodChars, 0, j), parameterTypes);
                Object invoke;
                try {
                    methodOrThrow.setAccessible(true);
                    invoke = methodOrThrow.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    // The wrapper is unwrapped so the real cause reaches the catch clauses below;
                    // a NameNotFoundException thrown by the invoked method becomes a
                    // StartupException there.
                    throw e.getCause();
                }
                BaseBundle bundle = ((ProviderInfo) invoke).metaData;
                String string = applicationContext.getString(R.string.androidx_startup);
                // A provider entry with no meta-data initializes nothing, but creation still
                // succeeds.
                if (bundle != null) {
                    Class requiredClass = EmptyHolder3.class;
                    // One set is passed to every doInitialize call in this loop, so whatever it
                    // records carries over from one entry to the next.
                    HashSet roots = new HashSet();
                    // Register every meta-data entry whose value marks it as a startup initializer
                    for (String str : bundle.keySet()) {
                        // getString returns null for a key whose value is not a string, and
                        // equals(null) is false, so such entries are skipped.
                        if (string.equals(bundle.getString(str, null))) {
                            Class<?> cls = Class.forName(str);
                            // Classes that are not subtypes of EmptyHolder3 are skipped silently
                            // rather than failing startup.
                            if (requiredClass.isAssignableFrom(cls)) {
                                appInitializer.dependencies.add(cls);
                                appInitializer.doInitialize(cls, roots);
                            }
                        }
                    }
                }
                return true;
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException cause) {
                throw new StartupException(cause);
            } catch (Throwable t) {
                // Any other failure, checked or not, propagates unchanged without being wrapped.
                throw rethrow(t);
            } finally {
                Trace.endSection();
            }
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked exception escapes without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
