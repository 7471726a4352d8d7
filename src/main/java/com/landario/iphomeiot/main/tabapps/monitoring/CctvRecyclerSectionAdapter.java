/*
 * Shows one flat list that mixes section headers and rows, and picks the view type from isRow. It
 * keeps one selected row index to highlight: a tap on a row's text records it, tells the item
 * listener and rebinds the whole list. DOOR rows whose door button is turned on show one open
 * button, or two when doorCount exceeds one. The buttons report through separate listeners, and
 * the two-button listener also gets door index 1 or 2. updateData swaps in a new list and clears
 * the selection.
 */
package com.landario.iphomeiot.main.tabapps.monitoring;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.databinding.RecyclerSectionHeaderBinding;
import com.landario.iphomeiot.databinding.RecyclerSectionRowBinding;

import java.util.List;

public class CctvRecyclerSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes made to the list outside show up on the next bind.
     */
    private List<CctvSectionRow> rows;
    /**
     * Only the most recently inflated bindings; each holder keeps its own.
     */
    private RecyclerSectionHeaderBinding headerBinding;
    private RecyclerSectionRowBinding rowBinding;
    private OnItemClickListener itemClickListener;
    private OnDoorOpenClickListener doorOpenListener;
    private OnDoorMultiOpenClickListener doorMultiOpenListener;
    /**
     * List index drawn as selected, or -1 when none is.
     */
    private int selectedRow;

    CctvRecyclerSectionAdapter(List<CctvSectionRow> rows) {
        this.rows = rows;
        this.selectedRow = -1;
    }

    /**
     * The selection is recorded only when an item listener is set; the full rebind clears the old
     * highlight.
     */
    private void notifyRowClicked(int point, CctvSectionRow row, View v) {
        if (itemClickListener != null) {
            selectedRow = point;
            itemClickListener.onItemClick(v, row.getType(), point);
            notifyDataSetChanged();
        }
    }

    /**
     * Both door buttons report the row's list index, with 1 or 2 for which door was tapped.
     */
    private void dispatchFirstDoorOpen(int point, View v) {
        if (doorMultiOpenListener != null) {
            doorMultiOpenListener.onItemClick(point, 1);
        }
    }

    private void dispatchSecondDoorOpen(int point, View v) {
        if (doorMultiOpenListener != null) {
            doorMultiOpenListener.onItemClick(point, 2);
        }
    }

    private void dispatchDoorOpen(int point, View v) {
        if (doorOpenListener != null) {
            doorOpenListener.onItemClick(point);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The super result is discarded; rows map to ordinal 1 and sections to ordinal 0.
        super.getItemViewType(position);
        return rows.get(position).isRow()
                ? ViewType.ROW.ordinal()
                : ViewType.SECTION.ordinal();
    }

    void setDoorMultiOpenListener(OnDoorMultiOpenClickListener l) {
        this.doorMultiOpenListener = l;
    }

    void setDoorOpenListener(OnDoorOpenClickListener l) {
        this.doorOpenListener = l;
    }

    /**
     * Does not notify, so the highlight changes on the next bind. Deselecting any row clears the
     * selection: setRowSelected(3, false) sets -1 even when row 5 was selected.
     */
    void setRowSelected(int point, boolean selected) {
        CctvSectionRow item = rows.get(point);
        if (item.isRow()) {
            if (selected) {
                selectedRow = point;
            } else {
                selectedRow = -1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int i) {
        CctvSectionRow row = rows.get(i);
        if (row.isRow()) {
            RowViewHolder holder = (RowViewHolder) h;
            holder.binding.tvRow.setTag(i);
            holder.binding.tvRow.setText(row.getRow());
            // With exactly two entries, index 1 is always drawn selected, whatever selectedRow
            // holds.
            if (rows.size() == 2 && i == 1) {
                holder.binding.llRow.setSelected(true);
            } else {
                if (selectedRow == i) {
                    holder.binding.llRow.setSelected(true);
                } else {
                    holder.binding.llRow.setSelected(false);
                }
            }

            // The lambda captures the index at bind time.
            holder.binding.tvRow.setOnClickListener(v -> notifyRowClicked(i, row, v));

            // Recycled holders can keep the visibility left by an earlier door row, so both
            // two-door buttons are hidden first.
            holder.binding.btnOpenDoor1.setVisibility(View.GONE);
            holder.binding.btnOpenDoor2.setVisibility(View.GONE);
            if (row.getType() == CctvSectionRow.Type.DOOR && row.getDoorBtn()) {
                // A count of 0 or 1 gives the single button; the three-argument createRow leaves
                // the count at 0.
                if (row.getDoorCount() > 1) {
                    holder.binding.btnOpenDoor.setVisibility(View.GONE);
                    holder.binding.btnOpenDoor1.setVisibility(View.VISIBLE);
                    holder.binding.btnOpenDoor2.setVisibility(View.VISIBLE);
                    holder.binding.btnOpenDoor1.setOnClickListener(v -> dispatchFirstDoorOpen(i, v));
                    holder.binding.btnOpenDoor2.setOnClickListener(v -> dispatchSecondDoorOpen(i, v));
                } else {
                    holder.binding.btnOpenDoor.setVisibility(View.VISIBLE);
                    holder.binding.btnOpenDoor.setOnClickListener(v -> dispatchDoorOpen(i, v));
                }
            } else {
                holder.binding.btnOpenDoor.setVisibility(View.GONE);
            }
        } else {
            SectionViewHolder holder = (SectionViewHolder) h;
            holder.binding.tvHeader.setText(row.getSection());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // values()[0] is SECTION with ordinal 0, so type 0 gets a header and any other type gets a
        // row.
        if (viewType == ViewType.values()[0].ordinal()) {
            headerBinding = RecyclerSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            holder = new SectionViewHolder(headerBinding);
        } else {
            rowBinding = RecyclerSectionRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            holder = new RowViewHolder(rowBinding);
        }
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The old selection index would not fit the new list, so it is reset.
     */
    public void updateData(List<CctvSectionRow> data) {
        selectedRow = -1;
        this.rows = data;
        notifyDataSetChanged();
    }

    /**
     * getItemViewType and onCreateViewHolder rely on this order, SECTION being 0 and ROW 1.
     */
    private enum ViewType {SECTION, ROW}

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        private RecyclerSectionHeaderBinding binding;

        SectionViewHolder(RecyclerSectionHeaderBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        private RecyclerSectionRowBinding binding;

        RowViewHolder(RecyclerSectionRowBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, CctvSectionRow.Type type, int point);
    }

    public interface OnDoorOpenClickListener {
        void onItemClick(int point);
    }

    public interface OnDoorMultiOpenClickListener {
        void onItemClick(int point, int index);
    }
}
