package io.realm.internal;

/** Stand-in for Realm's internal Util: the string test the app borrows. */
public class Util {
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }
}
