/*
 * Node of a compressed prefix tree. chars is the edge label leading to this node, values collects
 * everything inserted under the key ending here, and children stay sorted by the first char of
 * their labels. insert walks or splits nodes so labels remain maximal shared runs. lookup matches
 * one child edge per call, so callers step down the tree by calling it on each node it returns.
 */
package app.ui;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class TrieNode {
    public List<TrieNode> children;
    public char[] chars;
    public List<Object> values;
    public final TrieMatcher owner;

    public TrieNode(TrieMatcher owner) {
        this.owner = owner;
    }

    public TrieNode(TrieMatcher owner, char[] chars, List<Object> list, List<TrieNode> children) {
        this.owner = owner;
        this.chars = chars;
        this.values = list;
        this.children = children;
    }

    /**
     * i counts the key chars already matched above this node. An exhausted key appends the value
     * here, so inserting the same key twice keeps both values.
     */
    public final void insert(char[] key, int i, Object value) {
        if (key.length == i) {
            List<Object> list = this.values;
            if (list == null) {
                list = new LinkedList<>();
            }
            list.add(value);
            this.values = list;
            return;
        }
        List<TrieNode> list2 = this.children;
        if (list2 == null) {
            this.children = new LinkedList();
            // When i is 0 the key array is stored as it is; otherwise only its unmatched suffix is
            // copied.
            if (i != 0) {
                char[] suffix = new char[key.length - i];
                System.arraycopy(key, i, suffix, 0, suffix.length);
                key = suffix;
            }
            List<Object> list3 = new LinkedList<>();
            list3.add(value);
            this.children.add(new TrieNode(this.owner, key, list3, null));
            return;
        }
        ListIterator<TrieNode> listIterator = list2.listIterator();
        while (true) {
            if (!listIterator.hasNext()) {
                break;
            }
            TrieNode child = listIterator.next();
            char c = key[i];
            char c2 = child.chars[0];
            // A larger first char keeps the scan going. A smaller one means no child shares that
            // char and the key's sorted position has been passed.
            if (c >= c2) {
                if (c == c2) {
                    // i2 becomes the length of the common prefix of the remaining key and the
                    // label. It is at least 1 because the first chars match.
                    int min = Math.min(key.length - i, child.chars.length);
                    int i2 = 0;
                    while (true) {
                        if (i2 >= min) {
                            i2 = min;
                            break;
                        } else if (child.chars[i2] != key[i + i2]) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (i2 == child.chars.length) {
                        child.insert(key, i + i2, value);
                    } else {
                        // Split the node at the end of the common prefix
                        char[] tail = child.chars;
                        if (i2 != 0) {
                            char[] cArr = new char[child.chars.length - i2];
                            System.arraycopy(child.chars, i2, cArr, 0, cArr.length);
                            tail = cArr;
                        }
                        char[] copyOf = child.chars;
                        if (i2 != child.chars.length) {
                            char[] cArr2 = new char[0 + i2];
                            System.arraycopy(copyOf, 0, cArr2, 0, cArr2.length);
                            copyOf = cArr2;
                        }
                        // Example: inserting "team" beside a child labelled "test" gives i2 2. The
                        // child becomes "te", a new node "st" takes over its values and children,
                        // and the recursive insert adds "am" ahead of "st".
                        child.chars = copyOf;
                        TrieNode split = new TrieNode(child.owner, tail, child.values, child.children);
                        child.values = null;
                        child.children = new LinkedList();
                        child.children.add(split);
                        child.insert(key, i + i2, value);
                    }
                    return;
                }
            } else {
                // Stepping back makes the add below insert before this child, which keeps the list
                // sorted. Reaching the end of the list instead appends.
                listIterator.previous();
                break;
            }
        }
        if (i != 0) {
            char[] suffix = new char[key.length - i];
            System.arraycopy(key, i, suffix, 0, suffix.length);
            key = suffix;
        }
        List<Object> list4 = new LinkedList<>();
        list4.add(value);
        listIterator.add(new TrieNode(this.owner, key, list4, null));
    }

    /**
     * Consumes chars from the iterator and returns the child whose whole label matched, or null.
     * If input runs out at the start or partway through a label, matchState.partial is set when a
     * matchState is given. A node without children returns null without reading any input.
     */
    public final TrieNode lookup(CharSequenceIterator charSequenceIterator, MatchState matchState) {
        if (this.children == null) {
            return null;
        }
        if (!charSequenceIterator.hasNext()) {
            if (matchState == null) {
                return null;
            }
            matchState.partial = true;
            return null;
        }
        Character next = charSequenceIterator.next();
        for (TrieNode child : this.children) {
            // Children are sorted, so a next char below this child's first char cannot match any
            // later child either.
            if (next.charValue() < child.chars[0]) {
                return null;
            }
            if (next.charValue() == child.chars[0]) {
                boolean z = true;
                int i = 1;
                while (true) {
                    if (i >= child.chars.length) {
                        break;
                    }
                    if (charSequenceIterator.hasNext()) {
                        if (charSequenceIterator.next().charValue() != child.chars[i]) {
                            z = false;
                            break;
                        }
                        i++;
                    } else {
                        if (matchState != null) {
                            matchState.partial = true;
                        }
                        z = false;
                        break;
                    }
                }
                if (z) {
                    return child;
                }
                // A mismatch ends the search because only one child can start with this char.
                // Chars already consumed are not restored.
                return null;
            }
        }
        return null;
    }
}
