/*
 * Binds the email-sent screen and turns taps on its four buttons and one text view into signals on
 * a SessionViewModel. Construction maps the root's views into an array, hands them to the base
 * binding, ties the root to this object and marks everything dirty. The next executeBindings call
 * takes the dirty bits and attaches the five numbered listeners, and each tap comes back through
 * handleClick with its number.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class EmailSentBindingImpl extends EmailSentBinding implements BindingOwner {

    /**
     * Each listener carries the number handleClick switches on, and numbers 1 and 5 both raise
     * resendClicked.
     */
    public final IndexedClickListener callback1;
    public final IndexedClickListener callback2;
    public final IndexedClickListener callback3;
    public final IndexedClickListener callback4;
    public final IndexedClickListener callback5;
    /**
     * Bit 2 marks a pending full rebind; the constructor's invalidateAll replaces this starting
     * value with 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Places three text views that have ids at slots 6, 7 and 8 of the array built by mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.tv_email_sent_title, 6);
        viewIdToIndex.put(R.id.tv_email_sent_instruction, 7);
        viewIdToIndex.put(R.id.tv_email_sent_help, 8);
    }

    public EmailSentBindingImpl(View root) {
        // Nine is the array size, one more than the highest slot used here.
        this(root, BindingSupport.mapBindings(root, 9, null, viewIdToIndex));
    }

    private EmailSentBindingImpl(View root, Object[] bindings) {
        super(null, root, (Button) bindings[1], (Button) bindings[4], (Button) bindings[3], (Button) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);

        TextView textView2 = (TextView) bindings[8];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        ((HeaderView) bindings[0]).setTag(null);
        this.thirdText.setTag(null);

        // Stores this binding on the root view under the dataBinding tag id.
        root.setTag(R.id.dataBinding, this);

        this.callback3 = new IndexedClickListener(this, 3);
        this.callback4 = new IndexedClickListener(this, 4);
        this.callback1 = new IndexedClickListener(this, 1);
        this.callback2 = new IndexedClickListener(this, 2);
        this.callback5 = new IndexedClickListener(this, 5);
        // Runs last so every listener exists before the first rebind can attach them.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object viewModel) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing under the lock means an invalidateAll that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Click listeners are only attached on a full rebind
        if ((dirtyFlags & 2L) != 0L) {
            Button arg0 = this.firstButton;
            IndexedClickListener arg1 = this.callback1;
            // Buttons and listeners are paired crosswise: first to 1, second to 4, third to 3,
            // fourth to 2, and the third text view to 5.
            RealmUtils.bindClick(arg0, arg1);

            RealmUtils.bindClick(this.secondButton, this.callback4);
            RealmUtils.bindClick(this.thirdButton, this.callback3);
            RealmUtils.bindClick(this.fourthButton, this.callback2);
            RealmUtils.bindClick(this.thirdText, this.callback5);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    // Dispatches a click by the id given to its IndexedClickListener
    @Override
    public final void handleClick(int index) {
        // Each case does nothing while no view model is set, so taps before one is attached are
        // dropped.
        boolean value = false;
        switch (index) {
            case 1:
                value = this.viewModel != null;
                if (value) {
                    this.viewModel.resendClicked.setValue(true);
                }
                break;
            case 2:
                value = this.viewModel != null;
                if (value) {
                    SessionViewModel viewModel = this.viewModel;
                    viewModel.navigationEvent.setValue(kotlin.Unit.INSTANCE);
                }
                break;
            case 3:
                value = this.viewModel != null;
                if (value) {
                    this.viewModel.backClicked.setValue(true);
                }
                break;
            case 4:
                value = this.viewModel != null;
                if (value) {
                    this.viewModel.helpClicked.setValue(true);
                }
                break;
            case 5:
                value = this.viewModel != null;
                if (value) {
                    this.viewModel.resendClicked.setValue(true);
                }
                break;
        }
    }
}
