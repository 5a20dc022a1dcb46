/*
 * Holds typed registries for encoders, decoders, transcoders, image header parsers and model
 * loader factories, and each one is locked while it is changed. Model loaders are built lazily for
 * each model class from the appended factories, cached, and then filtered by whether they can
 * handle the given model. Adding a factory clears that cache so the next lookup rebuilds. Named
 * buckets are kept in an ordered list, and each bucket maps to its own registration list.
 */
package app.ui;

import com.bumptech.glide.Registry.NoImageHeaderParserException;
import com.bumptech.glide.Registry.NoModelLoaderAvailableException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Registry
{
  public final RegistryCache modelLoaderCache;
  public final RegistryCache modelLoaderCache2;
  public final TypedHolder multiModelLoaderFactory;
  public final RegistryCache legacyNames;
  public final EntryRegistry2 decoders;
  public final EntryRegistry2 encoders;
  public final EntryRegistry2 resourceDecoders;
  public final EntryRegistry2 imageHeaderParsers;
  public final RegistryCache modelCache;
  public final BrowserResolver resourceEncoders;

  public Registry() {
    this.modelCache = new RegistryCache(25);
    this.modelLoaderCache = new RegistryCache();
    PoolFactory poolFactory = new PoolFactory(20);
    PoolResetter firstCallback = new PoolResetter(24);
    PoolResetter secondCallback = new PoolResetter(25);
    this.multiModelLoaderFactory = new TypedHolder(14, poolFactory, firstCallback, secondCallback);
    this.modelLoaderCache2 = new RegistryCache(this.multiModelLoaderFactory);
    this.encoders = new EntryRegistry2(4);
    this.legacyNames = new RegistryCache(26);
    this.decoders = new EntryRegistry2(6);
    this.resourceEncoders = new BrowserResolver();
    this.resourceDecoders = new EntryRegistry2(3);
    this.imageHeaderParsers = new EntryRegistry2(5);
    // The bucket order becomes legacy_prepend_all, Gif, Bitmap, BitmapDrawable, legacy_append.
    List names = Arrays.asList(new String[] { "Gif", "Bitmap", "BitmapDrawable" });
    ArrayList buckets = new ArrayList<>(names.size());
    buckets.addAll(names);
    buckets.add(0, "legacy_prepend_all");
    buckets.add("legacy_append");

    synchronized (this.legacyNames)
    {
      // The old names are copied before the clear, so earlier names that are not in the new list
      // are kept after it. For example, a previous [X, Gif] becomes [legacy_prepend_all, Gif,
      // Bitmap, BitmapDrawable, legacy_append, X].
      ArrayList previous = new ArrayList<>((List) this.legacyNames.value);
      ((List) this.legacyNames.value).clear();
      for (String name : (ArrayList<String>) buckets)
      {
        ((List) this.legacyNames.value).add(name);
      }
      for (String name : (ArrayList<String>) previous)
      {
        if (!buckets.contains(name))
          ((List) this.legacyNames.value).add(name);
      }
    }
  }

  public final void appendEncoder(Class paramClass, FileCallback paramFileCallback)
  {
    EntryRegistry2 localEntryRegistry2 = this.encoders;
    synchronized (localEntryRegistry2)
    {
      localEntryRegistry2.entries.add(new LoaderEntry(paramClass, paramFileCallback));
    }
  }

  /**
   * Adds the bucket name if it is new and creates the bucket's list on first use. The registration
   * is appended while the lock is still held.
   */
  public final void registerLoaderFactory(ResourceTranscoder paramBindingResolver, Class paramClass1, Class paramClass2, String paramString)
  {
    RegistryCache localValueHolder = this.legacyNames;
    synchronized (localValueHolder)
    {
      List entries;
      synchronized (localValueHolder)
      {
        if (!((List) localValueHolder.value).contains(paramString))
          ((List) localValueHolder.value).add(paramString);
        entries = (List) ((Map) localValueHolder.backing).get(paramString);
        if (entries == null)
        {
          entries = new ArrayList<>();
          ((Map) localValueHolder.backing).put(paramString, entries);
        }
      }
      entries.add(new ConverterRegistration(paramClass1, paramClass2, paramBindingResolver));
    }
  }

  /**
   * The cache is keyed by the model's exact class. On a miss, loaders are built in registration
   * order from each factory whose type is assignable from that class, and the result is stored as
   * an unmodifiable list.
   */
  public final List getModelLoaders(Object paramObject)
  {
    RegistryCache registry = this.modelLoaderCache2;
    Class modelClass = paramObject.getClass();
    List loaders;
    synchronized (registry)
    {
      LoaderCacheEntry cached = (LoaderCacheEntry) ((BrowserResolver) registry.backing).cache.get(modelClass);
      if (cached == null)
        loaders = null;
      else
        loaders = cached.loaders;
      if (loaders == null)
      {
        LoaderRegistry factories = (LoaderRegistry) registry.value;
        ArrayList built;
        synchronized (factories)
        {
          try
          {
            built = new ArrayList<>();
            for (ClassMapping entry : (ArrayList<ClassMapping>) factories.entries)
            {
              // entries currently being built are skipped
              if (factories.activeEntries.contains(entry) || !entry.javaType.isAssignableFrom(modelClass))
                continue;
              // An entry is marked active while its mapper runs, so a lookup nested inside that
              // mapper skips the entry instead of recursing into it.
              factories.activeEntries.add(entry);
              AccessibilityViewCommand loader = entry.mapper.mapParams(factories);
              Checks.checkNotNull(loader);
              built.add(loader);
              factories.activeEntries.remove(entry);
            }
          }
          catch (Throwable e)
          {
            // On any failure every active mark is cleared so later lookups are not blocked, and
            // the error is rethrown.
            factories.activeEntries.clear();
            throw e;
          }
        }
        loaders = Collections.unmodifiableList(built);
        // Finding an earlier value under this key means a list was already cached for the class.
        // This is treated as an error rather than replaced.
        if ((LoaderCacheEntry) ((BrowserResolver) registry.backing).cache.put(modelClass, new LoaderCacheEntry(loaders)) != null)
          throw new IllegalStateException("Already cached loaders for model: " + modelClass);
      }
    }
    // When no factory matches the class at all, the exception carries only the model.
    if (loaders.isEmpty())
      throw new NoModelLoaderAvailableException(paramObject);
    int i = loaders.size();
    List filtered = Collections.emptyList();
    // The list is allocated on the first match, with room for the loaders left: with 3 loaders and
    // a first match at k = 1, the capacity is 2. When nothing matches, the list stays the empty
    // one and the exception lists every candidate.
    int j = 1;
    for (int k = 0; k < i; k++)
    {
      AccessibilityViewCommand loader = (AccessibilityViewCommand) loaders.get(k);
      if (loader.canPerform(paramObject))
      {
        if (j != 0)
        {
          filtered = new ArrayList<>(i - k);
          j = 0;
        }
        filtered.add(loader);
      }
    }
    if (filtered.isEmpty())
      throw new NoModelLoaderAvailableException(paramObject, loaders);
    return filtered;
  }

  public final void appendDecoder(Class paramClass1, Class paramClass2, Transformation paramTransformer)
  {
    EntryRegistry2 localEntryRegistry2 = this.resourceDecoders;
    synchronized (localEntryRegistry2)
    {
      localEntryRegistry2.entries.add(new TranscoderEntry(paramClass1, paramClass2, paramTransformer));
    }
  }

  public final List getImageHeaderParsers()
  {
    EntryRegistry2 localEntryRegistry2 = this.imageHeaderParsers;
    List parsers;
    synchronized (localEntryRegistry2)
    {
      // The stored list is read under the lock but returned as the same list, and an empty list is
      // an error.
      parsers = localEntryRegistry2.entries;
    }
    if (parsers.isEmpty())
      throw new NoImageHeaderParserException();
    return parsers;
  }

  public final void registerResourceEncoder(ValueFactory paramValueFactory)
  {
    BrowserResolver localBrowserResolver = this.resourceEncoders;
    synchronized (localBrowserResolver)
    {
      // Encoders are keyed by the type that the factory reports through getValueType().
      localBrowserResolver.cache.put(paramValueFactory.getValueType(), paramValueFactory);
    }
  }

  public final void appendModelLoaderFactory(Class paramClass1, Class paramClass2, ParamMapper paramParamMapper)
  {
    RegistryCache localValueHolder = this.modelLoaderCache2;
    synchronized (localValueHolder)
    {
      LoaderRegistry factories = (LoaderRegistry) localValueHolder.value;
      synchronized (factories)
      {
        ClassMapping entry = new ClassMapping(paramClass1, paramClass2, paramParamMapper);
        ArrayList entries = factories.entries;
        // New factories go to the end, so they come after earlier ones when loaders are built.
        entries.add(entries.size(), entry);
      }
      ((BrowserResolver) localValueHolder.backing).cache.clear();
    }
  }

  public final void appendTranscoder(Class paramClass, ResourceEncoder paramTranscoder)
  {
    // Transcoders go into the decoders list as LoaderEntry records keyed by class.
    EntryRegistry2 localEntryRegistry2 = this.decoders;
    synchronized (localEntryRegistry2)
    {
      localEntryRegistry2.entries.add(new LoaderEntry(paramClass, paramTranscoder));
    }
  }
}
