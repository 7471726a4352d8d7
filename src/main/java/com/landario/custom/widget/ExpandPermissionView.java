/*
 * Inflates expand_permission_view, adds a description text view to its container in code, and
 * fills the icon, title and description from three framework attributes of the layout. The header
 * and the arrow both call one toggle. A single expanded flag drives both the description's
 * visibility and the arrow's rotation, so the two change together, and every instance starts
 * collapsed.
 */
package com.landario.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.databinding.ExpandPermissionViewBinding;
import com.landario.custom.appcompat.widget.CmxTextView;

/**
 * Card for one permission: an icon and a title in a header, and a description that the header or
 * its arrow shows and hides. The layout gives them with the framework attributes android:src,
 * android:text and android:description (the last takes only a string reference).
 */
public class ExpandPermissionView extends FrameLayout {

    /**
     * Sorted by attribute id, as obtainStyledAttributes needs.
     */
    private static final int[] ATTRS = {android.R.attr.description, android.R.attr.src, android.R.attr.text};

    private ExpandPermissionViewBinding binding;
    private CmxTextView tvDescription;
    /**
     * False at start, matching the GONE description and the unrotated arrow.
     */
    private boolean expanded = false;

    public ExpandPermissionView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ExpandPermissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandPermissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = ExpandPermissionViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        tvDescription = new CmxTextView(context);
        // 16dp converted to pixels for this display and truncated; at density 3.0 it is 48.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // No top padding, so the text sits right under the header; the sides and the bottom get
        // 16dp each.
        tvDescription.setPadding(padding, 0, padding, padding);
        tvDescription.setVisibility(View.GONE);
        binding.viewContainer.addView(tvDescription);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // Indexes 0, 1 and 2 follow the order of ATTRS: description, src, text.
        CharSequence description = a.getText(0);
        // 0 means src was not given; the icon from the inflated layout is then kept.
        int iconRes = a.getResourceId(1, 0);
        CharSequence title = a.getText(2);
        // Values are copied out before recycling, because the TypedArray must not be read after
        // recycle.
        a.recycle();

        if (iconRes != 0) {
            binding.btnIcon.setImageResource(iconRes);
        }
        binding.tvTitle.setText(title);
        tvDescription.setText(description);

        // Both views call the same toggle, so one tap on either flips the state exactly once.
        binding.rlHeader.setOnClickListener(this::onHeaderClick);
        binding.btnArrow.setOnClickListener(this::onHeaderClick);
    }

    private void onHeaderClick(View view) {
        expanded = !expanded;
        tvDescription.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // 180 degrees turns the arrow over while the card is open; 0 restores it.
        binding.btnArrow.setRotation(expanded ? 180 : 0);
    }
}
