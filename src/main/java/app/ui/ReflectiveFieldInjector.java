package app.ui;

import java.lang.reflect.Field;

public class ReflectiveFieldInjector implements Marker6 {
    public int value;

    public ReflectiveFieldInjector(short a, short b) {
        // Packs both shorts into one int.
        int v = a << 16;
        int cursor = v + (b & 0xFFFF) - (v & (b & 0xFFFF));

        int base = (0x5e014053 | 0x720773e5) & (~1577140307 | ~1913091045);
        int r = RandomSource2.seed() ^ base;
        int keySeed = RandomSource2.seed();
        short mask = (short) (~r & keySeed | ~keySeed & r);
        String clsKey = NameDecoder.decode("\b\u000bQ\u0679\u068e", mask);
        int obf = SlotStore.hashKey();
        int raw = ~-1306548766 & 0x609f23f3 | ~1621042163 & 0xb21fa5e2;
        int res = (obf | raw) & (~obf | ~raw);
        int saltSeed = FieldSource.seed();
        short salt = (short) (~res & saltSeed | ~saltSeed & res);
        int[] arr = new int["\u4d09".length()];
        CharCursor chars = new CharCursor("\u4d09");
        int cid = 0;
        while (chars.hasNext()) {
            int tok = chars.next();
            ProgressMode mode = ProgressMode.of(tok);
            int dur = mode.getDuration(tok);
            arr[cid] = mode.getOffset(dur - ((salt & cid) + (salt | cid)));
            int zMask = 1;
            while (zMask != 0) {
                int u = cid ^ zMask;
                zMask = (cid & zMask) << 1;
                cid = u;
            }
        }
        String b2 = new String(arr, 0, cid);

        // Stores the packed value in a field located by reflection.
        Integer val = cursor;
        try {
            Class<?> c = Class.forName(clsKey);
            boolean usePublic = (1 == 1);
            Field f = usePublic
                    ? c.getField(b2)
                    : c.getDeclaredField(b2);
            f.setAccessible(true);
            f.set(this, val);
        } catch (Throwable ignored) {
        }
    }
}
