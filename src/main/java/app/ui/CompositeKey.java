/*
 * Holds four strings as one key, storing null parts as empty strings so that every comparison and
 * hash sees non-null values. Ordering and equality go part by part through CharClassifier. Hashing
 * feeds every character of the four parts through CharClassifier.hashOf and caches the result in
 * cachedHash.
 */
package app.ui;

public final class CompositeKey implements Comparable {
    public String partFour;
    public String partOne;
    public String partThree;
    public String partTwo;
    /**
     * Zero means not yet computed, so a key whose hash really is 0 recomputes it on every call.
     * Volatile makes a stored hash visible to other threads.
     */
    public volatile int cachedHash;

    /**
     * Each part is first set to the empty string and overwritten only by a non-null argument. So
     * new CompositeKey(null, "a", null, null) holds "", "a", "", "".
     */
    public CompositeKey(String part1, String part2, String part3, String part4) {
        this.partOne = "";
        this.partTwo = "";
        this.partThree = "";
        this.partFour = "";
        if (part1 != null) {
            this.partOne = part1;
        }
        if (part2 != null) {
            this.partTwo = part2;
        }
        if (part3 != null) {
            this.partThree = part3;
        }
        if (part4 != null) {
            this.partFour = part4;
        }
    }

 /**
  * Orders by part: partOne decides unless equal, then partTwo, partThree and partFour in turn. The
  * cast throws ClassCastException for any argument that is not a CompositeKey.
  */
 public final int compareTo( Object other) {
        CompositeKey otherKey = (CompositeKey) other;
        int comparison = CharClassifier.compare(this.partOne, otherKey.partOne);
        if (comparison != 0) {
            return comparison;
        }
        comparison = CharClassifier.compare(this.partTwo, otherKey.partTwo);
        if (comparison != 0) {
            return comparison;
        }
        comparison = CharClassifier.compare(this.partThree, otherKey.partThree);
        if (comparison != 0) {
            return comparison;
        }
        comparison = CharClassifier.compare(this.partFour, otherKey.partFour);
        return comparison;
    }

 public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CompositeKey)) {
                return false;
            }
            CompositeKey otherKey = (CompositeKey) other;
            if ((CharClassifier.equalStrings(otherKey.partOne, this.partOne) && CharClassifier.equalStrings(otherKey.partTwo, this.partTwo)) && CharClassifier.equalStrings(otherKey.partThree, this.partThree) && CharClassifier.equalStrings(otherKey.partFour, this.partFour)) {
                return true;
            }
            return false;
        }
    }


public final int hashCode() {
        int result = this.cachedHash;
        if (result == 0) {
            // The hash runs over the four parts as one character sequence, result = result*31 +
            // hashOf(ch), so part boundaries do not change it. ("ab","","","") and ("a","b","","")
            // hash alike, while equals still tells them apart.
            result = 0;
            int i = 0;
            int length = this.partOne.length();
            while (i < length) {
                char ch = this.partOne.charAt(i);
                result = (result * 31) + CharClassifier.hashOf(ch);
                i++;
            }
            i = 0;
            length = this.partTwo.length();
            while (i < length) {
                char ch = this.partTwo.charAt(i);
                result = (result * 31) + CharClassifier.hashOf(ch);
                i++;
            }
            i = 0;
            length = this.partThree.length();
            while (i < length) {
                char ch = this.partThree.charAt(i);
                result = (result * 31) + CharClassifier.hashOf(ch);
                i++;
            }
            i = 0;
            length = this.partFour.length();
            while (i < length) {
                char ch = this.partFour.charAt(i);
                result = (result * 31) + CharClassifier.hashOf(ch);
                i++;
            }
            this.cachedHash = result;
        }
        return result;
    }
}
