// Stand-in for dmcbig MediaPicker: picks images/videos through ACTION_GET_CONTENT and returns them as Media in "select_result" (result code 19901026).
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickerActivity extends Activity {
    private static final int RESULT_CODE = 19901026;
    private static final int PICKER_IMAGE = 100;
    private static final int PICKER_VIDEO = 102;
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int mode = getIntent().getIntExtra("select_mode", 101);
        // The choice goes to the system content picker, whereas MediaPicker shows its own grid of
        // device media; any select_mode other than 100 or 102 allows images and videos together.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (mode == PICKER_IMAGE) {
            pick.setType("image/*");
        } else if (mode == PICKER_VIDEO) {
            pick.setType("video/*");
        } else {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("max_select_count", 40) > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            done(new ArrayList<>());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Media> picked = new ArrayList<>();
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra("max_select_count", 40);
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) {
                    addMedia(picked, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addMedia(picked, data.getData());
            }
        }
        done(picked);
    }

    private void addMedia(ArrayList<Media> picked, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            picked.add(new Media(file.getAbsolutePath(), file.getName()));
            return;
        }
        String name = null;
        String path = null;
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                path = dataIndex >= 0 ? cursor.getString(dataIndex) : null;
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (path == null || !new File(path).canRead()) {
            // Content with no readable file path is copied into the app's cache, which MediaPicker
            // does not do; if the copy fails, the item is left out of the result.
            File copy = new File(new File(getCacheDir(), "picker"), System.currentTimeMillis() + "_" + new File(name).getName());
            copy.getParentFile().mkdirs();
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while (in != null && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                return;
            }
            path = copy.getAbsolutePath();
        }
        picked.add(new Media(path, name));
    }

    private void done(ArrayList<Media> picked) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra("select_result", picked);
        setResult(RESULT_CODE, result);
        finish();
    }
}
