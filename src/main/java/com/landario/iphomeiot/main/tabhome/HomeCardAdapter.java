/*
 * Binds rows of a root-device cursor into home cards that show a name and a device icon, and
 * forwards long clicks and touches to listeners set by the owner. For each bound row, a
 * RootDeviceData is read from the cursor's current row and wrapped in HomeCellData. The card is
 * named by its nickname or its landarioDevice, and its icon is drawn by the shared
 * DeviceIconHelper using the control type found in Cgp.mControlDevice. The helper shows device
 * state through the selected flag only.
 */
package com.landario.iphomeiot.main.tabhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.custom.recyclerview.CmxRecyclerViewCursorAdapter;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.CardHomeBinding;
import com.landario.protocol.cgp.Cgp;

class HomeCardAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
    private CardListener cardListener;
    private IconListener iconListener;

    /**
     * One helper serves every row and keeps the Context given to the constructor.
     */
    private DeviceIconHelper deviceIconHelper;

    HomeCardAdapter(Context context, Cursor cursor) {
        super(cursor);
        deviceIconHelper = new DeviceIconHelper(context);
        // With enabled mode off and selected mode on, the icon's active state is expressed only
        // through setSelected.
        deviceIconHelper.setEnabledMode(false);
        deviceIconHelper.setSelectedMode(true);
    }

    /**
     * Maps the device type string to a Cgp control type, or -1 for keys not in the map; bindIcon
     * treats -1 as default and leaves the icon as it is.
     */
    private int getControlType(String landarioDevice) {
        int controlType = -1;
        if (Cgp.mControlDevice.containsKey(landarioDevice)) {
            controlType  = Cgp.mControlDevice.get(landarioDevice);
        }
        return controlType;
    }

    /**
     * Passes the listener's result back to the view system, so true marks the long click as
     * consumed.
     */
    private boolean onCardLongClick(HomeCellData homeCellData, View view) {
        if (cardListener.onCardLongClick(view, homeCellData)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean onCardTouch(View view, MotionEvent motionEvent) {
        if (cardListener.onTouch(view, motionEvent)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean onIconLongClick(HomeCellData homeCellData, View view) {
        if (iconListener.onIconLongClick(view, homeCellData)) {
            return true;
        } else {
            return false;
        }
    }

    public void setCardListener(CardListener cardListener) {
        this.cardListener = cardListener;
    }

    public void setIconListener(IconListener iconListener) {
        this.iconListener = iconListener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        // onCreateViewHolder creates only CardViewHolder instances.
        if (viewHolder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;

            // data
            HomeCellData homeCellData = new HomeCellData();
            // A fresh HomeCellData is built on each bind, so the lambdas below capture this row's
            // data rather than the moving cursor.
            RootDeviceData rootDeviceData = new RootDeviceData();
            rootDeviceData.setData(cursor);
            homeCellData.setData(rootDeviceData);

            // name
            if (homeCellData.nickName != null && homeCellData.nickName.length() > 0) {
                cardViewHolder.binding.tvName.setText(homeCellData.nickName);
            } else {
                cardViewHolder.binding.tvName.setText(homeCellData.landarioDevice);
            }
            cardViewHolder.binding.tvName.setSelected(true);

            // icon
            deviceIconHelper.bindIcon(cardViewHolder.binding.ivIcon, getControlType(rootDeviceData.landarioDevice), rootDeviceData.rootUuid);

            // add longClick
            cardViewHolder.binding.llAddItem.setTag(-1);
            // Handlers are attached only if a listener is set at bind time; a listener set later
            // reaches only rows bound after that.
            if (cardListener != null) {
                cardViewHolder.binding.llAddItem.setOnLongClickListener(view -> onCardLongClick(homeCellData, view));
            }

            // add onTouch
            if (cardListener != null) {
                cardViewHolder.binding.llAddItem.setOnTouchListener((view, motionEvent) -> onCardTouch(view, motionEvent));
            }

            // icon longClick
            cardViewHolder.binding.ivIcon.setTag(-1);
            if (iconListener != null) {
                cardViewHolder.binding.ivIcon.setOnLongClickListener(view -> onIconLongClick(homeCellData, view));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new CardViewHolder(CardHomeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private class CardViewHolder extends RecyclerView.ViewHolder {
        private CardHomeBinding binding;

        CardViewHolder(CardHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Each return value goes straight back to the view system, so returning true consumes the
     * event.
     */
    interface CardListener {
        boolean onCardLongClick(View view, HomeCellData homeCellData);
        boolean onTouch(View view, MotionEvent motionEvent);
    }

    interface IconListener {
        boolean onIconLongClick(View view, HomeCellData homeCellData);
    }
}
