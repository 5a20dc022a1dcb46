/*
 * Checks and performs Unicode normalization in a mode chosen by composeMode, with every table
 * lookup and the main normalization loop delegated to the CollationData held by the superclass.
 * Per-code-point queries read the code point's norm16 value from data and compare it with
 * thresholds kept in data. String-level methods pass composeMode on to quickCheckLoop or
 * normalizeOrCheck; quickCheckLoop returns a flag in bit 0 and a length in the higher bits.
 * appendNormalized re-normalizes only the text around the join between buffer and input, so buffer
 * text before the last boundary is kept as it is.
 */
package app.ui;

import com.ibm.icu.text.Normalizer;

/**
 * 合成方式でユニコードの正規化を行うクラス。
 * 境界条件や不活性文字の判定を行う。
 */
public final class ComposeModeNormalizer2 extends NormalizerImpl {

	/**
	 * Passed as the mode argument to isBoundaryAfter, quickCheckLoop and normalizeOrCheck, and
	 * makes isInert stricter when true; hasBoundaryBefore and getQuickCheckValue ignore it.
	 */
	public final boolean composeMode;

	public ComposeModeNormalizer2(CollationData collationData, boolean composeMode) {
		super(collationData);
		this.composeMode = composeMode;
	}

	// コードポイントの後ろに正規化境界があるかどうか
	@Override
	public boolean hasBoundaryAfter(int index) {
		CollationData data = super.data;
		int normData = data.getNorm16(index);
		boolean mode = composeMode;
		return data.isBoundaryAfter(normData, mode);
	}

	// コードポイントの前に正規化境界があるかどうか
	@Override
	public boolean hasBoundaryBefore(int index) {
		CollationData data = super.data;
		// Code points below minNoNo count as a boundary without a norm16 lookup.
		if (index < data.minNoNo) {
			return true;
		}
		int normData = data.getNorm16(index);
		return data.isBoundaryBefore(normData);
	}

	// コードポイントがinert（不活性文字）かどうか
	@Override
	public boolean isInert(int index) {
		CollationData data = super.data;
		int normData = data.getNorm16(index);
		if (!data.isCompYes(normData)) {
			return false;
		}

		// 最下位ビットが0の場合はfalse
		if ((normData & 1) == 0) {
			return false;
		}
		// composeModeでない、normData == 1、またはextraData.charAt(normData >> 1)が0x01ff以下ならtrue
		boolean resultFlag = !(composeMode) || (normData == 1) || (data.extraData.charAt(normData >> 1) <= 0x01ff);
		return resultFlag;
	}

	// 文字列が正規化されているかどうかを確認します。
	@Override
	public boolean isNormalized(CharSequence input) {
		CollationData collationData = super.data;
		int length = input.length();
		StringBuilder builder = new StringBuilder();
		CollationData dat = super.data;
		boolean composeModeFlag = this.composeMode;
		NormalizingAppender appender = new NormalizingAppender(dat, builder, 5);
		// Passes false as the normalize flag, so normalizeOrCheck runs as a check and its boolean
		// is returned directly.
		return collationData.normalizeOrCheck(input, 0, length, composeModeFlag, false, appender);
	}

	// 文字列のクイックチェック結果を返します。
	@Override
	public Normalizer.QuickCheckResult quickCheck(CharSequence input) {
		int modeResult = data.quickCheckLoop(input, input.length(), composeMode, false);
		// Bit 0 set means MAYBE. Otherwise the length in the upper bits must cover the whole
		// input: for a 5-char input, a result of 10 gives 5 (YES), and 6 gives 3 (NO).
		if ((modeResult & 1) != 0) {
			return Normalizer.MAYBE;
		} else {
			return (modeResult >>> 1) == input.length() ? Normalizer.YES : Normalizer.NO;
		}
	}

	// クイックチェックで正規形と判定される先頭部分の長さを返します。
	@Override
	public int spanQuickCheckYes(CharSequence input) {
		int length = input.length();
		int modeResult = data.quickCheckLoop(input, length, composeMode, true);
		// The length is in the bits above bit 0, so the flag bit is shifted out.
		return modeResult >>> 1;
	}

	// 入力文字列を合成方式で正規化し、NormalizingAppenderに追加します。
	@Override
	public void normalizeTo(CharSequence s, NormalizingAppender buffer) {
		CollationData normData = data;
		normData.normalizeOrCheck(s, 0, s.length(), composeMode, true, buffer);
	}

	// コードポイントのクイックチェック値を返します（0: NO, 1: YES, 2: MAYBE）
	@Override
	public int getQuickCheckValue(int c) {
		CollationData data = super.data;
		int normData = data.getNorm16(c);
		// Only values in [minCompNo, 65026) are non-YES; within that range, those at or above
		// minMaybe are MAYBE (2) and the rest are NO (0).
		if (normData >= data.minCompNo && 65026 > normData) {
			return data.minMaybe <= normData ? 2 : 0;
		}
		return 1;
	}

	// バッファ末尾と入力先頭の境界部分を再正規化した上で、残りを追加します。
	@Override
	public void appendNormalized(CharSequence s, boolean doNormalize, NormalizingAppender buffer) {
		boolean mode = composeMode;
		CollationData data = super.data;
		int length = s.length();
		StringBuilder builder = buffer.builder;
		int pos = 0;
		// With an empty buffer there is no join to repair, so pos stays 0 and the whole input goes
		// through the branch at the end.
		if (builder.length() != 0) {
			// 入力先頭から最初の境界までの位置を求める
			while (pos < length) {
				int c = Character.codePointAt(s, pos);
				int norm16 = data.normTrie.get(c);
				if (c < data.minNoNo || data.isBoundaryBefore(norm16)) {
					break;
				}
				pos += Character.charCount(c);
				if (data.isBoundaryAfter(norm16, mode)) {
					break;
				}
			}
			if (pos != 0) {
				// バッファ末尾から直前の境界までの位置を求める
				int start = buffer.builder.length();
				// This is the mirror of the forward scan: it walks back from the buffer end until
				// a boundary, so start marks the tail that must be normalized together with the
				// input prefix.
				while (start > 0) {
					int c = Character.codePointBefore(builder, start);
					int norm16 = data.getNorm16(c);
					if (data.isBoundaryAfter(norm16, mode)) {
						break;
					}
					start -= Character.charCount(c);
					if (c < data.minNoNo || data.isBoundaryBefore(norm16)) {
						break;
					}
				}
				StringBuilder middle = new StringBuilder(buffer.builder.length() - start + pos + 16);
				middle.append(builder, start, buffer.builder.length());
				// The tail is cut from the buffer before middle is normalized back into it, so
				// those chars are not written twice.
				buffer.removeSuffix(buffer.builder.length() - start);
				middle.append(s, 0, pos);
				data.normalizeOrCheck(middle, 0, middle.length(), mode, true, buffer);
			}
		}
		// Only the input after pos remains; either it is normalized or it is appended unchanged,
		// depending on doNormalize.
		if (doNormalize) {
			data.normalizeOrCheck(s, pos, length, mode, true, buffer);
		} else {
			buffer.appendUnnormalized(s, pos, length);
		}
	}

}
