/*
 * Concatenates strings in argument order, either returning the result or appending the parts into
 * a builder that the caller passes in. No separators are added, and Java string concatenation
 * turns a null part into "null". Several methods share identical bodies under different names. Two
 * helpers begin a fragment transaction on the second manager they are given.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Joins strings the way compiled string templates do (one StringBuilder, parts appended in
 * order), starts fragment transactions, and has the Kotlin null checks of RuntimeChecks.
 */
public class AddressFormatter extends RuntimeChecks {
    /** The three parts of an address, written one after another. */
    public static String format(String first, String second, String third) {
        // No separator is inserted, so format("1-2", " Chuo", " 3F") gives "1-2 Chuo 3F" only
        // because the parts carry their own spaces.
        return first + second + third;
    }

    public static String formatAddress(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String first, String second) {
        return first + second;
    }

    public static String format(String first, int second, String third, int fourth) {
        // The ints are written in decimal: format("No.", 3, "-", 12) gives "No.3-12".
        return first + second + third + fourth;
    }

    public static String format(StringBuilder builder, String first, String second) {
        // Appends onto whatever the builder already holds and changes the caller's builder; a
        // builder holding "x" with "a" and "b" returns "xab".
        return builder.append(first).append(second).toString();
    }

    public static String concat(String first, Object second) {
        // second is turned into text by string conversion, so a null gives "null" and any other
        // object gives its toString().
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builderOf(String start) {
        // Returns the builder rather than a string, so the caller can keep appending before
        // calling toString.
        return new StringBuilder().append(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        // Returns nothing; the four parts stay in the caller's builder for later appends.
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void appendParams(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String appendFinalParam(StringBuilder builder, String first, String second, String third) {
        // The returned string is the builder's whole content, including any text that was in it
        // before these three parts.
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendParts(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String surround(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendIndent(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String wrap(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** A transaction of the second manager; the first is the one the caller checked. */
    public static FragmentTransaction beginTransaction(FragmentManager checked, FragmentManager manager) {
        // checked is not used; only manager starts the transaction, so the caller must pass the
        // manager it means to commit on as the second argument.
        return manager.beginTransaction();
    }

    public static FragmentTransaction newTransaction(FragmentManager checked, FragmentManager manager) {
        return manager.beginTransaction();
    }
}
