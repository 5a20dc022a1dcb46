/*
 * Hash key built from up to three classes. equals and hashCode need first and second to be
 * non-null, while third may be null. The fields are public and mutable, so changing them while the
 * key sits in a hash map changes its hash and can make the entry unfindable.
 */
package app.ui;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey() {}

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) o;
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        return CollectionUtils2.areEqual(this.third, multiClassKey.third);
    }

    @Override
    public final int hashCode() {
        // With first hash f, second hash s and third hash t (0 when third is null), the result is
        // (31*f + s)*31 + t.
        int hashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class<?> cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // third is left out of this text.
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
