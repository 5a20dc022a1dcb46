package app.ui;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The stored access token (one row of the migration's "AccessTokenRo" table): the token, when it
 * was created, its lifetime in seconds and the refresh token, as the token response gives them.
 */
@RealmClass(name = "AccessTokenRo")
public class AccessTokenEntry extends RealmObject {
    public String token;
    public long createdAt;
    public int expiresIn;
    public String refreshToken;

    public AccessTokenEntry() {
        this("", 0L, 0, "");
    }

    public AccessTokenEntry(String token, long createdAt, int expiresIn, String refreshToken) {
        this.token = token;
        this.createdAt = createdAt;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
    }

    public final String getToken() {
        return token;
    }
}
