package app.ui;

public final class ObjectPair {
    public Object first;
    public Object second;
}
