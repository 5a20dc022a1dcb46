package bf;

import app.ui.*;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.CipherInputStream;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {

    public static byte[] encrypt(byte[] plainTextByteArray, byte[] keyByteArray, byte[] IVByteArray) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IVByteArray);
        // The algorithm and transformation names are decoded at runtime.
        int seed = SeedProvider.next();
        int keyMask = ~-2033408340 & seed | ~seed & 0x86cca6ac;
        int base = ~1478008899 & 0x67b3fe02 | ~1739849218 & 0x5818a043;
        int shiftMask = (base | 0x3fab4771) & (~base | ~1068189553);
        int firstMask = MaskProvider.next();
        int secondMask = MaskProvider.next();
        String algorithm = TextDecoder.decode("", (short) ((firstMask | keyMask) & (~firstMask | ~keyMask)),
                (short) ((secondMask | shiftMask) & (~secondMask | ~shiftMask)));
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyByteArray, algorithm);
        int mixed = (0x7de3176c | 0x2afb80fc) & (~2112034668 | ~721125628);
        int transformationMask = (mixed | 0xa8e7162e) & (~mixed | ~-1461250514);
        int transformationSeed = SeedProvider.next();
        Cipher cipherInstance = Cipher.getInstance(CharDecoder.decode("",
                (short) ((transformationSeed | transformationMask) & (~transformationSeed | ~transformationMask))));
        cipherInstance.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipherInstance.doFinal(plainTextByteArray);
    }

    public static byte[] decrypt(byte[] cipherTextByteArray, byte[] keyByteArray, byte[] IVByteArray) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(IVByteArray);
        // The algorithm and transformation names are decoded at runtime.
        short algorithmShift = (short) (SaltProvider.next() ^ (0xe7687d6 ^ 0xf18952a2));
        int[] algorithmChars = new int["".length()];
        CodePointReader algorithmReader = new CodePointReader("");
        int index = 0;
        while (algorithmReader.hasNext()) {
            int codePoint = algorithmReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            short[] table = CharDecoder.TABLE;
            algorithmChars[index] = mapper.fromIndex(value - (table[index % table.length] ^ algorithmShift + index));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String algorithm = new String(algorithmChars, 0, index);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyByteArray, algorithm);
        int nonceMask = NonceProvider.next() ^ 0xb095773a;
        int base = ~2067734997 & 0x2088debe | ~545840830 & 0x7b3f21d5;
        int offsetMask = (base | 0x5bb7dbd8) & (~base | ~1538776024);
        short shift = (short) (PadProvider.next() ^ nonceMask);
        int pad = PadProvider.next();
        short offset = (short) (~offsetMask & pad | ~pad & offsetMask);
        int[] transformationChars = new int["".length()];
        CodePointReader transformationReader = new CodePointReader("");
        int length = 0;
        while (transformationReader.hasNext()) {
            int codePoint = transformationReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint) - (shift + length);
            transformationChars[length] = mapper.fromIndex((value & offset) + (value | offset));
            length++;
        }
        Cipher cipherInstance = Cipher.getInstance(new String(transformationChars, 0, length));
        cipherInstance.init(OffsetProvider.next() ^ 0x2d7f513f, secretKeySpec, ivParameterSpec);
        return cipherInstance.doFinal(cipherTextByteArray);
    }

    public static InputStream openCipherStream(InputStream encryptedStream, byte[] keyByteArray, byte[] IVByteArray) throws IOException {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IVByteArray);
            int algorithmMask = (~1402017702 & 0x2125fd35 | ~556137781 & 0x539117a6) ^ 0x72b4f505;
            int algorithmSeed = OffsetProvider.next();
            String algorithm = SymbolDecoder.decode("", (short) ((algorithmSeed | algorithmMask) & (~algorithmSeed | ~algorithmMask)),
                    (short) (OffsetProvider.next() ^ (0x49c13a73 | 0x49c16f0d) & (~1237400179 | ~1237413645)));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyByteArray, algorithm);

            int transformationMask = ~808844617 & 0x3035f28d | ~808841869 & 0x3035fd49;
            int shiftBase = (0x5512c86e | 0x115b1461) & (~1427294318 | ~291181665);
            int transformationSeed = OffsetProvider.next();
            String transformation = LabelDecoder.decode("",
                    (short) (~transformationMask & transformationSeed | ~transformationSeed & transformationMask),
                    (short) (OffsetProvider.next() ^ (~1145679564 & shiftBase | ~shiftBase & 0x4449aecc)));
            Cipher cipherInstance = Cipher.getInstance(transformation);
            cipherInstance.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

            // The stream class and its constructor parameter types are decoded at runtime.
            int classBase = ~2049162774 & 0x663aa90b | ~1715120395 & 0x7a23be16;
            int classMask = (classBase | 0x1c196f10) & (~classBase | ~471428880);
            int classSeed = OffsetProvider.next();
            short classShift = (short) ((classSeed | classMask) & (~classSeed | ~classMask));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classShift ^ classLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            String targetClassName = new String(classChars, 0, classLength);

            Class<?> cls = Class.forName(targetClassName);
            Object[] argArray = new Object[2];

            argArray[0] = encryptedStream;
            argArray[1] = cipherInstance;

            Class<?>[] typeArray = new Class<?>[2];

            int firstMask = (0x5179620 | 0x517c0df) & (~85431840 | ~85442783);
            int firstXor = 0x6c09792d ^ 0x48bb6c97;
            int secondMask = (firstXor | 0x24b21bc8) & (~firstXor | ~615652296);
            int firstSeed = ShiftProvider.next();
            int secondSeed = ShiftProvider.next();
            String firstTypeName = NameDecoder.decode("",
                    (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                    (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
            typeArray[0] = Class.forName(firstTypeName);

            int typeBase = ~1631404254 & 0x6083e3c1 | ~1619256257 & 0x613d40de;
            short typeShift = (short) (SaltProvider.next() ^ (~-29266007 & typeBase | ~typeBase & 0xfe416fa9));
            int[] typeChars = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int value = mapper.toIndex(codePoint);
                int doubled = typeShift + typeShift;
                typeChars[typeLength] = mapper.fromIndex(value - ((doubled & typeLength) + (doubled | typeLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = typeLength ^ carry;
                    carry = (typeLength & carry) << 1;
                    typeLength = sum;
                }
            }
            String secondTypeName = new String(typeChars, 0, typeLength);
            typeArray[1] = Class.forName(secondTypeName);

            Constructor<?> constructor = cls.getConstructor(typeArray);

            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(argArray);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }
            return (CipherInputStream) instance;

        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
