/*
 * Immutable record of a plugin's package, description, class and method names, class loader and
 * enabled flag.
 */
package app.ui;

public final class PluginInfo {
    public final String packageName;
    public final boolean isEnabled;
    public final ClassLoader classLoader;
    public final String className;
    public final String methodName;
    public final String description;

    /**
     * Arguments differ from field order: isEnabled is next to last and className is last.
     */
    public PluginInfo(String packageName, String description, String methodName, ClassLoader classLoader, boolean isEnabled, String className) {
        this.packageName = packageName;
        this.description = description;
        this.methodName = methodName;
        this.classLoader = classLoader;
        this.isEnabled = isEnabled;
        this.className = className;
    }

}
