package app.ui;

/**
 * The fields of a LogEvent while it is put together; unset fields are null.
 */
public final class LogEventBuilder {
    public Object eventTimeMs;
    public Object eventCode;
    public Object eventUptimeMs;
    public Object sourceExtension;
    public Object sourceExtensionJson;
    public Object timezoneOffsetSeconds;
    public Object networkConnectionInfo;
}
