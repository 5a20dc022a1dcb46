/*
 * Reflection helpers that look up a declared field or method by walking from the object's runtime
 * class up through each superclass. The first match is made accessible and returned. Private and
 * inherited members are found because getDeclaredField and getDeclaredMethod see every declaration
 * of a single class, and the loop supplies the hierarchy. When nothing matches, each helper builds
 * a message from the requested name, runtime-computed text pieces and the object's class, then
 * throws the checked exception.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectUtils {
    public static Field findField(Object object, String fieldName) throws NoSuchFieldException {
        // The nearest class wins, so a field in a subclass shadows one of the same name higher up;
        // a null object throws NullPointerException at getClass.
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);

                // Access is opened on the returned Field itself so callers can read private
                // members; the call can throw if the runtime refuses access.
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                return field;
            } catch (NoSuchFieldException e) {
                // ignore and search next
            }
        }

        // The message parts are decoded at runtime
        StringBuilder message = new StringBuilder();
        // Each key is built from constants combined by XOR with values from classes such as
        // KeySeed and KeyShift, so the final message text depends on those classes.
        int prefixKey = ~1346266694 & 0x503e7f7b | ~1346273147 & 0x503e6646;
        int prefixSeed = KeySeed.value();
        message.append(TextDecoder.decode("", (short) (prefixSeed ^ prefixKey))).append(fieldName);
        int shiftKey = 0x3e1bc13e ^ 0xc1e42961;
        int shiftSeed = KeyShift.value();
        short shift = (short) (shiftKey ^ shiftSeed);
        short offset = (short) (KeyShift.value() ^ (~-1947099282 & 0x740e318a | ~1947087242 & 0x8bf19f6e));
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // For the character at position i, shift + i is subtracted from its codec value and offset
        // is added before converting back.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            decoded[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count) + offset);
            count++;
        }
        message.append(new String(decoded, 0, count)).append(object.getClass());
        // No class in the chain declares the name; the message ends with the object's class.
        throw new NoSuchFieldException(message.toString());
    }

    public static Method findMethod(Object object, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                // getDeclaredMethod needs the exact parameter types, so a method with the same
                // name but other parameters is skipped.
                Method method = clazz.getDeclaredMethod(methodName, parameterTypes);

                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }

                return method;
            } catch (NoSuchMethodException e) {
                // ignore and search next
            }
        }

        // The message parts are decoded at runtime
        StringBuilder message = new StringBuilder();
        int nameKey = 0x4bc6f860 ^ 0x5947b969;
        int nameMask = ~-310463499 & nameKey | ~nameKey & 0xed7eb3f5;
        short nameShift = (short) (KeyMask.value() ^ (0x46488c48 ^ 0xb9b700bc));
        int nameSeed = KeyMask.value();
        message.append(TextUnscrambler.decode("", nameShift, (short) (nameMask ^ nameSeed))).append(methodName);
        int typesKey = (0x6231b22a | 0x6231cc1e) & (~1647424042 | ~1647430686);
        int typesSeed = KeyOffset.value();
        // The requested parameter types are appended as a list, so the message shows which
        // overload was sought.
        message.append(TextDecrypter.decode("", (short) (typesSeed ^ typesKey))).append(Arrays.asList(parameterTypes));
        int baseKey = ~2063478437 & 0x7afe51a6 | ~2063487398 & 0x7afe2ea5;
        int stepKey = (0x17070161 | 0x17070423) & (~386335073 | ~386335779);
        short base = (short) (baseKey ^ KeySeed.value());
        short step = (short) (stepKey ^ KeySeed.value());
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here the character at position i has (i * step) XOR base added to its codec value.
            decoded[count] = codec.fromValue(((count * step) ^ base) + codec.toValue(codePoint));
            count++;
        }
        message.append(new String(decoded, 0, count)).append(object.getClass());
        throw new NoSuchMethodException(message.toString());
    }
}
