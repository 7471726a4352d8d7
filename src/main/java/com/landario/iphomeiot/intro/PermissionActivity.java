package com.landario.iphomeiot.intro;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.databinding.ActivityPermissionBinding;
import com.landario.iphomeiot.databinding.RecyclerExpandableChildItemBinding;
import com.landario.iphomeiot.databinding.RecyclerExpandableHeaderItemBinding;
import com.landario.iphomeiot.login.LoginActivity;
import com.landario.iphomeiot.login.SnsLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 권한 화면
 */
public class PermissionActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPermissionBinding binding;

    /**
     * @desc 로그인 타입에 따라 화면 이동하기
     * @return void
     */
    private void navigateByLoginType() {
        // 로그인 타입 확인
        int loginType = CmxEncryptPreferences.getInstance().getInt(this, "login_type", Constant.LoginType.NONE.ordinal());
        // 0 means no saved login and opens the login screen. EMAIL also opens the login screen,
        // and every other type opens SNS login. Each target finishes this activity.
        if (loginType == 0) {
            // 로그인 화면으로 이동하기
            startLoginActivity();
            return;
        }

        // 이메일 로그인
        if (loginType == Constant.LoginType.EMAIL.ordinal()) {
            // 로그인 화면으로 이동하기
            this.startLoginActivity();
        } else {
            // SNS 로그인 화면으로 이동하기
            this.startSnsLoginActivity();
        }
    }

    /**
     * @desc 설정 화면으로 강제로 이동시킬지 물어보는 다이얼로그
     * @return void
     */
    private void showSettingsDialog() {
        // The dialog cannot be cancelled. OK opens this package's system settings page and leaves
        // this screen open; Cancel moves on by login type without the permission.
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_request_go_setting)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    // (그래도 안될 경우 : 앱 설정에서 권한 "없음" 으로 설정된 경우 앱 권한 설정 화면으로 이동시킴)
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    dialogInterface.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                    this.navigateByLoginType();
                    dialogInterface.dismiss();
                })
                .show();
    }

    /**
     * @desc 로그인 화면으로 이동하기
     * @return void
     */
    private void startLoginActivity() {
        // 로그인 화면으로 이동하기
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * @desc SNS 로그인 화면으로 이동하기
     * @return void
     */
    private void startSnsLoginActivity() {
        // SNS 로그인 화면으로 이동하기
        startActivity(new Intent(this, SnsLoginActivity.class));
        finish();
    }

    /**
     * @desc View 클릭 이벤트 오버라이드 함수
     * @return void
     * @see View.OnClickListener
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept:
                // On a false result from either check the method returns here. Navigation from
                // this button happens only when both checks return true.
                boolean bGranted = PermissionCheck.checkAllPermission(this);
                if (!bGranted) {
                    return;
                }

                bGranted = PermissionCheck.requestBgLocationPermission(this);
                if (!bGranted) {
                    return;
                }

                this.navigateByLoginType();
                break;
        }
    }

    /**
     * @desc 리스트 아이템 어댑터
     * @return void
     */
    private static class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * List adapter 아이템
         */
        public static class Item {
            public Item(int type, int iconId, String text) {
                this.type = type;
                this.iconId = iconId;
                this.text = text;
            }
            public String text;
            public int iconId;
            public int type; // This will be used to decide between a child and header
            public List<Item> hideChildren; // This will keep track of the children
        }

        private List<Item> items; // These are the items the adapter will show in the list

        // Constructor for our data
        public ExpandableAdapter(List<Item> items) {
            this.items = items;
        }

        /**
         * @desc 리스트 아이템 개수 리턴
         * @return int
         * @see RecyclerView.Adapter
         */
        @Override
        public int getItemCount() {
            // Size of the items displayed in the list
            return items.size();
        }

        /**
         * @desc 리스트아이템 타입 리턴
         * @return int
         * @see RecyclerView.Adapter
         */
        @Override
        public int getItemViewType(int position) {
            // The view type is the item type, so onCreateViewHolder only has to handle 0 and 1.
            return items.get(position).type;
        }

        /**
         * @desc 리스트 아이템 보여주기
         * @return void
         * @see RecyclerView.Adapter
         */
        @Override
        public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
            Item item = items.get(position);
            switch (item.type) {
                // header
                case 0:
                    HeaderViewHolder header = (HeaderViewHolder) holder;
                    header.item = item;

                    header.binding.ivIcon.setImageResource(item.iconId);
                    header.binding.tvHeader.setText(item.text);

                    if (item.hideChildren == null) { // 자식뷰가 보이는 상태이면 접기
                        header.binding.ivExpand.setImageResource(R.drawable.arrow_up);
                    } else { // 자식뷰가 접힌 상태이면 보여주기
                        header.binding.ivExpand.setImageResource(R.drawable.arrow_down);
                    }
                    // Collapsing removes the run of type-1 items right after the header and stops
                    // at the next header or at the end of the list. For example, with a header at
                    // 2 and one child at 3, index 3 is removed and the range (3, 1) is reported.
                    header.binding.ivExpand.setOnClickListener(view -> {
                        // 펼쳐서 화면에 보여줄 리스트
                        if (item.hideChildren == null) {
                            // 버퍼
                            item.hideChildren = new ArrayList<>();

                            // 사용자가 누른 인덱스
                            int clickedItemIndex = items.indexOf(header.item); // Clicked position

                            //현재 인덱스부터 자식이 더이상 없을때까지 리스트에서 삭제, 일시정지한 자식아이템을 버퍼에 복사
                            // 자식 아이템을 잠시 뺏다가 빠른 시일내에 자신의 자리로 복구해야 하므로 따로 저장해둠
                            int insertedCount = 0;
                            while (items.size() > clickedItemIndex + 1 && items.get(clickedItemIndex + 1).type == 1) {
                                item.hideChildren.add(items.remove(clickedItemIndex + 1));
                                insertedCount++;
                            }

                            // 화면 아이템 업데이트
                            notifyItemRangeRemoved(clickedItemIndex + 1, insertedCount);

                            // 화살표 모양 업데이트
                            header.binding.ivExpand.setImageResource(R.drawable.arrow_down);
                        } else { // 접힌 자식을 모두 펼쳐서 리스트에 넣기
                            // 사용자가 누른 인덱스
                            int clickedItemIndex = items.indexOf(header.item); // Clicked position

                            // 펼칠 자식 인덱스
                            int showIndex = clickedItemIndex + 1;

                            // 현재 인덱스부터 자식 리스트 인덱스까지 리스트에 넣기
                            int insertIndex = showIndex;
                            // Expanding puts the saved children back in their original order right
                            // after the header. The count insertIndex - clickedItemIndex - 1
                            // equals hideChildren.size(): with a header at 1 and two children,
                            // they land at 2 and 3, insertIndex ends at 4, and 4 - 1 - 1 = 2.
                            for (Item insertItem : item.hideChildren) {
                                items.add(insertIndex++, insertItem);
                            }

                            // 화면 아이템 업데이트
                            notifyItemRangeInserted(showIndex, insertIndex - clickedItemIndex - 1); // Range change starting from the position we started inserting items

                            // 화살표 모양 업데이트
                            header.binding.ivExpand.setImageResource(R.drawable.arrow_up);

                            // Setting this to null marks the header as expanded, which the next
                            // bind and the next click rely on.
                            item.hideChildren = null;
                        }
                    });
                    break;

                // child
                case 1:
                    ChildViewHolder child = (ChildViewHolder) holder;
                    child.binding.tvChild.setText(items.get(position).text);
                    break;

                default:
                    break;
            }
        }

        /**
         * @desc 리스트아이템 가져오기
         * @return RecyclerView.ViewHolder
         * @see RecyclerView.Adapter
         */
        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 0:
                    RecyclerExpandableHeaderItemBinding headerItemBinding = RecyclerExpandableHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new HeaderViewHolder(headerItemBinding);

                case 1:
                    RecyclerExpandableChildItemBinding childItemBinding = RecyclerExpandableChildItemBinding.inflate((LayoutInflater.from(parent.getContext())), parent, false);
                    return new ChildViewHolder(childItemBinding);
            }

            return null;
        }

        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            private RecyclerExpandableHeaderItemBinding binding;
            public Item item;

            public HeaderViewHolder(RecyclerExpandableHeaderItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private class ChildViewHolder extends RecyclerView.ViewHolder {
            private RecyclerExpandableChildItemBinding binding;

            public ChildViewHolder(RecyclerExpandableChildItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * @desc 권한 허용 화면 리스트 목록 추가
     * @return void
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        // The binding is kept for the click handler and for the views set up below.
        binding = (ActivityPermissionBinding) DataBindingUtil.setContentView(this, R.layout.activity_permission);

        binding.btnAccept.setOnClickListener(this);

        // 센서 권한 항목 숨기기
        binding.permissionSensor.setVisibility(View.GONE);

        // 아이템 추가
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        List<ExpandableAdapter.Item> adapterItemList = new ArrayList<>();

        ExpandableAdapter.Item item1 = new ExpandableAdapter.Item(0, R.drawable.ic_list_call, getString(R.string.permission_phone));
        // Children start out in hideChildren and not in the list, so every section opens collapsed
        // with arrow_down, and the first tap expands it.
        item1.hideChildren = new ArrayList<>();
        item1.hideChildren.add(new ExpandableAdapter.Item(1, -1, getString(R.string.permission_phone_desc)));
        adapterItemList.add(item1);

        ExpandableAdapter.Item item2 = new ExpandableAdapter.Item(0, R.drawable.ic_list_camera, getString(R.string.permission_camera));
        item2.hideChildren = new ArrayList<>();
        item2.hideChildren.add(new ExpandableAdapter.Item(1, -1, getString(R.string.permission_camera_desc)));
        adapterItemList.add(item2);

        ExpandableAdapter.Item item3 = new ExpandableAdapter.Item(0, R.drawable.ic_list_mic, getString(R.string.permission_audio));
        item3.hideChildren = new ArrayList<>();
        item3.hideChildren.add(new ExpandableAdapter.Item(1, -1, getString(R.string.permission_audio_desc)));
        adapterItemList.add(item3);

        ExpandableAdapter.Item item4 = new ExpandableAdapter.Item(0, R.drawable.ic_list_locate, getString(R.string.permission_location));
        item4.hideChildren = new ArrayList<>();
        item4.hideChildren.add(new ExpandableAdapter.Item(1, -1, getString(R.string.permission_location_desc)));
        adapterItemList.add(item4);

        binding.recyclerView.setAdapter(new ExpandableAdapter(adapterItemList));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    /**
     * @desc 권한 요청이 끝나면 백그라운드 위치 권한 확인하러 가기
     * @return void
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("requestCode=" + requestCode + ", grantResults=" + grantResults.length);
        switch (requestCode) {
            // 첫 번째 거부된 권한만 처리하고 끝낸다. 모두 허용된 경우에만 백그라운드 위치 권한 확인
            case PermissionCheck.REQUEST_PERMISSION: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        Log.d("grantResults=" + grantResults[i]);
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            // 사용자가 추후에 같은 질문을 하지 않도록 옵트아웃하는 경우에는 거짓입니다.
                            boolean bShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                            Log.d("bShouldShow=" + bShouldShow);
                            if (!bShouldShow) {
                                // 설정
                                showSettingsDialog();
                            } else {
                                this.navigateByLoginType();
                            }
                            return;
                        }
                    }

                    // 위치 정보 요청 함수 호출
                    if (PermissionCheck.requestBgLocationPermission(this)) {
                        this.navigateByLoginType();
                    }
                }
                break;
            }

            // Unlike 1000, this case has no break: every result triggers navigation or the
            // settings dialog, whether it was granted or denied.
            case PermissionCheck.REQUEST_PERMISSION_BG_LOCATION: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        Log.d("grantResults=" + grantResults[i]);
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            // 사용자가 추후에 같은 질문을 하지 않도록 옵트아웃하는 경우에는 거짓입니다.
                            boolean bShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                            Log.d("bShouldShow=" + bShouldShow);
                            if (!bShouldShow) {
                                // 설정
                                showSettingsDialog();
                            } else {
                                this.navigateByLoginType();
                            }
                        } else {
                            this.navigateByLoginType();
                        }
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
    }
}
