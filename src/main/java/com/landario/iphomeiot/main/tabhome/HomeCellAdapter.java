/*
 * Drives one page of the home grid, a fixed set of 12 slots backed by a list of HomeCellData in
 * which position -1 marks an empty slot. In normal mode, tapping an occupied slot flips the bound
 * sub-device's value according to the device's control code and sends it through DeviceControl. A
 * long press switches to edit mode, where touches start a drag through the OnItemTouchListener,
 * onItemMove reorders the list in memory, saveData writes the new positions to the database and
 * the delete button empties a slot. A system drag whose clip starts with "add" can drop a new
 * device onto an empty slot, which is written straight to the database. The cells list comes from
 * the owner and is replaced through updateData.
 */
package com.landario.iphomeiot.main.tabhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.main.tabcontrol.DeviceControl;
import com.landario.iphomeiot.main.tabhome.touch.ItemTouchHelperAdapter;
import com.landario.iphomeiot.main.tabhome.touch.ItemTouchHelperViewHolder;
import com.landario.iphomeiot.main.tabhome.touch.OnItemTouchListener;
import com.landario.protocol.cgp.Cgp;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCellAdapter extends RecyclerView.Adapter<HomeCellAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Caches the item views once per inflated row. The drag-state hooks do nothing, so dragging
     * gives no extra visual feedback from the holder.
     */
    protected class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        LinearLayout container;
        AppCompatImageView icon;
        AppCompatImageView deleteButton;
        AppCompatTextView nameText;

        ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.ll_item);
            icon = view.findViewById(R.id.iv_icon);
            deleteButton = view.findViewById(R.id.iv_delete);
            nameText = view.findViewById(R.id.tv_name);
        }

        @Override
        public void onItemClear() { }

        @Override
        public void onItemSelected() { }
    }

    /**
     * Read on every bind, touch, long click and control click to choose between control behaviour
     * and rearranging behaviour.
     */
    protected boolean editMode = false;

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<HomeCellData> cells;
    private OnItemTouchListener touchListener;
    /**
     * bindIcon both draws the device icon and returns the sub-device that a tap on the cell will
     * control.
     */
    private DeviceIconHelper cellHelper;

    public HomeCellAdapter(Context context, ArrayList<HomeCellData> cells, OnItemTouchListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cells = cells;
        this.touchListener = listener;
        cellHelper = new DeviceIconHelper(context);
        cellHelper.setEnabledMode(true);
        cellHelper.setSelectedMode(true);
    }

    /**
     * The response body is only logged and failures are ignored, so the cell's icon is not
     * refreshed from this callback.
     */
    private void sendControl(Context context, RootDeviceData rootDeviceData, ArrayList<SubDeviceData> subDeviceData) {
        DeviceControl.getInstance().set(context, rootDeviceData, subDeviceData, true, new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                Log.json(response.body());
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) { }
        });
    }

    /**
     * Maps the device type string to its control code through Cgp.mControlDevice and returns -1
     * for types missing from the map.
     */
    private int getControlCode(String landarioDevice) {
        if (Cgp.mControlDevice.containsKey(landarioDevice)) {
            return Cgp.mControlDevice.get(landarioDevice);
        } else {
            return -1;
        }
    }

    /**
     * Both locals refer to the same list element. deleteData must run before the fields are reset,
     * because it deletes the database row by the current position and pagerPosition. After the
     * reset the slot carries the empty marker, and updateData rebinds it as an empty cell.
     */
    private void clearCell(int position, View view) {
        HomeCellData homeCellData = cells.get(position);
        HomeCellData tmp = cells.get(position);
        deleteData(homeCellData);

        tmp.position = -1;
        tmp.rootUuid = "";
        tmp.nickName = "";
        tmp.landarioDevice = "";
        tmp.pagerPosition = -1;
        updateData(cells);
    }

    /**
     * Returning false leaves the event unconsumed, so click and long-click listeners on the same
     * view still fire.
     */
    private boolean onCellTouch(ViewHolder holder, View view, MotionEvent event) {
        if (editMode) {
            touchListener.onStartDrag(holder);
        } else {
            touchListener.viewTouched();
        }
        return false;
    }

    private boolean onCellLongClick(View view) {
        // Only the first long press acts: it switches to edit mode, rebinds every cell so delete
        // buttons appear, and then informs the listener.
        if (!editMode) {
            setEditMode(true);
            notifyDataSetChanged();
            touchListener.viewLongClicked();
        }
        return false;
    }

    /**
     * Checks run in order: a missing sub-device shows an invalid-device dialog, an empty slot does
     * nothing, and edit mode suppresses control. The switch then changes subDeviceData.value in
     * place, so the cached object already holds the new state when it is sent.
     */
    private void onControlClick(SubDeviceData subDeviceData, ViewHolder holder, String rootUuid, int deviceSort, View v) {
        if (subDeviceData == null) {
            new CmxDialog(context).setMessage(context.getString(R.string.device_invalid)).setCancelableEx(true).show();
            return;
        }

        try {
            if (cells.get(holder.getAdapterPosition()).position == -1) {
                Log.i("invalid position. return.");
                return;
            }
        } catch (NullPointerException e) {
            Log.e(e);
            return;
        }

        if (editMode) {
            return;
        }

        RootDeviceData rootDeviceData = RootDeviceData.getRootDevice(context, rootUuid);
        ArrayList<SubDeviceData> controls = new ArrayList<>();
        // deviceSort is the control code looked up in Cgp.mControlDevice
        switch (deviceSort) {
            case Cgp.DEVICE_CURTAIN: {
                if (rootDeviceData == null) {
                    Log.w("rootDeviceData is null");
                    return;
                }

                // For curtains a dimmer goes to "0" only from "100" and otherwise to "100", while
                // a binary switch goes to "off" only from "on". Other sub-device sorts are sent
                // with their value unchanged.
                if (subDeviceData.sort.equals("switchDimmer")) {
                    subDeviceData.value = subDeviceData.value.equals("100") ? "0" : "100";
                } else if (subDeviceData.sort.equals("switchBinary")) {
                    subDeviceData.value = subDeviceData.value.equals("on") ? "off" : "on";
                }
            }
            break;
            case Cgp.DEVICE_BLIND: {
                if (rootDeviceData == null) {
                    Log.w("rootDeviceData is null");
                    return;
                }

                if (subDeviceData.sort.equals("switchBinary")) {
                    subDeviceData.value = subDeviceData.value.equals("on") ? "off" : "on";
                }
            }
            break;
            // Lock devices can only be locked from the app. If the value is already "lock", a
            // notice dialog appears and nothing is sent.
            case Cgp.DEVICE_GAS_LOCK: {
                if (subDeviceData.value.equals("lock")) {
                    new CmxDialog(context).setMessage(context.getString(R.string.control_notice_gas_lock))
                            .setOkButton(DialogInterface::dismiss)
                            .show();
                    return;
                } else {
                    subDeviceData.value = "lock";
                }
            }
            break;
            case Cgp.DEVICE_INDUCTION_LOCK: {
                if (subDeviceData.value.equals("lock")) {
                    new CmxDialog(context).setMessage(context.getString(R.string.control_notice_induction_lock))
                            .setOkButton(DialogInterface::dismiss)
                            .show();
                    return;
                } else {
                    subDeviceData.value = "lock";
                }
            }
            break;
            case Cgp.DEVICE_BOILER: {
                // For the boiler, "off" becomes "heat" and any other value becomes "off".
                subDeviceData.value = subDeviceData.value.equals("off") ? "heat" : "off";
            }
            break;
            default:
                // Unknown codes, including -1 from getControlCode, toggle "on" to "off" and
                // anything else to "on".
                subDeviceData.value = subDeviceData.value.equals("on") ? "off" : "on";
                break;
        }

        controls.add(subDeviceData);
        // For curtains and blinds rootDeviceData was checked above. Other device types reach this
        // call even when the root device lookup returned null.
        sendControl(context, rootDeviceData, controls);
    }

    private void bindControlClick(ViewHolder holder, final int deviceSort, final String rootUuid,
                                  final SubDeviceData subDeviceData) {
        // The sort, UUID and sub-device are captured at bind time, so a tap uses the data from the
        // last bind of this holder.
        holder.container.setOnClickListener(view -> onControlClick(subDeviceData, holder, rootUuid, deviceSort, view));
    }

    /**
     * Removes the cell's database row by position and pager, then marks the root device as no
     * longer placed on the home screen.
     */
    public void deleteData(HomeCellData cell) {
        cell.deleteByPos(context, cell.position, cell.pagerPosition);
        new RootDeviceData().updateUseHome(context, cell.rootUuid, false);
        notifyDataSetChanged();
    }

    public ArrayList<HomeCellData> getData() {
        return cells;
    }

    public boolean getEditMode() {
        return editMode;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Counterpart of deleteData: it stores the cell and marks its root device as placed on the
     * home screen.
     */
    public void insertData(HomeCellData cell) {
        cell.insert(context);
        new RootDeviceData().updateUseHome(context, cell.rootUuid, true);
        notifyDataSetChanged();
    }

    /**
     * Moves the item by adjacent swaps so the items in between shift by one: a move from 1 to 4
     * swaps (1,2), (2,3) and (3,4). The item from index 1 lands at 4, and items 2 to 4 move to 1
     * to 3. Only the list changes, and each cell keeps its old stored position until saveData. A
     * -1 index, for a holder with no adapter position, is refused.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Log.d("fromPosition=" + fromPosition + ", toPosition=" + toPosition);

        if (fromPosition == -1 || toPosition == -1) {
            return false;
        }
        if (fromPosition == toPosition) {
            return false;
        }

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(cells, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(cells, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    public void refreshData(boolean enableEdit) {
        setEditMode(enableEdit);
        notifyDataSetChanged();
    }

    /**
     * Index order in the list is the new layout. Each occupied cell whose stored position differs
     * from its index has its row looked up by its old position and pager and deleted, then is
     * reinserted with its index as position. Empty slots are skipped.
     */
    public void saveData() {
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).position != i) {
                int pos = cells.get(i).position;
                int pagerPos = cells.get(i).pagerPosition;
                if (pos != -1) {
                    HomeCellData.deleteById(context, HomeCellData.getIdByPos(context, pos, pagerPos));
                    cells.get(i).position = i;
                    cells.get(i).insert(context);
                }
            }
        }
    }

    public void setEditMode(boolean edit) {
        editMode = edit;
    }

    /**
     * The owning fragment passes its own list, so this usually just triggers a full rebind.
     */
    public void updateData(ArrayList<HomeCellData> cells) {
        this.cells = cells;
        notifyDataSetChanged();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no list, only the icon and name are cleared. The listeners below are still
        // attached.
        if (cells == null) {
            holder.icon.setImageResource(0);
            holder.nameText.setText("");
        } else {
            // An empty slot has its icon and delete button hidden and its click listener removed,
            // so a tap does nothing.
            if (cells.get(position).position == -1) {
                holder.icon.setVisibility(View.INVISIBLE);
                holder.deleteButton.setVisibility(View.INVISIBLE);
                holder.nameText.setText("");
                holder.container.setOnClickListener(null);
            } else {
                bindControlClick(holder,
                        getControlCode(cells.get(position).landarioDevice),
                        cells.get(position).rootUuid,
                        cellHelper.bindIcon(holder.icon,
                                getControlCode(cells.get(position).landarioDevice),
                                cells.get(position).rootUuid));

                holder.icon.setVisibility(View.VISIBLE);
                holder.nameText.setText(cells.get(position).nickName);
                holder.nameText.setSelected(true);

                if (editMode) {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    // The delete handler reads the holder's current position, so a move without a
                    // rebind still clears the slot the holder now shows.
                    holder.deleteButton.setOnClickListener(view -> {
                        int current = holder.getAdapterPosition();
                        if (current != RecyclerView.NO_POSITION) clearCell(current, view);
                    });
                } else {
                    holder.deleteButton.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Stores the bind-time index as the container's tag.
        holder.container.setTag(Integer.valueOf(position));
        // Handles a system drag, started outside this adapter, over a cell. An empty slot is
        // highlighted while the drag is over it, and the highlight is cleared when the drag leaves
        // or ends.
        holder.container.setOnDragListener(new View.OnDragListener() {
            // The drawable is loaded once for each listener, that is, once per bind.
            Drawable gridDrawable = context.getResources().getDrawable(R.drawable.img_edit_grid);

            @Override
            public boolean onDrag(View view, DragEvent event) {
                // Reads the live adapter position instead of the bind-time index, so it follows
                // the cell after a move.
                int itemPosition = holder.getAdapterPosition();

                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_ENTERED:
                        if (cells.get(itemPosition).position == -1) {
                            view.setBackground(gridDrawable);
                        }
                        break;

                    case DragEvent.ACTION_DRAG_ENDED:
                        view.setBackground(null);
                        break;

                    case DragEvent.ACTION_DROP:
                        try {
                            // Returning false rejects a drop on an occupied slot, so a dragged
                            // device can only fill an empty cell.
                            if (cells != null && cells.get(itemPosition).position != -1) {
                                return false;
                            }
                        } catch (NullPointerException e) {
                            Log.w(e.getMessage());
                            return false;
                        }

                        // The clip text holds fields separated by two tabs: "add", rootUuid,
                        // nickName, landarioDevice, pagerPosition. The last field must parse as an
                        // int.
                        String info = (String) event.getClipData().getItemAt(0).getText();
                        String[] cellInfo = info.split("\t\t");

                        // Only "add" clips create a cell. The new row is written to the database,
                        // and this adapter's list is left unchanged.
                        if (cellInfo[0].equals("add")) {
                            HomeCellData cell = new HomeCellData();
                            cell.position = itemPosition;
                            cell.rootUuid = cellInfo[1];
                            cell.nickName = cellInfo[2];
                            cell.landarioDevice = cellInfo[3];
                            cell.pagerPosition = Integer.parseInt(cellInfo[4]);
                            cell.insert(context);
                            new RootDeviceData().updateUseHome(context, cell.rootUuid, true);
                        }

                        break;

                    case DragEvent.ACTION_DRAG_EXITED:
                        view.setBackground(null);
                        break;

                    default:
                        break;
                }
                return true;
            }
        });
        holder.container.setOnTouchListener((view, event) -> onCellTouch(holder, view, event));
        holder.container.setOnLongClickListener(view -> onCellLongClick(view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.recycler_home_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 12, so the cells list must hold at least 12 entries or
        // onBindViewHolder fails on get.
        return 12;
    }
}
