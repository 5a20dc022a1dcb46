package app.ui;

/**
 * The client of a log request: its client type and the Android device info.
 */
public final class ClientInfo extends AbstractValue {
    public final PushPlatform clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(PushPlatform clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo other = (ClientInfo) obj;
        return (this.clientType == null ? other.clientType == null : this.clientType.equals(other.clientType))
                && (this.androidClientInfo == null ? other.androidClientInfo == null : this.androidClientInfo.equals(other.androidClientInfo));
    }

    @Override
    public final int hashCode() {
        return (((this.clientType == null ? 0 : this.clientType.hashCode()) ^ 1000003) * 1000003)
                ^ (this.androidClientInfo == null ? 0 : this.androidClientInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
