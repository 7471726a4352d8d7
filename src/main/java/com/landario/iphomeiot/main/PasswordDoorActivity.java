/*
 * Asks for a four-digit door password, sends it as an openDoor JSON request and waits for an
 * openDoorReturn reply that decides whether to close or to show an incorrect-password label.
 * Digits go into four single-character boxes whose TextWatchers, together with the delete handling
 * in onKeyDown, keep focusIndex on the box taking the next digit; the fourth digit triggers
 * sendOpenDoorRequest. The activity registers itself with ConnectAction as both an info and a
 * message observer in onCreate and removes both in onDestroy, and replies arriving through onInfo
 * or onMessageArrival are parsed the same way. Launch extras choose the relay number and whether
 * the request goes through sendInfo or through openDoor with a target key.
 */
package com.landario.iphomeiot.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.databinding.ActivityPasswordDoorBinding;

import io.dorvotec.api.ConnectManager;
import io.dorvotec.api.observer.ApiMessageInfo;
import io.dorvotec.api.observer.ConnectAction;
import io.dorvotec.api.observer.ConnectObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordDoorActivity extends BaseActivity implements ConnectObserver.InfoObserver, ConnectObserver.MessageObserver {
    /**
     * Extra keys read in onCreate; the caller name and caller id are stored but only logged in
     * this class.
     */
    public static final String EXTRA_CALLER_ID = "callerId";
    public static final String EXTRA_CALLER_NAME = "cameraName";
    public static final String EXTRA_TARGET_KEY = "key";
    public static final String EXTRA_DOOR_ID = "doorId";

    ActivityPasswordDoorBinding binding;
    private String cameraName;
    private int callerId;
    private String targetKey;
    /**
     * Relay number sent as RelayNum; 1 when the extra is absent.
     */
    private int doorId = 1;
    /**
     * Index, 0 to 3, of the box expected to take the next digit, kept in step by the watchers and
     * onKeyDown.
     */
    private int focusIndex;
    private int[] editTextIds = {R.id.et_pass1, R.id.et_pass2, R.id.et_pass3, R.id.et_pass4};
    private AppCompatEditText[] editTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_door);

        Intent intent = getIntent();
        if (intent != null) {
            cameraName = intent.getStringExtra(EXTRA_CALLER_NAME);
            // -1 marks a missing caller id.
            callerId = intent.getIntExtra(EXTRA_CALLER_ID, -1);
            targetKey = intent.getStringExtra(EXTRA_TARGET_KEY);
            doorId = intent.getIntExtra(EXTRA_DOOR_ID, 1);

            Log.d("callerName=" + cameraName);
            Log.d("callerId=" + callerId);
            Log.d("targetKey=" + targetKey);
            Log.d("doorId=" + doorId);
        }

        // The casts pick which add overload registers the activity, one call per observer role;
        // onDestroy deletes both the same way.
        ConnectAction.getInstance().add((ConnectObserver.InfoObserver)this);
        ConnectAction.getInstance().add((ConnectObserver.MessageObserver) this);

        setupObservers();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ConnectAction.getInstance().delete((ConnectObserver.InfoObserver)this);
        ConnectAction.getInstance().delete((ConnectObserver.MessageObserver) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Any key-down hides the incorrect-password label left by a failed attempt, before the
            // delete handling below.
            binding.tvPwIncorrect.setVisibility(View.GONE);
            if(keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete on a filled box clears it; on an empty box it clears the previous one,
                // moves focus back and decrements focusIndex. For example, with three digits
                // entered and focus on the empty box at index 3, delete clears box 2 and
                // focusIndex becomes 2.
                switch (focusIndex) {
                    case 3:
                        if (editTexts[3].getText().toString().length()>0){
                            editTexts[3].getText().clear();
                        }
                        else {
                            editTexts[2].getText().clear();
                            editTexts[3].getText().clear();
                            editTexts[2].requestFocus();
                            focusIndex--;
                        }
                        break;
                    case 2:
                        if (editTexts[2].getText().toString().length()>0){
                            editTexts[2].getText().clear();
                        }
                        else {
                            editTexts[1].getText().clear();
                            editTexts[2].getText().clear();
                            editTexts[1].requestFocus();
                            focusIndex--;
                        }
                        break;
                    case 1:
                        if (editTexts[1].getText().toString().length()>0){
                            editTexts[1].getText().clear();
                        }
                        else {
                            editTexts[0].getText().clear();
                            editTexts[1].getText().clear();
                            editTexts[0].requestFocus();
                            focusIndex--;
                        }
                        break;
                    // Box 0 has no predecessor, so delete only clears it.
                    case 0:
                        if (editTexts[0].getText().toString().length()>0){
                            editTexts[0].getText().clear();
                        }
                        break;

                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInfo(String info) {
        Log.i("info=" + info);
        // Null or empty info is skipped before parsing.
        if(!TextUtils.isEmpty(info)) {
            try {
                JSONObject object = new JSONObject(info);
                String type = object.get("operationType").toString();
                if(type.equals("openDoorReturn")) {
                    // The parameter value is turned into a string and parsed again, so it is read
                    // the same way whether it arrives as a nested object or as a JSON string.
                    String params = object.get("parameter").toString();

                    JSONObject paramObj = new JSONObject(params);
                    String result = paramObj.get("result").toString();

                    // An OK result closes the screen; any other result shows the failure state.
                    if(result.equals("OK")) {
                        finish();
                    } else {
                        // The view changes are posted to the UI thread.
                        runOnUiThread(() -> showInfoFailure());
                    }
                }
            } catch (Exception e) {
                // A missing key or malformed JSON is logged and leaves the screen as it is.
                Log.e(e);
            }
        }
    }

    @Override
    public void onMessageArrival(ApiMessageInfo apiMessageInfo) {
        Log.i(apiMessageInfo.toString());
        if(!TextUtils.isEmpty(apiMessageInfo.getMessage())) {
            try {
                JSONObject object = new JSONObject(apiMessageInfo.getMessage());
                String type = object.get("operationType").toString();
                if(type.equals("openDoorReturn")) {
                    String params = object.get("parameter").toString();

                    JSONObject paramObj = new JSONObject(params);
                    String result = paramObj.get("result").toString();

                    if(result.equals("OK")) {
                        finish();
                    } else {
                        runOnUiThread(() -> showMessageFailure());
                    }
                }
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }

    @Override
    public void onMessageSendFailure(ApiMessageInfo apiMessageInfo) {
        Log.i(apiMessageInfo.toString());
    }

    @Override
    public void onMessageSendSuccess(ApiMessageInfo apiMessageInfo) {
        Log.i(apiMessageInfo.toString());
    }

    @Override
    public void onCctvList(String info) {

    }

    @Override
    public void onPause() {
        super.onPause();
        toggleKeyboard(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupObservers() {

    }

    private void setupViews() {
        setToolbar(getString(R.string.pw_door_open_title));

        editTexts = new AppCompatEditText[editTextIds.length];

        focusIndex = 0;

        for (int i = 0; i < editTextIds.length; i++) {
            editTexts[i] = findViewById(editTextIds[i]);
            // The watchers share focusIndex, so the action depends on the tracked position, not on
            // which box fired.
            editTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the boxes fires the watchers with empty text, which is ignored so
                    // focus does not advance.
                    if (s.toString().length() > 0) {
                        switch (focusIndex) {
                            case 0:
                                editTexts[1].requestFocus();
                                focusIndex++;
                                break;
                            case 1:
                                editTexts[2].requestFocus();
                                focusIndex++;
                                break;
                            case 2:
                                editTexts[3].requestFocus();
                                focusIndex++;
                                break;
                            case 3:
                                // Reset before sending so the clear in sendOpenDoorRequest starts
                                // the next attempt at box 0.
                                focusIndex = 0;
                                toggleKeyboard(false);

                                sendOpenDoorRequest();
                                break;
                        }

                    }
                }
            });
        }

        editTexts[0].requestFocus();

        toggleKeyboard(true);
    }

    /**
     * Clearing does not change focusIndex; only the focus moves back to the first box.
     */
    private void clearInputs() {
        for (int i = 0; i < editTextIds.length; i++) {
            editTexts[i].getText().clear();
        }

        editTexts[0].requestFocus();
    }

    /**
     * Showing toggles the soft input, so the result depends on whether the keyboard is already
     * open; hiding uses the decor view's window token.
     */
    private void toggleKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Builds the openDoor request from the four digits. With no target key it goes out through
     * sendInfo; with one, the key is added at the top level and the request goes through openDoor
     * along with the resource number, a fixed source name and the mobile UUID. For example, doorId
     * 2 and digits 4, 7, 1, 9 give an object with operationType openDoor and a parameter holding
     * RelayNum 2 and password 4719.
     */
    private void sendOpenDoorRequest() {
        String message = "";
        String password = "";
        for (int i = 0; i < editTextIds.length; i++) {
            password += editTexts[i].getText().toString();
        }

        if(TextUtils.isEmpty(targetKey)) {
            try {
                JSONObject jsonFileObject = new JSONObject();
                // accumulate on a key not yet present stores the value as put would.
                jsonFileObject.accumulate("operationType", "openDoor");
                JSONObject jsonFileObject2 = new JSONObject();
                jsonFileObject2.accumulate("RelayNum", doorId);
                jsonFileObject2.accumulate("password", password);
                jsonFileObject.accumulate("parameter", jsonFileObject2);

                message = (jsonFileObject.toString());
            } catch (JSONException e) {

                Log.w(e.toString());
            }
            ConnectManager.getInstance().sendInfo(message);
        } else {
            try {
                JSONObject jsonFileObject = new JSONObject();
                jsonFileObject.accumulate("targetKey", targetKey);
                jsonFileObject.accumulate("operationType", "openDoor");
                JSONObject jsonFileObject2 = new JSONObject();
                jsonFileObject2.accumulate("RelayNum", doorId);
                jsonFileObject2.accumulate("password", password);
                jsonFileObject.accumulate("parameter", jsonFileObject2);

                message = (jsonFileObject.toString());
            } catch (JSONException e) {
                Log.w(e.toString());
            }
            ConnectManager.getInstance().openDoor(this,
                    ResourceData.getInstance().resourceNo,
                    "landario",
                    AccountData.getInstance().mobileUuid,
                    message);
        }

        // The message carries the door password, so only its length is logged
        Log.i("message length=" + message.length());

        // The boxes are emptied right after sending, without waiting for the reply.
        clearInputs();
    }

    /**
     * Failure state for a reply through onInfo: empties the boxes, shows the incorrect-password
     * label and reopens the keyboard hidden when the fourth digit was entered.
     */
    private void showInfoFailure() {
        clearInputs();

        binding.tvPwIncorrect.setVisibility(View.VISIBLE);
        toggleKeyboard(true);
    }

    /**
     * Same failure state for a reply through onMessageArrival.
     */
    private void showMessageFailure() {
        clearInputs();

        binding.tvPwIncorrect.setVisibility(View.VISIBLE);
        toggleKeyboard(true);
    }
}
