/*
 * Fans out TextWatcher callbacks to up to three optional collaborators, skipping any that are
 * null. onTextChanged passes its arguments to the TextChangeListener and then calls the
 * ChangeHandler's dispatch. afterTextChanged reports the holder's index and the Editable to the
 * holder's listener. beforeTextChanged ignores its input.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class CompositeTextWatcher implements TextWatcher {

   public final TextChangeListener watcher;
   public final ChangeHandler changeListener;
   public final EditableWatcher holder;

   public CompositeTextWatcher(final TextChangeListener paramWatcher, final ChangeHandler paramOnChanged, final EditableWatcher paramHolder)
   {
      this.watcher = paramWatcher;
      this.changeListener = paramOnChanged;
      this.holder = paramHolder;
   }

   @Override
   public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
   {
   }

   @Override
   public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
   {
      if (this.watcher != null) {
         this.watcher.onTextChanged(s, start, before, count);
      }
      // Runs after the listener call, so any work the listener does comes before dispatch.
      if (this.changeListener != null) {
         this.changeListener.dispatch();
      }
   }

   @Override
   public void afterTextChanged(final Editable s)
   {
      // holder.listener must be non-null whenever holder is set.
      if (this.holder != null) {
         this.holder.listener.onEditableChanged(this.holder.index, s);
      }
   }
}
