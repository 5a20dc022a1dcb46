package app.ui;

/** Lists the entries found under a location and hands their names to a collector; JarClassScanner reads jars. */
public abstract class ClassScanner {
    /** When set, scanners print the errors they meet to standard error. */
    public static boolean debug;

    public abstract void scan(ClassNameCollector collector);
}
