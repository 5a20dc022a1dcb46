package com.google.android.gms.internal.measurement;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.CaseObserver;
import app.ui.HomeFragment;

/**
 * Outlined helpers of the app (code the shrinker moved out of its callers): string joins, the
 * null check of an unboxed enum, a cast that cannot succeed, the name of a backend status, and
 * the observation of a home view-model value by the home fragment's observer.
 */
public final class a {

    private a() {
    }

    /** Joins two strings. */
    public static String j(String first, String second) {
        return first + second;
    }

    /** Joins a string and a number. */
    public static String h(String text, int value) {
        return text + value;
    }

    /** Null check of a parameter whose enum is stored as ordinal + 1 (0 stands for null). */
    public static void m(int value, String parameterName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
        }
    }

    /** A cast to a type the app does not have: a null passes on to fail where it is used, anything else throws. */
    public static void q(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException(value.getClass().getName());
    }

    /** Name of a backend response status stored as ordinal + 1 (0 stands for null). */
    public static String y(int status) {
        switch (status) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }

    /** Observes a value for the home fragment: changes go to the fragment's observer of that kind. */
    @SuppressWarnings("unchecked")
    public static void p(HomeFragment fragment, int kind, LiveData liveData, LifecycleOwner owner) {
        liveData.observe(owner, new CaseObserver(fragment, kind));
    }
}
