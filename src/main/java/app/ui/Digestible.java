/*
 * Contract for feeding a byte array and an accompanying value into a MessageDigest.
 */
package app.ui;

import java.security.MessageDigest;

public interface Digestible {
	void update(byte[] bytes, Object value, MessageDigest digest);
}
