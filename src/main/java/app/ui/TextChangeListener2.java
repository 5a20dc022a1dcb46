/*
 * Copies edited text into an EnvironmentViewModel: kind 0 writes to tokenValue and any other kind
 * to userAgentValue. owner must be assigned after construction and before the first text change,
 * because it is read without a check. A null sequence leaves the value unchanged; the getClass
 * call only dereferences owner, throwing if it is unset.
 */
package app.ui;

public final class TextChangeListener2 implements TextChangeListener {
    public final int kind;
    public EnvironmentViewModel owner;

    public TextChangeListener2(int i) {
        kind = i;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                EnvironmentViewModel environmentViewModel = owner;
                if (charSequence == null) {
                    environmentViewModel.getClass();
                    return;
                } else {
                    environmentViewModel.tokenValue.setData(charSequence.toString());
                    return;
                }
            default:
                EnvironmentViewModel environmentViewModel2 = owner;
                if (charSequence == null) {
                    environmentViewModel2.getClass();
                    return;
                } else {
                    environmentViewModel2.userAgentValue.setData(charSequence.toString());
                    return;
                }
        }
    }
}
