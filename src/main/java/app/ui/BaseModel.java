package app.ui;

/**
 * Common base of the number notation settings (CloneableState is one); it holds no state itself.
 */
public class BaseModel {
}
