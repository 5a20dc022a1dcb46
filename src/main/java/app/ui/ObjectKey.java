/*
 * Key wrapping one non-null object; it delegates equality and hashing to that object and feeds its
 * string form into a message digest.
 */
package app.ui;

import java.security.MessageDigest;

public final class ObjectKey implements ItemWrapper {

    public final Object object;

    public ObjectKey(Object object) {
        Preconditions2.checkNotNull(object);
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey other2 = (ObjectKey) other;
            return this.object.equals(other2.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // The digest depends on toString, so equal objects with differing string forms digest
        // differently, and unequal objects with the same string form digest alike.
        digest.update(this.object.toString().getBytes(ItemWrapper.CHARSET));
    }
}
