/*
 * Builds a holder whose item view is a shimmer container; the three-argument constructor inflates
 * the given content layout into that container, while the other two pass an existing view straight
 * to the superclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;

public final class ShimmerViewHolder extends ViewHolder2 {

    public ShimmerViewHolder(LayoutInflater inflater, GridAdapter parent, int resolve) {
        // Inflating with attachToRoot false only uses parent for layout params; it does not add
        // the view to parent.
        super(inflater.inflate(R.layout.layout_shimmer, parent, false));

        ViewGroup container = (ViewGroup) itemView;
        View content = inflater.inflate(resolve, container, false);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        // The content's layout params, when present, are copied to the container so the container
        // takes the content's size.
        if (layoutParams != null)
            container.setLayoutParams(layoutParams);
        container.addView(content);
    }

    public ShimmerViewHolder(View itemView) {
        super(itemView);
    }

    public ShimmerViewHolder(View view, int type) {
        super(view);
    }
}
