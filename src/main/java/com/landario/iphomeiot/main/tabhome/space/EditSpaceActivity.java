/*
 * Edits one space's name and background, then writes both back to its row. onCreate reads MODE and
 * SELECT_SPACE. Mode 0 loads the row after the current space count and gives it the next position,
 * and any other mode loads the row with the given id. The background list holds the six bundled
 * raw images, then custom_ files from the HomeSpace folder in name order. A horizontal strip loads
 * one into the crop view, or a gallery pick replaces it. Done starts an async crop, and the
 * completion listener saves the crop as a JPEG in HomeSpace, stores its file URI and the typed
 * name in the row, and finishes.
 */
package com.landario.iphomeiot.main.tabhome.space;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.databinding.ActivityEditSpaceBinding;
import com.landario.iphomeiot.databinding.RecyclerEditSpaceItemBinding;
import com.landario.iphomeiot.intro.PermissionActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class EditSpaceActivity extends BaseLockActivity {
  /**
   * The order of indexes matters. The first defaultImageIds.length entries are bundled images and
   * later ones are custom files. The adapter uses the index to show the trash icon, and saveBitmap
   * uses it to build the file name.
   */
  private ArrayList<Uri> backgroundUris = new ArrayList<>();
  private int[] defaultImageIds = {R.raw.img_home_1, R.raw.img_home_2, R.raw.img_home_3, R.raw.img_home_4, R.raw.img_home_5
      , R.raw.img_home_6};
  private ActivityEditSpaceBinding spaceBinding;
  private AppCompatActivity activity;
  private Context appContext;
  /**
   * Space row id from SELECT_SPACE. It is read only in edit mode.
   */
  private int selectedSpace;
  private BackgroundAdapter backgroundAdapter;
  /**
   * Set only by a successful gallery pick. It is cleared before each pick and by thumbnail taps,
   * and while it is set saveBitmap names files after the list size instead of the selected index.
   */
  private Uri pickedUri;
  private HomeSpaceData space;
  /**
   * 0 creates a new space, any other value edits selectedSpace.
   */
  private int mode;
  private ActivityResultLauncher<Intent> pickerLauncher;

  private File[] listSpaceFiles() {
    File path = new File(getFilesDir() + "/HomeSpace/");
    // listFiles returns null if the folder does not exist yet, which is the case before the first
    // save. sortFiles and loadBackgrounds both accept null.
    File[] files = path.listFiles();
    sortFiles(files);
    return files;
  }

  private void loadBackgrounds() {
    for (int i = 0; i < defaultImageIds.length; i++) {
      backgroundUris.add(Uri.parse("android.resource://" + getPackageName() + "/" + defaultImageIds[i]));
    }

    File[] files = listSpaceFiles();
    if (files != null) {
      for (File file : files) {
        String filename = Uri.parse(file.toString()).getLastPathSegment();
        // Only custom_ files are listed. default_ files, which are crops of bundled images, stay
        // out of the strip.
        if (filename != null && filename.startsWith("custom_")) {
          backgroundUris.add(Uri.fromFile(file));
        }
      }
    }
  }

  private void setupToolbar() {
    if (mode == 0) {
      spaceBinding.includeToolbar.tvTitle.setText(getString(R.string.add_space));
    } else {
      spaceBinding.includeToolbar.tvTitle.setText(getString(R.string.edit_space));
    }
    setSupportActionBar(spaceBinding.includeToolbar.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    spaceBinding.includeToolbar.ivEditDone.setOnClickListener(this::onDoneClick);
    spaceBinding.includeToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
  }

  private void setupCropView() {
    if (mode == 0) {
      // A new space starts with the first bundled image.
      spaceBinding.cropView.setImageUriAsync(backgroundUris.get(0));
    } else {
      spaceBinding.cropView.setImageUriAsync(space.background);
      spaceBinding.etSpaceName.setText(space.name);
    }

    spaceBinding.cropView.setOnCropImageCompleteListener(this::onCropComplete);
    spaceBinding.ivCamera.setOnClickListener(this::onPickImageClick);

    int index = 0;
    if (mode != 0) {
      // Uri equality compares the string form. A stored background that is not in the list, such
      // as a default_ file, falls back to thumbnail 0.
      index = backgroundUris.indexOf(space.background);
      if (index == -1) {
        index = 0;
      }
    }
    backgroundAdapter = new BackgroundAdapter(index);
    spaceBinding.recyclerEditSpace.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
    spaceBinding.recyclerEditSpace.setAdapter(backgroundAdapter);
    spaceBinding.recyclerEditSpace.scrollToPosition(index);
  }

  private void onDoneClick(View v) {
    if (spaceBinding.etSpaceName.getText().toString().length() > 0) {
      // Saving continues in onCropComplete, through the listener set in setupCropView.
      spaceBinding.cropView.getCroppedImageAsync();
    } else {
      // An empty name blocks the crop, so nothing is saved.
      showDialog(activity, getString(R.string.home_space_title_empty), DialogInterface::dismiss);
    }
  }

  private void onNavigationClick(View v) {
    onBackPressed();
  }

  private void onCropComplete(CropImageView cropImageView, CropImageView.CropResult cropResult) {
    // The cropResult argument is not used. The bitmap comes from the view's getCroppedImage.
    Uri uri = saveBitmap(cropImageView.getCroppedImage());
    saveSpace(uri);
  }

  private void onPickImageClick(View v) {
    // Without the permission, PermissionActivity opens instead and no picker is launched.
    if (PermissionCheck.isGrantedPermission(activity)) {
      pickedUri = null;
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_GET_CONTENT);
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
      pickerLauncher.launch(intent);
    } else {
      startActivity(new Intent(appContext, PermissionActivity.class));
    }
  }

  private void onPickResult(ActivityResult result) {
    if (result.getResultCode() == RESULT_OK) {
      pickedUri = result.getData().getData();
      try {
        spaceBinding.cropView.setImageUriAsync(pickedUri);
      } catch (NullPointerException e) {
        Log.e(e);
      }
    }
  }

  private Uri saveBitmap(Bitmap bitmap)  {
    File path = new File(getFilesDir() + "/HomeSpace/");
    if (!path.exists()) {
      path.mkdirs();
    }
    File file;
    if (pickedUri != null) {
      // Named after the current list size. With 7 entries and space position 2, the file is
      // custom_7_space2.jpg. The list gains the picked content URI, not this file.
      file = new File(path, String.format("custom_%d_space%d.jpg", backgroundUris.size(), space.position));
      if (!backgroundUris.contains(pickedUri)) {
        backgroundUris.add(pickedUri);
      }
    } else {
      // Indexes 0–5 are bundled images. For example, index 3 and position 1 give
      // default_3_space1.jpg, while index 7 gives custom_7_space1.jpg, which overwrites the file
      // of that name.
      if (backgroundAdapter.getSelectedIndex() >= defaultImageIds.length) {
        file = new File(path, String.format(Locale.US, "custom_%d_space%d.jpg", backgroundAdapter.getSelectedIndex(), space.position));
      } else {
        file = new File(path, String.format(Locale.US, "default_%d_space%d.jpg", backgroundAdapter.getSelectedIndex(), space.position));
      }
    }

    try (FileOutputStream out = new FileOutputStream(file)) {
      // JPEG at quality 80. A write failure is only logged, and the file URI is still returned.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
      out.close();
    } catch (IOException e) {
      Log.e(e);
    }
    return Uri.fromFile(file);
  }

  private void saveSpace(Uri uri) {
    // Updates the row loaded in onCreate, the new-space row included. AddSpaceActivity's observer
    // or onResume then reloads its grid.
    space.background = uri;
    space.name = spaceBinding.etSpaceName.getText().toString();
    space.update(appContext);
    finish();
  }

  private void sortFiles(File[] files) {
    if (files != null) {
      // File names are compared ignoring case, so custom_10_space0.jpg sorts before
      // custom_2_space0.jpg.
      Arrays.sort(files, new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
          File f1 = (File) o1;
          File f2 = (File) o2;
          return f1.getName().compareToIgnoreCase(f2.getName());
        }
      });
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handles request code 2 only. Picks launched through pickerLauncher are delivered to
    // onPickResult instead.
    if (resultCode == RESULT_OK && requestCode == 2 && data != null) {
      pickedUri = data.getData();
      try {
        spaceBinding.cropView.setImageUriAsync(pickedUri);
      } catch (NullPointerException e) {
        Log.e(e);
      }
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    setResult(RESULT_CANCELED);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.v();
    activity = this;
    appContext = this.getApplicationContext();
    spaceBinding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_space);

    selectedSpace = getIntent().getIntExtra("SELECT_SPACE", 0);
    mode = getIntent().getIntExtra("MODE", 0);
    if (mode == 0) {
      // For example, a count of 3 loads row id 4 and gives it position 3.
      int spacePosition = HomeSpaceData.getSpaceCount(activity);
      space = new HomeSpaceData().getData(activity, spacePosition + 1);
      space.position = spacePosition;
    } else {
      space = new HomeSpaceData().getData(activity, selectedSpace);
    }
    // Order matters. setupCropView indexes into backgroundUris and reads space, so both must be
    // filled first.
    loadBackgrounds();
    setupToolbar();
    setupCropView();

    // Registered in onCreate because the Activity Result API requires registration before the
    // activity is started.
    pickerLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onPickResult);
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

  private class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ItemViewHolder> {
    /**
     * Index into backgroundUris. It comes from the constructor or a thumbnail tap.
     */
    private int selectedIndex;

    BackgroundAdapter(int position) {
      this.selectedIndex = position;
    }

    private synchronized void deleteBackground(Uri uri) {
      // A background used by any space with a valid position cannot be deleted. Otherwise the file
      // is deleted, and only on success is the URI removed from the list and the strip redrawn.
      if (isBackgroundInUse(uri)) {
        showDialog(activity, getString(R.string.home_space_bg_using)
            , DialogInterface::dismiss);
      } else {
        try {
          // uri.getPath gives the file path for the file URIs of custom entries.
          File file = new File(uri.getPath());
          if (file.exists()) {
            if (file.delete()) {
              backgroundUris.remove(uri);
              backgroundAdapter.notifyDataSetChanged();
            } else {
              Log.e();
            }
          }
        } catch (NullPointerException e) {
          Log.e(e);
        }
      }
    }

    private boolean isBackgroundInUse(Uri uri) {
      boolean result = false;

      if (uri == null) {
        Log.e("uri is null");
        return false;
      }

      // Compares each row's background to uri, and the first match ends the scan. No rows, or a
      // null cursor, means not in use.
      Cursor cursor = HomeSpaceData.getCursorPosValid(activity);
      if (cursor == null || cursor.getCount() <= 0) {
        if (cursor != null) {
          cursor.close();
        }
        return result;
      }

      try {
        if (cursor.moveToFirst()) {
          HomeSpaceData act;
          do {
            act = new HomeSpaceData();
            act.setData(cursor);
            if (uri.equals(act.background)) {
              result = true;
              break;
            }
          } while (cursor.moveToNext());
        }
      } catch (NullPointerException e) {
        Log.e(e);
      } finally {
        cursor.close();
      }
      return result;
    }

    private void onThumbnailClick(int position, View view) {
      // Clearing pickedUri makes saveBitmap name the file after this index instead of after a
      // gallery pick.
      selectedIndex = position;
      pickedUri = null;
      spaceBinding.cropView.setImageUriAsync(backgroundUris.get(position));
      notifyDataSetChanged();
    }

    private void onTrashClick(int position, View view) {
      // The URI is looked up only when the dialog is confirmed, using the position captured at
      // bind time.
      showDialog(activity, getString(R.string.home_space_bg_delete), dialog -> deleteBackground(backgroundUris.get(position))
          , (CmxDialog.OnCancelClickListener) DialogInterface::dismiss);
    }

    protected int getSelectedIndex() { return selectedIndex; }

    @Override
    public int getItemCount() {
      return backgroundUris.size();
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
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
      // Uses the application context, so Glide ties these loads to the application's lifecycle
      // rather than to this activity's.
      Glide.with(appContext).load(backgroundUris.get(position)).into(holder.binding.ivThumbnail);
      if (selectedIndex == position) {
        holder.binding.ivThumbnailBg.setVisibility(View.VISIBLE);
        holder.binding.ivSelect.setVisibility(View.VISIBLE);
      } else {
        holder.binding.ivThumbnailBg.setVisibility(View.GONE);
        holder.binding.ivSelect.setVisibility(View.GONE);
      }
      holder.binding.ivThumbnail.setOnClickListener(v -> onThumbnailClick(position, v));
      // Only custom entries after the six bundled images get a trash icon.
      if (position >= defaultImageIds.length) {
        holder.binding.ivTrash.setVisibility(View.VISIBLE);
        holder.binding.ivTrash.setOnClickListener(v -> onTrashClick(position, v));
      } else {
        holder.binding.ivTrash.setVisibility(View.GONE);
      }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      RecyclerEditSpaceItemBinding binding = RecyclerEditSpaceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ItemViewHolder(binding);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
      private RecyclerEditSpaceItemBinding binding;

      ItemViewHolder(RecyclerEditSpaceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }
    }
  }
}
