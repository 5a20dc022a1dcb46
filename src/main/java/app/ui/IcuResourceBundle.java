/*
 * Resource bundle base that resolves keys and indices through a chain of parent bundles and throws
 * MissingResourceException when no bundle in the chain has a value. loadBundle picks a loader once
 * per base name, trying BundleImpl and then JavaResourceLoader, and records the result in a shared
 * static map so later calls go straight to that loader. Lookups run through findInChain,
 * resolveObject and getResourceAt. Each of these calls the per-bundle hooks findInBundle or
 * findResourceByIndex, which return null in this class, so values come only from subclasses that
 * override them. keySet merges parent keys with handleKeySet and, for BundleImpl instances, stores
 * the unmodifiable result in the bundle's container.
 */
package app.ui;

import com.ibm.icu.util.UResourceTypeMismatchException;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public abstract class IcuResourceBundle extends ResourceBundle {

    /**
     * Maps a base name to the ProviderKind found for it. It is shared by all threads and all
     * bundles. A MISSING entry is replaced once the default branch of loadBundle succeeds with
     * either loader.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    /**
     * Per-index lookup hook for this bundle alone. A null result makes getResourceAt go on to the
     * parent chain.
     */
    public IcuResourceBundle findResourceByIndex(int index, IcuResourceBundle bundle) {
        return null;
    }

    public abstract CalendarLocale getUlocale();

    /**
     * Always loads in non-legacy mode through BundleImpl's class loader.
     */
    public static IcuResourceBundle getBundle(String baseName, String localeId) {
        return loadBundle(BundleImpl.classLoader, baseName, localeId, false);
    }

    public static IcuResourceBundle getBundle(CalendarLocale locale, String baseName) {
        // A null locale falls back to CalendarLocale.getDefault() before its id is taken.
        if (locale == null) {
            locale = CalendarLocale.getDefault();
        }
        String localeId = locale.getLocaleId();
        return loadBundle(BundleImpl.classLoader, baseName, localeId, false);
    }

    public static IcuResourceBundle loadBundle(
            ClassLoader loader,
            String baseName,
            String localeId,
            boolean tryLegacy
    ) {
        ConcurrentHashMap cache = IcuResourceBundle.cache;
        ProviderKind provider = (ProviderKind) cache.get(baseName);
        IcuResourceBundle resolved;
        if (provider == null) {
            // indexOf(46) searches for the '.' character. A base name with no dot probes the
            // "root" locale id, and a dotted one probes with an empty id.
            String stage1LocaleId = (baseName.indexOf(46) == -1) ? "root" : "";
            try {
                // A successful BundleImpl probe marks the base name as ICU. If it fails, the Java
                // loader is probed, and if both fail the name is recorded as MISSING.
                BundleImpl.load(loader, baseName, stage1LocaleId, true);
                provider = ProviderKind.ICU;
            } catch (MissingResourceException primaryFailure) {
                try {
                    JavaResourceLoader.loadJavaResource(loader, baseName, stage1LocaleId, true);
                    provider = ProviderKind.JAVA;
                } catch (MissingResourceException secondaryFailure) {
                    provider = ProviderKind.MISSING;
                }
            }
            // Two threads that both miss the cache can each probe and put; the last write decides
            // the stored kind.
            cache.put(baseName, provider);
        }

        // Branches on the enum's ordinal position, so reordering ProviderKind's constants changes
        // which loader each cached kind selects. Ordinals other than 1 and 2 take the probing
        // default path.
        switch (provider.ordinal()) {
            case 1:
                // tryLegacy selects load mode 4 and otherwise mode 1; both values are passed
                // unchanged to BundleImpl.load.
                int loadMode = tryLegacy ? 4 : 1;
                resolved = BundleImpl.load(baseName, localeId, loader, loadMode);
                break;
            case 2:
                resolved = JavaResourceLoader.loadJavaResource(loader, baseName, localeId, tryLegacy);
                break;
            default:
                // Retries the real load each time: a BundleImpl success caches ICU. On
                // MissingResourceException the Java loader is used, and JAVA is cached only if
                // that call returns; if it throws, the exception propagates and the cache is
                // unchanged.
                try {
                    int mode = tryLegacy ? 4 : 1;
                    resolved = BundleImpl.load(baseName, localeId, loader, mode);
                    provider = ProviderKind.ICU;
                    cache.put(baseName, provider);
                } catch (MissingResourceException notFound) {
                    IcuResourceBundle fallback = JavaResourceLoader.loadJavaResource(loader, baseName, localeId, tryLegacy);
                    provider = ProviderKind.JAVA;
                    cache.put(baseName, provider);
                    resolved = fallback;
                }
                break;
        }
        return resolved;
    }

    /**
     * Returning true lets keySet store computed keys on BundleImpl instances.
     */
    public boolean isCacheable() {
        return true;
    }

    @Override
    public Object handleGetObject(String key) {
        return resolveObject(this, key);
    }

    public int getFormatVersion() {
        return 1;
    }

    @Override
    public Enumeration getKeys() {
        return Collections.enumeration(keySet());
    }

    @Override
    public Set handleKeySet() {
        return Collections.emptySet();
    }

    /**
     * Looks up a key in this bundle alone; null tells findInChain and resolveObject to try the
     * parent. Callers here always pass null for visited.
     */
    public IcuResourceBundle findInBundle(String key, HashMap visited, IcuResourceBundle root) {
        return null;
    }

    public abstract String getBundleName();

    public abstract IcuResourceBundle getParentBundle();

    public abstract String getBaseName();

    /**
     * The typed accessors in this class throw UResourceTypeMismatchException unless a subclass
     * overrides them; getStringArray is the exception and returns null.
     */
    public ByteBuffer getByteBuffer() {
        throw new UResourceTypeMismatchException();
    }

    /**
     * Tries this bundle, then recurses through the parent's getResourceAt, so the whole chain is
     * searched before failing. The exception's key comes from getLastKey, which returns null in
     * this class.
     */
    public final IcuResourceBundle getResourceAt(int index) {
        IcuResourceBundle result = findResourceByIndex(index, this);
        if (result == null) {
            IcuResourceBundle parent = getParentBundle();
            if (parent != null) {
                result = parent.getResourceAt(index);
            }
            if (result == null) {
                throw new MissingResourceException(
                        "Can't find resource for bundle "
                                + getClass().getName() + ", key " + getLastKey(),
                        getClass().getName(),
                        getLastKey()
                );
            }
        }
        return result;
    }

    public String getStringValue() {
        throw new UResourceTypeMismatchException();
    }

    /**
     * resolveObject and getStringAt treat type 0 as a plain string value and type 8 as a string
     * array; -1 matches neither.
     */
    public int getType() {
        return -1;
    }

    public String[] getStringArray() {
        return null;
    }

    public byte[] getBinaryBytes() {
        throw new UResourceTypeMismatchException();
    }

    public int[] getIntVector() {
        throw new UResourceTypeMismatchException();
    }

    public int getIntValue() {
        throw new UResourceTypeMismatchException();
    }

    public String[] getStringArrayValue() {
        throw new UResourceTypeMismatchException();
    }

    public final IcuResourceBundle getResource(String key) {
        // Walks the parent chain. On failure the message names the bundle file built from the base
        // name and bundle name.
        IcuResourceBundle result = findInChain(key);
        if (result == null) {
            String bundleName = ResourceBundleReader.getBundleFileName(getBaseName(), getBundleName());
            throw new MissingResourceException(
                    "Can't find resource for bundle "
                            + bundleName + ", key " + key,
                    getClass().getName(),
                    key
            );
        }
        return result;
    }

    public String getLastKey() {
        return null;
    }

    /**
     * Iterative walk: each level gets findInBundle, and the loop ends with null once
     * getParentBundle returns null.
     */
    public IcuResourceBundle findInChain(String key) {
        IcuResourceBundle current = this;
        IcuResourceBundle parent = null;

        while (true) {
            if (current == null) {
                return null;
            }

            // The root argument is always the bundle where the lookup began, not the current
            // level.
            IcuResourceBundle result = current.findInBundle(key, null, this);
            if (result != null) {
                return result;
            }

            parent = current.getParentBundle();
            current = parent;
        }
    }

    @Override
    public Locale getLocale() {
        CalendarLocale ulocale = getUlocale();
        return ulocale.toLocale();
    }

    public String getStringAt(int index) {
        // The cast requires the found resource to be a BundleImpl. Anything not of type 0 raises
        // UResourceTypeMismatchException.
        IcuResourceBundle resource = (BundleImpl) getResourceAt(index);
        if (resource.getType() != 0) {
            throw new UResourceTypeMismatchException();
        }
        return resource.getStringValue();
    }

    /**
     * If this bundle is itself a string (type 0), its string is returned whatever the key.
     * Otherwise the child found for the key becomes a String, a String array, or the child itself.
     * Example: key k missing in bundle A but stored as a string in A's parent B makes A recurse
     * into B, which returns that string.
     */
    public final Object resolveObject(IcuResourceBundle root, String key) {
        Object result;
        if (getType() == 0) {
            result = getStringValue();
        } else {
            IcuResourceBundle resource = findInBundle(key, null, root);
            result = resource;
            if (resource != null) {
                Object handledResult;
                if (resource.getType() == 0) {
                    handledResult = resource.getStringValue();
                } else {
                    // The cast changes nothing; the catch covers a getType or getStringArray that
                    // throws a mismatch, and falls back to returning the resource itself.
                    try {
                        IcuResourceBundle candidate = (IcuResourceBundle) resource;
                        if (candidate.getType() == 8) {
                            handledResult = candidate.getStringArray();
                        } else {
                            handledResult = result;
                        }
                    } catch (UResourceTypeMismatchException mismatch) {
                        handledResult = result;
                    }
                }
                result = handledResult;
            }
        }

        // Null here means neither this bundle nor its own value matched. The parent is asked with
        // the same root, and failure at the end of the chain throws.
        if (result == null) {
            IcuResourceBundle parent = getParentBundle();
            if (parent != null) {
                result = parent.resolveObject(root, key);
            }
            if (result == null) {
                throw new MissingResourceException(
                        "Can't find resource for bundle " + getClass().getName() + ", key " + key,
                        getClass().getName(),
                        key
                );
            }
        }
        return result;
    }

    @Override
    public final Set keySet() {
        BundleImpl cachedBundle = null;
        Set cachedKeys = null;

        // Only BundleImpl instances cache, because the stored set lives in their container.
        if (isCacheable() && (this instanceof BundleImpl)) {
            cachedBundle = (BundleImpl) this;
            cachedKeys = (Set) cachedBundle.container.keys;
        }

        if (cachedKeys == null) {
            // A bundle that does not cache returns only its own keys, without the parent's.
            if (!isCacheable()) {
                return handleKeySet();
            }

            Set keys = null;
            Set parentKeys;
            // This reads ResourceBundle's inherited parent field, not getParentBundle. An
            // IcuResourceBundle parent contributes its own, possibly cached, keySet; any other
            // bundle is read through getKeys.
            if (this.parent == null) {
                parentKeys = new TreeSet();
            } else if (this.parent instanceof IcuResourceBundle) {
                parentKeys = new TreeSet<>(((IcuResourceBundle) this.parent).keySet());
            } else {
                parentKeys = new TreeSet();
                Enumeration parentEnum = this.parent.getKeys();
                while (parentEnum.hasMoreElements()) {
                    Object item = parentEnum.nextElement();
                    parentKeys.add(item);
                }
            }

            // The TreeSet sorts and removes duplicates, so a key present in both parent and child
            // appears once. All keys must be mutually comparable.
            parentKeys.addAll(handleKeySet());
            keys = Collections.unmodifiableSet((Set) parentKeys);

            // Storing the set makes later calls on this bundle return the same unmodifiable
            // instance.
            if (cachedBundle != null) {
                cachedBundle.container.keys = keys;
            }
            cachedKeys = keys;
        }

        return cachedKeys;
    }
}
