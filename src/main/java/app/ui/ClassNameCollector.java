package app.ui;

/** Takes the entry names a ClassScanner finds, one call per name. */
public interface ClassNameCollector {

    void add(String name);
}
