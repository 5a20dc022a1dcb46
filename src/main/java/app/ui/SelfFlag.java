/*
 * Sentinel node whose flag always reports enabled and whose self returns this same instance.
 */
package app.ui;

public final class SelfFlag extends SentinelNode implements Flagged {
    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final SelfFlag self() {
        return this;
    }
}
