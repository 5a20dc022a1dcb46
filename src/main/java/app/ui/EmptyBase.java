package app.ui;

public abstract class EmptyBase {
}
