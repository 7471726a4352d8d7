/*
 * Lists the home's camera and door targets, connects the chosen one as a live view through
 * ConnectManager, and keeps the view's state in step with the connection. The constructor
 * registers the presenter as message, peer-connection and call observer with ConnectAction, and
 * destroy removes all three, so destroy must be the last call. List requests and connection
 * attempts each start a 30 s delayed timeout on PresenterHandler, which the matching callback
 * removes. Callbacks pass their results as Messages to the handler, and dispatchMessage applies
 * them to the view. The handler and the connected, selectedIndex and doorRowIndex fields tie these
 * steps together.
 */
package com.landario.iphomeiot.main.tabapps.monitoring;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.protocol.NetworkUtil;

import io.dorvotec.api.ConnectManager;
import io.dorvotec.api.enum_class.MessageDetail;
import io.dorvotec.api.observer.ApiCallInfo;
import io.dorvotec.api.observer.ApiMessageInfo;
import io.dorvotec.api.observer.ConnectAction;
import io.dorvotec.api.observer.ConnectObserver;

import java.lang.ref.WeakReference;

public class CctvPresenter implements CctvContract.Present, ConnectObserver.MessageObserver,
        ConnectObserver.PeerConnectionObserver, ConnectObserver.CallObserver {

    private Context context;
    private final CctvContract.View view;
    /**
     * List index of the DOOR row whose open button is shown during a session, or -1 when there is
     * none.
     */
    private int doorRowIndex = -1;
    private int currentPosition;
    /**
     * List index of the row last passed to connectRow; connectCamera and getTargetKey read the
     * target key at this index, and it is 0 until the first connectRow.
     */
    private int selectedIndex;
    private String cctvName;
    /**
     * Set when a DOOR row is chosen, and cleared on refresh or when a CCTV row is chosen.
     */
    private boolean doorPending;
    /**
     * True only after onPeerConnectionConnected; cleared by the close, disconnect, error and
     * failure callbacks and by an incoming call.
     */
    private boolean connected;
    /**
     * Created on the calling thread's looper by initHandler, and set to null by destroy.
     */
    private PresenterHandler handler = null;


    /**
     * The three casts register the same object once for each observer interface it implements,
     * matching the three deletes in destroy.
     */
    CctvPresenter(Context context, CctvContract.View view) {
        Log.v();
        this.context = context;
        this.view = view;
        initHandler();
        ConnectAction.getInstance().add((ConnectObserver.MessageObserver) this);
        ConnectAction.getInstance().add((ConnectObserver.PeerConnectionObserver) this);
        ConnectAction.getInstance().add((ConnectObserver.CallObserver) this);
    }

    private void dispatchMessage(Message msg) {
        Log.d("msg.what=" + msg.what);
        switch (msg.what) {
            //requestCctvList
            case CctvContract.MSG_REFRESH:
                // A refresh ends any running session, hides the previous door button state, drops
                // a pending capture message and asks for the list again.
                ConnectManager.getInstance().cctvEnd();
                view.setView(CctvContract.VIEW_TYPE_INIT);
                doorRowIndex = -1;
                doorPending = false;
                handler.removeMessages(CctvContract.MSG_CAPTURE_REMOTE_VIEW);
                requestCctvList();
                break;
            //cctvList INCOME
            case CctvContract.MSG_REQUEST_LIST:
                // The list arrives as one string, and the view builds its rows from it.
                view.dismissProgress();
                view.setList((String) msg.obj);
                break;
            //cctvList TIME OUT
            case CctvContract.MSG_REQUEST_LIST_DISMISS:
                // The 30 s list timeout fired before onCctvList removed it, so only the progress
                // dialog is hidden.
                view.dismissProgress();
                break;
            //request cctv connect
            case CctvContract.MSG_REQUEST_SHOW:
                // Posted 1 s after connectRow, with arg1 holding the row position and arg2 the
                // Type ordinal.
                connectCamera(msg);
                break;
            case CctvContract.MSG_REQUEST_SHOW_DISMISS:
                // connect timeout
                ConnectManager.getInstance().cctvEnd();
                view.dismissProgress();
                break;
            case CctvContract.MSG_SET_VIEW:
                // arg1 is the view type chosen by onConnectionResult or onPeerConnectionClosed.
                view.setView(msg.arg1);
                break;
        }
    }

    private void initHandler() {
        handler = new PresenterHandler(this);
    }


    private void onCautionConfirmed(CctvSectionRow.Type type, int point, DialogInterface dialog) {
        connectRow(type, point);
    }

    /**
     * Ends a live session, starts the 30 s connect timeout, hides the old door button, then
     * schedules MSG_REQUEST_SHOW. Example: picking list index 3, a DOOR row with position 2, sets
     * doorRowIndex and selectedIndex to 3 and posts arg1=2, arg2=1.
     */
    private void connectRow(CctvSectionRow.Type type, int point) {
        if (connected) {
            ConnectManager.getInstance().cctvEnd();
        }
        view.showProgress(context.getString(R.string.cctv_loading));
        // Only onConnectionResult removes this timeout; if it fires, dispatchMessage ends the
        // session and hides progress.
        handler.sendEmptyMessageDelayed(CctvContract.MSG_REQUEST_SHOW_DISMISS, 30000);
        try {
            // The catch covers an index that no longer fits the current list.
            if (doorRowIndex != -1) {
                view.getList().get(doorRowIndex).setDoorBtn(false);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        if (view.getList().size() > 0) {
            view.setView(CctvContract.VIEW_TYPE_INIT);
            Message message = new Message();
            message.what = CctvContract.MSG_REQUEST_SHOW;
            // arg1 is the row's position field, not its list index.
            message.arg1 = view.getList().get(point).getPosition();
            message.arg2 = type.ordinal();

            try {
                if (type == CctvSectionRow.Type.DOOR) {
                    doorRowIndex = point;
                    doorPending = true;
                } else {
                    doorRowIndex = -1;
                    doorPending = false;
                }
            } catch (NullPointerException e) {
                Log.e(e);
            }
            currentPosition = message.arg1;
            selectedIndex = point;
            // connectCamera runs 1 s later on the handler.
            handler.sendMessageDelayed(message, 1000);
        } else {
            view.setView(CctvContract.VIEW_TYPE_FAIL);
        }
    }

    /**
     * Builds a label by formatting the row position into the cctv or door string, then either
     * shows the fail view or asks for a connection, depending on connected.
     */
    private void connectCamera(Message msg) {
        if (handler != null) {
            handler.removeMessages(CctvContract.MSG_CAPTURE_REMOTE_VIEW);
        }
        if (msg.arg2 == CctvSectionRow.Type.CCTV.ordinal()) {
            cctvName = String.format(context.getString(R.string.uc_send_cctv), msg.arg1);
        } else {
            if (msg.arg2 == CctvSectionRow.Type.DOOR.ordinal()) {
                cctvName = String.format(context.getString(R.string.uc_send_door), msg.arg1);
            } else {
                // Reached only when arg2 is neither ordinal of Type.
                cctvName = "";
            }
        }

        Log.v("cctvName=" + cctvName);
        Log.d("isConnected=" + connected);

        // connected is still true here if no close, disconnect, error or failure callback arrived
        // after connectRow's cctvEnd; in that case no new request is made.
        if (connected) {
            try {
                if (view.getList().size() > 0) {
                    view.setView(CctvContract.VIEW_TYPE_FAIL, view.getList().get(selectedIndex).getType().ordinal());
                } else {
                    view.setView(CctvContract.VIEW_TYPE_FAIL);
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e(e);
                view.setView(CctvContract.VIEW_TYPE_FAIL);
            }
        } else {
            // The outcome comes back through the peer-connection callbacks, which end in
            // onConnectionResult; exceptions, such as a bad selectedIndex, are only logged.
            try {
                Log.d("getTargetKey=" + view.getList().get(selectedIndex).getTargetKey());
                ConnectManager.getInstance().requestCctv(context,
                        ResourceData.getInstance().resourceNo,
                        "landario",
                        AccountData.getInstance().mobileUuid,
                        view.getConnectView(),
                        view.getList().get(selectedIndex).getTargetKey());
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }

    /**
     * Every connection outcome comes through here: progress is hidden, the connect timeout is
     * cancelled, the state is recorded, and the view change is queued. Example:
     * onPeerConnectionError leads to connected=false and VIEW_TYPE_FAIL.
     */
    private void onConnectionResult(boolean result, int state) {
        view.dismissProgress();
        handler.removeMessages(CctvContract.MSG_REQUEST_SHOW_DISMISS);
        connected = result;

        Message msg = new Message();
        msg.what = CctvContract.MSG_SET_VIEW;
        msg.arg1 = state;
        handler.sendMessage(msg);
    }

    /**
     * Clears every pending message, the timeouts and the delayed show included, before the handler
     * is dropped; methods that use the handler directly must not be called afterwards.
     */
    @Override
    public void destroy() {
        Log.v();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        ConnectAction.getInstance().delete((ConnectObserver.MessageObserver) this);
        ConnectAction.getInstance().delete((ConnectObserver.PeerConnectionObserver) this);
        ConnectAction.getInstance().delete((ConnectObserver.CallObserver) this);
    }

    /**
     * Returns the row name at list index point, or the empty string when a NullPointerException is
     * caught.
     */
    @Override
    public String getDoorName(int point) {
        String text = "";
        try {
            text = view.getList().get(point).getRow();
        } catch (NullPointerException e) {
            Log.e(e);
        }
        return text;
    }

    @Override
    public String getTargetId() {
        return ResourceData.getInstance().ucTargetId();
    }

    /**
     * Reads the list at selectedIndex, so it depends on connectRow having run for the current
     * list.
     */
    @Override
    public String getTargetKey() {
        return view.getList().get(selectedIndex).getTargetKey();
    }

    @Override
    public void userLeaveHint() {
        return;
    }

    /**
     * When getActiveNetwork returns 0, the cctv_connect_warning dialog must be confirmed before
     * connecting; otherwise it connects at once if getConnectivityStatus is true, and if not it
     * clears the row highlight and shows a toast.
     */
    @Override
    public void itemClick(CctvSectionRow.Type type, int point) {
        if (NetworkUtil.getActiveNetwork(context) == 0) {
            new CmxDialog(context)
                    .setMessage(context.getString(R.string.cctv_connect_warning))
                    .setOkButton(android.R.string.ok, dialog -> onCautionConfirmed(type, point, dialog))
                    .setCancelButton(R.string.exit, DialogInterface::dismiss)
                    .show();
        } else {
            if (NetworkUtil.getConnectivityStatus(context)) {
                connectRow(type, point);
            } else {
                view.setListSelector(point, false);
                Toast.makeText(context.getApplicationContext(), context.getString(R.string.network_error_no_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only a live session is ended; the list stays as it is.
     */
    @Override
    public void networkChanged() {
        Log.d("isConnected=" + connected);
        if (connected) {
            ConnectManager.getInstance().cctvEnd();
            view.setView(CctvContract.VIEW_TYPE_INIT);
        }
    }

    /**
     * Cancels the list timeout and queues the list for dispatchMessage.
     */
    @Override
    public void onCctvList(String list) {
        Log.i("cctv list=" + list);
        view.dismissProgress();
        handler.removeMessages(CctvContract.MSG_REQUEST_LIST_DISMISS);
        Message message = new Message();
        message.what = CctvContract.MSG_REQUEST_LIST;
        message.obj = list;
        handler.sendMessage(message);
    }

    /**
     * Clears connected without calling cctvEnd or changing the view, so the next connectRow skips
     * its cctvEnd and connectCamera makes a new request.
     */
    @Override
    public void onIncomingCall(ApiCallInfo apiCallInfo) {
        Log.d();
        if (connected) {
            connected = false;
        }
    }

    @Override
    public void onIncomingCallConnected(ApiCallInfo apiCallInfo) {
        // Don't care
    }

    @Override
    public void onTerminated(ApiCallInfo apiCallInfo) {
        // Don't care
    }

    @Override
    public void onFailure(ApiCallInfo apiCallInfo) {
        // Don't care
    }

    @Override
    public void onMessageArrival(ApiMessageInfo apiMessageInfo) {
        Log.i(apiMessageInfo.toString());
    }

    /**
     * A failed send hides any progress dialog that is showing.
     */
    @Override
    public void onMessageSendFailure(ApiMessageInfo apiMessageInfo) {
        view.dismissProgress();
        Log.e(apiMessageInfo.toString());
    }

    @Override
    public void onMessageSendSuccess(ApiMessageInfo apiMessageInfo) {
        Log.i(apiMessageInfo.toString());
        if (apiMessageInfo.getMessageDetail() == MessageDetail.answer) {
            // Don't care
        }

    }

    /**
     * Unlike onConnectionResult, this neither hides progress nor cancels the connect timeout; it
     * only resets the state and queues VIEW_TYPE_INIT.
     */
    @Override
    public void onPeerConnectionClosed() {
        Log.i();
        connected = false;
        Message msg = new Message();
        msg.what = CctvContract.MSG_SET_VIEW;
        msg.arg1 = CctvContract.VIEW_TYPE_INIT;
        handler.sendMessage(msg);
    }

    @Override
    public void onPeerConnectionConnected() {
        Log.i();
        // Shows the open button on the door row picked in connectRow before the success is
        // reported.
        try {
            if (doorRowIndex != -1) {
                view.getList().get(doorRowIndex).setDoorBtn(true);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        onConnectionResult(true, CctvContract.VIEW_TYPE_SHOW);

    }

    @Override
    public void onPeerConnectionDisconnected() {
        Log.i();
        onConnectionResult(false, CctvContract.VIEW_TYPE_INIT);
    }

    @Override
    public void onPeerConnectionError(String error) {
        Log.e(error);
        onConnectionResult(false, CctvContract.VIEW_TYPE_FAIL);
    }

    @Override
    public void onPeerConnectionFailed() {
        Log.i();
        onConnectionResult(false, CctvContract.VIEW_TYPE_FAIL);
    }

    @Override
    public void pause() {
        Log.v();
    }

    /**
     * Shows progress, logs the value requestCctvList returns, and starts the 30 s timeout that
     * onCctvList removes.
     */
    @Override
    public void requestCctvList() {
        view.showProgress(context.getString(R.string.cctv_loading));
        Log.d("request=" + ConnectManager.getInstance().requestCctvList(
                ResourceData.getInstance().resourceNo,
                "landario",
                AccountData.getInstance().mobileUuid));
        handler.sendEmptyMessageDelayed(CctvContract.MSG_REQUEST_LIST_DISMISS, 30000);
    }

    @Override
    public void resume() {
        Log.v();
    }

    @Override
    public int getCallerId() {
        return -1;
    }

    /**
     * Lets the view queue messages such as MSG_REFRESH into dispatchMessage.
     */
    @Override
    public void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    /**
     * A static class holding only a weak reference, so delayed messages of up to 30 s do not keep
     * the presenter reachable; messages for a presenter that has been collected are dropped.
     */
    private static class PresenterHandler extends Handler {
        private WeakReference<CctvPresenter> presenterRef;

        private PresenterHandler(CctvPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            CctvPresenter presenter = presenterRef.get();
            if (presenter != null) {
                presenter.dispatchMessage(msg);
            }
        }
    }
}
