/*
 * Title-less dialog with a top and a bottom text field; on confirm, their current text goes to the
 * OK listener. The OK and cancel buttons sit in an included layout and appear only through their
 * setters. Either button runs its listener, if any, and then dismisses. The setters return the
 * dialog for chaining, except the button-label setters, which return nothing.
 */
package com.landario.custom.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.CmxDialogEditBinding;
import com.landario.custom.appcompat.widget.CmxEditText;

public class CmxEditDialog extends Dialog {

	public interface OnCancelClickListener {
		void onCancelClick(DialogInterface dialog);
	}

	public interface OnOkClickListener {
		void onOkClick(DialogInterface dialog);
	}

	public interface OnOkClickListener1line {
		void onOkClick(DialogInterface dialog, String message);
	}

	public interface OnOkClickListener2line {
		void onOkClick(DialogInterface dialog, String message1, String message2);
	}


	/**
	 * Both OK listeners may be set at once; setting one type does not clear the other.
	 */
	private CmxDialogEditBinding binding;


	private OnOkClickListener1line okClickListener1line;
	private OnOkClickListener2line okClickListener2line;
	private OnCancelClickListener cancelClickListener;

	public CmxEditDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		binding =  DataBindingUtil.inflate(layoutInflater, R.layout.cmx_dialog_edit, null, false);
		setContentView(binding.getRoot());

		binding.includeButton.btnOk.setOnClickListener(this::onOkClicked);
		binding.includeButton.btnCancel.setOnClickListener(this::onCancelClicked);
	}

	/**
	 * The one-line listener gets the top field first, then the two-line listener gets both fields,
	 * and only after that does the dialog close.
	 */
	private void onOkClicked(View view) {
		if(okClickListener1line != null) {
			okClickListener1line.onOkClick(this, binding.etTop.getText().toString());
		}

		if(okClickListener2line != null) {
			okClickListener2line.onOkClick(this, binding.etTop.getText().toString(), binding.etBottom.getText().toString());
		}

		dismiss();
	}

	private void onCancelClicked(View view) {
		if(cancelClickListener != null)  {
			cancelClickListener.onCancelClick(this);
		}

		dismiss();
	}

	/**
	 * Returns the bound field itself, so changes made through it act on the dialog directly.
	 */
	public CmxEditText getBottomEditText() {
		return binding.etBottom;
	}

	public CmxEditText getTopEditText() {
		return binding.etTop;
	}

	/**
	 * text must not be null, because its length places the cursor after the last character; for
	 * example, "abc" leaves the cursor at 3.
	 */
	public CmxEditDialog setBottomContentMessage(String text) {
		binding.etBottom.setText(text);
		binding.etBottom.setSelection(text.length());

		return this;
	}

	public CmxEditDialog setBottomInputType(int type) {
		binding.etBottom.setInputType(type);
		return this;
	}

	/**
	 * Replaces all filters on the field with a single length cap; for example, 10 limits input to
	 * ten characters.
	 */
	public CmxEditDialog setBottomLengthFilters(int lengthFilters) {
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(lengthFilters);

		binding.etBottom.setFilters(FilterArray);
		return this;
	}

	/**
	 * Reveals the whole row that holds the message, not just the text view.
	 */
	public CmxEditDialog setBottomMessage(String text) {

		binding.llMessageBottom.setVisibility(View.VISIBLE);
		binding.tvMessageBottom.setText(text);

		return this;
	}

	public CmxEditDialog setBottomMessage(int resId) {

		binding.llMessageBottom.setVisibility(View.VISIBLE);
		binding.tvMessageBottom.setText(resId);

		return this;
	}

	public CmxEditDialog setCancelButton(OnCancelClickListener cancelListener) {
		binding.includeButton.btnCancel.setVisibility(View.VISIBLE);
		this.cancelClickListener = cancelListener;
		return this;
	}

	/**
	 * Only changes whether OK is enabled; the button becomes visible only through setOkButton.
	 */
	public CmxEditDialog setEnabledOkButton(boolean enabled) {
		binding.includeButton.btnOk.setEnabled(enabled);
		return this;
	}

	public CmxEditDialog setInfoText(String text) {
		binding.tvInfo.setVisibility(View.VISIBLE);
		binding.tvInfo.setText(text);
		return this;
	}

	/**
	 * Also reveals the info view, even when no text has been set.
	 */
	public CmxEditDialog setInfoTextColor(int color) {
		binding.tvInfo.setVisibility(View.VISIBLE);
		binding.tvInfo.setTextColor(color);
		return this;
	}

	public CmxEditDialog setOkButton(OnOkClickListener1line okListener) {
		binding.includeButton.btnOk.setVisibility(View.VISIBLE);
		this.okClickListener1line = okListener;
		return this;
	}

	/**
	 * Label setters return void, so they end a setter chain.
	 */
	public void setTextCancelBtn(String text) {
		binding.includeButton.btnCancel.setText(text);
	}

	public void setTextOkBtn(String text) {
		binding.includeButton.btnOk.setText(text);
	}

	/**
	 * Writes the layout's title view, not the window title.
	 */
	public CmxEditDialog setTitle(String title) {
		binding.tvTitle.setText(title);
		return this;
	}

	public CmxEditDialog setTopContentMessage(String text) {
		binding.etTop.setText(text);
		binding.etTop.setSelection(text.length());

		return this;
	}

	public CmxEditDialog setTopDesp(String text) {
		binding.tvTopDesp.setVisibility(View.VISIBLE);
		binding.tvTopDesp.setText(text);
		return this;
	}

	public CmxEditDialog setTopInputType(int type) {
		binding.etTop.setInputType(type);
		return this;
	}

	public CmxEditDialog setTopLengthFilters(int lengthFilters) {
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(lengthFilters);

		binding.etTop.setFilters(FilterArray);
		return this;
	}

	public CmxEditDialog setTopMessage(String text) {

		binding.llMessageTop.setVisibility(View.VISIBLE);
		binding.tvMessageTop.setText(text);

		return this;
	}

	public CmxEditDialog setTopMessage(int resId) {

		binding.llMessageTop.setVisibility(View.VISIBLE);
		binding.tvMessageTop.setText(resId);

		return this;
	}

	public void setTextCancelBtn(int resId) {
		binding.includeButton.btnCancel.setText(resId);
	}

	public void setTextOkBtn(int resId) {
		binding.includeButton.btnOk.setText(resId);
	}

	/**
	 * Sets the label, then reveals the button and stores the listener.
	 */
	public CmxEditDialog setCancelButton(String text, OnCancelClickListener cancelListener) {
		setTextCancelBtn(text);
		setCancelButton(cancelListener);
		return this;
	}

	/**
	 * Two-field counterpart of the one-line setOkButton; both may be active at the same time.
	 */
	public CmxEditDialog setOkButton(OnOkClickListener2line okListener) {
		binding.includeButton.btnOk.setVisibility(View.VISIBLE);
		this.okClickListener2line = okListener;
		return this;
	}
}
