package com.landario.custom.recyclerview;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over the rows of a Cursor. Subclasses bind a holder from the cursor already moved to the
 * holder's position.
 */
public abstract class CmxRecyclerViewCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor cursor;

    public CmxRecyclerViewCursorAdapter(Cursor cursor) {
        this.cursor = cursor;
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Cursor item = getItemByPosition(position);
        if (item == null) {
            throw new IllegalStateException("cannot move cursor to position " + position);
        }
        onBindViewHolder(holder, item);
    }

    @Override
    public int getItemCount() {
        return cursor != null ? cursor.getCount() : 0;
    }

    /**
     * Returns the cursor moved to the position, or null when there is no cursor or no such row.
     */
    public Cursor getItemByPosition(int position) {
        if (cursor == null || !cursor.moveToPosition(position)) {
            return null;
        }
        return cursor;
    }

    /**
     * Takes the new cursor (null empties the list) and returns the previous one unclosed, so the
     * caller or its loader can close it.
     */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return null;
        }
        Cursor oldCursor = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        return oldCursor;
    }
}
