package app.ui;

import androidx.recyclerview.widget.DiffUtil;

/** The list-diff callback of the app's list adapters (androidx DiffUtil.ItemCallback) under the name its users give it. */
public abstract class ExecutorFactory<T> extends DiffUtil.ItemCallback<T> {
}
