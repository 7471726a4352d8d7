/*
 * Shows a three-column grid of mode icons and reports the chosen one to OnOkClickListener as a
 * fixed index rather than a grid position. Position 0 of defaultResAll is a camera tile that opens
 * the system picker for images and closes the dialog. Positions 1–17 mirror defaultIcon and
 * positions 18–25 mirror defaultImg. The inner adapter holds the only selection state, and
 * handleOkClick converts it so icons come out as 0–16 and images as 50–57. The caller sets
 * listeners through the chained setters before showing the dialog and handles REQUEST_GALLERY in
 * its Activity's result callback.
 */
package com.landario.custom.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.CmxDialogIconBinding;
import com.landario.commonlibrary.databinding.RecyclerIconContentBinding;
import com.landario.custom.recyclerview.RecyclerViewSpace;

public class CmxIconDialog extends Dialog {

    /**
     * These bounds describe the two index ranges sent to OnOkClickListener: icons run from
     * DEFAULT_ICON_MIN to DEFAULT_ICON_MAX and images from DEFAULT_IMG_MIN to DEFAULT_IMG_MAX, and
     * each range's size matches its array length.
     */
    public static final int DEFAULT_ICON_NUM = 17;
    public static final int DEFAULT_ICON_MIN = 0;
    public static final int DEFAULT_ICON_MAX = 16;
    public static final int DEFAULT_IMG_NUM = 8;
    public static final int DEFAULT_IMG_MIN = 50;
    public static final int DEFAULT_IMG_MAX = 57;
    public static final int DEFAULT_RES_NUM = 26;  // 카메라 버튼 + DEFAULT_ICON_NUM + DEFAULT_IMG_NUM
    /**
     * Request code passed to startActivityForResult when the camera tile is tapped; the host
     * Activity has to match it in its result handler to receive the picked image.
     */
    public static final int REQUEST_GALLERY = 1000;
    public static final int ICON_SIZE = 94;

    public static final int[] defaultIcon = { R.drawable.ic_mode_detail_default, R.drawable.ic_mode_detail_living,
            R.drawable.ic_mode_detail_sleep, R.drawable.ic_mode_detail_outdoor, R.drawable.ic_mode_detail_childernsafe,
            R.drawable.ic_mode_detail_indoor, R.drawable.ic_mode_detail_movie, R.drawable.ic_mode_detail_babysleep,
            R.drawable.ic_mode_detail_security, R.drawable.ic_mode_detail_silversafety, R.drawable.ic_mode_detail_party,
            R.drawable.ic_mode_detail_wind, R.drawable.ic_mode_detail_spday, R.drawable.ic_mode_detail_heart,
            R.drawable.ic_mode_detail_game, R.drawable.ic_mode_detail_eat, R.drawable.ic_mode_detail_star };

    public static final int[] defaultImg = { R.drawable.ico_mode_51, R.drawable.ico_mode_52, R.drawable.ico_mode_53,
            R.drawable.ico_mode_54, R.drawable.ico_mode_55, R.drawable.ico_mode_56,
            R.drawable.ico_mode_57, R.drawable.ico_mode_58 };

    /**
     * Grid contents in display order. Its length of 26 is the item count, and the offsets in
     * handleOkClick assume the camera tile first, then every defaultIcon entry, then every
     * defaultImg entry, so reordering this array changes the indexes callers receive.
     */
    public static final int[] defaultResAll = { R.drawable.btn_mode_popup_camera, R.drawable.ic_mode_detail_default, R.drawable.ic_mode_detail_living,
            R.drawable.ic_mode_detail_sleep, R.drawable.ic_mode_detail_outdoor, R.drawable.ic_mode_detail_childernsafe,
            R.drawable.ic_mode_detail_indoor, R.drawable.ic_mode_detail_movie, R.drawable.ic_mode_detail_babysleep,
            R.drawable.ic_mode_detail_security, R.drawable.ic_mode_detail_silversafety, R.drawable.ic_mode_detail_party,
            R.drawable.ic_mode_detail_wind, R.drawable.ic_mode_detail_spday, R.drawable.ic_mode_detail_heart,
            R.drawable.ic_mode_detail_game, R.drawable.ic_mode_detail_eat, R.drawable.ic_mode_detail_star,
            R.drawable.ico_mode_51, R.drawable.ico_mode_52, R.drawable.ico_mode_53,
            R.drawable.ico_mode_54, R.drawable.ico_mode_55, R.drawable.ico_mode_56,
            R.drawable.ico_mode_57, R.drawable.ico_mode_58,
    };

    private OnOkClickListener okListener;
    private OnCancelClickListener cancelListener;
    private IconAdapter adapter;
    private CmxDialogIconBinding binding;

    /**
     * The context must be an Activity, because tapping the camera tile casts it to one to start
     * the picker.
     */
    public CmxIconDialog(Context context) {
        super(context);
        // 타이틀 레이아웃 제거
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent so that setContentView supplies the window's layout params;
        // the no-title feature above has to be requested before any content is set.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cmx_dialog_icon, null, false);
        setContentView(binding.getRoot());


        adapter = new IconAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        // Three tiles per row, so the 26 tiles fill nine rows and the last row holds two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.addItemDecoration(new RecyclerViewSpace(context, R.dimen.recycler_space_icon));

        binding.llButton.btnOk.setOnClickListener(v -> {
            handleOkClick(v);
        });
        binding.llButton.btnCancel.setOnClickListener(v -> {
            handleCancelClick(v);
        });

        // Sizes the window to the full display width minus 20 pixels, so a 1080-pixel-wide screen
        // gives 1060. The params are copied from the window first so that only the width changes.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int deviceSize = size.x;
        int appWidth = deviceSize - 20;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = appWidth;
        getWindow().setAttributes(params);
    }

