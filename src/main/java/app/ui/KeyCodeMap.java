/*
 * Holds a static integer-to-integer lookup table, filled once when the class is first loaded and
 * read through keyToValue.
 */
package app.ui;

import android.util.SparseIntArray;

public abstract class KeyCodeMap {
    /**
     * SparseIntArray keeps its keys sorted. append is fastest when keys arrive in increasing
     * order; keys given out of order here are still inserted in sorted order, so lookups are
     * unaffected.
     */
    public static final SparseIntArray keyToValue;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        keyToValue = sparseIntArray;
        // The keys are 0 and 40 through 89, and each appears once, so no entry overwrites another.
        // The values are 1 through 51, each used once, so the table can be inverted without
        // clashes.
        sparseIntArray.append(64, 8);
        sparseIntArray.append(65, 9);
        sparseIntArray.append(67, 10);
        sparseIntArray.append(68, 11);
        sparseIntArray.append(74, 12);
        sparseIntArray.append(73, 13);
        sparseIntArray.append(46, 14);
        sparseIntArray.append(45, 15);
        sparseIntArray.append(43, 16);
        sparseIntArray.append(47, 2);
        sparseIntArray.append(49, 3);
        sparseIntArray.append(48, 4);
        sparseIntArray.append(82, 49);
        sparseIntArray.append(83, 50);
        sparseIntArray.append(53, 5);
        sparseIntArray.append(54, 6);
        sparseIntArray.append(55, 7);
        // Key 0 maps to 1 and no value is 0. A get that returns the default 0 therefore means the
        // key is absent, not that key 0 was found.
        sparseIntArray.append(0, 1);
        sparseIntArray.append(69, 17);
        sparseIntArray.append(70, 18);
        sparseIntArray.append(52, 19);
        sparseIntArray.append(51, 20);
        sparseIntArray.append(86, 21);
        sparseIntArray.append(89, 22);
        sparseIntArray.append(87, 23);
        sparseIntArray.append(84, 24);
        sparseIntArray.append(88, 25);
        sparseIntArray.append(85, 26);
        sparseIntArray.append(60, 29);
        sparseIntArray.append(75, 30);
        sparseIntArray.append(50, 44);
        sparseIntArray.append(62, 45);
        sparseIntArray.append(77, 46);
        sparseIntArray.append(61, 47);
        sparseIntArray.append(76, 48);
        sparseIntArray.append(41, 27);
        sparseIntArray.append(40, 28);
        sparseIntArray.append(78, 31);
        sparseIntArray.append(56, 32);
        sparseIntArray.append(80, 33);
        sparseIntArray.append(79, 34);
        sparseIntArray.append(81, 35);
        sparseIntArray.append(58, 36);
        sparseIntArray.append(57, 37);
        sparseIntArray.append(59, 38);
        sparseIntArray.append(63, 39);
        sparseIntArray.append(72, 40);
        sparseIntArray.append(66, 41);
        sparseIntArray.append(44, 42);
        sparseIntArray.append(42, 43);
        sparseIntArray.append(71, 51);
    }
}
