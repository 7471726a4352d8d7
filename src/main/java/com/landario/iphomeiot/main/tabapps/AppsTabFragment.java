/*
 * Shows the apps tab as a preference list and turns taps on its entries into screens, in-app web
 * pages or launches of other apps. onCreatePreferences inflates the list and builds the presenter,
 * and onCreateView captures the host activity that the action methods later use.
 * onPreferenceTreeClick copies the current center address and unit from ResourceData into fields
 * and hands the key to the presenter, which calls back one of the action methods. Web entries
 * format a server URL from those fields and open it in WebActivity, while external apps go through
 * launchAppOrStore. updateView reveals optional entries based on the site code and the device
 * model.
 */
package com.landario.iphomeiot.main.tabapps;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.CmxAes;
import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.WebActivity;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.main.tabapps.monitoring.CctvActivity;
import com.landario.iphomeiot.main.tabapps.settings.SettingsActivity;
import com.landario.iphomeiot.uc.UcCallLogActivity;

import org.json.JSONObject;

public class AppsTabFragment extends PreferenceFragmentCompat implements AppsTabContract.View
{
    /**
     * Empty OK callback for the dialog shown by monitoring; the button performs no action of its
     * own.
     */
    static private void ignoreDialog( DialogInterface di )
    {

    }
    /**
     * Center address and unit (dong, ho) last copied from ResourceData in onResume or on a click;
     * every web action formats its URL from these, so they reflect the values current at the
     * latest tap.
     */
    private String centerIp;
    private String dong;
    private String ho;
    private AppsTabPresenter presenter;
    /**
     * Host activity, set in onCreateView; the action methods, the toolbar and the divider all use
     * it, so none of them may run before the view is created.
     */
    private AppCompatActivity activity;

    /**
     * Chooses how launchAppOrStore builds its intent. Callers pass ordinal(), which for both
     * constants equals code (0 and 1).
     */
    private enum LaunchType
    {
        STORE(0), EXTRA_TEXT(1);
        final int code;
        LaunchType(int i)
        {
            this.code = i;
        }
    }

    // Starts the given app; falls back to its store page when that fails
    private void launchAppOrStore(int launchType, @Nullable Intent intent, @NonNull String packageName)
    {
        // STORE ignores the passed intent and asks the package manager for the app's launch
        // intent; when the app is not installed that returns null, addFlags throws, and the catch
        // opens the store listing instead. EXTRA_TEXT starts the caller's prepared intent as is.
        try
        {
            if (launchType == LaunchType.STORE.ordinal())
            {
                intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            else if (launchType != LaunchType.EXTRA_TEXT.ordinal())
            {
                intent = null;
            }

            activity.startActivity(intent);
        }
        catch (Exception e)
        {
            // Any failure to start the app, including an intent that nothing can handle, leads
            // here; if no activity can show the market URI either, the error is only logged.
            Intent intent2 = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="+ packageName));
            try
            {
                activity.startActivity(intent2);
            }
            catch (Exception ei)
            {
                Log.e( ei );
            }
        }
    }

    /**
     * Opens url inside WebActivity, passing url and title as the KEY_URL and KEY_TITLE extras.
     */
    private void openWebPage( String url, String title )
    {
        Log.d("url="+url);
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", title);
        startActivity(intent);
    }

    private void setupToolbar(View view)
    {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.pref_toolbar);
        activity.setSupportActionBar(toolbar);
        // getSupportActionBar returns the action bar that setSupportActionBar has just built
        // around the toolbar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon behaves like the system back key on the host activity.
        toolbar.setNavigationOnClickListener(view1 -> AppsTabFragment.this.goBack(view1));
    }

    private void goBack( View view )
    {
        activity.onBackPressed();
    }

    /**
     * Packs the center IP, dong and ho into a JSON object, encrypts its text with CmxAes and hands
     * it to the companion app as EXTRA_TEXT of an explicit intent. If building or encrypting
     * throws, the error is logged and the launch still goes ahead with the initial text.
     */
    private void launchOnePass()
    {
        String encText = "";
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ip", ResourceData.getInstance().centerIp);
            jsonObject.put("dong", ResourceData.getInstance().dong);
            jsonObject.put("ho", ResourceData.getInstance().ho);
            encText = CmxAes.encrypt(jsonObject.toString());
        }
        catch (Exception e)
        {
            Log.e(e);
        }

