package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.lang.reflect.Field;

public class MessengerService extends Service {
    public Messenger Ꭴ;

    @Override
    public IBinder onBind(Intent intent) {
        Messenger messenger = new Messenger(new ReplyHandler(this));
        // Decode the target class and field names, then store the messenger reflectively.
        int seed = SeedSource.value();
        int maskedSeed = SeedSource.value() ^ (0x3e030853 | 0x33eea095) & (~1040386131 | ~871276693);
        String className = StringDecoder.decode("UJI\uf5db\u058b",
                (short) (ClassNameKey.value() ^ (seed | 0xdedd263) & (~seed | ~233689699)),
                (short) (ClassNameKey.value() ^ maskedSeed));
        int mixed = (0x6df0871b | 0x330eacb8) & (~1844479771 | ~856599736);
        short fieldKey = (short) (FieldNameKey.value() ^ (~-1593710358 & mixed | ~mixed & 0xa101e8ea));
        short fieldStep = (short) (FieldNameKey.value() ^ (0x4ed39e8 ^ 0x60374357 ^ 0x9b25fe74));
        int[] codePoints = new int["\u17b6".length()];
        CodePointReader reader = new CodePointReader("\u17b6");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = KeyTable.values;
            short tableValue = table[index % table.length];
            int sum = fieldKey;
            int carry = fieldKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode((tableValue ^ sum + index * fieldStep) + decoded);
            index = (index & 1) + (index | 1);
        }
        String fieldName = new String(codePoints, 0, index);
        try {
            Class<?> cls = Class.forName(className);
            if (2 != 2) {
                Field declaredField = cls.getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                declaredField.set(this, messenger);
            } else {
                Field field = cls.getField(fieldName);
                field.setAccessible(true);
                field.set(this, messenger);
            }
        } catch (Throwable unused) {
        }
        return messenger.getBinder();
    }
}
