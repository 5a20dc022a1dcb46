/*
 * Resolves a class name and a static method name at run time from encoded strings and run-time
 * keys. It then calls that method with a long and an int and returns the byte[] it produces.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveByteInvoker {

    public static byte[] invokeForBytes(long key, int i) throws Throwable {
        int seed = SlotStore.hashKey();
        int mask = (seed | 0xd280ad1c) & (~seed | ~-763319012);
        int salt = DecodeKeyOne.nextValue();
        // The pattern (~a & b | ~b & a) is an XOR, so shift mixes the SlotStore and DecodeKeyOne
        // values.
        short shift = (short) (~mask & salt | ~salt & mask);
        int[] codes = new int["ot=\u053e\u0784".length()];
        CodePointReader reader = new CodePointReader("ot=\u053e\u0784");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            // Each code point is lowered by shift XOR its position, so the same character decodes
            // differently at different positions.
            codes[count] = codec.fromCode(codec.toCode(c) - ((shift | count) & (~shift | ~count)));
            // count += 1 via carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        // Only the first count entries hold decoded code points. The array is sized by UTF-16
        // length, which is never less than the number of code points.
        Class<?> cls = Class.forName(new String(codes, 0, count));
        Class[] types = new Class[~1180292223 & 0x4659d47d | ~1180292221 & 0x4659d47f];
        // getDeclaredMethod matches parameter types exactly, so these must be the primitive long
        // and int. The boxed arguments are unboxed by invoke.
        types[0] = long.class;
        types[1] = int.class;
        Object[] args = new Object[~1138642445 & 0x43de4e0f | ~1138642447 & 0x43de4e0d];
        args[0] = key;
        args[1] = i;
        int nameMask = (0x3e7df73a | 0x3e7dcf26) & (~1048442682 | ~1048432422);
        short nameShift = (short) (SlotStore.hashKey() ^ (0x4747b0f0 ^ 0x4747b34b));
        int nameSeed = SlotStore.hashKey();
        Method method = cls.getDeclaredMethod(StringDecoder.decode("\u047b\u00ff\u00dc\u4a7b\u00f1", nameShift,
                (short) (~nameMask & nameSeed | ~nameSeed & nameMask)), types);
        try {
            method.setAccessible(true);
            // A null receiver means the target is static, and setAccessible lets a non-public
            // method be called.
            return (byte[]) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the target method's own exception,
            // which is why this method declares Throwable.
            throw e.getCause();
        }
    }
}
