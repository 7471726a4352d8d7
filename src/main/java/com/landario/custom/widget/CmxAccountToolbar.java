/*
 * Builds the whole view tree in code: every constructor calls init, which adds three children from
 * left to right. They are a 40dp round icon, a weighted text column that takes the leftover width,
 * and a frame that stacks the settings button under a hidden red dot. The public setters only
 * forward to those child views, so they can be called any time after construction. The toolbar
 * keeps no state of its own beyond the references to its children.
 */
package com.landario.custom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.landario.custom.appcompat.widget.CmxTextView;

/**
 * Account bar: a round icon with text, the account name over a second line, and a settings button
 * carrying a badge dot. A click anywhere but the settings button goes to the toolbar listener.
 */
public class CmxAccountToolbar extends LinearLayout {

    private CmxRoundIcon roundIcon;
    private CmxTextView tvTop;
    private CmxTextView tvBottom;
    private AppCompatImageButton btnSetting;
    private View badge;

    public CmxAccountToolbar(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CmxAccountToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CmxAccountToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts dp to pixels for this display's density and truncates toward zero; for example, 16
     * at density 2.0 gives 32 and 8 at density 1.5 gives 12.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(16), dp(8), dp(8), dp(8));

        roundIcon = new CmxRoundIcon(context);
        // A fixed 40x40dp, so the icon keeps its size however long the text beside it is.
        addView(roundIcon, new LayoutParams(dp(40), dp(40)));

        LinearLayout textBox = new LinearLayout(context);
        textBox.setOrientation(VERTICAL);
        textBox.setPadding(dp(12), 0, dp(12), 0);
        tvTop = new CmxTextView(context);
        tvTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTop.setTypeface(Typeface.DEFAULT_BOLD);
        tvTop.setTextColor(0xFF222222);
        // Single line plus an end ellipsis keeps a long name from wrapping and making the row
        // taller; the text is cut with "…" instead.
        tvTop.setSingleLine(true);
        tvTop.setEllipsize(TextUtils.TruncateAt.END);
        tvBottom = new CmxTextView(context);
        tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvBottom.setTextColor(0xFF777777);
        tvBottom.setSingleLine(true);
        tvBottom.setEllipsize(TextUtils.TruncateAt.END);
        textBox.addView(tvTop);
        textBox.addView(tvBottom);
        // Width 0 with weight 1 gives the text column all the width left after the icon and the
        // settings box, so the settings button stays on screen whatever the text length.
        addView(textBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        FrameLayout settingBox = new FrameLayout(context);
        btnSetting = new AppCompatImageButton(context);
        btnSetting.setImageResource(android.R.drawable.ic_menu_preferences);
        // A transparent background drops the button's default background, so only the preferences
        // icon shows in the 48dp touch area.
        btnSetting.setBackgroundColor(Color.TRANSPARENT);
        settingBox.addView(btnSetting, new FrameLayout.LayoutParams(dp(48), dp(48)));

        // The badge is a plain View whose background is this red oval; its 8x8dp size comes from
        // the layout params below.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF3B30);
        badge = new View(context);
        badge.setBackground(dot);
        // Hidden at start; only setBadgeVisible changes it.
        badge.setVisibility(View.GONE);
        // Inside the FrameLayout, gravity places the dot at the top end corner over the button,
        // and the margins inset it 8dp from the top and from the end.
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END);
        badgeParams.setMargins(0, dp(8), dp(8), 0);
        settingBox.addView(badge, badgeParams);
        addView(settingBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTopText(String text) {
        tvTop.setText(text);
    }

    public void setBottomText(String text) {
        tvBottom.setText(text);
    }

    public void setIconText(String text) {
        roundIcon.setText(text);
    }

    public void setIconBackground(Drawable drawable) {
        roundIcon.setBackground(drawable);
    }

    public void setIconTextColor(int color) {
        roundIcon.setTextColor(color);
    }

    /**
     * visibility is View.VISIBLE, INVISIBLE or GONE.
     */
    public void setBadgeVisible(int visibility) {
        // Passes the value straight to View.setVisibility, replacing the GONE set in init.
        badge.setVisibility(visibility);
    }

    public void setOnSettingClickListener(View.OnClickListener listener) {
        // The button handles its own clicks through this listener, so those clicks do not reach
        // the toolbar listener.
        btnSetting.setOnClickListener(listener);
    }

    public void setOnToolbarClickListener(View.OnClickListener listener) {
        // Sets the listener on the toolbar layout itself, not on any child.
        setOnClickListener(listener);
    }
}
