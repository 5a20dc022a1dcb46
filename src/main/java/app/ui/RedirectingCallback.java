package app.ui;

import app.ui.u481u168;

// Every change notification is forwarded to the single no-argument callback.
public abstract class RedirectingCallback extends u481u168 {
    @Override
    public final void ũท(int i, int i2) {
        // The arguments are discarded, so subclasses cannot tell which kind of change arrived.
        _ท_9();
    }

    @Override
    public final void ǖท(int i, int i2) {
        _ท_9();
    }

    @Override
    public final void ดท(int i, int i2, Object obj) {
        _ท_9();
    }

    @Override
    public final void _ท_8(int i, int i2) {
        _ท_9();
    }
}
