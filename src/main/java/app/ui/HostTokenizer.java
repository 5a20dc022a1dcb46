/*
 * Yields progressively broader name candidates from an id: the constructor keeps the text before
 * the first '@', or an empty name for a null or root id. Each isDismissable call then shortens or
 * replaces name until it becomes null and false is returned.
 */
package app.ui;

public final class HostTokenizer extends ActionPolicy {

    public final int kind;
    public String alternate;
    public final String original;
    public int separatorIndex;
    public String name;

    public HostTokenizer(String id, String fallbackId, int i) {
        int offset;
        this.kind = i;
        if (id == null || id.equalsIgnoreCase("root")) {
            original = "";
            alternate = null;
        } else {
            // "root@..." keeps only the part from the '@' on
            if ((offset = id.indexOf('@')) == 4 &&
                    id.regionMatches(true, 0, "root", 0, 4)) {
                original = id.substring(4);
                separatorIndex = 0;
                alternate = null;
            } else {
                this.original = id;
                separatorIndex = offset;
                if (fallbackId != null && !id.equals(fallbackId)) {
                    alternate = fallbackId;
                } else {
                    alternate = "";
                }
            }
        }
        // separatorIndex stays 0 in both root branches, so name is empty there; -1 means no '@'
        // and keeps the whole id.
        name = (separatorIndex == -1) ? original : original.substring(0, separatorIndex);
    }

    /**
     * For id "en_US@x" with fallback "fr", calls yield "en", "fr", "", then null and false; a run
     * of '_' is cut as one, so "a__b" becomes "a".
     */
    @Override
    public final boolean isDismissable() {
        // drop the last '_' segment first, then switch to the alternate name
        int fileSuffixStart = name.lastIndexOf('_');
        if (fileSuffixStart != -1) {
            while (--fileSuffixStart >= 0 && name.charAt(fileSuffixStart) == '_') {
            }
            name = name.substring(0, fileSuffixStart + 1);
            return true;
        }
        if (alternate != null) {
            name = alternate;
            // alternate steps from a real fallback to "" to null, so the empty name is offered
            // once after the fallback.
            if (alternate.length() == 0) {
                alternate = null;
            } else {
                alternate = "";
            }
            return true;
        }
        name = null;
        return false;
    }

}
