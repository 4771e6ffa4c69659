/*
 * Builds the picker screen: onCreate reads the extras, loads every image row from MediaStore into
 * PhotoBeans and hands them to ImageGridAdapter, which holds the selection. A grid tap either
 * starts the camera or returns one path, the commit text returns the adapter's selected paths, and
 * onActivityResult saves a camera bitmap to the cache folder and returns that file. Every exit
 * with a result goes through finishWith, which packs the paths into the result list.
 */
package com.lanlevan.xiaodangyanxuan.camera;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlevan.xiaodangyanxuan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the device's images (newest first), or takes one with the camera.
 * Extras: is_show_camera (camera cell first), select_mode (0 one picture, 1 several), max_num
 * (most pictures in mode 1). Returns the chosen file paths as the string list picker_result.
 */
public class PhotoPickerActivity extends AppCompatActivity {
    public static final String EXTRA_SHOW_CAMERA = "is_show_camera";
    public static final String EXTRA_SELECT_MODE = "select_mode";
    public static final String EXTRA_MAX_NUM = "max_num";
    public static final String KEY_RESULT = "picker_result";
    public static final int MODE_MULTI = 1;
    private static final int REQUEST_CAMERA = 1;

    private ImageGridAdapter adapter;
    private TextView commitTv;
    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        int selectMode = getIntent().getIntExtra(EXTRA_SELECT_MODE, 0);
        // Defaults to 9 when the extra is absent; the same value caps the adapter's selection and
        // is shown as the second number of the commit label.
        maxNum = getIntent().getIntExtra(EXTRA_MAX_NUM, 9);
        commitTv = findViewById(R.id.commit);
        GridView gridView = findViewById(R.id.photo_gridview);

        // loadPhotos runs the whole MediaStore query on the main thread before the grid gets its
        // adapter.
        adapter = new ImageGridAdapter(this, loadPhotos());
        adapter.setShowCamera(getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false));
        adapter.setMaxSelectCount(maxNum);
        adapter.setSelectMode(selectMode);
        // The listener is updateCommit, so the count label is refreshed each time the adapter
        // reports a change in selection.
        adapter.setSelectionListener(this::updateCommit);
        gridView.setAdapter(adapter);
        // Multi mode selects through the adapter's own click listener; here are the camera cell
        // and, in single mode, the picture that is returned at once.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoBean item = adapter.getItem(position);
                if (item.isCamera()) {
                    // The capture intent carries no output file, so the camera hands back a small
                    // bitmap in the result data, read in onActivityResult.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } else {
                    finishWith(item.getPath());
                }
            }
        });
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        commitTv.setOnClickListener(v -> {
            // A null or empty selection does nothing, so the screen stays open until at least one
            // picture is chosen.
            if (adapter.getSelectedPaths() != null && !adapter.getSelectedPaths().isEmpty()) {
                finishWith(adapter.getSelectedPaths().toArray(new String[0]));
            }
        });
        // Shown only in multi mode; in single mode a tap returns at once, so no commit button is
        // needed.
        commitTv.setVisibility(selectMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        // Called once here so the label is set, for example 完成(0/9) with the default and no
        // selection, before any change is reported.
        updateCommit();
    }

    private List<PhotoBean> loadPhotos() {
        List<PhotoBean> photos = new ArrayList<>();
        // Asks for _ID and DATA in that order, so column 0 is the id and column 1 the file path;
        // DATE_ADDED DESC puts the newest images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty list rather than an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhotoBean photo = new PhotoBean(cursor.getString(1));
                photo.setId(cursor.getInt(0));
                photos.add(photo);
            }
            cursor.close();
        }
        return photos;
    }

    private void updateCommit() {
        // A null selection list counts as 0.
        int count = adapter.getSelectedPaths() == null ? 0 : adapter.getSelectedPaths().size();
        commitTv.setText("完成(" + count + "/" + maxNum + ")");
    }

    /**
     * Varargs let single, multi and camera returns share one path; the values are copied into an
     * ArrayList because putStringArrayListExtra takes that type.
     */
    private void finishWith(String... paths) {
        ArrayList<String> result = new ArrayList<>();
        for (String path : paths) {
            result.add(path);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_RESULT, result));
        finish();
    }

    /** The camera hands back its picture as a bitmap; it is saved as a JPEG and returned by path. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code or a missing intent leaves the picker open
        // with no result.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
        // The millisecond timestamp in the name keeps shots taken at different times from
        // overwriting each other in the cache folder.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the stream before the path is
            // returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the picker stays open and returns nothing.
            return;
        }
        finishWith(file.getAbsolutePath());
    }
}
