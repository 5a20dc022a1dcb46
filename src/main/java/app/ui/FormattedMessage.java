package app.ui;

public final class FormattedMessage {
    public final AsyncLoader template;
    public final Object[] args;

    public FormattedMessage(AsyncLoader template, Object... args) {
        this.template = template;
        this.args = args;
    }
}
