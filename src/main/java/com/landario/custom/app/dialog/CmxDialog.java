/*
 * Title-less AppCompat dialog built from a data-bound layout and set up through chainable setters
 * that return the dialog. Only their setters make the OK and cancel buttons visible. Clicking
 * either button calls its listener, if any, and then dismisses. An optional check box reports its
 * state on each click and can also gate the OK button. Once the window has focus, the message text
 * is capped to half the dialog height and made scrollable.
 */
package com.landario.custom.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.CmxDialogBinding;

public class CmxDialog extends AppCompatDialog {

	public interface OnCancelClickListener {
		void onCancelClick(DialogInterface dialog);
	}

	public interface OnOkClickListener {
		void onOkClick(DialogInterface dialog);
	}

	public interface OnCheckClickListener {
		void onClick(boolean isCheck);
	}

	private CmxDialogBinding binding;

	private OnOkClickListener okClickListener;
	private OnCancelClickListener cancelClickListener;
	private OnCheckClickListener checkClickListener;

	public CmxDialog(Context context) {
		super(context);

		init(context);
	}

	private void init(Context context) {
		// Must come before setContentView, because window features can only be requested before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		binding =  DataBindingUtil.inflate(layoutInflater, R.layout.cmx_dialog, null, false);
		setContentView(binding.getRoot());

		binding.btnOk.setOnClickListener(this::onOkClicked);
		binding.btnCancel.setOnClickListener(this::onCancelClicked);
	}

	private void onOkClicked(View view) {
		if(okClickListener != null) {
			okClickListener.onOkClick(this);
		} dismiss();
	}

	private void onCancelClicked(View view) {
		if(cancelClickListener != null)  {
			cancelClickListener.onCancelClick(this);
		} dismiss();
	}

	/**
	 * Check-box handler installed by the two-argument setCheckBox; it leaves the OK button alone.
	 */
	private void onCheckClicked(View view) {
		if(checkClickListener != null) {
			checkClickListener.onClick(binding.cbCheck.isChecked());
		}
	}

	/**
	 * With toggling on, OK stays enabled exactly while the box is checked, but only when a check
	 * listener was given. With a null listener, the OK button keeps whatever state it had.
	 */
	private void onCheckBoxToggled(boolean useCheckBoxToggleFunc, View view) {
		if(checkClickListener != null) {
			checkClickListener.onClick(binding.cbCheck.isChecked());
			if(useCheckBoxToggleFunc == true) {
				binding.btnOk.setEnabled(binding.cbCheck.isChecked());
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Heights are measured by now. Example: with rlMain at 800 px, a 600 px message shrinks to
		// 400 px and becomes scrollable.
		if(binding.tvMessage.getHeight() > (binding.rlMain.getHeight() / 2)) {
			binding.tvMessage.setHeight(binding.rlMain.getHeight() / 2);
			binding.tvMessage.setMovementMethod(new ScrollingMovementMethod());
		}
	}

	/**
	 * Later calls replace the stored listener. A null listener leaves the button visible, and a
	 * click then only dismisses.
	 */
	public CmxDialog setCancelButton(OnCancelClickListener cancelListener) {
		binding.btnCancel.setVisibility(View.VISIBLE);
		this.cancelClickListener = cancelListener;
		return this;
	}

	/**
	 * Chainable forms of the void Dialog setters.
	 */
	public CmxDialog setCancelableEx(boolean cancelable) {
		super.setCancelable(cancelable);
		return this;
	}

	public CmxDialog setCanceledOnTouchOutsideEx(boolean canceledOnTouchOutside) {
		super.setCanceledOnTouchOutside(canceledOnTouchOutside);
		return this;
	}

	public CmxDialog setCheckBox(String text, OnCheckClickListener checkListener) {
		binding.llCheck.setVisibility(View.VISIBLE);
		binding.tvCheckDesp.setText(text);

		this.checkClickListener = checkListener;
		binding.cbCheck.setOnClickListener(this::onCheckClicked);

		return this;
	}

	public CmxDialog setMessage(int resId) {
		binding.tvMessage.setText(resId);
		return this;
	}

	public CmxDialog setMessageColor(int color) {
		binding.tvMessage.setTextColor(color);
		return this;
	}

	public CmxDialog setOkButton(OnOkClickListener okListener) {
		binding.btnOk.setVisibility(View.VISIBLE);
		this.okClickListener = okListener;
		return this;
	}

	/**
	 * The sub-message view is revealed here. setSubMessageColor alone changes the colour without
	 * showing the view.
	 */
	public CmxDialog setSubMessage(String text) {
		binding.tvSubMessage.setVisibility(View.VISIBLE);
		binding.tvSubMessage.setText(text);
		return this;
	}

	public CmxDialog setSubMessageColor(int color) {
		binding.tvSubMessage.setTextColor(color);
		return this;
	}

	public CmxDialog setSubTitle(int resId) {
		binding.tvSubTitle.setVisibility(View.VISIBLE);
		binding.tvSubTitle.setText(resId);
		return this;
	}

	public CmxDialog setTextCancelBtn(String text) {
		binding.btnCancel.setText(text);
		return this;
	}

	public CmxDialog setTextOkBtn(String text) {
		binding.btnOk.setText(text);
		return this;
	}

	/**
	 * Writes the layout's title view, not the window title, which the no-title feature keeps
	 * hidden.
	 */
	public CmxDialog setTitle(String title) {
		binding.tvTitle.setText(title);
		return this;
	}

	public CmxDialog setMessage(String message) {
		binding.tvMessage.setText(message);
		return this;
	}

	public CmxDialog setTextCancelBtn(int resId) {
		binding.btnCancel.setText(resId);
		return this;
	}

	public CmxDialog setTextOkBtn(int resId) {
		binding.btnOk.setText(resId);
		return this;
	}

	/**
	 * Sets the label first, then reveals the button and stores the listener.
	 */
	public CmxDialog setCancelButton(String text, OnCancelClickListener cancelListener) {
		setTextCancelBtn(text);
		setCancelButton(cancelListener);
		return this;
	}

	public CmxDialog setOkButton(String text, OnOkClickListener okListener) {
		setTextOkBtn(text);
		setOkButton(okListener);
		return this;
	}

	public CmxDialog setSubTitle(CharSequence subTitle) {
		binding.tvSubTitle.setVisibility(View.VISIBLE);
		binding.tvSubTitle.setText(subTitle);
		return this;
	}

	public CmxDialog setCancelButton(int resId, OnCancelClickListener cancelListener) {
		setTextCancelBtn(resId);
		setCancelButton(cancelListener);
		return this;
	}

	/**
	 * Replaces the click handler that the two-argument form installed. With toggling on, OK starts
	 * disabled until the box is checked.
	 */
	public CmxDialog setCheckBox(String text, boolean useCheckBoxToggleFunc, OnCheckClickListener checkListener) {
		setCheckBox(text, checkListener);

		if(useCheckBoxToggleFunc == true) {
			binding.btnOk.setEnabled(false);
		}

		binding.cbCheck.setOnClickListener(v -> this.onCheckBoxToggled(useCheckBoxToggleFunc, v));
		return this;
	}

	public CmxDialog setOkButton(int resId, OnOkClickListener okListener) {
		setTextOkBtn(resId);
		setOkButton(okListener);
		return this;
	}
}
