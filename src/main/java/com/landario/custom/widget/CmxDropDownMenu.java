/*
 * Wraps a RecyclerView in a PopupWindow: the constructor builds the list and installs it as the
 * content, and MenuAdapter binds one string per row. Row clicks pass through the outer
 * onItemClick, which drops taps with no listener or no valid position before calling the caller's
 * listener. The list is held by reference and read on each bind and count, so rows come from
 * whatever it holds when the adapter asks.
 */
package com.landario.custom.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.commonlibrary.databinding.RecyclerPopupItemBinding;

import java.util.ArrayList;

/**
 * Popup listing strings, one recycler_popup_item row each. A tap reports the row's position to
 * the item click listener; closing the popup is left to the caller.
 */
public class CmxDropDownMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ArrayList<String> items;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener itemClickListener;

    public CmxDropDownMenu(Context context, ArrayList<String> items) {
        super(context);
        this.items = items;

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setAdapter(new MenuAdapter());
        setContentView(recyclerView);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void onItemClick(int position) {
        // NO_POSITION is reported when the holder's row was removed or is not yet laid out, so
        // such a tap is dropped.
        if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(position);
        }
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerPopupItemBinding binding = RecyclerPopupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            MenuViewHolder holder = new MenuViewHolder(binding);
            // Set once per holder, but the position is read at click time, so a recycled holder
            // reports the row it shows now, not the one it was created for.
            binding.llMain.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            // The position indexes the list directly, one string per row.
            holder.binding.tvName.setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class MenuViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerPopupItemBinding binding;

        MenuViewHolder(RecyclerPopupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
