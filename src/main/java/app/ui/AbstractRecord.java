package app.ui;

public abstract class AbstractRecord extends ObservableHolder {
}
