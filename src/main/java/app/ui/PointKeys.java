/*
 * Holds two shared ModelProvider constants built with ModelProvider.of, one from one name and one
 * from four names.
 */
package app.ui;

public abstract class PointKeys {
    public static final ModelProvider KEY_A = ModelProvider
            .of("a");
    public static final ModelProvider KEY_LIST = ModelProvider
            .of("fc",
                    "sc",
                    "sw",
                    "t");
}
