/*
 * Lists the home spaces in a two-column grid and opens the editor for a chosen space or deletes
 * one. A CursorLoader reads every space row. A content observer restarts the loader when the space
 * URI or any URI under it changes, and onResume restarts it too. Each finished load swaps the
 * cursor into the adapter and separately counts rows with position >= 0 into spaceCount, which
 * decides whether delete icons show and how far a deletion shifts rows. A tap sends the row id and
 * a mode to EditSpaceActivity: 0 for the position -1 tile and 1 for any other.
 */
package com.landario.iphomeiot.main.tabhome.space;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecycerViewSpace;
import com.landario.custom.recyclerview.CmxRecyclerViewCursorAdapter;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.ActivityAddSpaceBinding;
import com.landario.iphomeiot.databinding.RecyclerAddSpaceItemBinding;

public class AddSpaceActivity extends BaseLockActivity implements LoaderManager.LoaderCallbacks<Cursor> {
  /**
   * Every loader callback checks this id and throws for any other.
   */
  private static final int SPACE_LOADER_ID = 10012;
  private ActivityAddSpaceBinding spaceBinding;
  private AppCompatActivity activity;
  private SpaceAdapter adapter;
  private SpaceObserver spaceObserver;
  private LoaderManager loaderManager;
  /**
   * Page index from SELECT_PAGE. The grid row whose position equals it also fills the main image.
   */
  private int selectedPage;

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    setResult(RESULT_CANCELED);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.v();
    this.activity = this;
    spaceBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_space);
    // The null check limits initLoader to one call per instance. onDestroy nulls the field, which
    // turns the later restart calls in onResume and the observer into no-ops.
    if (loaderManager == null) {
      loaderManager = LoaderManager.getInstance(activity);
      loaderManager.initLoader(SPACE_LOADER_ID, null, this);
    }
    // The Handler is created here on the main thread, so onChange runs there. The true flag makes
    // changes to any row URI under the space URI trigger it as well.
    spaceObserver = new SpaceObserver(new Handler());
    getContentResolver().registerContentObserver(HomeSpaceData.Columns.CONTENT_URI, true, spaceObserver);
    setupToolbar();
    setupRecycler();
    // Defaults to page 0 when the caller sends no SELECT_PAGE extra.
    selectedPage = getIntent().getIntExtra("SELECT_PAGE", 0);
  }

  @NonNull
  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    if (id == SPACE_LOADER_ID) {
      // No selection is given, so every row loads, the position -1 add tile included. Grid order
      // follows _id ascending.
      return new CursorLoader(this, HomeSpaceData.Columns.CONTENT_URI, null, null, null, "_id ASC");
    }
    throw new UnsupportedOperationException("Unknown loader id: " + id);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    Log.v();
    if (loaderManager != null) {
      // Destroying the loader releases its cursor before the observer is unregistered below.
      loaderManager.destroyLoader(SPACE_LOADER_ID);
      loaderManager = null;
    }
    getContentResolver().unregisterContentObserver(spaceObserver);
  }

  @Override
  public void onLoaderReset(@NonNull Loader loader) {
    if (loader.getId() == SPACE_LOADER_ID) {
      // Empties the grid so the adapter stops reading a cursor the loader is about to release.
      adapter.swapCursor(null);
    } else {
      throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
    }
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
    // Reloads each time the activity returns, for example after EditSpaceActivity has saved a
    // space.
    if (loaderManager != null) {
      loaderManager.restartLoader(SPACE_LOADER_ID, null, this);
    }
  }

  private void onNavigationClick(View v) {
    onBackPressed();
  }

  @Override
  public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
    if (loader.getId() == SPACE_LOADER_ID) {
      adapter.swapCursor(data);
      // This second query runs synchronously and counts only rows with position >= 0, so the add
      // tile is left out. For example, 3 real spaces plus the add tile give 4 grid items but a
      // spaceCount of 3.
      Cursor cursor = getContentResolver().query(HomeSpaceData.Columns.CONTENT_URI
          , null
          , "position>=0", null, null);
      if (cursor != null) {
        adapter.setSpaceCount(cursor.getCount());
        cursor.close();
      }
    } else {
      throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
    }
  }

  private void setupToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    AppCompatTextView tv_title = findViewById(R.id.tv_title);
    tv_title.setText(getString(R.string.space_background));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
  }

  private void setupRecycler() {
    int padding_side = getResources().getDimensionPixelSize(R.dimen.recycler_space_home_left);
    int padding_vertical = getResources().getDimensionPixelSize(R.dimen.recycler_space_home_top);
    adapter = new SpaceAdapter(null);
    spaceBinding.recyclerSpace.setLayoutManager(new GridLayoutManager(this, 2));
    spaceBinding.recyclerSpace.setAdapter(adapter);
    // The same Rect of side and vertical padding is applied around every grid item.
    spaceBinding.recyclerSpace.addItemDecoration(new CmxRecycerViewSpace(new Rect(padding_side, padding_vertical, padding_side, padding_vertical)));
    // The adapter reports (row id, action) and openEditor forwards both as extras.
    adapter.setClickListener(this::openEditor);
  }

  /**
   * position holds the space row id that onSpaceClick passes. action is a ClickAction value, which
   * EditSpaceActivity reads as MODE.
   */
  private void openEditor(int position, int action) {
    Intent intent = new Intent(activity, EditSpaceActivity.class);
    intent.putExtra("SELECT_SPACE", position);
    intent.putExtra("MODE", action);
    startActivity(intent);
  }

  /**
   * EditSpaceActivity treats MODE 0 as a new space and any other value as an edit.
   */
  private enum ClickAction {
    NEW(0),
    EDIT(1);
    final int value;
    ClickAction(int value) {
      this.value = value;
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int spacePosition, int action);
  }

  private class SpaceObserver extends ContentObserver {
    private SpaceObserver(Handler handler) {
      super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      if (loaderManager != null) {
        // The cast works because activity is always this instance, which is the loader callbacks
        // object.
        loaderManager.restartLoader(SPACE_LOADER_ID, null, (AddSpaceActivity) activity);
      }
    }
  }

  private class SpaceAdapter extends CmxRecyclerViewCursorAdapter<SpaceAdapter.ItemViewHolder> {
    private OnItemClickListener clickListener;
    /**
     * Stays 0 until the first load finishes. While it is 0, no delete icons show and onDeleteClick
     * opens no dialog.
     */
    private int spaceCount = 0;

    SpaceAdapter(Cursor cursor) {
      super(cursor);
    }

    void setClickListener(OnItemClickListener clickListener) {
      this.clickListener = clickListener;
    }

    void setSpaceCount(int spaceCount) {
      this.spaceCount = spaceCount;
    }

    private void onSpaceClick(HomeSpaceData spaceData, View view) {
      // A position of -1 marks the tile used to add a space.
      if (spaceData.position == -1) {
        clickListener.onItemClick(spaceData.id, ClickAction.NEW.value);
      } else {
        clickListener.onItemClick(spaceData.id, ClickAction.EDIT.value);
      }
    }

    private void deleteSpace(HomeSpaceData spaceData, DialogInterface dialog) {
      // Reads the cells whose pager page equals this space's position.
      Cursor cursor = HomeCellData.getCursorByPager(activity, spaceData.position);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          HomeCellData cellData = new HomeCellData();
          cellData.setData(cursor);
          // Cells with position -1 are skipped. Each other cell clears its root device's use-home
          // flag and is deleted.
          if (cellData.position != -1) {
            RootDeviceData rootDeviceData = new RootDeviceData();
            rootDeviceData.updateUseHome(activity, cellData.rootUuid, false);
            cellData.delete(activity, cellData.id);
          }
        }
        cursor.close();
      }
      // Shift the following spaces down by one and reset the last one
      for (int deleteId = spaceData.id; deleteId <= spaceCount; deleteId++) {
        if (deleteId == spaceCount) {
          HomeSpaceData insertSpaceData = new HomeSpaceData().getData(activity, deleteId);
          insertSpaceData.initData();
          insertSpaceData.update(activity);
        } else {
          HomeSpaceData replaceSpaceData = new HomeSpaceData().getData(activity, deleteId);
          HomeSpaceData deleteSpaceData = new HomeSpaceData().getData(activity, (deleteId + 1));
          replaceSpaceData.setData(deleteSpaceData);
          replaceSpaceData.update(activity);
        }
      }
    }

    private void onDeleteClick(HomeSpaceData spaceData, View view) {
      // With a single real space, nothing happens. This matches the delete icon being hidden in
      // onBindViewHolder.
      if (spaceCount > 1) {
        showDialog(activity, getString(R.string.home_space_delete), dialog -> deleteSpace(spaceData, dialog)
            , (CmxDialog.OnCancelClickListener) DialogInterface::dismiss);
      }
    }

    @Override
    public long getItemId(int position) {
      return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
      return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, Cursor cursor) {
      // A fresh object for each bind. The click lambdas below capture it, so they act on this row
      // and not on wherever the shared cursor moves later.
      HomeSpaceData spaceData = new HomeSpaceData();
      spaceData.setData(cursor);

      // The add tile shows a frame and the add icon, with no name and no delete icon.
      if (spaceData.position == -1) {
        holder.binding.ivBg.setImageResource(R.drawable.iv_frame);
        holder.binding.ivBg.setBackgroundColor(getResources().getColor(R.color.black_opaque10));
        holder.binding.ivAdd.setVisibility(View.VISIBLE);
        holder.binding.ivDelete.setVisibility(View.GONE);
        holder.binding.tvName.setVisibility(View.GONE);
      } else {
        // The selected page's background is also loaded into the header image ivMain.
        if (selectedPage == spaceData.position) {
          Glide.with(activity).load(spaceData.background).into(spaceBinding.ivMain);
        }
        // Skipping Glide's disk and memory caches makes each bind read the file again, so a
        // background rewritten under the same file name shows its new content.
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
        Glide.with(activity).load(spaceData.background).apply(options).into(holder.binding.ivBg);
        holder.binding.ivAdd.setVisibility(View.GONE);
        holder.binding.tvName.setVisibility(View.VISIBLE);
        holder.binding.tvName.setText(spaceData.name);
        if (spaceCount > 1) {
          holder.binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
          holder.binding.ivDelete.setVisibility(View.GONE);
        }
      }
      holder.binding.llItem.setOnClickListener(view -> onSpaceClick(spaceData, view));
      holder.binding.ivDelete.setOnClickListener(view -> onDeleteClick(spaceData, view));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      RecyclerAddSpaceItemBinding binding = RecyclerAddSpaceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ItemViewHolder(binding);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
      RecyclerAddSpaceItemBinding binding;

      ItemViewHolder(RecyclerAddSpaceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }
    }
  }
}
