/*
 * Serves as one object whose behaviour depends on the type field and, within a type, on state,
 * with target and extra holding the inputs for each mode. Through get it either updates and
 * queries pack sessions kept in a SessionStore (types 2 and 3) or builds pack-manager objects from
 * context and reference providers (other types, chosen by state). Built over an InputStream, it
 * reads ASN.1 BER and definite-length encodings, and each nested constructed value gets a child
 * worker over a bounded sub-stream. createFromXml turns a color XML resource into a holder of
 * either a ColorStateList or a Shader, and updateColorForState then tracks the current color in
 * state. onItemsAvailable gathers time zone names into extra, filtered by the EnumSet in target.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.ibm.icu.text.TimeZoneFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.fault.CodedRuntimeException;
import androidx.core.content.res.ColorStateListInflaterCompat;

public final class GenericWorker implements ResultProvider, Reference2, ItemsListener {

    /**
     * Selects the branch in get: 2 and 3 do session work and any other value falls through to the
     * switch on state; onItemsAvailable, the stream readers and the color methods do not look at
     * it.
     */
    public int type;
    /**
     * Has a different meaning in each mode: it is the sub-mode (zero or nonzero) for session work,
     * the provider choice for other get types, the length limit for stream reading, the current
     * color for color holders, and the highest source seen by onItemsAvailable.
     */
    public int state;
    /**
     * Main input of the current mode: a SessionStore, a provider, an InputStream, a Shader or an
     * EnumSet filter, cast in each method to the type that mode expects.
     */
    public Object target;
    /**
     * Second input of the current mode: a Bundle, a pack list, a provider, the shared byte
     * buffers, a ColorStateList, or the list of gathered time zone names.
     */
    public Object extra;

    /**
     * Type 5 takes the default branch of the next constructor, so target becomes an empty HashMap
     * and state becomes -1.
     */
    public GenericWorker() {
        this(5);
    }

    public GenericWorker(int type) {
        this.type = type;
        // Any type except 7 gets an empty HashMap and state -1; type 7 leaves target and extra
        // null and state 0.
        switch (this.type) {
            default:
                this.target = new HashMap<>();
                this.state = -1;
                return;
            case 7:
                return;
        }
    }

    /**
     * Type 1 with the runner as target; extra holds whatever ByteArrays.newLazy returns for an
     * InitializeRunnable bound to this worker.
     */
    public GenericWorker(LazyCache runner) {
        this.type = 1;
        this.extra = ByteArrays.newLazy(150, new InitializeRunnable(this, 14));
        this.target = runner;
    }

    /**
     * State 2 makes get build the pack storage (AppContext) from target's context; extra's store
     * is fetched but not kept. inchesId is not stored.
     */
    public GenericWorker(ContextProvider contextProvider, Reference2 keyProvider, int inchesId) {
        this.type = 4;
        this.state = 2;
        this.target = contextProvider;
        this.extra = keyProvider;
    }

    /**
     * State 1 makes get build an AssetPackManager. Here extra holds the context provider and
     * target holds the module provider, the reverse of states 2 and 3.
     */
    public GenericWorker(ContextProvider contextProvider, Reference2 assetPackManagerProvider) {
        this.type = 4;
        this.state = 1;
        this.extra = contextProvider;
        this.target = assetPackManagerProvider;
    }

    /**
     * State 3 makes get build a VpassModule from the context in target and the ModuleSettings that
     * the provider in extra returns.
     */
    public GenericWorker(ContextProvider contextProvider, Reference2 keyProvider, Object provider) {
        this.type = 4;
        this.state = 3;
        this.target = contextProvider;
        this.extra = keyProvider;
    }

    /**
     * State 4 reaches the default case of get's state switch, which builds a LayoutHolder from the
     * module in extra and an executor wrapper around target.
     */
    public GenericWorker(Reference2 executorProvider, DelegatingSupplier componentProvider) {
        this.type = 4;
        this.state = 4;
        this.extra = executorProvider;
        this.target = componentProvider;
    }

    /**
     * Sets up a stream reader: target is the source, state is the length limit passed to
     * TagCodec.readLength and to every sub-stream, and extra holds the temporary buffers shared
     * with decodePrimitive and all child workers.
     */
    public GenericWorker(final InputStream request, int responseFormat, byte[][] arrayOfByteArrays) {
        this.type = 9;
        this.target = request;
        this.state = responseFormat;
        this.extra = arrayOfByteArrays;
    }

    public GenericWorker(SessionStore sessionStore, Object state, int type) {
        this.type = type;
        this.state = 1;
        this.target = sessionStore;
        this.extra = state;
    }

    /**
     * Type 6 with an EnumSet filter for onItemsAvailable; extra stays null until the first
     * accepted entry, and state starts at 0.
     */
    public GenericWorker(EnumSet timeFieldsBitmask) {
        this.type = 6;
        this.target = timeFieldsBitmask;
    }

    public GenericWorker(int state, int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.state = state;
    }

    /**
     * State 0 selects the zero branches of get: type 2 only checks whether a bundle would apply,
     * and type 3 cancels packs.
     */
    public GenericWorker(int type, Object locale, Object labelDatabase) {
        this.type = type;
        this.state = 0;
        this.target = locale;
        this.extra = labelDatabase;
    }

    /**
     * Reads the first element of the XML resource: a selector yields a holder of a ColorStateList,
     * a gradient yields a holder of a Shader, and any other root tag throws.
     */
    public static GenericWorker createFromXml(Resources r, int id, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        XmlResourceParser parser = r.getXml(id);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        //noinspection StatementWithEmptyBody
        while (((type=parser.next()) != XmlPullParser.START_TAG) && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        // An empty document, or one with no elements, ends the loop at END_DOCUMENT and is
        // rejected here.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        final String name = parser.getName();
        switch (name) {
            default:
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": unsupported complex color tag " + name);
            case "selector":
                ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(r, parser, attrs, theme);
                // Keeps the default color in state and the list in extra with target null, which
                // is the combination isStatefulColor checks for.
                return new GenericWorker(colorStateList.getDefaultColor(), 0, null, colorStateList);
            case "gradient":
                final String gradientName = parser.getName();
                if (!gradientName.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": invalid gradient color tag " + gradientName);
                }

                int startColor = 0;
                int centerColor = 0;
                int endColor = 0;
                float startX = 0;
                float startY = 0;
                float endX = 0;
                float endY = 0;
                float centerX = 0;
                float centerY = 0;
                float gradientRadius = 0;
                int gradientType = 0;
                int tileMode = 0;
                boolean hasCenterColor = false;

                // Each value is taken only if the attribute is present, so omitted ones keep the
                // zero defaults above. The small numbers are indices into styleable GradientColor
                // and must match its order.
                final TypedArray a = CalendarUtils.obtainAttributes(r, theme, attrs, androidx.core.R.styleable.GradientColor);
                startX = CalendarUtils.getFloat(a, parser, "startX", 8, startX);
                startY = CalendarUtils.getFloat(a, parser, "startY", 9, startY);
                endX = CalendarUtils.getFloat(a, parser, "endX", 10, endX);
                endY = CalendarUtils.getFloat(a, parser, "endY", 11, endY);
                centerX = CalendarUtils.getFloat(a, parser, "centerX", 3, centerX);
                centerY = CalendarUtils.getFloat(a, parser, "centerY", 4, centerY);
                // A missing type attribute gives 0, which the shader switch below treats as
                // linear.
                gradientType = CalendarUtils.getInt(a, parser, "type", 2, 0);
                // Each color is read only when the parser shows the attribute, so an omitted color
                // stays 0 (transparent black) rather than a themed fallback.
                startColor = CalendarUtils.hasAttribute(parser, "startColor")
                        ? a.getColor(0, startColor) : 0;
                // Only whether centerColor is present, not its value, decides between the
                // three-stop and two-stop fallback below.
                hasCenterColor = CalendarUtils.hasAttribute(parser, "centerColor");
                centerColor = CalendarUtils.hasAttribute(parser, "centerColor")
                        ? a.getColor(7, centerColor) : 0;
                endColor = CalendarUtils.hasAttribute(parser, "endColor")
                        ? a.getColor(1, endColor) : 0;
                // Values 1 and 2 map to REPEAT and MIRROR below; 0 or any other value maps to
                // CLAMP.
                tileMode = CalendarUtils.getInt(a, parser, "tileMode", 6, tileMode);
                gradientRadius = CalendarUtils.getFloat(a, parser, "gradientRadius", 5, gradientRadius);
                a.recycle();

                // Now parse the <item> tags
                int innerDepth = parser.getDepth() + 1;
                int depth;
                // Items are collected only at exactly one level below the gradient tag.
                ViewModelProvider colorInfo = null;
                ArrayList<Float> offsetList = new ArrayList<>(20);
                ArrayList<Integer> argbList = new ArrayList<>(20);
                // The loop stops at END_DOCUMENT or at an end tag shallower than the items. For
                // example, with gradient at depth 1 and items at depth 2, the closing gradient tag
                // (depth 1) ends it, while closing item tags (depth 2) do not.
                while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
                        && ((depth = parser.getDepth()) >= innerDepth
                        || type != XmlPullParser.END_TAG)) {
                    if (type != XmlPullParser.START_TAG) {
                        continue;
                    }

                    // Skips elements nested inside an item and any sibling that is not named item,
                    // so they contribute no stops.
                    if (depth > innerDepth || !parser.getName().equals("item")) {
                        continue;
                    }

                    final TypedArray a2 =
                            CalendarUtils.obtainAttributes(r, theme, attrs, androidx.core.R.styleable.GradientColorItem);
                    // Index 0 is the color and index 1 is the offset in styleable
                    // GradientColorItem.
                    boolean hasColor = a2.hasValue(0);
                    boolean hasOffset = a2.hasValue(1);

                    // An item lacking either attribute aborts the whole parse instead of being
                    // skipped.
                    if (!hasColor || !hasOffset) {
                        throw new XmlPullParserException(parser.getPositionDescription() +
                                ": <item> tag requires a 'color' attribute and a 'offset' " +
                                "attribute!");
                    }

                    int color = a2.getColor(0, 0);
                    float offset = a2.getFloat(1, 0.0F);
                    a2.recycle();

                    // Colors and offsets are added in pairs, so the two lists always have the same
                    // length and ViewModelProvider can index them together.
                    argbList.add(color);
                    offsetList.add(offset);
                }

                // Any explicit item overrides startColor, centerColor and endColor completely;
                // those are used only when no items were found.
                if (argbList.size() > 0) {
                    colorInfo = new ViewModelProvider(
                            argbList,
                            offsetList
                    );
                }

                if (colorInfo == null) {
                    if (hasCenterColor) {
                        colorInfo = new ViewModelProvider(
                                startColor,
                                centerColor,
                                endColor
                        );
                    } else {
                        colorInfo = new ViewModelProvider(
                                startColor,
                                endColor
                        );
                    }
                }

                Shader mShader = null;
                // gradientType 1 is radial, 2 is sweep and every other value is linear; the sweep
                // case ignores tileMode.
                switch (gradientType) {
                    case 1: {
                        // radial
                        if (gradientRadius <= 0) {
                            throw new XmlPullParserException(
                                    "<gradient> tag requires 'gradientRadius' "
                                            + "attribute with radial type");
                        }
                        Shader.TileMode ttm = null;
                        switch (tileMode) {
                            case 1:
                                ttm = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                ttm = Shader.TileMode.MIRROR;
                                break;
                            default:
                                ttm = Shader.TileMode.CLAMP;
                                break;
                        }
                        mShader = new RadialGradient(centerX, centerY,
                                gradientRadius, (int[])colorInfo.colors,
                                (float[])colorInfo.positions, ttm);
                        break;
                    }
                    case 2: {
                        // sweep
                        mShader = new SweepGradient(centerX, centerY,
                                (int[])colorInfo.colors,
                                (float[])colorInfo.positions);
                        break;
                    }
                    default: {
                        // linear for any other type
                        Shader.TileMode tm = null;
                        switch (tileMode) {
                            case 1:
                                tm = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                tm = Shader.TileMode.MIRROR;
                                break;
                            default:
                                tm = Shader.TileMode.CLAMP;
                                break;
                        }
                        mShader = new LinearGradient(startX, startY, endX, endY,
                                (int[])colorInfo.colors,
                                (float[])colorInfo.positions, tm);
                        break;
                    }
                }
                // State 0 and a null extra make isStatefulColor false, so updateColorForState
                // never changes a gradient holder.
                return new GenericWorker(0, 0, mShader, null);
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            // Session work on the SessionStore in target, driven by the Bundle in extra: a nonzero
            // state applies the update and a zero state only tests whether it would be accepted.
            case 2: {
                Boolean result;
                // The result is FALSE only when session_id is 0; every known or new session, stale
                // or not, yields TRUE.
                if (this.state != 0) {
                    SessionStore sessionStore = (SessionStore) this.target;
                    Bundle bundle = (Bundle) this.extra;
                    int sessionId = bundle.getInt("session_id");
                    if (sessionId == 0) {
                        result = Boolean.FALSE;
                    } else {
                        HashMap sessions = sessionStore.sessions;
                        Integer key = sessionId;
                        // A known session is updated in place; an unknown id falls to the else
                        // branch, which builds a full session from the bundle.
                        if (sessions.containsKey(key)) {
                            PackSessionState packState = sessionStore.getSession(sessionId).packState;
                            int newStatus = bundle.getInt(BundleKeys.forPack("status", packState.packName));
                            // On a stale update the stored status is kept, and a stored status of
                            // 4, 5 or 6 is sent to the pack service again through notifyCompleted,
                            // notifyFailed or cancelPacks.
                            boolean stale = CalendarUtils.isStaleStatus(packState.status, newStatus);
                            String packName = packState.packName;
                            if (stale) {
                                Object[] args = {key, packState.status};
                                SessionStore.logger.log(3, "Found stale update for session %s with status %d.", args);
                                int currentStatus = packState.status;
                                LazyValue service = sessionStore.packService;
                                if (currentStatus == 4) {
                                    ((PackServiceClient) ((ExecutorProvider) service).get())
                                            .notifyCompleted(sessionId, packName);
                                } else if (currentStatus == 5) {
                                    ((PackServiceClient) ((ExecutorProvider) service).get()).notifyFailed(sessionId);
                                } else if (currentStatus == 6) {
                                    ((PackServiceClient) ((ExecutorProvider) service).get())
                                            .cancelPacks(Arrays.asList(new String[]{packName}));
                                }
                            } else {
                                // The new status is stored before branching. Statuses 4, 5 and 6
                                // run a SessionTask under the store's lock and notify listeners;
                                // any other status only refreshes chunk availability.
                                packState.status = newStatus;
                                if (newStatus == 5 || newStatus == 6 || newStatus == 4) {
                                    sessionStore.runLocked(new SessionTask(sessionStore, sessionId, 0));
                                    sessionStore.stateNotifier.notifyPackChanged(packName);
                                } else {
                                    // a chunk counts as available once its intent carries data
                                    for (SliceState slice : (List<SliceState>) packState.slices) {
                                        List intents = bundle.getParcelableArrayList(
                                                BundleKeys.forSlice("chunk_intents", packName, slice.sliceId));
                                        if (intents != null) {
                                            // Intent i corresponds to chunk i of the slice. Chunks
                                            // are only ever set available here, never reset, and
                                            // null intents or intents without data leave them as
                                            // they were.
                                            for (int i = 0; i < intents.size(); i++) {
                                                if (intents.get(i) != null
                                                        && ((Intent) intents.get(i)).getData() != null) {
                                                    ((ChunkState) slice.chunks.get(i)).available = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The status for an unknown id is not checked against any previous
                            // value, because there is none to compare with.
                            String packName = SessionStore.getPackName(bundle);
                            long packVersion = bundle.getLong(BundleKeys.forPack("pack_version", packName));
                            int status = bundle.getInt(BundleKeys.forPack("status", packName));
                            long totalBytes = bundle.getLong(BundleKeys.forPack("total_bytes_to_download", packName));
                            List<String> sliceIds = bundle.getStringArrayList(BundleKeys.forPack("slice_ids", packName));
                            ArrayList slices = new ArrayList<>();
                            // A missing slice_ids entry gives a pack with no slices, and a missing
                            // chunk_intents entry gives a slice with no chunks.
                            for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
                                List intents = bundle.getParcelableArrayList(
                                        BundleKeys.forSlice("chunk_intents", packName, sliceId));
                                ArrayList chunks = new ArrayList<>();
                                if (intents == null) {
                                    intents = Collections.emptyList();
                                }
                                for (Intent intent : (List<Intent>) intents) {
                                    // Here a chunk counts as available when its intent is simply
                                    // non-null; for example, intents [x, null] give chunks [true,
                                    // false].
                                    chunks.add(new ChunkState(intent != null));
                                }
                                String hash = bundle.getString(
                                        BundleKeys.forSlice("uncompressed_hash_sha256", packName, sliceId));
                                long size = bundle.getLong(BundleKeys.forSlice("uncompressed_size", packName, sliceId));
                                int patchFormat = bundle.getInt(
                                        BundleKeys.forSlice("patch_format", packName, sliceId), 0);
                                SliceState slice;
                                // A nonzero patch format takes precedence and the compression
                                // format is stored as 0; only when the patch format is 0 is
                                // compression_format read.
                                if (patchFormat != 0) {
                                    slice = new SliceState(sliceId, hash, size, chunks, 0, patchFormat);
                                } else {
                                    int compressionFormat = bundle.getInt(
                                            BundleKeys.forSlice("compression_format", packName, sliceId), 0);
                                    slice = new SliceState(sliceId, hash, size, chunks, compressionFormat, 0);
                                }
                                slices.add(slice);
                            }
                            PackSessionState packState = new PackSessionState(packName, packVersion, status,
                                    totalBytes, slices);
                            ExtractionSession session = new ExtractionSession(sessionId,
                                    bundle.getInt("app_version_code"), packState);
                            // The new session is keyed by the id from the bundle, so a later
                            // bundle with the same id takes the known-session path.
                            sessions.put(sessionId, session);
                        }
                        result = Boolean.TRUE;
                    }
                } else {
                    // Answers without modifying anything: FALSE only when the known session's
                    // status is already 6 or the new status is stale. An id of 0 or an unknown id
                    // gives TRUE, unlike the nonzero branch, which answers FALSE for id 0.
                    SessionStore sessionStore = (SessionStore) this.target;
                    Bundle bundle = (Bundle) this.extra;
                    int sessionId = bundle.getInt("session_id");
                    if (sessionId != 0) {
                        HashMap sessions = sessionStore.sessions;
                        Integer key = sessionId;
                        if (sessions.containsKey(key)) {
                            ExtractionSession session = (ExtractionSession) sessions.get(key);
                            if (session.packState.status == 6) {
                                return Boolean.FALSE;
                            }
                            int newStatus = bundle.getInt(BundleKeys.forPack("status", SessionStore.getPackName(bundle)));
                            return !CalendarUtils.isStaleStatus(session.packState.status, newStatus);
                        }
                    }
                    result = Boolean.TRUE;
                }
                return result;
            }
            // Type 3 works on the packs named in the List in extra: a nonzero state finds sessions
            // and a zero state cancels them.
            case 3: {
                HashMap result;
                if (this.state != 0) {
                    SessionStore sessionStore = (SessionStore) this.target;
                    List packs = (List) this.extra;
                    // newest session per requested pack
                    result = new HashMap<>();
                    for (ExtractionSession session : (Collection<ExtractionSession>) sessionStore.sessions.values()) {
                        String packName = session.packState.packName;
                        if (packs.contains(packName)) {
                            ExtractionSession latest = (ExtractionSession) result.get(packName);
                            if ((latest == null ? -1 : latest.sessionId) < session.sessionId) {
                                result.put(packName, session);
                            }
                        }
                    }
                } else {
                    SessionStore sessionStore = (SessionStore) this.target;
                    List packs = (List) this.extra;
                    // The lookup runs through runLocked so that it reads the sessions map under
                    // the store's lock, the same way the apply path runs its SessionTask.
                    Map latestSessions = (Map) sessionStore.runLocked(new GenericWorker(sessionStore, packs, 3));
                    result = new HashMap<>();
                    for (String pack : (List<String>) packs) {
                        ExtractionSession session = (ExtractionSession) latestSessions.get(pack);
                        int status;
                        // A requested pack with no session is reported with status 8 and is not
                        // touched.
                        if (session == null) {
                            status = 8;
                        } else {
                            PackSessionState packState = session.packState;
                            int current = packState.status;
                            // Only statuses 1, 7, 2 and 3 are cancelled: the status becomes 6
                            // first, then a StoreTask is queued on the store's executor and
                            // listeners are notified. Any other status is returned unchanged.
                            if (current == 1 || current == 7 || current == 2 || current == 3) {
                                try {
                                    packState.status = 6;
                                    ((Executor) ((ExecutorProvider) sessionStore.executorProvider).get())
                                            .execute(new StoreTask(sessionStore, session, 12));
                                    sessionStore.stateNotifier.notifyPackChanged(pack);
                                } catch (CodedRuntimeException e) {
                                    Object[] args = {session.sessionId, pack};
                                    SessionStore.logger.log(4,
                                            "Session %d with pack %s does not exist, no need to cancel.", args);
                                }
                            }
                            status = packState.status;
                        }
                        result.put(pack, status);
                    }
                }
                return result;
            }
            // For all other types, state picks which object is built, each from fresh values taken
            // from the providers in target and extra.
            default:
                switch (this.state) {
                    case 0: {
                        // Both components of the app's own package are passed state 4 through
                        // setComponentState before the monitor is returned; a null monitor fails
                        // in checkNotNull after those calls.
                        Object monitor = ((Reference2) this.target).get();
                        Context context = ((ContextProvider) this.extra).get();
                        Object result = (AssetPackNetworkMonitor) monitor;
                        CalendarUtils.setComponentState(context.getPackageManager(),
                                new ComponentName(context.getPackageName(),
                                        "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
                        CalendarUtils.setComponentState(context.getPackageManager(),
                                new ComponentName(context.getPackageName(),
                                        "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
                        PlayCoreDialogWrapperActivity.a(context);
                        CalendarUtils.checkNotNull(result);
                        return result;
                    }
                    case 1: {
                        Context context = ((ContextProvider) this.extra).get();
                        Object module = ((Reference2) this.target).get();
                        return new AssetPackManager(context, (VpassModule) module);
                    }
                    case 2: {
                        Context context = ((ContextProvider) this.target).get();
                        Object store = ((Reference2) this.extra).get();
                        return new AppContext(context);
                    }
                    case 3: {
                        Context context = ((ContextProvider) this.target).get();
                        Object settings = ((Reference2) this.extra).get();
                        return new VpassModule(context, (ModuleSettings) settings);
                    }
                    default: {
                        Object module = ((Reference2) this.extra).get();
                        LazyValue executor = ExecutorProvider.create((Reference2) this.target);
                        return new LayoutHolder((VpassModule) module, executor);
                    }
                }
        }
    }

    @Override
    public final void onItemsAvailable(int source, Iterator items) {
        while (items.hasNext()) {
            ZoneEntry entry = (ZoneEntry)items.next();
            AbstractCollection filter = (EnumSet)this.target;
            if (filter != null && !filter.contains(entry.mode)) {
                continue;
            }
            TimeZoneName tzname = new TimeZoneName(entry.name, source, TimeZoneFormat.TimeType.UNKNOWN);

            // The list is created on the first accepted entry, so extra stays null when nothing
            // passes the filter.
            if (this.extra == null) {
                this.extra = new LinkedList<TimeZoneName>();
            }

            ((Collection<TimeZoneName>)this.extra).add(tzname);
            // Keeps the largest source seen; for example, calls with sources 2 and then 1 leave
            // state at 2. With the EnumSet constructor it starts at 0, so sources of 0 or less
            // leave it unchanged.
            if (source > this.state) {
                this.state = source;
            }
        }
    }

    /**
     * Reads objects until the stream in target ends; one that is already at its end gives an empty
     * DerSet(0) rather than a growable set.
     */
    public final DerSet readObjects() throws IOException {
        int tag = ((InputStream)this.target).read();
        if (tag < 0) {
            return new DerSet(0);
        }

        DerSet set = new DerSet();

        do {
            BindingRootProvider bindingRootProvider = this.readObject(tag);
            // ParseableSource entries are added through parseValue. Every other provider is added
            // through getBindingRoot.
            ParseableSource nullMarker = (ParseableSource) (bindingRootProvider instanceof ParseableSource ? bindingRootProvider : null);
            if (nullMarker != null) {
                set.add(nullMarker.parseValue());
            } else {
                set.add(bindingRootProvider.getBindingRoot());
            }
        }
        while ((tag = ((InputStream) this.target).read()) >= 0);

        return set;
    }


    /**
     * Reads one element whose first tag byte is already consumed and returns a provider over its
     * contents, with constructed contents left to a child worker over a sub-stream.
     */
    public final BindingRootProvider readObject(int tag) throws IOException {
        // When reading inside an indefinite-length value, the stream's enabled flag is cleared and
        // checkForEof is called before the tag is read.
        if (((InputStream)this.target) instanceof IndefiniteInputStream) {
            IndefiniteInputStream indIn = (IndefiniteInputStream)((InputStream)this.target);
            indIn.enabled = false;
            indIn.checkForEof();
        }

        int tagNo = TagCodec.readTag((InputStream)this.target, tag);

        // bit string, octet string, external, sequence and set
        boolean isExplicit = tagNo == 3 || tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8;

        // The length is checked against the limit in state; a negative result stands for
        // indefinite length.
        int length = TagCodec.readLength((InputStream)this.target, this.state, isExplicit);

        if (length < 0) // indefinite-length method
        {
            // Bit 0x20 is the BER constructed flag, and indefinite length is allowed only for
            // constructed encodings.
            if ((tag & 0x20) == 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }

            IndefiniteInputStream indIn = new IndefiniteInputStream((InputStream)this.target, this.state);

            // The child reads from the indefinite stream until it reaches its end, keeping this
            // worker's limit and buffers.
            GenericWorker subParser = new GenericWorker(indIn, this.state, (byte[][])this.extra);

            // Nonzero class bits (application, context-specific or private) produce a tagged
            // source, whatever the tag number.
            int classType = tag & 0xc0;
            if (classType != 0) {
                return new Asn1ObjectSource(classType, tagNo, subParser);
            }
            // Universal tags 3 and 4 become stream sources, and 8, 16 and 17 become SequenceSource
            // with modes 2, 0 and 1; any other universal tag is rejected.
            switch (tagNo) {
                case 3:
                    return new StreamSource(subParser);
                case 4:
                    return new StreamSource2(subParser, 0);
                case 8:
                    return new SequenceSource(subParser, 2);
                case 16:
                    return new SequenceSource(subParser, 0);
                case 17:
                    return new SequenceSource(subParser, 1);
                default:
                    throw new ASN1Exception("unknown BER object encountered: 0x" + Integer.toHexString(tagNo));
            }
        }

        // Bounds all further reads of this element to exactly length bytes of the parent stream.
        FixedLengthInputStream subParser = new FixedLengthInputStream((InputStream)this.target, length, this.state);

        // Zero in the top three bits means universal class and primitive form. For example, tag
        // byte 0x04 is a primitive octet string and gives StreamSource2 mode 1, while 0x24 is
        // constructed and goes to the switch below.
        if ((tag & 0xe0) == 0) {
            switch (tagNo) {
                case 3:
                    return new PrimitiveStream(subParser);
                case 4:
                    return new StreamSource2(subParser, 1);
                case 8:
                    throw new ASN1Exception("externals must use constructed encoding (see X.690 8.18)");
                case 16:
                    throw new ASN1Exception("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
                case 17:
                    throw new ASN1Exception("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
                default:
                    try {
                        // The temporary buffers in extra are passed along to decodePrimitive; a
                        // malformed primitive there becomes an ASN1Exception.
                        return TagCodec.decodePrimitive(tagNo, subParser, (byte[][])this.extra);
                    }
                    catch (IllegalArgumentException ex) {
                        throw new ASN1Exception("corrupted stream detected", ex);
                    }
            }
        }

        byte[][] tmpBuffers = (byte[][])this.extra;
        // The child worker's limit is the sub-stream's own limit, so nested lengths are checked
        // against this element's size instead of the outer limit.
        GenericWorker sp = new GenericWorker(subParser, subParser.limit, tmpBuffers);
        int classType = tag & 0xc0;
        if (classType != 0) {
            // The constructed flag is passed along so the tagged source knows whether its contents
            // are primitive bytes or nested elements.
            return new ByteSourceProvider(classType, tagNo, (tag & 0x20) != 0, sp);
        }
        switch (tagNo) {
            case 3:
                return new StreamSource(sp);
            case 4:
                return new StreamSource2(sp, 0);
            case 8:
                return new SequenceSource(sp, 2);
            case 16:
                // Definite-length sequences and sets use SequenceSource modes 3 and 4, unlike the
                // modes 0 and 1 used for indefinite length.
                return new SequenceSource(sp, 3);
            case 17:
                return new SequenceSource(sp, 4);
            default:
                throw new ASN1Exception("unknown DL object encountered: 0x" + Integer.toHexString(tagNo));
        }
    }

    public final TaggedObject readIndef(int tagClass, int tagNo) throws IOException {
        // Reads every remaining element of this worker's stream as the contents of the tagged
        // value.
        DerSet collection = this.readObjects();
        final int size = collection.count;
        TaggedObject tagged;
        // One element is wrapped directly with mode 3. Zero or several elements are wrapped with
        // mode 4 around a ListMessage, which is the shared empty instance when there are no
        // elements.
        if (size == 1) {
            BindingRootProvider baseObject = collection.getObjectAt(0);
            tagged = new TaggedObject(3, tagClass, tagNo, baseObject, 0);
        } else {
            ListMessage tEnum = EmptyHolder7.empty;
            ListMessage sequence = size < 1 ? EmptyHolder7.empty : new ListMessage(collection);
            tagged = new TaggedObject(4, tagClass, tagNo, sequence, 0);
        }
        return tagged;
    }


    /**
     * True only for selector holders: no shader, a non-null list, and a list whose color changes
     * with state.
     */
    public final boolean isStatefulColor() {
        return ((Shader)this.target == null) && (((ColorStateList)this.extra) != null) && ((ColorStateList)this.extra).isStateful();

    }

    /**
     * Stores the color matching the given states, or the default color when none matches, and
     * reports whether it changed. For example, if state holds the default and the pressed states
     * map to another color, the first call returns true and an identical second call returns
     * false.
     */
    public final boolean updateColorForState(int[] states) {
        if (isStatefulColor()) {
            int color = ((ColorStateList)this.extra).getColorForState(states, ((ColorStateList)this.extra).getDefaultColor());
            if (color != this.state) {
                this.state = color;
                return true;
            }
        }
        return false;
    }

    /**
     * The color stops of a gradient, as androidx's GradientColorInflaterCompat.ColorStops (not
     * public there) keeps them; named as createFromXml names it. Explicit items keep their order;
     * two or three colors are spread evenly from 0 to 1.
     */
    public static final class ViewModelProvider {
        /**
         * colors[i] goes with positions[i]; each constructor gives both arrays the same length.
         */
        public final int[] colors;
        public final float[] positions;

        /**
         * Copies the two lists entry by entry; a shorter offsets list makes get throw, although
         * createFromXml always fills both lists together.
         */
        public ViewModelProvider(List<Integer> colorsList, List<Float> offsetsList) {
            int size = colorsList.size();
            this.colors = new int[size];
            this.positions = new float[size];
            for (int i = 0; i < size; i++) {
                this.colors[i] = colorsList.get(i);
                this.positions[i] = offsetsList.get(i);
            }
        }

        public ViewModelProvider(int startColor, int endColor) {
            this.colors = new int[]{startColor, endColor};
            this.positions = new float[]{0.0F, 1.0F};
        }

        public ViewModelProvider(int startColor, int centerColor, int endColor) {
            this.colors = new int[]{startColor, centerColor, endColor};
            this.positions = new float[]{0.0F, 0.5F, 1.0F};
        }
    }
}
