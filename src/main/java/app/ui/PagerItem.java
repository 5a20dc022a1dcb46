/*
 * Immutable value holding a main text, a sub text and an optional image id, with equality, hashing
 * and string form over all three fields.
 */
package app.ui;

public final class PagerItem {
    public final Integer image;
    public final String mainText;
    public final String subText;

    public PagerItem(String str, String str2, Integer num) {
        this.mainText = str;
        this.subText = str2;
        this.image = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagerItem)) {
            return false;
        }
        PagerItem pagerItem = (PagerItem) obj;
        return Intrinsics.areEqual(this.mainText, pagerItem.mainText) && Intrinsics.areEqual(this.subText, pagerItem.subText) && Intrinsics.areEqual(this.image, pagerItem.image);
    }

    @Override
    public final int hashCode() {
        // mainText and subText must be non-null here, while a null image adds 0; e.g. mainText
        // hash 1 and subText hash 2 give (2 + 31) * 31 = 1023.
        int hashCode = (this.subText.hashCode() + (this.mainText.hashCode() * 31)) * 31;
        Integer num = this.image;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "PagerItem(mainText=" + this.mainText + ", subText=" + this.subText + ", image=" + this.image + ")";
    }
}
