/*
 * Runs on a worker thread and signs data with an NFC card over IsoDep. It posts exactly one result
 * to callback through the main looper. Every check maps its failure to an AccessStatusException.
 * The outer catches turn that exception, or a SecurityException, into a GenericWorker failure.
 */
package app.ui;

import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.MultiCallback;

import com.tortazo.vpoint.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jp.co.renriza.mnb.card.access.exception.AccessErrorException;
import jp.co.renriza.mnb.card.access.exception.AccessStatusException;

/**
 * Checks the inputs, opens the card, verifies the password, sends a signing command over the
 * data's digest, and reports the outcome to callback on the main thread (it shows it).
 */
public final class CardVerificationTask implements Runnable {
	public final ReaderHandlerHolder owner;
	public final MultiCallback callback;
	public final String password;
	public final IsoDep isoDep;
	public final byte[] data;

	public CardVerificationTask(ReaderHandlerHolder owner, MultiCallback callback,
						 String password, IsoDep isoDep, byte[] data) {
		this.owner = owner;
		this.callback = callback;
		this.password = password;
		this.isoDep = isoDep;
		this.data = data;
	}

	@Override public final void run() {
		try {
			CardReader cam = new SecurityConstants(owner.activity);
			// Without a context no localized text can be loaded, so this failure carries the raw
			// message key instead.
			if (cam.context == null) {
				throw new AccessStatusException(-1, "M.ERR.COM.5", null);
			}

			// Data must be 1 to 1048576 bytes (1 MiB); empty or null data is refused before the
			// card is touched.
			if (data == null || data.length <= 0 || data.length > 1048576) {
				throw new AccessStatusException(-1, cam.context.getString(R.string.STR_M_ERR_F_JLA_JPK_02_7), null);
			}

			// Passwords are accepted only with 6 to 16 characters inclusive; a 5-character
			// password fails here with the JPK_02_1 message.
			if (password == null || password.isEmpty()
					|| password.length() < 6 || password.length() > 16) {
				throw new AccessStatusException(-1, cam.context.getString(R.string.STR_M_ERR_F_JLA_JPK_02_1), null);
			}

			try {
				cam.isoDep = isoDep;
				// The timeout is 10000 ms. Any exception from setting it or connecting becomes the
				// same COM_4 error, so the cause is not kept.
				isoDep.setTimeout(Integer.valueOf("10000"));
				cam.connect();
			} catch (Exception e) {
				throw new AccessStatusException(-1, cam.context.getString(R.string.STR_M_ERR_COM_4), null);
			}

			try {
				cam.selectAid(SecurityConstants.primaryKeys, null);
			} catch (AccessErrorException e) {
				throw new AccessStatusException(-1, cam.context.getString(R.string.STR_M_ERR_F_JLA_JPK_02_5), null);
			}

			// This call is not wrapped, so an AccessStatusException it raises reaches the outer
			// catch with its own code and message.
			cam.verifyPassword(password, SecurityConstants.secondaryKeys, 2);

			// command: 5-byte header, 19-byte digest prefix, hash of the data, trailing zero byte
			byte[] digestPrefix = SecurityConstants.digestPrefix;
			// The digest prefix is SHA-256's DigestInfo header, so the hash is SHA-256.
			MessageDigest holder;
			try {
				holder = MessageDigest.getInstance("SHA-256");
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
			holder.update(data);
			byte[] hash = holder.digest();
			// With a 32-byte SHA-256 hash this is 51 bytes, so the command is 56 bytes and the
			// array sent below is 57.
			int infoLength = hash.length + 19;
			byte[] digestInfo = new byte[infoLength];
			System.arraycopy(digestPrefix, 0, digestInfo, 0, 19);
			System.arraycopy(hash, 0, digestInfo, 19, hash.length);
			byte[] header = SecurityConstants.signaturePrefix;
			int commandLength = 5 + infoLength;
			byte[] command = new byte[commandLength];
			System.arraycopy(header, 0, command, 0, 5);
			System.arraycopy(digestInfo, 0, command, 5, infoLength);
			byte[] trailer = {0};
			byte[] notation_hash = new byte[commandLength + 1];
			System.arraycopy(command, 0, notation_hash, 0, commandLength);
			System.arraycopy(trailer, 0, notation_hash, commandLength, 1);

			ByteArrayHolder result;
			try {
				// The response ends in two status bytes, which are cut off; only the bytes before
				// them become the result.
				byte[] resp = cam.transceive(2, notation_hash).bytes;
				byte[] output = new byte[resp.length - 2];
				System.arraycopy(resp, 0, output, 0, output.length);
				result = new ByteArrayHolder(output);
			} catch (AccessStatusException e) {
				// The card's code and body are kept, but the message is replaced with the signing
				// error text.
				throw new AccessStatusException(e.code, cam.context.getString(R.string.STR_M_ERR_F_JLA_JPK_02_6), e.body);
			}

			new Handler(Looper.getMainLooper()).post(() -> callback.onReadResult(result, null));
			// Returning here means owner.resetHandler below runs only after a failure has been
			// posted.
			return;
		} catch (AccessStatusException e) {
			GenericWorker failure = new GenericWorker(e.code, 8, e.message, e.body);
			new Handler(Looper.getMainLooper()).post(() -> callback.onReadResult(null, failure));
		} catch (SecurityException e) {
			// A SecurityException has no code of its own, so it is reported as -1 with the
			// connection error text.
			GenericWorker failure = new GenericWorker(-1, 8, owner.activity.getString(R.string.STR_M_ERR_COM_4), null);
			new Handler(Looper.getMainLooper()).post(() -> callback.onReadResult(null, failure));
		}
		owner.resetHandler();
	}
}
