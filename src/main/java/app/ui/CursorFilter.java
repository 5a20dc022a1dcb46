/*
 * Runs suggestion queries for a SuggestionAdapter and hands the resulting cursor back to it.
 * performFiltering queries only while the adapter's filterView and its window are both visible; a
 * RuntimeException or a hidden view yields an empty result. publishResults installs a cursor only
 * when it is non-null and differs from the current one, and convertResultToString defers to the
 * adapter. The owner is kept as a Marker8 and cast to SuggestionAdapter or CursorAdapter at each
 * use, so it must be both.
 */
package app.ui;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

public final class CursorFilter extends Filter
{
    /**
     * The owner marker.
     */
    public final Marker8 owner;

    /**
     * Creates an instance of a CursorFilter for the given owner.
     *
     * @param owner The owner marker.
     */
    public CursorFilter(Marker8 owner)
    {
        this.owner = owner;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue)
    {
        Cursor cursor = (Cursor)resultValue;
        return ((SuggestionAdapter)owner).convertToString(cursor);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint)
    {
        SuggestionAdapter adapter = (SuggestionAdapter)owner;
        // A null constraint becomes "", so runQuery always receives a non-null query.
        final String query = (constraint == null) ? "" : constraint.toString();

        Cursor cursor = null;
        View filterView = adapter.filterView;

        // When the view or its window is not visible, no query runs and the results carry count 0
        // and null values, which publishResults ignores.
        if ((filterView.getVisibility() == View.VISIBLE) && (filterView.getWindowVisibility() == View.VISIBLE))
        {
            try
            {
                cursor = adapter.runQuery(adapter.filterArg, query);

                if (cursor != null)
                {
                    // Forces the cursor to load its rows on this thread.
                    cursor.getCount();
                }
            }
            catch (RuntimeException requestException)
            {
                // The cursor is non-null here only if getCount threw after runQuery returned, so
                // that half-loaded cursor is closed before being dropped.
                if (cursor != null)
                {
                    cursor.close();
                }
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();

        if (cursor != null)
        {
            results.count = cursor.getCount();
            results.values = cursor;
        }
        else
        {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results)
    {
        CursorAdapter source = (CursorAdapter)owner;
        Cursor oldCursor = source.getCursor();

        // A null result keeps the previous suggestions on screen. Re-passing the current cursor is
        // skipped because CursorAdapter.changeCursor closes the cursor it replaces.
        if (results.values != null && results.values != oldCursor)
        {
            ((SuggestionAdapter)owner).changeCursor((Cursor)results.values);
        }
    }
}
