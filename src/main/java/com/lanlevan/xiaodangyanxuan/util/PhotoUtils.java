/*
 * Builds an album list from the device's JPEG and PNG images in MediaStore, grouped by the folder
 * holding each file. The map is keyed by each folder's absolute path, plus one fixed "所有图片" entry
 * that collects every image. Each PhotoBean object is shared between its folder's list and that
 * entry. Rows arrive newest first by modification date, so every list keeps that order, though the
 * HashMap itself keeps no folder order.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanlevan.xiaodangyanxuan.camera.PhotoBean;
import com.lanlevan.xiaodangyanxuan.camera.PhotoFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoUtils {

    public static Map<String, PhotoFolderBean> getPhotos(Context context) throws Exception {

        Map<String, PhotoFolderBean> albumMap = new HashMap<>(16);
        PhotoFolderBean allImages = new PhotoFolderBean();
        allImages.setName("所有图片");
        allImages.setDirPath("所有图片");
        allImages.setPhotoList(new ArrayList<PhotoBean>());
        // Seeded before the loop so every add into its list finds an existing entry.
        albumMap.put("所有图片", allImages);
        
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(uri, null, "mime_type in(?, ?)", new String[]{"image/jpeg", "image/png"}, "date_modified desc");
        // DATA holds each file's full path on disk, which supplies both the folder key and the
        // PhotoBean path.
        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

        if (cursor.moveToFirst()) {
            do {
                String imagePath = cursor.getString(columnIndex);
                File parentFile = new File(imagePath).getParentFile();
                // A path with no parent folder is skipped entirely, including from the all-images
                // entry.
                if (parentFile != null) {
                    String key = parentFile.getAbsolutePath();
                    if (albumMap.containsKey(key)) {
                        PhotoBean photoBean = new PhotoBean(imagePath);
                        albumMap.get(key).getPhotoList().add(photoBean);
                        albumMap.get("所有图片").getPhotoList().add(photoBean);
                    } else {
                        PhotoFolderBean photoFolderBean = new PhotoFolderBean();
                        List<PhotoBean> photoList = new ArrayList<>();
                        PhotoBean bean = new PhotoBean(imagePath);
                        photoList.add(bean);
                        photoFolderBean.setPhotoList(photoList);
                        photoFolderBean.setDirPath(key);
                        // The folder name is the text after the last separator; for example key
                        // "/sdcard/DCIM/Camera" gives "Camera".
                        photoFolderBean.setName(key.substring(key.lastIndexOf(File.separator) + 1, key.length()));
                        albumMap.put(key, photoFolderBean);
                        albumMap.get("所有图片").getPhotoList().add(bean);
                    }
                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        return albumMap;
    }
}
