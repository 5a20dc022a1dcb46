package app.ui;

import io.realm.RealmObject;

/**
 * The stored access token (one row): the token, when it was issued, its lifetime value and the
 * refresh token, as the token response gives them.
 */
public class AccessTokenEntry extends RealmObject {
    public String token;
    public long expiresAt;
    public int tokenType;
    public String refreshToken;

    public AccessTokenEntry() {
        this("", 0L, 0, "");
    }

    public AccessTokenEntry(String token, long expiresAt, int tokenType, String refreshToken) {
        this.token = token;
        this.expiresAt = expiresAt;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
    }

    public final String getToken() {
        return token;
    }
}
