/*
 * Shows the CCTV and door list plus the live view, acting as the view for CctvPresenter and as a
 * registration observer of ConnectManager. Each connectivity broadcast clears the list and
 * notifies the presenter. A change to a mobile, Wi-Fi or WiMAX network type also fetches the UC
 * region; the callback then starts registration, or stops it so that onUnRegistrationSuccess can
 * register again with the new region. A successful registration asks the presenter for the list,
 * which comes back through setList as JSON and is flattened into header and item rows in
 * recyclerList, shared with the adapter and the presenter. The presenter drives the screen through
 * setView, setListSelector and the progress methods, and lifecycle calls are forwarded to it.
 */
package com.landario.iphomeiot.main.tabapps.monitoring;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.databinding.ActivityCctvBinding;
import com.landario.iphomeiot.main.PasswordDoorActivity;
import com.landario.protocol.http.CmxV2Manager;
import com.google.gson.Gson;

import io.dorvotec.api.ConnectManager;
import io.dorvotec.api.observer.ConnectAction;
import io.dorvotec.api.observer.ConnectObserver;
import io.dorvotec.api.util.APIConfiguration;
import io.dorvotec.api.view.ConnectView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CctvActivity extends BaseLockActivity implements CctvContract.View, ConnectObserver.RegistrationObserver
{
    /**
     * Same object as this, kept so the lambdas and the anonymous callback can pass the activity to
     * dialogs and to ConnectManager.
     */
    private AppCompatActivity activity;
    private ActivityCctvBinding binding;
    private CmxProgressDlg progressDialog;
    private CctvRecyclerSectionAdapter adapter;
    private CctvPresenter presenter;

    /**
     * Flattened rows: each section header followed by its items. The adapter, getList and setList
     * all work on this one list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    public List<CctvSectionRow> recyclerList = new ArrayList<>();

    /**
     * Region from the last UC lookup that had one, or APIConfiguration.SIP_DOMAIN if the server
     * sent an empty value. Used for registration and read by the presenter through getRegion; null
     * until the first lookup.
     */
    private String region;

    /**
     * ConnectivityManager type of the last active network seen; -1 means none seen yet. It filters
     * repeated broadcasts for the same type and gates re-registration in onUnRegistrationSuccess.
     */
    private int lastNetworkType = -1;

    /**
     * Handles the region lookup. An empty region falls back to APIConfiguration.SIP_DOMAIN. An
     * HTTP error, an empty body or a JSON parse error shows a dialog that finishes the screen.
     */
    private Callback<String> createUcCallback()
    {
        return new Callback<String>()
        {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response)
            {
                if(response.isSuccessful())
                {
                    Log.json(response.body());

                    if(!TextUtils.isEmpty(response.body()))
                    {
                        try
                        {
                            final JSONObject object = new JSONObject(response.body());

                            // A response without a body object or without a region key is ignored:
                            // no dialog is shown and registration is left as it is.
                            if(object.has("body"))
                            {
                                final JSONObject body = object.getJSONObject("body");

                                if(body.has("region"))
                                {
                                    region = body.getString("region");
                                    Log.d("region=" + region);

                                    if(TextUtils.isEmpty(region))
                                    {
                                        Log.w("region is empty. stop");
                                        region = APIConfiguration.SIP_DOMAIN;

                                        Log.d("default region=" + region);
                                    }

                                    // When already registered, an older region may be in use, so
                                    // registration is stopped first; onUnRegistrationSuccess then
                                    // registers again and reads the region field set just above.
                                    if(ConnectManager.getInstance().isRegistered())
                                    {
                                        Log.d("ConnectManager stop register");
                                        ConnectManager.getInstance().stopRegistration();
                                    }
                                    else
                                    {
                                        Log.d("ConnectManager start register");

                                        ConnectManager.getInstance().startRegistration(
                                                activity,
                                                AccountData.getInstance().mobileUuid,
                                                AccountData.getInstance().accountId,
                                                "landario",
                                                "com.landario.iphomeiot",
                                                AccountData.getInstance().accessToken,
                                                AccountData.getInstance().fcmToken,
                                                region);
                                    }
                                }
                            }
                        }
                        catch(JSONException e)
                        {
                            Log.e(e);
                            showDialog(activity, getString(R.string.error_uc_access) + "\n" + getString(R.string.please_retry), dialog -> activity.finish());
                        }
                    }
                    else
                    {
                        showDialog(activity, getString(R.string.error_uc_access) + "\n" + getString(R.string.please_retry), dialog -> activity.finish());
                    }
                }
                else
                {
                    Log.i("code=" + response.code());

                    showDialog(activity, getString(R.string.error_uc_access) + "\n" + getString(R.string.please_retry), dialog -> activity.finish());
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t)
            {
                Log.e(t);

                // The failure can arrive after the screen has started closing; no dialog is shown
                // then.
                if(activity != null && !activity.isFinishing())
                    showDialog(activity, t.toString(), dialog -> activity.finish());
            }
        };
    }

    private void setupToolbar()
    {
        binding.includeToolbar.tvTitle.setText(getString(R.string.cctv_monitoring));
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::navigateBack);
    }

    private void navigateBack(View v)
    {
        onBackPressed();
    }

    private void finishOnDialogConfirm(DialogInterface dialogInterface)
    {
        finish();
    }

    private void onItemClick(View view, CctvSectionRow.Type key, final int position)
    {
        Log.d("list position=" + position);

        // Clicks on a row that is already selected are dropped, so tapping the active camera or
        // door does not make the presenter handle it again.
        if(!view.isSelected())
        {
            presenter.itemClick(key, position);
        }
    }

    /**
     * Opens the door password screen for a single-relay door at this list position; the caller id
     * and target key come from the presenter's current state.
     */
    private void openDoorPassword(int position)
    {
        Intent intent = new Intent(this, PasswordDoorActivity.class);

        intent.putExtra("callerId", presenter.getCallerId());
        intent.putExtra("key", presenter.getTargetKey());
        intent.putExtra("cameraName", presenter.getDoorName(position));

        startActivity(intent);
    }

    /**
     * Same extras as openDoorPassword plus doorId, the index passed by the adapter's multi-open
     * listener for doors with several relays.
     */
    private void openDoorPasswordWithId(int position, int doorIdx)
    {
        Intent intent = new Intent(this, PasswordDoorActivity.class);

        intent.putExtra("callerId", presenter.getCallerId());
        intent.putExtra("key", presenter.getTargetKey());
        intent.putExtra("cameraName", presenter.getDoorName(position));
        intent.putExtra("doorId", doorIdx);

        startActivity(intent);
    }

    private void requestCctvList()
    {
        presenter.requestCctvList();
    }

    private void createProgressDialog()
    {
        // Runs last in onCreate because setView(VIEW_TYPE_INIT) uses the binding and calls
        // adapter.notifyDataSetChanged, so both must already exist.
        Log.v();

        progressDialog = new CmxProgressDlg(this);
        setView(CctvContract.VIEW_TYPE_INIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Log.v();

        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cctv);

        // Created before the network check so that onDestroy can always call presenter.destroy,
        // even when onCreate returns early.
        presenter = new CctvPresenter(this, this);

        // Without a network the screen only shows a dialog that finishes it; the adapter, receiver
        // and progress dialog are never set up, and onDestroy tolerates that.
        if(!Utils.isNetworkAvailable(activity))
        {
            showDialog(activity, getString(R.string.network_error_no_internet) + "\n" + getString(R.string.please_retry), dialog -> finishOnDialogConfirm(dialog));
            return;
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CctvRecyclerSectionAdapter(recyclerList);

        adapter.setOnItemClickListener((v, key, position) -> onItemClick(v, key, position));
        adapter.setDoorOpenListener(pos -> openDoorPassword(pos));
        adapter.setDoorMultiOpenListener((pos, idx) -> openDoorPasswordWithId(pos, idx));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        CmxRecyclerViewDivider divider = new CmxRecyclerViewDivider(this, DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(divider);

        setupToolbar();

        Log.v("RegistrationObserver add");
        // Subscribes this activity to the registration callbacks below; onDestroy removes it
        // again.
        ConnectAction.getInstance().add(this);

        final IntentFilter networkReceiverFilter = new IntentFilter();
        networkReceiverFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Connectivity broadcasts drive the region lookup and registration. The receiver touches
        // the adapter, so it is registered only after the adapter exists.
        registerReceiver(networkReceiver, networkReceiverFilter);

        createProgressDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.cctv, menu);
        return true;
    }

    @Override
    protected void onDestroy()
    {
        Log.v();

        if(progressDialog != null)
        {
            progressDialog.dismiss();
            progressDialog = null;
        }

        ConnectManager.getInstance().cctvEnd();

        Log.v("RegistrationObserver delete");
        ConnectAction.getInstance().delete(this);

        // Registration is released when the screen goes away.
        if(ConnectManager.getInstance().isRegistered())
            ConnectManager.getInstance().stopRegistration();

        if(networkReceiver != null)
        {
            try
            {
                // Throws IllegalArgumentException when onCreate returned before registerReceiver;
                // the catch covers that no-network path.
                unregisterReceiver(networkReceiver);
            }
            catch(IllegalArgumentException e)
            {
                Log.w(e.getMessage());
            }
        }

        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(id == R.id.refresh)
        {
            Log.d("isRegistered=" + ConnectManager.getInstance().isRegistered());
            presenter.sendEmptyMessage(CctvContract.MSG_REFRESH);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        presenter.pause();
    }

    @Override
    public void onRegistrationFailure()
    {
        Log.i();
    }

    @Override
    public void onRegistrationSuccess()
    {
        Log.i();

        // Posting to the main looper runs the list request on the UI thread, whichever thread this
        // callback comes on.
        new Handler(getMainLooper()).post(this::requestCctvList);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        presenter.resume();
    }

    @Override
    public void onSocketClosure()
    {
        Log.e();
    }

    @Override
    public void onDeviceRegistrationSuccess()
    {

    }

    @Override
    public void onDeviceUnRegistrationSuccess()
    {

    }

    @Override
    public void onUnRegistrationSuccess()
    {
        Log.i();

        // -1 means no active network has been seen yet. Otherwise this completes the
        // stop-then-start cycle begun in the region callback, using the region stored there.
        if(lastNetworkType != -1)
        {
            Log.d("ConnectManager start register");
            ConnectManager.getInstance().startRegistration(
                    activity,
                    AccountData.getInstance().mobileUuid,
                    AccountData.getInstance().accountId,
                    "landario",
                    "com.landario.iphomeiot",
                    AccountData.getInstance().accessToken,
                    AccountData.getInstance().fcmToken,
                    region);
        }
    }

    @Override
    protected void onUserLeaveHint()
    {
        super.onUserLeaveHint();

        presenter.userLeaveHint();
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

            // Every broadcast, even one for the same network, empties the list and notifies the
            // presenter; the rows are refilled only through setList.
            recyclerList.clear();
            adapter.notifyDataSetChanged();
            presenter.networkChanged();

            if(activeNetInfo != null)
            {
                final int type = activeNetInfo.getType();
                Log.i(activeNetInfo.getTypeName() + " connected");

                if(type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_WIMAX)
                {
                    // Only a change of network type triggers a region lookup. Example: going from
                    // Wi-Fi to mobile fetches it, while a second Wi-Fi broadcast on Wi-Fi does
                    // not; the first broadcast after start, with lastNetworkType at -1, fetches it
                    // when the type is one of these three.
                    if(lastNetworkType != type)
                    {
                        CmxV2Manager.getInstance().getUcRegion(
                                AccountData.getInstance(),
                                "landario",
                                ResourceData.getInstance().resourceNo,
                                createUcCallback());
                    }
                }

                // Updated for any active network type, including ones skipped above, so moving
                // from such a network back to Wi-Fi counts as a change.
                lastNetworkType = type;
            }
            else
            {
                // With no active network lastNetworkType keeps its old value, so reconnecting to
                // the same type does not fetch the region again.
                Log.i("activeNetInfo null");
            }
        }
    };

    @Override
    public ConnectView getConnectView()
    {
        return binding.connectView;
    }

    @Override
    public List<CctvSectionRow> getList()
    {
        return recyclerList;
    }

    @Override
    public String getRegion()
    {
        return region;
    }

    @Override
    public void setList(String cctvList)
    {
        Log.d("cctvList=" + cctvList);

        // Rebuilds the rows from the JSON. Camera rows are numbered by their absolute list index,
        // and door rows by their index within the door section, starting at 1.
        recyclerList.clear();

        Gson gson = new Gson();
        CctvParser parser = gson.fromJson(cctvList, CctvParser.class);

        int listCount = 0;

        if(parser.cctv != null && parser.cctv.size() > 0)
        {
            recyclerList.add(listCount, CctvSectionRow.createSection(getString(R.string.cctv), CctvSectionRow.Type.CCTV));
            listCount++;

            for(CctvParser.CctvEntry cctv : parser.cctv)
            {
                recyclerList.add(listCount, CctvSectionRow.createRow(cctv.name, CctvSectionRow.Type.CCTV, listCount, cctv.key));
                listCount++;
            }
        }

        if(parser.door != null && parser.door.size() > 0)
        {
            // Example with two cameras and two doors: camera header at 0, cameras at 1 and 2 with
            // indexes 1 and 2, listCount is now 3, door header at 3, doors at 4 and 5 with indexes
            // 1 and 2.
            recyclerList.add(listCount + 0, CctvSectionRow.createSection(getString(R.string.cctv_door), CctvSectionRow.Type.DOOR));

            int doorCount = 1;
            for(CctvParser.CctvEntry door : parser.door)
            {
                // A door with more than one relay gets a row that also carries the relay count; a
                // missing RelayCount parses as 0 and takes the plain row.
                if(door.relayCount > 1)
                    recyclerList.add(listCount + doorCount, CctvSectionRow.createRow(door.name, CctvSectionRow.Type.DOOR, doorCount, door.key, door.relayCount));
                else
                    recyclerList.add(listCount + doorCount, CctvSectionRow.createRow(door.name, CctvSectionRow.Type.DOOR, doorCount, door.key));

                doorCount++;
            }
        }

        adapter.updateData(recyclerList);

        // cctv 목록이 1개의 경우 자동으로 1번 선택
        if(recyclerList.size() == 2)
        {
            // Size 2 means one header and one row in either section, so the row at index 1 is
            // selected at once. Its type is read from the row, so a lone door is passed as a door.
            presenter.itemClick(recyclerList.get(1).getType(), 1);
        }
    }

    @Override
    public void setListSelector(int position, boolean isSelect)
    {
        adapter.setRowSelected(position, isSelect);
    }

    @Override
    public void setView(int type)
    {
        if(type == CctvContract.VIEW_TYPE_INIT)
        {
            binding.flCctvInitView.setVisibility(View.VISIBLE);
            binding.flCctvRemoteView.setVisibility(View.GONE);
            binding.flCctvFailView.setVisibility(View.GONE);
            // Only the INIT state hides connectView; FAIL, CALL and other types leave its
            // visibility as it was.
            binding.connectView.setVisibility(View.GONE);
            // The hint to pick an item is shown only with more than one header plus row, since
            // setList selects a single row itself.
            if(recyclerList.size() > 2)
            {
                binding.tvSelectDesc.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.tvSelectDesc.setVisibility(View.GONE);
            }
        }
        else if(type == CctvContract.VIEW_TYPE_SHOW)
        {
            binding.flCctvInitView.setVisibility(View.GONE);
            binding.flCctvRemoteView.setVisibility(View.VISIBLE);
            binding.flCctvFailView.setVisibility(View.GONE);

            binding.connectView.setVisibility(View.VISIBLE);
        }
        else if(type == CctvContract.VIEW_TYPE_FAIL)
        {
            binding.flCctvInitView.setVisibility(View.GONE);
            binding.flCctvRemoteView.setVisibility(View.GONE);
            binding.flCctvFailView.setVisibility(View.VISIBLE);
        }
        else if(type == CctvContract.VIEW_TYPE_CALL)
        {
            // CALL shows the same frame as INIT but leaves the select hint and connectView
            // unchanged.
            binding.flCctvInitView.setVisibility(View.VISIBLE);
            binding.flCctvRemoteView.setVisibility(View.GONE);
            binding.flCctvFailView.setVisibility(View.GONE);
        }
        else
        {
            binding.flCctvInitView.setVisibility(View.VISIBLE);
            binding.flCctvRemoteView.setVisibility(View.GONE);
            binding.flCctvFailView.setVisibility(View.GONE);
        }

        // Rows are rebound after every view change, so the adapter must exist before any setView
        // call.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setView(int type, int viewType)
    {
        setView(type);

        // viewType is compared with Type ordinals: CCTV shows the camera fail icon, and every
        // other type shows the door fail icon.
        if(viewType == CctvSectionRow.Type.CCTV.ordinal())
        {
            binding.ivCctvFail.setVisibility(View.VISIBLE);
            binding.ivDoorFail.setVisibility(View.GONE);
        }
        else
        {
            binding.ivCctvFail.setVisibility(View.GONE);
            binding.ivDoorFail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress(String message)
    {
        // Null before createProgressDialog runs and after onDestroy, so progress calls do nothing
        // then.
        if(progressDialog != null)
        {
            progressDialog.setText(message);
            // Set to cancelable each time it is shown, so the back key can dismiss a long wait.
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress()
    {
        if(progressDialog != null)
        {
            progressDialog.dismiss();
        }
    }
}
