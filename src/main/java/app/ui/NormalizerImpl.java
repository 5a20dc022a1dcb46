package app.ui;

import com.ibm.icu.text.Normalizer;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.UTF16;
import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.IOException;

public abstract class NormalizerImpl extends Normalizer2 {
    public final u4eb0u4eb1 data;

    public NormalizerImpl(u4eb0u4eb1 collationData) {
        this.data = collationData;
    }

    @Override
    public final StringBuilder append(StringBuilder sb, CharSequence charSequence) {
        if (sb != charSequence) {
            NormalizingAppender normalizingAppender = new NormalizingAppender(this.data, sb, sb.length() + charSequence.length());
            appendNormalized(charSequence, false, normalizingAppender);
            return sb;
        }
        throw new IllegalArgumentException();
    }

    @Override // com.ibm.icu.text.Normalizer2
    public final int composePair(int i, int i2) {
        int norm16 = this.data.Ꭴ__5(i);
        if (((norm16 == 1) ? 1 : 0) != 0) {
            return -1;
        }
        int i6;
        if (norm16 < this.data.亱) {
            if (norm16 == 2) {
                int i4 = i2 - 4449;
                if (i4 < 0 || i4 >= 21) {
                    return -1;
                }
                return (((i - 4352) * 21) + i4) * 28 + 44032;
            } else if (norm16 == this.data.э) {
                int i5 = i2 - 4519;
                if (i5 <= 0 || i5 >= 28) {
                    return -1;
                }
                return i + i5;
            }
            i6 = (64512 - this.data.П + norm16) >> 1;
            if (norm16 > this.data.э) {
                i6 += (this.data.乌.charAt(i6) & 31) + 1;
            }
        } else if (norm16 < this.data.П || 64512 <= norm16) {
            return -1;
        } else {
            i6 = (norm16 - this.data.П) >> 1;
        }
        if (i2 < 0 || 1114111 < i2) {
            return -1;
        }
        return u4eb0u4eb1.___25(i6, i2, this.data.乌) >> 1;
    }

    @Override // com.ibm.icu.text.Normalizer2
    public final int getCombiningClass(int i) {
        return this.data.ο҃(this.data.Ꭴ__5(i));
    }

    @Override // com.ibm.icu.text.Normalizer2
    public final String getDecomposition(int i) {
        return this.data.п__5(i);
    }

    @Override // com.ibm.icu.text.Normalizer2
    public final String getRawDecomposition(int i) {
        if (i < this.data.Ꭴ) {
            return null;
        }
        int norm16 = this.data.Ꭴ__5(i);
        if (this.data.ך__4(norm16)) {
            return null;
        }
        if (((norm16 == this.data.э || norm16 == (this.data.亱 | 1)) ? 1 : 0) != 0) {
            StringBuilder sb = new StringBuilder();
            try {
                int i2 = i - 44032;
                int i3 = i2 % 28;
                if (i3 == 0) {
                    int i4 = i2 / 28;
                    ((Appendable) sb).append((char) ((i4 / 21) + 4352));
                    ((Appendable) sb).append((char) ((i4 % 21) + 4449));
                } else {
                    ((Appendable) sb).append((char) (i - i3));
                    ((Appendable) sb).append((char) (4519 + i3));
                }
                return sb.toString();
            } catch (IOException e) {
                throw new ICUUncheckedIOException(e);
            }
        } else if (norm16 >= this.data.щ) {
            return UTF16.valueOf(i + (norm16 >> 3) - this.data.й);
        } else {
            int i5 = norm16 >> 1;
            char charAt = this.data.Ū.charAt(i5);
            int i6 = charAt & 31;
            if ((charAt & 64) != 0) {
                int i7 = (i5 - ((charAt >> 7) & 1)) - 1;
                char charAt2 = this.data.Ū.charAt(i7);
                if (charAt2 <= 31) {
                    return this.data.Ū.substring(i7 - charAt2, i7);
                }
                StringBuilder sb2 = new StringBuilder(i6 - 1);
                sb2.append(charAt2);
                u4eb0u4eb1 collationData = this.data;
                int i8 = i5 + 3;
                sb2.append(collationData.Ū, i8, (i6 + i8) - 2);
                return sb2.toString();
            }
            u4eb0u4eb1 collationData2 = this.data;
            int i9 = i5 + 1;
            return collationData2.Ū.substring(i9, i6 + i9);
        }
    }

    public abstract int getNorm16(int i);

    @Override // com.ibm.icu.text.Normalizer2
    public boolean isNormalized(CharSequence charSequence) {
        return charSequence.length() == spanQuickCheckYes(charSequence);
    }

    @Override // com.ibm.icu.text.Normalizer2
    public final Appendable normalize(CharSequence charSequence, Appendable appendable) {
        if (appendable != charSequence) {
            NormalizingAppender normalizingAppender = new NormalizingAppender(this.data, appendable, charSequence.length());
            normalizeTo(charSequence, normalizingAppender);
            normalizingAppender.flush();
            return appendable;
        }
        throw new IllegalArgumentException();
    }

    @Override // com.ibm.icu.text.Normalizer2
    public final StringBuilder normalize(CharSequence charSequence, StringBuilder sb) {
        if (sb != charSequence) {
            sb.setLength(0);
            NormalizingAppender normalizingAppender = new NormalizingAppender(this.data, sb, charSequence.length());
            normalizeTo(charSequence, normalizingAppender);
            return sb;
        }
        throw new IllegalArgumentException();
    }

    @Override // com.ibm.icu.text.Normalizer2
    public final StringBuilder normalizeSecondAndAppend(StringBuilder sb, CharSequence charSequence) {
        if (sb != charSequence) {
            NormalizingAppender normalizingAppender = new NormalizingAppender(this.data, sb, sb.length() + charSequence.length());
            appendNormalized(charSequence, true, normalizingAppender);
            return sb;
        }
        throw new IllegalArgumentException();
    }

    public abstract void appendNormalized(CharSequence charSequence, boolean z, NormalizingAppender normalizingAppender);

    public abstract void normalizeTo(CharSequence charSequence, NormalizingAppender normalizingAppender);

    @Override // com.ibm.icu.text.Normalizer2
    public Normalizer.QuickCheckResult quickCheck(CharSequence charSequence) {
        return isNormalized(charSequence) ? Normalizer.YES : Normalizer.NO;
    }
}
