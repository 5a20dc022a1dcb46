package app.ui;

/**
 * An ASN.1 SET (bcprov's ASN1Set part): elements as given, and in defaultInstance the same
 * elements in DER order when they are known to be in it (a set built as sorted, or one of fewer
 * than two elements), else null. Equal sets hold equal elements in the same order; the hash does
 * not depend on the order.
 */
public abstract class MessageBase extends Value {
    public final BindingRootProvider[] elements;
    public final BindingRootProvider[] defaultInstance;

    public MessageBase(boolean isSorted, BindingRootProvider[] elements) {
        this.elements = elements;
        this.defaultInstance = (isSorted || elements.length < 2) ? elements : null;
    }

    public int size() {
        return this.elements.length;
    }

    public BindingRootProvider getObjectAt(int index) {
        return this.elements[index];
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public boolean isEqualTo(Value other) {
        if (!(other instanceof MessageBase)) {
            return false;
        }
        MessageBase that = (MessageBase) other;
        int count = size();
        if (that.size() != count) {
            return false;
        }
        for (int index = 0; index < count; index++) {
            Value mine = this.elements[index].getBindingRoot();
            Value theirs = that.elements[index].getBindingRoot();
            if (mine != theirs && !mine.isEqualTo(theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int index = this.elements.length;
        int hash = index + 1;
        // Added up, so the order of the elements plays no part.
        while (--index >= 0) {
            hash += this.elements[index].getBindingRoot().hashCode();
        }
        return hash;
    }
}
