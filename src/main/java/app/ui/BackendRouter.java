/*
 * Serves as one general-purpose holder with two untyped fields, source and delegate, whose meaning
 * is set by the constructor used. The methods then read those fields in three separate roles. As
 * an expandable-list index, locateItem and subtreeSize map flat row positions onto groups and
 * children. As a transport backend registry, createBackendFactory builds a map of backend names to
 * factory class names once from a service's manifest metadata, caches it in delegate, and
 * instantiates factories by reflection. As a ModifierSource, apply decorates an inner source. Each
 * method casts the fields to the types its own constructor stored, so it must be called on an
 * instance built that way.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.ibm.icu.impl.ICUBinary;
import com.ibm.icu.impl.Normalizer2Impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Only apply serves the ModifierSource contract; the other methods need instances from different
 * constructors.
 */
public final class BackendRouter implements ModifierSource {
    /**
     * Holds the primary input: a group list, a Context, a listener, a host, a config, or a loaded
     * collation source, depending on the constructor.
     */
    public Object source;
    /**
     * Holds the companion state for source: expanded flags, a cached backend map, a main-thread
     * Handler, a callback, an inner ModifierSource, or a load failure.
     */
    public Object delegate;

    /**
     * Types 2, 3 and 7 prefill the fields with empty containers; any other value leaves both null.
     * Type 3 stores a non-null empty map, so createBackendFactory on such an instance skips the
     * manifest lookup and casts the null source only if it reaches that branch.
     */
    public BackendRouter(int type) {
        switch (type) {
            case 2:
                this.source = "";
                this.delegate = new ArrayList();
                return;
            case 3:
                this.delegate = new HashMap();
                return;
            case 7:
                this.source = new HashSet();
                this.delegate = new ArrayList();
                return;
            default:
                return;
        }
    }

    public BackendRouter(MainThreadListener listener) {
        // The Handler is bound to the main looper, so anything posted through delegate runs on the
        // UI thread whatever thread built this object.
        this.delegate = new Handler(Looper.getMainLooper());
        this.source = listener;
    }

    public BackendRouter(RouterHost host) {
        this.source = host;
        // The callback receives this router, so it can reach the host through source.
        this.delegate = new RouterHostCallback(this);
    }

    /**
     * Stores a decorator pair: apply runs inner first and then applies the config on top.
     */
    public BackendRouter(ModifierConfig config, ModifierSource inner) {
        this.source = config;
        this.delegate = inner;
    }

    /**
     * A null delegate marks the backend map as not yet loaded; createBackendFactory expects source
     * here to be a Context.
     */
    public BackendRouter(Object obj) {
        this.delegate = null;
        this.source = obj;
    }

    /**
     * Loads the named ICU data into a normalizer and wraps it in a CollationSource. A
     * RuntimeException is caught and kept in delegate, leaving source null, so a non-null delegate
     * signals that the load failed.
     */
    public BackendRouter(String str) {
        try {
            Normalizer2Impl spec = new Normalizer2Impl();
            spec.load(ICUBinary.getRequiredData(str.concat("")));
            this.source = new CollationSource(spec);
        } catch (RuntimeException e) {
            this.delegate = e;
        }
    }

    public BackendRouter(ArrayList arrayList) {
        this.source = arrayList;
        // The flags array is sized to the list at construction, so groups added later have no flag
        // and make subtreeSize throw.
        boolean[] expanded = new boolean[arrayList.size()];
        this.delegate = expanded;
        for (int i = 0; i < arrayList.size(); i++) {
            expanded[i] = false;
        }
    }

    /**
     * Walks the groups, subtracting each group's row count until the position falls inside one.
     * Type 2 with child -1 marks a group header, and type 1 marks a child at remaining - 1.
     * Example: with sizes 1, 3 and 1 (group 1 expanded with two children), position 0 gives header
     * 0, 1 gives header 1, 2 gives child 0 of group 1, 3 gives child 1, and 4 gives header 2.
     */
    public final ExpandablePosition locateItem(int position) {
        int remaining = position;
        for (int group = 0; group < ((List) this.source).size(); group++) {
            int subtreeSize = subtreeSize(group);
            if (remaining == 0) {
                return ExpandablePosition.obtain(2, group, -1, position);
            }
            if (remaining < subtreeSize) {
                return ExpandablePosition.obtain(1, group, remaining - 1, position);
            }
            remaining -= subtreeSize;
        }
        // Reached when the position is at or beyond the total row count, which is 5 in the example
        // above.
        throw new RuntimeException("");
    }

