/*
 * A single flag gates both of the pager's touch entry points. When it is false, neither
 * interception nor direct touch handling reaches ViewPager, so a drag never moves a page. Paging
 * done in code does not pass through either method.
 */
package com.landario.custom.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose paging by swipe can be turned off with setSwipe(false). setCurrentItem still
 * works while swiping is off.
 */
public class CmxViewPager extends ViewPager {

    /**
     * Defaults to true, so a pager inflated from a layout swipes like a plain ViewPager until
     * setSwipe(false) is called.
     */
    private boolean swipe = true;

    public CmxViewPager(@NonNull Context context) {
        super(context);
    }

    public CmxViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipe(boolean swipe) {
        this.swipe = swipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips the super call when swipe is false, so the pager never claims a
        // drag from its children and they keep receiving it.
        return swipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also means the pager does not consume the touch, which then falls
        // back to its parent.
        return swipe && super.onTouchEvent(ev);
    }
}
