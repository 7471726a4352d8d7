/*
 * Lets the user choose devices for a scene from the shared AddSceneData device list, shown in a
 * RecyclerView as section headers and checkbox rows. loadRows copies each row's root checked flag
 * into two parallel lists in SelectionState. The checked list is toggled by clicks; the
 * initialChecked list stays fixed and locks the rows that were already checked on entry. Nothing
 * is written back to the rows until Done is pressed. Then saveCheckedState copies the checked list
 * onto the rows, and the EXTRA_WHERE_FROM value decides whether AddSceneDetailActivity is started
 * or RESULT_OK is returned. Index i of both lists matches position i of rows because all three are
 * built in the same loop.
 */
package com.landario.iphomeiot.main.tabscene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.databinding.ActivityAddSceneListBinding;

import java.util.ArrayList;


public class SceneDeviceActivity extends BaseLockActivity {
    private AppCompatActivity activity;

    private ActivityAddSceneListBinding binding;

    /**
     * Replaced in loadRows by the list from AddSceneData, so saveCheckedState updates the row
     * objects that AddSceneData returned.
     */
    private ArrayList<AddSceneSectionRow> rows = new ArrayList<>();
    private SelectionState selectionState;

    private String whereFrom;

    private SceneSectionAdapter adapter;

    /**
     * Holds parallel lists indexed by adapter position. Section headers get entries as well, so
     * that positions line up with rows.
     */
    private class SelectionState {
        ArrayList<Boolean> checked = new ArrayList<>();
        ArrayList<Boolean> initialChecked = new ArrayList<>();
    }

