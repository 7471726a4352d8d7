/*
 * Robolectric test of home spaces, reached from the settings popup on the main screen. It adds a
 * space through the empty slot's edit screen and renames it with a gallery picture. It then checks
 * that the picture is kept as a background of its own and stays chosen, and finally deletes the
 * space. The helpers open the edit screen for a list row, find or pick a background thumbnail by
 * position, and save with a name, while HomeSpaceData's space count checks each add and delete.
 */
package com.landario.iphomeiot.main.tabhome.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.main.HomeTest;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class SpacesTest extends HomeTest {

    /**
     * A row click opens the edit screen for it: with one space, row 1 is the empty slot, and after
     * the add it is the new space.
     */
    private EditSpaceActivity edit(AddSpaceActivity spaces, int row) {
        row(spaces.findViewById(R.id.recycler_space), row).findViewById(R.id.ll_item).performClick();
        return next(EditSpaceActivity.class);
    }

    /** The background thumbnail marked as chosen. */
    private static int chosen(EditSpaceActivity edit) {
        // Each thumbnail is scrolled into view before it is read, because a RecyclerView only has
        // views for laid-out positions; -1 means no thumbnail shows its iv_select mark.
        RecyclerView thumbs = edit.findViewById(R.id.recycler_edit_space);
        for (int i = 0; i < thumbs.getAdapter().getItemCount(); i++) {
            thumbs.scrollToPosition(i);
            settle(30);
            if (row(thumbs, i).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    private static void choose(EditSpaceActivity edit, int thumbnail) {
        RecyclerView thumbs = edit.findViewById(R.id.recycler_edit_space);
        // Scrolling first makes sure row() finds a laid-out view for the target position.
        thumbs.scrollToPosition(thumbnail);
        row(thumbs, thumbnail).findViewById(R.id.iv_thumbnail).performClick();
    }

    private static void done(EditSpaceActivity edit, String name) {
        ((TextView) edit.findViewById(R.id.et_space_name)).setText(name);
        edit.findViewById(R.id.iv_edit_done).performClick();
        // Done must close the edit screen; the helpers that follow rely on being back on the space
        // list.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void spacesAreAddedRenamedGivenABackgroundAndDeleted() throws Exception {
        MainActivity main = home("Go");
        main.findViewById(R.id.iv_setting).performClick();
        settle(200);
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), main.getString(R.string.add_space));
        AddSpaceActivity spaces = next(AddSpaceActivity.class);

        // a new space from the empty slot, with the third default background
        EditSpaceActivity add = edit(spaces, 1);
        choose(add, 2);
        done(add, "Kitchen");
        // The count goes from 1 to 2.
        assertEquals(2, HomeSpaceData.getSpaceCount(app));
        waitFor("the new space", () -> find(spaces.findViewById(R.id.recycler_space), "Kitchen") != null);

        // renamed, with a picture from the gallery, cropped
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        EditSpaceActivity rename = edit(spaces, 1);
        rename.findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(rename).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The gallery result points at a real file, copied into the cache dir from a bundled
        // image, so the screen has a picture to read and crop.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (InputStream in = app.getResources().openRawResource(R.raw.img_home_4)) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        shadowOf(rename).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        done(rename, "Kitchen corner");
        waitFor("the new name", () -> find(spaces.findViewById(R.id.recycler_space), "Kitchen corner") != null);

        // the gallery picture is now a background of its own; chosen again, it stays listed and chosen
        EditSpaceActivity again = edit(spaces, 1);
        // The gallery picture is now listed at position 6 and is the one marked as chosen.
        assertEquals(6, chosen(again));
        choose(again, 6);
        done(again, "Kitchen corner");
        // Picking the already chosen picture and saving must leave it at position 6 and still
        // chosen.
        assertEquals(6, chosen(edit(spaces, 1)));

        // deleted, with the cells on its page
        row(spaces.findViewById(R.id.recycler_space), 1).findViewById(R.id.iv_delete).performClick();
        tapDialog(R.id.btn_ok);
        assertEquals(1, HomeSpaceData.getSpaceCount(app));
    }
}
