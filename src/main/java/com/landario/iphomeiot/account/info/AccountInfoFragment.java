/*
 * Shows the signed-in account's details and a list of its linked products, lets the user switch
 * the current product, and flags pending link requests. onCreateView builds the views, registers a
 * content observer and asks the server for the group list. A successful reply replaces the local
 * group table and starts a CursorLoader, whose result onLoadFinished copies into a deduplicated
 * MatrixCursor. Pending notices are then appended to that same cursor, and AccountCursorAdapter
 * binds product rows and notice rows differently. Choosing a product updates the database and
 * preferences, restarts the login service and broadcasts the new resource number.
 */
package com.landario.iphomeiot.account.info;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.recyclerview.CmxRecyclerViewCursorAdapter;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.AccountLinkActivity;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.NoticeData;
import com.landario.iphomeiot.data.NoticeParser;
import com.landario.iphomeiot.database.DatabaseUtil;
import com.landario.iphomeiot.databinding.FragmentAccountInfoBinding;
import com.landario.iphomeiot.databinding.RecyclerAccountInfoItemBinding;
import com.landario.iphomeiot.login.LoginContract;
import com.landario.iphomeiot.login.LoginManagerService;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

public class AccountInfoFragment extends BaseFragment implements AccountInfoContract.View, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Host activity, captured in onCreateView and used by the adapter, the observer and the server
     * callbacks; onDestroy finishes it.
     */
    private AppCompatActivity activity;
    private FragmentAccountInfoBinding binding;
    /**
     * Binding and root view are inflated only once and reused on later onCreateView calls, which
     * is why setupViews guards the item decoration.
     */
    private View rootView;
    /**
     * Taken from the activity, so the loader outlives view recreation until onDestroy destroys it
     * and clears this field; the server callbacks check it for null before starting the loader.
     */
    private LoaderManager loaderManager;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Column layout of the list cursor: the first eight columns are filled from group rows, the
     * last four only from notice rows. onBindViewHolder reads them by position, so this order and
     * the bind code must stay in step.
     */
    private static final String[] columnNames = new String[] {"_id", "resourceType", "resourceNo", "model"
            , "name", "defaultSelect", "currentSelect"
            , "resourceNickname", "notiNo", "notiType", "userCheck", "approval"};
    /**
     * Rebuilt on every load; notice rows are appended after the group rows, so it holds both
     * kinds.
     */
    private MatrixCursor matrixCursor;

    AccountInfoContract.Presenter presenter;
    AccountInfoContract.View view;

    /**
     * Only one observer is kept registered; onCreateView unregisters the previous one before
     * creating a new one.
     */
    private CursorChangeObserver cursorObserver;

    private EmptyAdapter emptyAdapter;
    private AccountCursorAdapter adapter;

    private String guestData;

    /**
     * NoticeData hands the parsed notices to addPendingNotices through a callback, which appends
     * rows to mc.
     */
    private void fillNoticeRows(MatrixCursor mc) {
        NoticeData.getInstance().getData(noticeParser -> addPendingNotices(mc, noticeParser));
    }

    private void setupViews() {
        ((AccountInfoActivity) activity).setToolbar(getString(R.string.account_info));

        //Account Info
        if (Patterns.EMAIL_ADDRESS.matcher(AccountData.getInstance().accountId).matches()) {
            binding.tvAccount.setText(AccountData.getInstance().accountId);
        } else {
            binding.tvAccount.setText("");
        }
        AccountDisplayDelegate delegate = new AccountDisplayDelegate(activity);
        binding.flIcon.setText(delegate.getIconText());
        binding.flIcon.setBackground(delegate.getIcon());
        binding.tvName.setText(delegate.getAccountName());

        // If converting regDate to the local date format throws a NullPointerException or
        // PatternSyntaxException, the raw regDate string is shown instead.
        try{
            binding.tvRegDate.setText(String.format(getString(R.string.account_product_reg_date),
                    Utils.convertUtcToLocal(activity, AccountData.getInstance().regDate, activity.getString(R.string.format_ymd_dash))));
        }catch (NullPointerException | PatternSyntaxException e){
            binding.tvRegDate.setText(String.format(getString(R.string.account_product_reg_date), AccountData.getInstance().regDate));
        }

        binding.btnAddLink.setSelected(true);
        binding.btnAddLink.setOnClickListener(this::startAccountLink);

        //RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The RecyclerView is kept across view recreation, so the divider is added only when none
        // exists; otherwise each onCreateView would stack another one.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, 1));
        }
        // Starts without a cursor; rows arrive in onLoadFinished. Each new adapter rereads the
        // selection preferences in its constructor.
        adapter = new AccountCursorAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setEmptyView(binding.recyclerEmpty);
    }

    /**
     * hideProgress runs even when data is null or holds no notices; in that case the adapter is
     * left untouched.
     */
    private void addPendingNotices(MatrixCursor mc, NoticeParser data){
        hideProgress();
        if(data != null && data.notiList.size() > 0) {
            for (NoticeParser.NotiList notiList : data.notiList) {
                // Only request notices (type R) still awaiting approval (N) whose user nickname
                // equals the account name become rows. Each gets _id -1, empty resource fields and
                // the notice values in the last four columns, e.g. model M with notiNo 7 gives
                // {-1, "", "", M, "", 0, 0, "", 7, R, userCheck, N}.
                if (notiList.notiType.equals("R") && notiList.approval.equals("N") && notiList.userNickName.equals(AccountData.getInstance().name)) {
                    mc.addRow(new Object[]{-1, "", "", notiList.model, "", 0, 0, "", notiList.notiNo, notiList.notiType, notiList.userCheck, notiList.approval});
                }
            }
            // Swapping and notifying redraws the list so the appended notice rows appear.
            adapter.swapCursor(matrixCursor);
            adapter.notifyDataSetChanged();
        }
    }

    private void startAccountLink(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, AccountLinkActivity.class);
        intent.putExtra(LoginContract.EXTRA_QR_SCAN, true);
        // With CLEAR_TOP, if the link activity is already in the task, the activities above it are
        // closed instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The result comes back to handleLinkResult through the launcher registered in onAttach.
        activityResultLauncher.launch(intent);
    }

    private void handleLinkResult(ActivityResult activityResult) {
        switch (activityResult.getResultCode()) {
            // A completed link closes the host activity; cancel and any other result code leave
            // the screen as it is.
            case Activity.RESULT_OK:
                activity.finish();
                return;
            case Activity.RESULT_CANCELED:
            default:
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        view = this;
        // Registered in onAttach because the Activity Result API requires launchers to be
        // registered before the fragment is started.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            handleLinkResult(activityResult);
        });
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Only LOADER_GROUP_RESOURCE is known: rows chosen by GroupListData.whereType("resource"),
        // sorted by resourceType descending, which decides which duplicate survives in
        // onLoadFinished. Any other id throws.
        switch (id) {
            case Constant.LOADER_GROUP_RESOURCE:
                return new CursorLoader(activity,
                        GroupListData.Columns.CONTENT_URI,
                        null,
                        GroupListData.whereType("resource"),
                        null,
                        "resourceType DESC");
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + id);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();

        activity = (AppCompatActivity) getActivity();
        // Inflate only on the first call; after the view is destroyed and recreated, the kept root
        // view is returned again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false);
            rootView = binding.getRoot();
        }
        presenter = new AccountInfoPresenter(activity, this);

        // set toolbar & define view
        setupViews();
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
        }
        // Unregistering the previous observer keeps a single registration when onCreateView runs
        // again.
        if (cursorObserver != null) {
            activity.getContentResolver().unregisterContentObserver(cursorObserver);
        }
        cursorObserver = new CursorChangeObserver(new Handler(Looper.getMainLooper()));
        // notifyForDescendants is true, so a change to any URI under CONTENT_URI triggers the
        // observer.
        activity.getContentResolver().registerContentObserver(GroupListData.Columns.CONTENT_URI, true, cursorObserver);

        //초기 서버로부터 데이터 받아오기
        presenter.groupLookup(CmxV2Response.getInstance().handleCallback(showAndGetProgress(), new CmxV2Response.HandleCallback() {
            @Override
            public void onError(String errorCode, String message) {
                // On a server error the dialog is shown and the list still loads from whatever
                // group rows are stored locally.
                showDialog(errorCode, message);
                if (loaderManager != null) {
                    showProgress();
                    loaderManager.initLoader(Constant.LOADER_GROUP_RESOURCE, null, AccountInfoFragment.this);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // A transport failure only shows the message; no loader is started here.
                showDialog(t.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                // The local group table is cleared before the response is inserted, so it holds
                // only the latest server data; the loader starts only when the parser returns a
                // value above zero.
                DatabaseUtil.delete(activity, new Uri[]{GroupListData.Columns.CONTENT_URI});
                int result = new GroupListData().parser(activity, response, GroupListData.SaveType.INSERT);
                if (result > 0 && loaderManager != null) {
                    showProgress();
                    loaderManager.initLoader(Constant.LOADER_GROUP_RESOURCE, null, AccountInfoFragment.this);
                }
            }
        }));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loaderManager != null) {
            // The loader belongs to the activity's LoaderManager, so it is destroyed here rather
            // than with the view.
            loaderManager.destroyLoader(Constant.LOADER_GROUP_RESOURCE);
            loaderManager = null;
        }
        if (cursorObserver != null && activity != null) {
            activity.getContentResolver().unregisterContentObserver(cursorObserver);
        }
        hideProgress();
        if (activity != null) {
            // Destroying this fragment also finishes the host activity.
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.v();
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case Constant.LOADER_GROUP_RESOURCE: {
                // Tracks the values of source column 5 already added, so only the first row for
                // each value is kept, in the loader's resourceType DESC order. For example, rows
                // whose values are A, B, A give two list rows.
                ArrayList<String> currentSelectList = new ArrayList<>();
                matrixCursor = new MatrixCursor(columnNames);
                if (data.moveToFirst()) {
                    do {
                        String resourceNo = data.getString(5);
                        if (!currentSelectList.contains(resourceNo)) {
                            currentSelectList.add(resourceNo);
                            // Source columns 0, 4, 5, 6, 15, 20, 21 and 22 fill _id through
                            // resourceNickname in that order; the four notice columns are left
                            // empty.
                            matrixCursor.addRow(new Object[]{data.getString(0)
                                    , data.getString(4)
                                    , data.getString(5)
                                    , data.getString(6)
                                    , data.getString(15)
                                    , data.getString(20)
                                    , data.getString(21)
                                    , data.getString(22), "", "", "", ""});
                        }
                    } while (data.moveToNext());
                    adapter.swapCursor(matrixCursor);
                } else {
                    // An empty result still swaps in an empty cursor, so rows from an earlier load
                    // disappear.
                    adapter.swapCursor(matrixCursor);
                }
                // Notices are appended after the group rows; the progress shown before initLoader
                // is hidden here and again when the notices arrive.
                fillNoticeRows(matrixCursor);
                hideProgress();
            }
            break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        hideProgress();
        switch (loader.getId()) {
            case Constant.LOADER_GROUP_RESOURCE:
                // Clears the list when the loader is reset.
                adapter.swapCursor(null);
                break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebinds the current rows when the group table changes. The MatrixCursor holds values copied
     * at load time, so a rebind does not reread the database rows.
     */
    private class CursorChangeObserver extends ContentObserver {

        private CursorChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The adapter may not exist yet if a change arrives before setupViews has run.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private class AccountCursorAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {

        /**
         * Selection state read from encrypted preferences when the adapter is created. A product
         * row counts as current only when currentResourceNo matches it and no guest resource is
         * selected; a select click clears the guest value and selectResource updates
         * currentResourceNo.
         */
        private String currentResourceNo;
        private String currentGuestResourceNo;

        private static class ItemViewHolder extends RecyclerView.ViewHolder {
            RecyclerAccountInfoItemBinding binding;

            private ItemViewHolder(RecyclerAccountInfoItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private AccountCursorAdapter(Cursor cursor) {
            super(cursor);
            currentResourceNo = CmxEncryptPreferences.getInstance().getString(activity, "current_select_resource_no", "");
            currentGuestResourceNo = CmxEncryptPreferences.getInstance().getString(activity, "current_select_resource_no_guest", "");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            ItemViewHolder ivh = (ItemViewHolder) holder;
            final GroupListData data = new GroupListData();
            // Null columns become empty strings, so the equals and isEmpty checks below need no
            // null tests; notice rows rely on this for their blank resource fields.
            data.resourceType = cursor.getString(1) != null ? cursor.getString(1) : "";
            data.resourceNo = cursor.getString(2) != null ? cursor.getString(2) : "";
            data.model = cursor.getString(3) != null ? cursor.getString(3) : "";
            data.name = cursor.getString(4) != null ? cursor.getString(4) : "";
            // Notice rows store 0 here, so they are never marked default.
            data.defaultSelect = cursor.getInt(5) == 1;
            data.resourceNickName = cursor.getString(7) != null ? cursor.getString(7) : "";

            // 요청중 표시
            String notiNo = cursor.getString(8) != null ? cursor.getString(8) : "";
            String notiType = cursor.getString(9) != null ? cursor.getString(9) : "";
            String userCheck = cursor.getString(10) != null ? cursor.getString(10) : "";
            String approval = cursor.getString(11) != null ? cursor.getString(11) : "";
            // Notice rows have an empty resourceNo while a nonempty currentResourceNo is required,
            // so they never count as current.
            if (!TextUtils.isEmpty(currentResourceNo) && currentResourceNo.equals(data.resourceNo) && TextUtils.isEmpty(currentGuestResourceNo)) {
                data.currentSelect = true;
            }
            ivh.binding.tvModel.setText(data.model);
            ivh.binding.tvModel.setSelected(true);
            // The name falls back from the product nickname to the name and then to the
            // no-nickname text.
            ivh.binding.tvName.setText(activity.getString(R.string.no_nick_name));
            if (!TextUtils.isEmpty(data.resourceNickName)) {
                ivh.binding.tvName.setText(data.resourceNickName);
            } else {
                if (!TextUtils.isEmpty(data.name)) {
                    ivh.binding.tvName.setText(data.name);
                }
            }
            // The default marker appears only when the list has more than one row.
            if (cursor.getCount() > 1) {
                ivh.binding.ivIcon.setVisibility(data.defaultSelect ? View.VISIBLE : View.GONE);
            } else {
                ivh.binding.ivIcon.setVisibility(View.GONE);
            }

            // Views are recycled, so visibility is reset on every bind before the row type
            // decides.
            ivh.binding.tvWaiting.setVisibility(View.GONE);
            ivh.binding.btnSelect.setVisibility(View.VISIBLE);
            ivh.binding.ivBadge.setVisibility(View.GONE);

            if (data.currentSelect) {
                ivh.binding.btnSelect.setEnabled(false);
                ivh.binding.btnSelect.setText(getString(R.string.account_product_selected));
            } else{
                // A nonempty approval marks a notice row: it shows a status text instead of the
                // select button, N as a pending request in the primary colour, any other value as
                // denied in red.
                if(!TextUtils.isEmpty(approval)){
                    if(approval.equals("N")){
                        ivh.binding.tvWaiting.setTextColor(getResources().getColor(R.color.colorPrimary));
                        ivh.binding.tvWaiting.setText(getString(R.string.onepass_requesting_linking));
                    }else{
                        ivh.binding.tvWaiting.setTextColor(getResources().getColor(R.color.red));
                        ivh.binding.tvWaiting.setText(getString(R.string.onepass_denied_linking));
                    }
                    ivh.binding.tvWaiting.setVisibility(View.VISIBLE);
                    ivh.binding.btnSelect.setVisibility(View.GONE);

                    // The badge shows for request notices not yet approved (A) that the user has
                    // not checked yet.
                    if(notiType.equals("R") && !approval.equals("A") && userCheck.equals("N"))
                        ivh.binding.ivBadge.setVisibility(View.VISIBLE);

                    // This is the only listener a notice row gets, because the early return below
                    // skips the product listeners.
                    ivh.binding.llItem.setOnClickListener(v -> handleItemClick(ivh, notiNo, approval, v));
                }else{
                    ivh.binding.btnSelect.setEnabled(true);
                    ivh.binding.btnSelect.setText(getString(R.string.account_product_transfer));
                }
            }

            // Rows whose select button is hidden, which are the notice rows, stop here. The
            // current product keeps a visible but disabled button and still gets the row listener.
            if (ivh.binding.btnSelect.getVisibility() != View.VISIBLE) {
                return;
            }

            // Clearing the guest selection lets this product count as current; selectResource runs
            // 100 ms later on the main thread, after the progress indicator appears.
            ivh.binding.btnSelect.setOnClickListener(v -> {
                showProgress();
                CmxEncryptPreferences.getInstance().putString(activity, "current_select_resource_no_guest", "");
                currentGuestResourceNo = "";
                new Handler(Looper.getMainLooper()).postDelayed(() -> selectResource(data), 100L);
            });
            // Tapping a product row opens its product info screen.
            ivh.binding.llItem.setOnClickListener(v -> openProductInfo(data, v));
        }

        private void sendNotiCheck(String notiNo, DialogInterface dialog){
            // Marks the notice as checked with type M and finishes the host activity on success;
            // the dialog argument is not used.
            CmxV2Manager.getInstance().notiCheck(AccountData.getInstance(), "M", notiNo, CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), response -> finishOnSuccess(response)));
        }

        private void finishOnSuccess(String response){
            activity.finish();
        }

        private void selectResource(GroupListData data) {
            Log.d("resourceNo=" + data.resourceNo);
            // The selection is written to the database, to this adapter and to preferences before
            // the login service is restarted.
            GroupListData.updateCurrentSelect(activity, data.resourceNo, true);
            currentResourceNo = data.resourceNo;
            CmxEncryptPreferences.getInstance().putString(activity, "current_select_resource_no", data.resourceNo);

            // The service is stopped and then started again with the select-change action; its
            // ResultReceiver hides the progress shown by the select click.
            activity.stopService(new Intent(activity, LoginManagerService.class));

            Intent serviceIntent = new Intent(activity, LoginManagerService.class);
            serviceIntent.setAction("com.landario.iphomeiot.ACTION_LOGIN_MANAGER_SELECT_CHANGE");
            ServiceRestartReceiver resultReceiver = new ServiceRestartReceiver(new Handler());
            serviceIntent.putExtra("EXTRA_SERVICE_RESTART_RECEIVER", resultReceiver);
            // On Oreo and later a service started from here must go through
            // startForegroundService.
            if (Utils.isOreoLater()) {
                activity.startForegroundService(serviceIntent);
            } else {
                activity.startService(serviceIntent);
            }
            Intent intent = new Intent("com.landario.iphomeiot.ACTION_ONEPASS_START");
            // Only resource types accepted by isLobby or isDdl pass their number with the OnePass
            // start broadcast; all others send an empty string.
            if(data.isLobby(data.resourceType) || data.isDdl(data.resourceType))
                intent.putExtra("EXTRA_RESOURCE_NO", data.resourceNo);
            else
                intent.putExtra("EXTRA_RESOURCE_NO", "");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }

        private void handleItemClick(ItemViewHolder ivh, String notiNo, String approval, View v){
            // A visible badge means an unchecked notice: it is hidden at once and the server is
            // told, with the reply ignored.
            if(ivh.binding.ivBadge.getVisibility() == View.VISIBLE){
                ivh.binding.ivBadge.setVisibility(View.GONE);
                CmxV2Manager.getInstance().notiCheck(AccountData.getInstance(), "M", notiNo, CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), response -> doNothing(response)));
            }
            // A pending request only gets an explanatory dialog; for a denied request the dialog
            // listener calls sendNotiCheck, which marks it checked and finishes the activity.
            if(approval.equals("N")){
                showDialog(getString(R.string.onepass_requesting_linking_desp), DialogInterface::dismiss);
            }else{
                showDialog(getString(R.string.onepass_denied_linking_desp), dialog -> sendNotiCheck(notiNo, dialog));
            }
        }

        /**
         * Success callback that ignores the reply.
         */
        private static void doNothing(String response){
        }

        private void openProductInfo(GroupListData data, View v) {
            Fragment fragment = new ProductInfoFragment(data.resourceNo);
            // Replaces the fl_main container and adds the transaction to the back stack, so Back
            // returns to this list.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_main, fragment)
                    .addToBackStack(fragment.toString())
                    .commit();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerAccountInfoItemBinding binding = RecyclerAccountInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        }
    }

    /**
     * Adapter that always reports zero items and binds nothing.
     */
    private class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    /**
     * Passed to LoginManagerService with the restart intent; any result hides the progress
     * indicator, whatever its code or data.
     */
    private class ServiceRestartReceiver extends ResultReceiver {
        ServiceRestartReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            hideProgress();
        }
    }

    /**
     * Public no-argument constructor used when the framework recreates the fragment.
     */
    public AccountInfoFragment() {

    }

    /**
     * Stores the given guest data in guestData.
     */
    AccountInfoFragment(@NonNull String guestData) {
        this.guestData = guestData;
    }
}