    /**
     * Returns a new factory for the given backend name, or null if the name is unmapped or
     * instantiation fails. Checked exceptions from the metadata lookup are rethrown unchanged
     * through sneakyThrow.
     */
    public final CctBackendFactory createBackendFactory(String str) {
        try {
            // Each format string is rebuilt character by character by CharCodec, using a per-index
            // key derived from a seed and a step.
            short formatSeed = (short) (SeedSource.value() ^ 0xffffca8f);
            short formatStep = (short) (SeedSource.value() ^ 0xfffff569);
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
                int cp = formatReader.next();
                CharCodec codec = CharCodec.of(cp);
                formatCodes[formatLength] = codec.encode((formatLength * formatStep ^ formatSeed) + codec.decode(cp));
                formatLength++;
            }
            // Used as the message format when the constructor is missing or throws.
            String constructorFailureFormat = new String(formatCodes, 0, formatLength);
            short accessSeed = (short) (PcgRandom.getSeedInt() ^ 0x5837);
            short accessStep = (short) (PcgRandom.getSeedInt() ^ 0x5cf6);
            int[] accessCodes = new int["".length()];
            CodePointReader accessReader = new CodePointReader("");
            int accessLength = 0;
            while (accessReader.hasNext()) {
                int cp = accessReader.next();
                CharCodec codec = CharCodec.of(cp);
                int decoded = codec.decode(cp);
                short[] table = StringDecoder.table;
                accessCodes[accessLength] = codec.encode((table[accessLength % table.length] ^ accessSeed + accessSeed + accessLength * accessStep) + decoded);
                accessLength++;
            }
            // Used as the message format for access and instantiation failures.
            String instantiationFailureFormat = new String(accessCodes, 0, accessLength);
            // A null map means this is the first call, and the metadata must be read before the
            // lookup.
            Map manifestTransportBackendFactories = (Map) this.delegate;
            short tagKey = (short) (MaskSource.value() ^ 0xfffffdd9);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int cp = tagReader.next();
                CharCodec codec = CharCodec.of(cp);
                tagCodes[tagLength] = codec.encode(codec.decode(cp) - (tagKey ^ tagLength));
                tagLength++;
            }
            new String(tagCodes, 0, tagLength);
            // Runs only once per instance, because the assignment further down always leaves
            // delegate non-null.
            if (manifestTransportBackendFactories == null) {
                Context context = (Context) this.source;
                BaseBundle metaData = null;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // Without a PackageManager, metaData stays null and the map becomes empty.
                    if (packageManager == null) {
                        short missingSeed = (short) (PadSource.value() ^ 0x60b7);
                        short missingStep = (short) (PadSource.value() ^ 0x58a6);
                        int[] missingCodes = new int["".length()];
                        CodePointReader missingReader = new CodePointReader("");
                        int missingLength = 0;
                        while (missingReader.hasNext()) {
                            int cp = missingReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            int decoded = codec.decode(cp);
                            short[] table = StringDecoder.table;
                            missingCodes[missingLength] = codec.encode(decoded - (table[missingLength % table.length] ^ missingLength * missingStep + missingSeed));
                            missingLength++;
                        }
                        new String(missingCodes, 0, missingLength);
                    } else {
                        // Reads the service's manifest metadata through a reflective lookup.
                        ComponentName name = new ComponentName(context, BaseService.class);
                        String managerClassName = StringDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0x511c));
                        Class managerClass = Class.forName(managerClassName);
                        Class[] parameterTypes = new Class[2];
                        String componentClassName = StringUtil2.decodeStringWithKeys("",
                                (short) (OffsetSource.value() ^ 0xffffd074), (short) (OffsetSource.value() ^ 0xffffd8e6));
                        parameterTypes[0] = Class.forName(componentClassName);
                        parameterTypes[1] = int.class;
                        // 128 is the GET_META_DATA flag.
                        Object[] arguments = new Object[]{name, 128};
                        String methodName = TextDecoder.decode("", (short) (MaskSource.value() ^ 0xffffe70a));
                        Method method = managerClass.getMethod(methodName, parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(packageManager, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the target's own exception, such
                            // as NameNotFoundException, reaches the catch below or the outer
                            // rethrow.
                            throw e.getCause();
                        }
                        ServiceInfo serviceInfo = (ServiceInfo) result;
                        // A null ServiceInfo also leaves metaData null, which produces an empty
                        // map.
                        if (serviceInfo != null) {
                            metaData = serviceInfo.metaData;
                        } else {
                            StringDecoder.decodeMessage("", (short) (ShiftSource.value() ^ 0x6e84));
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing component is not an error here; metaData stays null, so no
                    // backends are registered.
                    short notFoundSeed = (short) (PadSource.value() ^ 0xd2e);
                    short notFoundStep = (short) (PadSource.value() ^ 0x55b2);
                    int[] notFoundCodes = new int["".length()];
                    CodePointReader notFoundReader = new CodePointReader("");
                    int notFoundLength = 0;
                    while (notFoundReader.hasNext()) {
                        int cp = notFoundReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        notFoundCodes[notFoundLength] = codec.encode(codec.decode(cp) - (notFoundLength * notFoundStep ^ notFoundSeed));
                        notFoundLength++;
                    }
                    new String(notFoundCodes, 0, notFoundLength);
                }
                if (metaData == null) {
                    short emptySeed = (short) (RandomBlockGenerator.nextInt() ^ 0x4497);
                    int[] emptyCodes = new int["".length()];
                    CodePointReader emptyReader = new CodePointReader("");
                    int emptyLength = 0;
                    while (emptyReader.hasNext()) {
                        int cp = emptyReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        emptyCodes[emptyLength] = codec.encode(codec.decode(cp) - (emptySeed + emptySeed + emptySeed + emptyLength));
                        emptyLength++;
                    }
                    new String(emptyCodes, 0, emptyLength);
                    // The empty map is cached, so a failed lookup is not retried on later calls.
                    manifestTransportBackendFactories = Collections.emptyMap();
                } else {
                    HashMap backends = new HashMap();
                    manifestTransportBackendFactories = backends;
                    // Only String values under keys with the decoded prefix count. Each value is
                    // split on the decoded separator, and every trimmed, non-empty part becomes a
                    // backend name mapped to the key minus its first 8 characters. Split with
                    // limit -1 keeps trailing empty parts, which the isEmpty check then drops. If
                    // two keys list the same name, the key iterated later wins.
                    for (String str2 : metaData.keySet()) {
                        Object obj = metaData.get(str2);
                        if ((obj instanceof String) && str2.startsWith(AppUtils.unshiftChars("", (short) (RandomBlockGenerator.nextInt() ^ 0x2579)))) {
                            for (String str3 : ((String) obj).split(StringUtil2.decodeString("", (short) (RandomBlockGenerator.nextInt() ^ 0x2F09)), -1)) {
                                String trim = str3.trim();
                                if (!trim.isEmpty()) {
                                    backends.put(trim, str2.substring(8));
                                }
                            }
                        }
                    }
                }
                this.delegate = manifestTransportBackendFactories;
            }
            // An unknown name returns null instead of throwing.
            String str4 = (String) ((Map) this.delegate).get(str);
            if (str4 == null) {
                return null;
            }
            try {
                // asSubclass throws ClassCastException if the named class is not a
                // CctBackendFactory. That exception is not caught below, so it reaches the outer
                // catch and is rethrown. The factory needs an accessible no-argument constructor.
                return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException e) {
                // Each failure branch formats a message with the class name and then falls through
                // to return null.
                Object[] formatArgs = {str4};
                short missingClassSeed = (short) (OffsetSource.value() ^ 0xffffaa13);
                short missingClassShift = (short) (OffsetSource.value() ^ 0xfffff6ce);
                int[] missingClassCodes = new int["".length()];
                CodePointReader missingClassReader = new CodePointReader("");
                int missingClassLength = 0;
                while (missingClassReader.hasNext()) {
                    int cp = missingClassReader.next();
                    CharCodec codec = CharCodec.of(cp);
                    missingClassCodes[missingClassLength] = codec.encode(missingClassSeed + missingClassLength + codec.decode(cp) - missingClassShift);
                    missingClassLength++;
                }
                String.format(new String(missingClassCodes, 0, missingClassLength), formatArgs);
            } catch (IllegalAccessException e) {
                String.format(instantiationFailureFormat, str4);
            } catch (InstantiationException e) {
                String.format(instantiationFailureFormat, str4);
            } catch (NoSuchMethodException e) {
                String.format(constructorFailureFormat, str4);
            } catch (InvocationTargetException e) {
                String.format(constructorFailureFormat, str4);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts the header row plus, for an expanded group, its children; a null child list counts as
     * zero. An index outside the flags array throws.
     */
    public final int subtreeSize(int group) {
        if (((boolean[]) this.delegate)[group]) {
            List list = ((ExpandableGroupData) ((List) this.source).get(group)).children;
            return 1 + (list == null ? 0 : list.size());
        }
        return 1;
    }

    /**
     * The inner source runs first, so it sees the entry before this config changes it, and the
     * config's value always overrides whatever inner set. The amount is scaled only when a factor
     * exists and the entry is not fixed; for example, amount 10 with factor 1.5 becomes 15. The
     * input must be a PricedEntry.
     */
    @Override
    public final ModifierResult apply(ModifierInput input) {
        ModifierResult result = ((ModifierSource) this.delegate).apply(input);
        ModifierConfig config = (ModifierConfig) this.source;
        PricedEntry entry = (PricedEntry) input;
        entry.setValue(config.value);
        BigDecimal factor = config.factor;
        if (factor != null && !entry.isFixed()) {
            entry.setAmount(entry.getAmount().multiply(factor));
        }
        return result;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type only lets callers write throw sneakyThrow(...) so the compiler sees the
        // path end; the method never returns normally.
        throw (T) thrown;
    }
}
