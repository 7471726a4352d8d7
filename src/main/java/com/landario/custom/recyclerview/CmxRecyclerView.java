/*
 * Keeps an optional empty view and the list in opposite visibility, decided by the adapter's item
 * count. setAdapter moves a single data observer from the old adapter to the new one. Full
 * changes, inserts and removes reported by that observer, along with setAdapter and setEmptyView
 * themselves, all rerun updateEmptyView.
 */
package com.landario.custom.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an optional empty view. While the adapter is missing or has no items the empty
 * view is shown and the list hidden; the adapter is observed so this follows every change.
 */
public class CmxRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Only full changes, inserts and removes are handled; moves and range changes keep the item
     * count, so they cannot change the visibility.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public CmxRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CmxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CmxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old adapter is read before super.setAdapter replaces it, so the observer can be
        // taken off it and is not left registered on two adapters.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        // Without an empty view the list's own visibility is left alone.
        if (emptyView == null) {
            return;
        }
        // Example: an adapter with 0 items shows emptyView and sets this list GONE; one insert
        // makes the observer swap both.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
