/*
 * Declares object identifiers as interface constants whose initializers build and intern Oid
 * instances. The two static helpers run during interface initialization. They matter mostly
 * through those side effects, since SUBJECT_DEFAULTS keeps only the last identifier built and
 * initialized keeps just true.
 */
package app.ui;

public interface ObjectIdentifiers {

    Oid SUBJECT_DEFAULTS = buildSubjectOids();

    // Interns the attribute identifiers and returns the last one
    static Oid buildSubjectOids() {
        new Oid("2.5.4.3").intern();
        new Oid("2.5.4.6").intern();
        new Oid("2.5.4.7").intern();
        new Oid("2.5.4.8").intern();
        new Oid("2.5.4.10").intern();
        new Oid("2.5.4.11").intern();
        return new Oid("2.5.4.20").intern();
    }

    Oid NAME_OID = new Oid("2.5.4.41").intern();
    Oid ORG_IDENTIFIER_OID = new Oid("2.5.4.97").intern();

    boolean initialized = build();

    // The identifiers are created only for their side effects
    static boolean build() {
        new Oid("1.3.14.3.2.26").intern();
        new Oid("1.3.36.3.2.1").intern();
        new Oid("1.3.36.3.3.1.2").intern();
        new Oid("2.5.8.1.1").intern();
        // The PKIX arc is a parent for child identifiers made from a base plus a relative suffix;
        // several of these are built without an intern call.
        Oid pkix = new Oid("1.3.6.1.5.5.7");
        new Oid(pkix, "6.30");
        new Oid(pkix, "6.31");
        new Oid(pkix, "6.32");
        new Oid(pkix, "6.33");
        new Oid(pkix, "1");
        new Oid("2.5.29");
        Oid accessMethod = new Oid(pkix, "48");
        new Oid(accessMethod, "2").intern();
        new Oid(accessMethod, "1").intern();
        new Oid("1.2.840.113533.7.66.13");
        return true;
    }

}
