/*
 * Renders one flat list of SectionRow items as section headers and device rows for the
 * device-editing screen. The row layout is fixed by the EditMode given at construction. EDIT
 * inflates an editable name field per device. DELETE inflates a radio button per device. In EDIT
 * mode each holder's TextWatcher writes typed names straight into the row's RootDeviceData and
 * reports the adapter position to an OnNameChangedListener. In DELETE mode a tap records one
 * selected position and device, which the owner reads through consumeSelectedDevice. getRows hands
 * back the same list object the adapter renders, so edits made here are visible to the caller.
 */
package com.landario.iphomeiot.main.tabcontrol.editdevice;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.RecyclerSectionHeaderBinding;
import com.landario.iphomeiot.databinding.RecyclerSectionRowButtonBinding;
import com.landario.iphomeiot.databinding.RecyclerSectionRowRadioBinding;

import java.util.ArrayList;

public class DeviceSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The ordinal of each value is used as the RecyclerView view type: SECTION is 0 and ROW is 1.
     */
    private enum SectionType{
        SECTION,ROW;
    }

    /**
     * Fixed for the adapter's lifetime, since holders are inflated per mode. Switching mode means
     * building a new adapter.
     */
    enum EditMode{
        EDIT(0),DELETE(1);

        final int value;
        EditMode(int value){
            this.value = value;
        }
    }
    /**
     * Receives the adapter position of a row whose name text changed. This adapter only ever
     * passes true.
     */
    public interface OnNameChangedListener{
        void onChange(int pos, boolean isChanged);
    }

    private ArrayList<SectionRow> rows;
    private EditMode mode;
    private RootDeviceData selectedDevice = null;
    /**
     * -1 means no radio row is checked. Set by a tap in DELETE mode and reset by
     * consumeSelectedDevice.
     */
    private int selectedPosition = -1;
    private OnNameChangedListener nameChangedListener;

    DeviceSectionAdapter(ArrayList<SectionRow> dataset, EditMode mode){
        this.rows = dataset;
        this.mode = mode;
    }

    /**
     * Returns the field itself, so the caller sees nickName edits written into each row's
     * RootDeviceData.
     */
    ArrayList<SectionRow> getRows(){
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The super result is discarded. The view type depends only on SectionRow.isRow().
        super.getItemViewType(position);

        if (rows.get(position).isRow()){
            return SectionType.ROW.ordinal();
        }
        else{
            return SectionType.SECTION.ordinal();
        }
    }

    /**
     * Clears the checked position but keeps selectedDevice, so a repeated call returns the same
     * device until another row is tapped.
     */
    RootDeviceData consumeSelectedDevice(){
        selectedPosition = -1;

        return selectedDevice;
    }

    void setRows(final ArrayList<SectionRow> rows){
        this.rows = rows;

        notifyDataSetChanged();
    }

    void setOnNameChangedListener(OnNameChangedListener listener){
        this.nameChangedListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SectionRow row = rows.get(position);

        // Headers need no mode check, while device rows cast the holder to the type that
        // onCreateViewHolder inflated for the current mode.
        if (row.isRow()){
            if (mode == EditMode.EDIT){
                bindEditRow(row, (ButtonRowHolder)holder, position);
            }
            else {
                bindRadioRow(row, (RadioRowHolder) holder, position);
            }
        }
        else{
            ((HeaderHolder)holder).binding.tvHeader.setText(row.getSection());
            ((HeaderHolder)holder).binding.tvHeader.requestFocus();
            ((HeaderHolder)holder).binding.tvHeader.setFocusableInTouchMode(true);
            ((HeaderHolder)holder).binding.tvHeader.setFocusable(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // values()[0] is SECTION, so this matches view type 0. Every other type gets a device row
        // in the current mode's layout.
        if (viewType == SectionType.values()[0].ordinal()) {
            RecyclerSectionHeaderBinding binding  = RecyclerSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            holder = new HeaderHolder(binding);
        }
        else{
            if (mode == EditMode.EDIT) {
                RecyclerSectionRowButtonBinding binding = RecyclerSectionRowButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                holder = new ButtonRowHolder(binding);
            }
            else{
                RecyclerSectionRowRadioBinding binding = RecyclerSectionRowRadioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                holder = new RadioRowHolder(binding);
            }
        }
        return holder;
    }

    private void bindRadioRow(SectionRow row, RadioRowHolder holder, int position){
        // Shows the nickname, or landarioDevice when the nickname is null or empty. The same
        // fallback appears in bindEditRow and the TextWatcher.
        if (TextUtils.isEmpty(row.getRootDeviceData().nickName)){
            holder.binding.tvRow.setText(row.getRootDeviceData().landarioDevice);
        }
        else {
            holder.binding.tvRow.setText(row.getRootDeviceData().nickName);
        }
        // Only the row at selectedPosition shows as checked. After a tap, notifyDataSetChanged
        // rebinds every row, which unchecks the previous choice.
        holder.binding.btnSelect.setChecked(selectedPosition == position);
        // The tag carries the bound row so onRowSelected reads back the row this holder currently
        // shows, not one from before recycling.
        holder.binding.btnSelect.setTag(row);
        holder.binding.btnSelect.setOnClickListener(v->{
            onRowSelected(holder, position, v);
        });
    }

    private void bindEditRow(SectionRow row, ButtonRowHolder holder, int position){
        // Tags are set before setText because setText fires this holder's TextWatcher, which reads
        // both tags to find the row and position being shown.
        holder.binding.etRow.setTag(row);
        holder.binding.llRow.setTag(position);

        if (TextUtils.isEmpty(row.getRootDeviceData().nickName)) {
            holder.binding.etRow.setText(row.getRootDeviceData().landarioDevice);
        } else {
            holder.binding.etRow.setText(row.getRootDeviceData().nickName);
        }
    }

    private void onRowSelected(RadioRowHolder holder, int position, final View v){
        SectionRow row = (SectionRow)holder.binding.btnSelect.getTag();

        // A missing tag leaves both the position and the device unchanged.
        if (row != null) {
            selectedPosition = position;
            selectedDevice = row.getRootDeviceData();

            notifyDataSetChanged();
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder{
        private RecyclerSectionHeaderBinding binding;

        HeaderHolder(RecyclerSectionHeaderBinding ib){
            super(ib.getRoot());
            binding = ib;
        }
    }

    class ButtonRowHolder extends RecyclerView.ViewHolder{
        private RecyclerSectionRowButtonBinding binding;

        ButtonRowHolder(RecyclerSectionRowButtonBinding ib){
            super(ib.getRoot());
            binding = ib;

            // Created once per holder. A recycled holder reaches its new row only through the tags
            // that bindEditRow updates.
            ib.etRow.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    SectionRow row = (SectionRow)ib.etRow.getTag();
                    int pos = (int)ib.llRow.getTag();

                    // Compares against what bindEditRow displayed, so the setText during binding
                    // is not reported as a change. Example: nickName "Lamp" typed to "Lamp2"
                    // reports (pos, true) and stores "Lamp2". Typing back "Lamp2" afterwards
                    // matches the stored value and reports nothing.
                    String shown = TextUtils.isEmpty(row.getRootDeviceData().nickName)
                            ? row.getRootDeviceData().landarioDevice : row.getRootDeviceData().nickName;

                    if (nameChangedListener != null && !TextUtils.equals(shown, s.toString())){
                        nameChangedListener.onChange(pos, true);
                        // The new name is stored only when a listener is set, because both steps
                        // sit behind the same condition.
                        row.getRootDeviceData().nickName = s.toString();
                    }
                }
            });
        }
    }

    class RadioRowHolder extends RecyclerView.ViewHolder{
        private RecyclerSectionRowRadioBinding binding;

        RadioRowHolder(RecyclerSectionRowRadioBinding ib){
            super(ib.getRoot());
            binding = ib;
        }
    }
}