    /**
     * Initialize toolbar.
     */
    private void setupToolbar() {
        // Done stays hidden until a row is checked; loadRows and updateDoneVisibility show it.
        binding.includeToolbar.ivEditDone.setVisibility(View.GONE);
        binding.includeToolbar.tvTitle.setText(getString(R.string.scene_add_device));
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.includeToolbar.ivEditDone.setOnClickListener(this::onDoneClick);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    /**
     * Load the device list, record the checked states and set the adapter.
     */
    private void loadRows() {
        // Must run only once per instance and after selectionState exists, since the loop appends
        // to its lists instead of resetting them.
        rows = AddSceneData.getInstance().getDeviceList();
        for (AddSceneSectionRow row : rows) {
            // If any row arrives already checked, Done is shown straight away.
            if (row.getRootDeviceChecked()) {
                binding.includeToolbar.ivEditDone.setVisibility(View.VISIBLE);
            }
            selectionState.checked.add(row.getRootDeviceChecked());
            selectionState.initialChecked.add(row.getRootDeviceChecked());
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SceneSectionAdapter(rows);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Save the selection, then continue to the scene detail or return to the caller.
     * @param clickedView Clicked view.
     */
    private void onDoneClick(final View clickedView) {
        // The selection is stored before either navigation branch. If whereFrom matches neither
        // class name, it is still saved but the screen stays open.
        saveCheckedState();

        if (whereFrom.equals(AddSceneActivity.class.getSimpleName())) {
            Intent intent = new Intent(this, AddSceneDetailActivity.class);
            // Tells AddSceneDetailActivity that it was opened from this screen.
            intent.putExtra(SceneTabConstant.EXTRA_WHERE_FROM, activity.getClass().getSimpleName());
            startActivity(intent);
            finish();
        } else if (whereFrom.equals(AddSceneDetailActivity.class.getSimpleName())) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Return to previous activity.
     * @param clickedView Clicked view, for this case, it's the navigation icon.
     */
    private void onBackClick(final View clickedView) {
        onBackPressed();
    }

    private void saveCheckedState() {
        for (int i = 0; i < rows.size(); i++) {
            // Writes back every position. Header positions get their original value again, because
            // only check rows can be toggled.
            rows.get(i).setRootDeviceChecked(selectionState.checked.get(i));
        }
    }

    /**
     * Enum for row and header of the list.
     */
    private enum ViewType {
        /**
         * Ordinals are used as view type ids: SECTION is 0 and ROW is 1.
         */
        SECTION,
        ROW
    }

    private class SceneSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<AddSceneSectionRow> rows;

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(final int position) {
            // The superclass result is discarded; the type comes from the row.
            super.getItemViewType(position);

            return rows.get(position).isRow() ? ViewType.ROW.ordinal() : ViewType.SECTION.ordinal();
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            AddSceneSectionRow row = rows.get(position);
            if (row.isRow()) {
                CheckRowHolder rowHolder = (CheckRowHolder) holder;
                // The state is read from selectionState rather than from the recycled view. A row
                // checked on entry is shown checked and disabled, a row checked during this visit
                // is checked and enabled, and an unchecked row is enabled.
                if (selectionState.checked.get(position)) {
                    rowHolder.checkBox.setChecked(true);
                    if (selectionState.initialChecked.get(position)) rowHolder.checkBox.setEnabled(false);
                    else rowHolder.checkBox.setEnabled(true);
                } else {
                    rowHolder.checkBox.setChecked(false);
                    rowHolder.checkBox.setEnabled(true);
                }
                // The listeners are bound again on each bind and capture this position; rows is
                // never reordered here, so the position stays valid.
                rowHolder.checkBox.setOnClickListener(v -> onCheckClick(rowHolder, position, v));

                rowHolder.rowText.setTag(position);
                rowHolder.rowText.setText(row.getRow());
                rowHolder.rowText.setOnClickListener(v -> onRowClick(rowHolder, position, v));
            } else {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.headerText.setText(row.getSection());
            }
        }

        private void onCheckClick(CheckRowHolder holder, int position, View view) {
            // A checkbox click has already toggled the box, so setting it to the negation of the
            // stored value keeps the view and the state equal before the state flips.
            if (holder.checkBox.isEnabled()) {
                holder.checkBox.setChecked(!selectionState.checked.get(position));
                selectionState.checked.set(position, !selectionState.checked.get(position));
            }
            updateDoneVisibility();
        }

        private void onRowClick(CheckRowHolder holder, int position, View view) {
            // Tapping the row text performs the same toggle. Rows locked because they were checked
            // on entry ignore it.
            if (holder.checkBox.isEnabled()) {
                holder.checkBox.setChecked(!selectionState.checked.get(position));
                selectionState.checked.set(position, !selectionState.checked.get(position));
            }
            updateDoneVisibility();
        }

        /**
         * Done is visible when any position is checked now or was checked on entry, and is hidden
         * otherwise.
         */
        private void updateDoneVisibility() {
            boolean visible = false;
            for (boolean checked : selectionState.checked) {
                if (checked) {
                    visible = true;
                    break;
                }
            }

            boolean initialCheck = false;
            for (boolean checked : selectionState.initialChecked) {
                if (checked) {
                    initialCheck = true;
                    break;
                }
            }

            if (visible) binding.includeToolbar.ivEditDone.setVisibility(View.VISIBLE);
            else if (initialCheck) binding.includeToolbar.ivEditDone.setVisibility(View.VISIBLE);
            else binding.includeToolbar.ivEditDone.setVisibility(View.GONE);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final Context context = parent.getContext();
            // values()[0] is SECTION, so view type 0 inflates a header and any other type inflates
            // a check row.
            if (viewType == ViewType.values()[0].ordinal()) {
                View view = LayoutInflater.from(context).inflate(R.layout.recycler_section_header, parent, false);
                return new HeaderHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.recycler_section_row_check, parent, false);
                return new CheckRowHolder(view);
            }
        }

        private SceneSectionAdapter(ArrayList<AddSceneSectionRow> rows) {
            this.rows = rows;
        }

        private class CheckRowHolder extends RecyclerView.ViewHolder {
            private AppCompatCheckBox checkBox;
            private AppCompatTextView rowText;
            private CheckRowHolder(final View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.check);
                rowText = itemView.findViewById(R.id.tv_row);
            }
        }

        private class HeaderHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView headerText;
            private HeaderHolder(final View itemView) {
                super(itemView);
                headerText = itemView.findViewById(R.id.tv_header);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_scene_list);

        selectionState = new SelectionState();

        // Simple class name of the calling screen; onDoneClick compares it to pick the next step.
        whereFrom = getIntent().getStringExtra(SceneTabConstant.EXTRA_WHERE_FROM);

        setupToolbar();
        loadRows();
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

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
    }
}
