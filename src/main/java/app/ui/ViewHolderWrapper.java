package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of the app's lists (a RecyclerView.ViewHolder); ViewHolder2 is this class under
 * another name.
 */
public class ViewHolderWrapper extends RecyclerView.ViewHolder {

    public ViewHolderWrapper(View itemView) {
        super(itemView);
    }
}
