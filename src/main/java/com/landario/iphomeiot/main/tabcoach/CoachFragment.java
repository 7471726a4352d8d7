/*
 * Renders one coaching page: an icon for the category and a title and subtitle for the page index,
 * both read from the arguments Bundle. newInstance stores the two ints, and onCreateView reads
 * them back into fields and calls updateIcon. updateIcon picks the icon and passes the page index
 * to a per-category text setter. Electric (0) and indoor (5) have texts for pages 0 to 3; the
 * other categories have only page 0.
 */
package com.landario.iphomeiot.main.tabcoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.FragmentCoachBinding;

public class CoachFragment extends Fragment {
    private FragmentCoachBinding binding;
    private View rootView;
    private AppCompatActivity activity;
    /**
     * Category index, matching CoachActivity's showPage; it selects both the icon and which text
     * setter runs.
     */
    private int showPage = 0;
    /**
     * Despite its name, this holds this fragment's page index within its category, not a count; it
     * is passed as page to the text setters.
     */
    private int pageCount = 0;

    /**
     * The second argument is the page's position in the pager, as passed by CoachActivity's loop;
     * it is stored under the key "pageCount".
     */
    public static CoachFragment newInstance(int showPage, int pageCount) {
        CoachFragment fragment = new CoachFragment();
        Bundle args = new Bundle();
        args.putInt("showPage", showPage);
        args.putInt("pageCount", pageCount);
        // Values go into the arguments Bundle rather than fields, so a fragment the system
        // recreates still knows its page.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Example: showPage 5 with pageCount 2 shows the home-air icon with the condensation title and
     * subtitle.
     */
    private void updateIcon() {
        int imageResource = -1;

        switch (showPage) {
            case 0:
                imageResource = R.drawable.ic_coach_timeline_elec;
                setElectricTexts(pageCount);
                break;
            case 1:
                imageResource = R.drawable.ic_coach_timeline_gas;
                setGasTexts(pageCount);
                break;
            case 2:
                imageResource = R.drawable.ic_coach_timeline_water;
                setWaterTexts(pageCount);
                break;
            case 3:
                imageResource = R.drawable.ic_coach_timeline_hotwater;
                setHotWaterTexts(pageCount);
                break;
            case 4:
                imageResource = R.drawable.ic_coach_timeline_heat;
                setHeatingTexts(pageCount);
                break;
            case 5:
                imageResource = R.drawable.ic_coach_timeline_homeair;
                setInnerTexts(pageCount);
                break;
        }
        binding.ivIcon.setImageResource(imageResource);
    }

    private void setElectricTexts(int page) {
        // A page index outside 0 to 3 matches no case and leaves both strings empty, which blanks
        // both text views.
        String title = "";
        String subTitle = "";
        switch (page) {
            case 0:
                title = getString(R.string.coach_sub_eletric_laundry_title);
                subTitle = getString(R.string.coach_sub_eletric_laundry_subtitle);
                break;
            case 1:
                title = getString(R.string.coach_sub_eletric_clean_title);
                subTitle = getString(R.string.coach_sub_eletric_clean_subtitle);
                break;
            case 2:
                title = getString(R.string.coach_sub_eletric_elec_title);
                subTitle = getString(R.string.coach_sub_eletric_elec_subtitle);
                break;
            case 3:
                title = getString(R.string.coach_sub_eletric_aircon_title);
                subTitle = getString(R.string.coach_sub_eletric_aircon_subtitle);
                break;
        }
        // Both views are set on every call, overwriting any text from an earlier view creation.
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
    }

    /**
     * Gas, water, hot water and heating each have a single page, so only index 0 has text.
     * CoachActivity creates exactly one page for these categories.
     */
    private void setGasTexts(int page) {
        String title = "";
        String subTitle = "";
        switch (page) {
            case 0:
                title = getString(R.string.coach_sub_gas_title);
                subTitle = getString(R.string.coach_sub_gas_subtitle);
                break;
        }
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
    }

    private void setWaterTexts(int page) {
        String title = "";
        String subTitle = "";
        switch (page) {
            case 0:
                title = getString(R.string.coach_sub_water_title);
                subTitle = getString(R.string.coach_sub_water_subtitle);
                break;
        }
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
    }

    private void setHotWaterTexts(int page) {
        String title = "";
        String subTitle = "";
        switch (page) {
            case 0:
                title = getString(R.string.coach_sub_hotwater_title);
                subTitle = getString(R.string.coach_sub_hotwater_subtitle);
                break;
        }
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
    }

    private void setHeatingTexts(int page) {
        String title = "";
        String subTitle = "";
        switch (page) {
            case 0:
                title = getString(R.string.coach_sub_heating_title);
                subTitle = getString(R.string.coach_sub_heating_subtitle);
                break;
        }
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
    }

    /**
     * Indoor texts cover four pages, matching the four pages CoachActivity creates for category 5.
     */
    private void setInnerTexts(int page) {
        String title = "";
        String subTitle = "";
        switch (page) {
            case 0:
                title = getString(R.string.coach_sub_inner_heat_title);
                subTitle = getString(R.string.coach_sub_inner_heat_subtitle);
                break;
            case 1:
                title = getString(R.string.coach_sub_inner_toilet_title);
                subTitle = getString(R.string.coach_sub_inner_toilet_subtitle);
                break;
            case 2:
                title = getString(R.string.coach_sub_inner_condensation_title);
                subTitle = getString(R.string.coach_sub_inner_condensation_subtitle);
                break;
            case 3:
                title = getString(R.string.coach_sub_inner_humidifier_title);
                subTitle = getString(R.string.coach_sub_inner_humidifier_subtitle);
                break;
        }
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();

        // The inflated view is cached in rootView, and the same binding is reused if onCreateView
        // runs again on this instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coach, container, false);
            rootView = binding.getRoot();
        }

        activity = (AppCompatActivity) getActivity();
        // Precondition: the fragment must be built through newInstance, so that the arguments
        // Bundle exists.
        showPage = getArguments().getInt("showPage");
        pageCount = getArguments().getInt("pageCount");

        // Runs after both fields are read, because updateIcon branches on them.
        updateIcon();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v();
    }

}
