package app.ui;

public final class FormattedMessage {
    public final MessageTemplate template;
    public final Object[] args;

    public FormattedMessage(MessageTemplate template, Object... args) {
        this.template = template;
        this.args = args;
    }
}
