package app.ui;

public abstract class BaseDataSource extends BaseHost {
}
