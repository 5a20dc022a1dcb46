package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the base of ML Kit's bundled lite messages (zzga). A message registers its default
 * instance here and answers the runtime's numbered operations in zza(int, Object, Object):
 * 1 a new instance, 2 a new builder, 3 its field table, 4 the default instance, 5 its parser,
 * 6/7 the memoized initialized flag. zzb is the builder, zza the parser a message keeps.
 */
public abstract class zzga<MessageType, BuilderType> {
    private static final int NEW_INSTANCE = 1;

    private static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    /** Answers the runtime's operation number i (see the class comment). */
    public abstract Object zza(int i, Object obj, Object obj2);

    /** Registers type's default instance. */
    public static <T extends zzga> void zza(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** A message's field table: its default instance, the (hidden) field string and the field objects. */
    public static Object zza(zzhm defaultInstance, String info, Object[] objects) {
        return new FieldTable(defaultInstance, info, objects);
    }

    /** A new, empty repeated float field. */
    public static zzgg zzl() {
        return new zzgg();
    }

    /** A new, empty repeated field. */
    public static <E> zzgl<E> zzm() {
        return new zzgl<>();
    }

    /** A message's field table, as the message hands it out. */
    public static final class FieldTable {
        public final zzhm defaultInstance;
        public final String info;
        public final Object[] objects;

        FieldTable(zzhm defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** The parser a message keeps: it knows the message's default instance. */
    public static class zza<T> implements zzhu<T> {
        public final T defaultInstance;

        public zza(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** Builder of a message: starts from a new instance of the default instance's type. */
    public static class zzb<MessageType extends zzga, BuilderType> {
        public final MessageType defaultInstance;
        public final MessageType instance;

        @SuppressWarnings("unchecked")
        public zzb(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (MessageType) defaultInstance.zza(NEW_INSTANCE, null, null);
        }
    }
}