        // The custom action is restricted by setPackage to one app, so only that app can receive
        // the encrypted payload; if it is missing, launchAppOrStore opens its store page.
        Intent intent = new Intent("landario.APPSTART");
        intent.setPackage("com.unicomcorp.onepasstown");
        intent.putExtra(Intent.EXTRA_TEXT, encText);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        launchAppOrStore(LaunchType.EXTRA_TEXT.ordinal(), intent, "com.unicomcorp.onepasstown");
    }

    private void openStoreOnePass()
    {
        // STORE mode: start the installed app, or else show its store page; no intent is prepared
        // here.
        launchAppOrStore(LaunchType.STORE.ordinal(), null, "kr.jmi.www.onepass");
    }
    /**
     * Makes optional entries visible; the only entry it ever hides is the portal, on models
     * starting with CDV-70UX. Any exception, such as a missing preference or a null model, is
     * logged and the remaining steps are skipped.
     */
    public void updateView()
    {
        Log.v();
        try
        {
            String model = ResourceData.getInstance().model;

            PreferenceGroup preferenceScreen = getPreferenceManager().getPreferenceScreen();

            // Portal: shown for every non-empty site code other than ZGX (compared
            // case-insensitively), then hidden again when the model starts with CDV-70UX.
            if (!TextUtils.isEmpty(ResourceData.getInstance().siteCode))
            {
                if (!ResourceData.getInstance().siteCode.equalsIgnoreCase("ZGX"))
                {
                    preferenceScreen.findPreference(getString(R.string.apps_portal)).setVisible(true);
                    try
                    {
                        if (model.startsWith("CDV-70UX"))
                        {
                            preferenceScreen.findPreference(getString(R.string.apps_portal)).setVisible(false);
                        }
                    }
                    catch (IllegalStateException | NullPointerException e)
                    {
                        Log.e(e);
                    }
                }
            }

            // Monitoring is shown only for models starting with CIOT; monitoring() itself still
            // checks the push setting before opening CCTV.
            if (model.startsWith("CIOT"))
            {
                preferenceScreen.findPreference(getString(R.string.apps_monitoring)).setVisible(true);
            }

            preferenceScreen.findPreference(getString(R.string.apps_call_list)).setVisible(true);


            // Site code tests run in order and stop at the first match, so a code containing both
            // _LHO and _SH0 gets only the _LHO behaviour. _SH0 shows both the pass and parking-lot
            // entries, _SH1 only the pass, and _SH2 only the parking lot; onePass3rd uses the same
            // order.
            if (!TextUtils.isEmpty(ResourceData.getInstance().siteCode))
            {
                if (ResourceData.getInstance().siteCode.contains("_LHO"))
                {
                    preferenceScreen.findPreference(getString(R.string.apps_one_pass_3rd)).setVisible(true);
                }
                else if (ResourceData.getInstance().siteCode.contains("_SH0"))
                {
                    preferenceScreen.findPreference(getString(R.string.apps_one_pass_3rd)).setVisible(true);
                    preferenceScreen.findPreference(getString(R.string.apps_sh_parking_lot)).setVisible(true);
                }
                else if (ResourceData.getInstance().siteCode.contains("_SH1"))
                {
                    preferenceScreen.findPreference(getString(R.string.apps_one_pass_3rd)).setVisible(true);
                }
                else if (ResourceData.getInstance().siteCode.contains("_SH2"))
                {
                    preferenceScreen.findPreference(getString(R.string.apps_sh_parking_lot)).setVisible(true);
                }
            }
        }
        catch (Exception e)
        {
            Log.e(e);
        }
    }

    //===========================================
    // AppsTabContract.View
    @Override
    public void as()
    {
        // Web actions share one pattern: the resource is a format string filled with the scheme
        // string, center IP, dong and ho, and the menu label becomes the page title.
        openWebPage
        (
            String.format(getString(R.string.local_server_url_as), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_as)
        );
    }

    @Override
    public void callLog()
    {
        this.startActivity(new Intent(activity, UcCallLogActivity.class));
    }

    @Override
    public void carLog()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_car_log), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_car_log)
        );
    }

    @Override
    public void delivery()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_delivery), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_delivery)
        );
    }

    @Override
    public void ems()
    {
        // This format receives dong and ho a second time after the usual four arguments.
        openWebPage
        (
            String.format(getString(R.string.local_server_url_ems), getString(R.string.http), centerIp, dong, ho, dong, ho)
            , activity.getString(R.string.apps_ems)
        );
    }

    @Override
    public String getTreeString(int stringId)
    {
        return getString(stringId);
    }

    @Override
    public void manual()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_manual), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_manual)
        );
    }

    @Override
    public void monitoring()
    {
        CmxEncryptPreferences pref = CmxEncryptPreferences.getInstance();
        // use_push is read from encrypted preferences and treated as off when absent; CCTV opens
        // only when it is on.
        if (pref.getBoolean(activity, "use_push", false) == false)
        {
            // The dialog is non-cancelable, so the user must tap OK to leave the message.
            new CmxDialog(activity)
                .setMessage(getString(R.string.cctv_not_available))
                .setOkButton((dlg) ->
                {
                    ignoreDialog(dlg);
                })
                .setCancelableEx(false)
                .show();
        }
        else
        {
            startActivity(new Intent(activity, CctvActivity.class));
        }
    }

    @Override
    public void notice()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_notice), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_notice)
        );
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        // Runs from PreferenceFragmentCompat's onCreate, before onCreateView, so the presenter
        // exists before any click can reach onPreferenceTreeClick.
        addPreferencesFromResource(R.xml.apps);

        presenter = new AppsTabPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Log.v();

        // The cast assumes the fragment is hosted in an AppCompatActivity; setupToolbar needs that
        // for setSupportActionBar.
        activity = (AppCompatActivity) getActivity();

        // 툴바를 생성합니다.
        setupToolbar(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Log.v();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference)
    {
        // Refreshed on every click, so the URL built by the chosen action uses the current
        // ResourceData values even if they changed after onResume.
        this.centerIp = ResourceData.getInstance().centerIp;
        this.dong = ResourceData.getInstance().dong;
        this.ho = ResourceData.getInstance().ho;
        // Items without a key skip the presenter; a true result from the presenter means the
        // action ran, and the default handling is then suppressed.
        if (preference.getKey() != null)
        {
            if (presenter.onTreeClick(preference.getKey()))
                return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v();

        this.centerIp = ResourceData.getInstance().centerIp;
        this.dong = ResourceData.getInstance().dong;
        this.ho = ResourceData.getInstance().ho;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = getListView(); //패딩 설정

        int paddingDp = 8;
        // Converts 8 dp to pixels for the vertical padding, e.g. 16 px at density 2.0; the
        // horizontal padding of 50 is applied as raw pixels.
        int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, getResources().getDisplayMetrics());

        recyclerView.setPadding(50, paddingPx, 50, paddingPx);
        // The custom divider replaces the built-in one, which setDivider(null) then turns off.
        recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        setDivider(null); // drawable null 은 divier size 가 0이다.
        recyclerView.setFocusable(false);
    }

    @Override
    public void onePass3rd()
    {
        // Uses the same site code order as updateView: _LHO launches the pass app with the
        // encrypted unit data, _SH0 and _SH1 open the other pass app through launchAppOrStore, and
        // any other code does nothing.
        if (ResourceData.getInstance().siteCode.contains("_LHO"))
        {
            launchOnePass();
        }
        else if (ResourceData.getInstance().siteCode.contains("_SH0"))
        {
            openStoreOnePass();
        }
        else if (ResourceData.getInstance().siteCode.contains("_SH1"))
        {
            openStoreOnePass();
        }
    }

    @Override
    public void parkingLog()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_parking_log), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_parking_log)
        );
    }

    @Override
    public void portal()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_portal), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_portal)
        );
    }

    @Override
    public void settings()
    {
        this.startActivity(new Intent(activity, SettingsActivity.class));
    }

    @Override
    public void shParkingLot()
    {
        // Starts the parking-lot app or, if that fails, its store page.
        launchAppOrStore(LaunchType.STORE.ordinal(), null, "com.hdc.parkinglot.bestin");
    }

    @Override
    public void shop()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_shop), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_shop)
        );
    }

    @Override
    public void solidmation()
    {
        // Uses the same STORE path as shParkingLot, for its own package.
        launchAppOrStore(LaunchType.STORE.ordinal(), null, "com.solidmation.myhabeetatcloud");
    }

    @Override
    public void userLog()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_user_log), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_user_log)
        );
    }

    @Override
    public void visitor()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_visitor), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_visitor)
        );
    }

    @Override
    public void vote()
    {
        openWebPage
        (
            String.format(getString(R.string.local_server_url_vote), getString(R.string.http), centerIp, dong, ho)
            , activity.getString(R.string.apps_vote)
        );
    }
}
