package app.ui;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

/** One log request of a batch the event uploader sends (the transport's LogRequest value). */
public final class LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final AbstractValue clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List logEvents;
    public final QosTier extras;

    public LogRequest(long requestTimeMs, long requestUptimeMs, AbstractValue clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier extras) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.extras = extras;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequest) {
            LogRequest other = (LogRequest) obj;
            if (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs) {
                AbstractValue abstractValue = this.clientInfo;
                if (abstractValue == null ? other.clientInfo == null : abstractValue.equals(other.clientInfo)) {
                    Integer num = this.logSource;
                    if (num == null ? other.logSource == null : num.equals(other.logSource)) {
                        String str = this.logSourceName;
                        if (str == null ? other.logSourceName == null : str.equals(other.logSourceName)) {
                            List list = this.logEvents;
                            if (list == null ? other.logEvents == null : list.equals(other.logEvents)) {
                                QosTier extras2 = this.extras;
                                if (extras2 == null ? other.extras == null : extras2.equals(other.extras)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        int i = (((1000003 ^ ((int) (timeMs ^ (timeMs >>> 32)))) * 1000003) ^ ((int) ((uptimeMs >>> 32) ^ uptimeMs))) * 1000003;
        AbstractValue abstractValue = this.clientInfo;
        int hashCode = (i ^ (abstractValue == null ? 0 : abstractValue.hashCode())) * 1000003;
        Integer num = this.logSource;
        int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List list = this.logEvents;
        int hashCode4 = (hashCode3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier extras2 = this.extras;
        return hashCode4 ^ (extras2 == null ? 0 : extras2.hashCode());
    }

    public final String toString() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        AbstractValue abstractValue = this.clientInfo;
        Integer num = this.logSource;
        String str = this.logSourceName;
        List list = this.logEvents;
        String valueOf = String.valueOf(this.extras);
        StringBuilder sb = new StringBuilder();
        sb.append("LogRequest{requestTimeMs=");
        sb.append(timeMs);
        sb.append(", requestUptimeMs=");
        sb.append(uptimeMs);
        sb.append(", clientInfo=");
        sb.append(String.valueOf(abstractValue));
        sb.append(", logSource=");
        sb.append(String.valueOf(num));
        sb.append(", logSourceName=");
        sb.append(str);
        sb.append(", logEvents=");
        sb.append(String.valueOf(list));
        sb.append("");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
