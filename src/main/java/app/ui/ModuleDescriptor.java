/*
 * Holds a module's name, path, hash, class loader, version and signature, all set once by the
 * constructor and never changed.
 */
package app.ui;

public final class ModuleDescriptor {
    public final ClassLoader classLoader;
    public final String hash;
    public final String name;
    public final String path;
    public final String signature;
    public final int version;

    /**
     * The argument order differs from the field order: hash comes after path and before the class
     * loader.
     */
    public ModuleDescriptor(String name, String path, String hash, ClassLoader classLoader, int version, String signature) {
        this.name = name;
        this.path = path;
        this.hash = hash;
        this.classLoader = classLoader;
        this.version = version;
        this.signature = signature;
    }
}
