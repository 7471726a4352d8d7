/*
 * Parses the guest-code JSON from the fragment arguments on every onCreateView and shows one row
 * per guest code. The view and its binding are built only the first time and reused when the
 * fragment returns. The list is cleared, refilled and given a new adapter each time. Each row
 * derives a display name, an icon colour and a validity text from its GuestCodes entry. The unlink
 * button and the middle line are hidden.
 */
package com.landario.iphomeiot.account.info;

import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentUserInfoBinding;
import com.landario.iphomeiot.databinding.RecyclerTextLine3LeftIconRightButtonItemBinding;
import com.landario.onepass.data.OnePassGuestCodes;
import com.landario.onepass.data.OnePassGuestData;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Lists the visit-pass guests of a product: each guest's name and the validity of the pass. The
 * guest codes arrive as JSON (OnePassGuestCodes) from ProductInfoFragment. Read only.
 */
public class GuestUserInfoFragment extends BaseFragment {
    private AppCompatActivity activity;
    private View rootView;
    private FragmentUserInfoBinding binding;
    /**
     * Filled by onCreateView and read by GuestAdapter; being final, the adapter always reads the
     * same list object.
     */
    private final ArrayList<OnePassGuestCodes.GuestCodes> guestCodes = new ArrayList<>();

    /**
     * Used by the framework to recreate the fragment; the arguments then come back from the saved
     * state.
     */
    public GuestUserInfoFragment() {
    }

    /**
     * Both travel in the arguments bundle; the list itself needs only the guest codes.
     */
    GuestUserInfoFragment(@NonNull OnePassData onePassData, String guestCodeJson) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, onePassData);
        bundle.putString(KEY_GUEST_DATA, guestCodeJson);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        // rootView stays in this field after the view is destroyed, so the layout and its divider
        // are created once; adding the decoration again would stack a second divider.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
            rootView = binding.getRoot();
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, DividerItemDecoration.VERTICAL));
        }
        ((AccountInfoActivity) activity).setToolbar(getString(R.string.onepass_guest_visit_pass_member));

        // Cleared first so a repeated onCreateView does not append the same guests again.
        guestCodes.clear();
        String json = requireArguments().getString(KEY_GUEST_DATA);
        // A missing or empty string leaves the list empty. Gson returns null for the JSON "null",
        // and an absent guestCodes array leaves that field null; the check below skips both.
        if (!TextUtils.isEmpty(json)) {
            OnePassGuestCodes codes = new Gson().fromJson(json, OnePassGuestCodes.class);
            if (codes != null && codes.guestCodes != null) {
                guestCodes.addAll(codes.guestCodes);
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A fresh adapter binds the list that was just refilled.
        binding.recyclerView.setAdapter(new GuestAdapter());
        return rootView;
    }

    private class GuestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private final RecyclerTextLine3LeftIconRightButtonItemBinding binding;

            private ItemViewHolder(RecyclerTextLine3LeftIconRightButtonItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public int getItemCount() {
            return guestCodes.size();
        }

        /**
         * The icon shows the first letter of the guest's name on the guest's profile colour, as
         * UserInfoFragment does for members.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder item = (ItemViewHolder) holder;
            OnePassGuestCodes.GuestCodes code = guestCodes.get(position);
            OnePassGuestCodes.GuestUser guest = code.guestUser;
            // With no guest object the name is empty; otherwise userName is used, falling back to
            // userId when userName is empty.
            String name = guest == null ? "" : (TextUtils.isEmpty(guest.userName) ? guest.userId : guest.userName);
            // An empty result, such as a guest with both fields empty, shows the no_nick_name
            // string, and the icon letter below then comes from that string.
            if (TextUtils.isEmpty(name)) {
                name = getString(R.string.no_nick_name);
            }
            String color = guest == null ? null : guest.profileColor;
            ShapeDrawable shape = new ShapeDrawable(new OvalShape());
            // profileColor is read as an index into the account colour array, so "3" picks the
            // fourth colour; when Utils.isNumber rejects it, index 0 is used. SRC mode fills the
            // oval solidly with that colour.
            shape.setColorFilter(AccountDisplayDelegate.getAccountColor()[Utils.isNumber(color) ? Integer.parseInt(color) : 0],
                    PorterDuff.Mode.SRC);
            item.binding.flIcon.setBackground(shape);
            // Upper-cases the whole name, then takes its first character; "guest" gives "G".
            item.binding.flIcon.setText(name.toUpperCase().substring(0, 1));
            item.binding.tvTop.setText(name);
            // INVISIBLE rather than GONE, so the row keeps the height of three lines.
            item.binding.tvMid.setVisibility(View.INVISIBLE);
            // OnePassGuestData formats the validity text from the whole code entry.
            item.binding.tvBottom.setText(new OnePassGuestData(activity).getText(code));
            // GONE removes the unlink button from the row's layout, so it takes no space.
            item.binding.btnUnlink.setVisibility(View.GONE);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            return new ItemViewHolder(RecyclerTextLine3LeftIconRightButtonItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
