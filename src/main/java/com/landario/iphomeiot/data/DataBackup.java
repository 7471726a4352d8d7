/*
 * Saves, loads and deletes text files in the app's private files directory, kept apart per account
 * and resource. Each file name is prefixed with the current AccountData accountId and a resource
 * number, joined by dots, so one short name maps to a different file for each account. loadFile
 * returns null when the file is missing or reading fails, and saveFile writes nothing for empty
 * data.
 */
package com.landario.iphomeiot.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.landario.common.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DataBackup {
    // data 백업관련
    private Context             context;

    public static final String NL = "\n";
    public static final String TAB = "\t";

    public DataBackup(Context context){
        this.context = context;
    }

    /**
     * DATA에 파일을 삭제한다.
     *
     * @param fileName 파일명
     * @return 성공시 true, 실패시 false를 반환한다.
     */
    public synchronized boolean deleteFile(String fileName){
        // e.g. accountId "a", resourceNo "7" and fileName "x" give "a.7.x"; returns false when
        // that file does not exist.
        fileName = AccountData.getInstance().accountId + "." + ResourceData.getInstance().resourceNo + "." + fileName;
        File file = new File(context.getFilesDir(), fileName);
        boolean bRet = false;
        if(file.exists())
            bRet = file.delete();

        return bRet;
    }

    @Nullable
    public String loadFile(String loadName) {
        loadName = AccountData.getInstance().accountId + "." + ResourceData.getInstance().resourceNo + "." + loadName;
        Log.d("loadName=" + loadName);
        File fullpath = new File(context.getFilesDir(), loadName);

        if (!fullpath.exists()){
            Log.i("file is not exist.");
            return null;
        }

        // The buffer is sized from the file length and filled in one read call, then decoded with
        // the platform default charset.
        int size = (int) fullpath.length();
        byte[] bytes = new byte[size];
        try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fullpath))) {
            buf.read(bytes, 0, bytes.length);
        } catch (IOException | NullPointerException e) {
            Log.e(e);
            return null;
        }
        return new String(bytes);
    }

    public void saveFile(String saveName, String saveData) {
        saveName = AccountData.getInstance().accountId + "." + ResourceData.getInstance().resourceNo + "." + saveName;
        File fullpath = new File(context.getFilesDir(), saveName);
        // Null or empty data writes nothing and leaves an existing file unchanged.
        if (TextUtils.isEmpty(saveData))
            return;

        try (FileOutputStream fos = new FileOutputStream(fullpath)) {
            Log.d("saveData=" + saveData);
            // Replaces any earlier file content, encoded with the default charset that loadFile
            // decodes with.
            fos.write(saveData.getBytes());
        } catch (IOException ioe) {
            Log.e(ioe);
        }
    }

    /**
     * Same as deleteFile(String), but takes the resource number from the caller instead of
     * ResourceData, so files of another resource can be removed.
     */
    public synchronized boolean deleteFile(String fileName, String resourceNo){
        fileName = AccountData.getInstance().accountId + "." + resourceNo + "." + fileName;
        File file = new File(context.getFilesDir(), fileName);
        boolean bRet = false;
        if(file.exists())
            bRet = file.delete();

        return bRet;
    }
}
