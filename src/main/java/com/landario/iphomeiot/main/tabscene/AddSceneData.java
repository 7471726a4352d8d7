/*
 * Process-wide singleton holding the scene being built across the add-scene screens: its SceneData
 * and the list of rows of devices that can be added. The lazy getInstance uses double-checked
 * locking on a volatile field, so only one instance is created across threads. init replaces both
 * members with empty ones. setDeviceList fills the list from cursors one category at a time.
 */
package com.landario.iphomeiot.main.tabscene;

import android.content.Context;
import android.database.Cursor;

import com.landario.common.Constant;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneData;

import java.util.ArrayList;

public class AddSceneData {

    private static volatile AddSceneData instance;

    public SceneData sceneData;                            // 입력한 시나리오 정보
    public ArrayList<AddSceneSectionRow> deviceList;       // 추가할 장치 리스트

    private AddSceneData() {
        init();
    }

    public static AddSceneData getInstance() {
        if(instance == null) {
            synchronized (AddSceneData.class) {
                if (instance == null) {
                    // The constructor runs init, so a new instance begins with an empty scene and
                    // an empty device list.
                    instance = new AddSceneData();
                }
            }
        }
        return instance;
    }

    public ArrayList<AddSceneSectionRow> getDeviceList() {
        return deviceList;
    }

    public SceneData getSceneData() {
        return sceneData;
    }

    /**
     * Call this to start a fresh scene, because setDeviceList only appends to the list.
     */
    public void init() {
        sceneData = new SceneData();
        deviceList = new ArrayList<>();
    }

    /**
     * Adds a section header for the category and then one row per cursor record. A null or empty
     * cursor adds nothing, not even the header, and a category that is not listed here adds rows
     * without a header.
     */
    public void setDeviceList(final Context context, final Cursor cursor, final int category) {
        // moveToFirst both checks that there is data and positions the cursor for the do-while
        // loop below.
        if(cursor!=null && cursor.moveToFirst()) {
            switch(category) {
                case Constant.LOADER_SCENE_ADD_LIGHT : {
                    deviceList.add(AddSceneSectionRow.createSection(context.getString(R.string.control_category_light)));
                    break;
                }
                case Constant.LOADER_SCENE_ADD_INNER : {
                    deviceList.add(AddSceneSectionRow.createSection(context.getString(R.string.control_category_inner)));
                    break;
                }
                case Constant.LOADER_SCENE_ADD_ENERGY : {
                    deviceList.add(AddSceneSectionRow.createSection(context.getString(R.string.control_category_energy)));
                    break;
                }
                case Constant.LOADER_SCENE_ADD_SAFETY : {
                    deviceList.add(AddSceneSectionRow.createSection(context.getString(R.string.control_category_safety)));
                    break;
                }
                case Constant.LOADER_SCENE_ADD_ETC : {
                    deviceList.add(AddSceneSectionRow.createSection(context.getString(R.string.control_category_etc)));
                    break;
                }
            }

            do{
                final RootDeviceData rootDeviceData = new RootDeviceData();
                rootDeviceData.setData(cursor);
                final AddSceneSectionRow row = AddSceneSectionRow.createRow(rootDeviceData);
                deviceList.add(row);

                // The sub-devices are attached after the row has been added, so the row's place in
                // the list comes before its sub-devices are loaded.
                row.setSubDeviceData(context, rootDeviceData);
            }while (cursor.moveToNext());
        }
    }

    public void setSceneData(SceneData sD) {
        sceneData = sD;
    }
}