    /**
     * A position of 0 (camera) or -1 (nothing picked) sends no callback, but the dialog still
     * closes. Positions 18–25 map to 50–57, for example 18 - 1 - 17 + 50 = 50. Positions 1–17 only
     * drop the camera offset, so 1 gives 0 and 17 gives 16.
     */
    private void handleOkClick(View view) {
        if (okListener != null && adapter.getSelectedPosition() > 0) {
            if (adapter.getSelectedPosition() > DEFAULT_ICON_NUM && adapter.getSelectedPosition() <= defaultResAll.length) {
                okListener.onOkClick(this, adapter.getSelectedPosition() - 1 - DEFAULT_ICON_NUM + DEFAULT_IMG_MIN);
            } else {
                okListener.onOkClick(this, adapter.getSelectedPosition() - 1);
            }
        }
        dismiss();
    }

    /**
     * The cancel listener runs before dismiss, so it still receives a live dialog.
     */
    private void handleCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.onCancelClick(this);
        }
        dismiss();
    }

    /**
     * Makes the cancel button visible and stores the listener; with null the button shows but only
     * closes the dialog.
     */
    public CmxIconDialog setCancelButton(OnCancelClickListener listener) {
        binding.llButton.btnCancel.setVisibility(View.VISIBLE);
        cancelListener = listener;
        return this;
    }

    public CmxIconDialog setOkButton(OnOkClickListener listener) {
        binding.llButton.btnOk.setVisibility(View.VISIBLE);
        okListener = listener;
        return this;
    }

    public void setTextCancelBtn(String text) {
        binding.llButton.btnCancel.setText(text);
    }

    public void setTextOkBtn(String text) {
        binding.llButton.btnOk.setText(text);
    }

    public CmxIconDialog setTitle(String text) {
        binding.tvTitle.setText(text);
        return this;
    }

    public void setTextCancelBtn(int resId) {
        binding.llButton.btnCancel.setText(resId);
    }

    public void setTextOkBtn(int resId) {
        binding.llButton.btnOk.setText(resId);
    }

    /**
     * The label is set first and then the button is shown with its listener; the String and resId
     * variants below all follow this order.
     */
    public CmxIconDialog setCancelButton(String text, OnCancelClickListener listener) {
        setTextCancelBtn(text);
        setCancelButton(listener);
        return this;
    }

    public CmxIconDialog setOkButton(String text, OnOkClickListener listener) {
        setTextOkBtn(text);
        setOkButton(listener);
        return this;
    }

    public CmxIconDialog setCancelButton(int resId, OnCancelClickListener listener) {
        setTextCancelBtn(resId);
        setCancelButton(listener);
        return this;
    }

    public CmxIconDialog setOkButton(int resId, OnOkClickListener listener) {
        setTextOkBtn(resId);
        setOkButton(listener);
        return this;
    }

    /**
     * selectedIndex is 0–16 for a defaultIcon entry or 50–57 for a defaultImg entry, never the raw
     * grid position.
     */
    public interface OnOkClickListener {
        void onOkClick(DialogInterface dialog, int selectedIndex);
    }

    public interface OnCancelClickListener {
        void onCancelClick(DialogInterface dialog);
    }

    /**
     * Adapter over defaultResAll. selectedPosition stays -1 until a tile other than the camera is
     * tapped, and it is the only selection state the dialog reads.
     */
    private class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private int selectedPosition = -1;

        IconAdapter(Context context) {
            this.context = context;
        }

        /**
         * Reads the holder's adapter position at tap time rather than the position it was bound
         * with. The camera tile asks the system for an image and closes this dialog without
         * touching the selection. Any other tile becomes selected, and the whole grid is rebound
         * so the previous highlight disappears.
         */
        private void onItemClick(IconViewHolder holder, View view) {
            if (holder.getAdapterPosition() == 0) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                Activity activity = (Activity) context;
                activity.startActivityForResult(intent, REQUEST_GALLERY);
                dismiss();
            } else {
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        }

        protected int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public int getItemCount() {
            return defaultResAll.length;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IconViewHolder viewHolder = (IconViewHolder) holder;
            RecyclerIconContentBinding binding = viewHolder.binding;
            // ivBg marks the selected tile. Both branches are needed because a recycled holder
            // keeps the visibility left by the item it showed before.
            if (selectedPosition == position) {
                binding.ivBg.setVisibility(View.VISIBLE);
            } else {
                binding.ivBg.setVisibility(View.GONE);
            }
            binding.rlMain.setOnClickListener(v -> {
                onItemClick(viewHolder, v);
            });

            // Positions 0–17 are drawn center-inside. Positions 18 and above, including every
            // defaultImg entry, are circle-cropped.
            if (position <= DEFAULT_ICON_NUM) {
                Glide.with(context)
                        .load(defaultResAll[position])
                        .apply(RequestOptions.centerInsideTransform())
                        .into(binding.ivIcon);
            } else {
                Glide.with(context)
                        .load(defaultResAll[position])
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.ivIcon);
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerIconContentBinding binding = RecyclerIconContentBinding.inflate(LayoutInflater.from(context), parent, false);
            return new IconViewHolder(binding);
        }

        private class IconViewHolder extends RecyclerView.ViewHolder {

            RecyclerIconContentBinding binding;

            private IconViewHolder(RecyclerIconContentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
