/*
 * Plain holder for one album; all three fields start null and are filled only by the setters, so
 * photoList may be null rather than empty.
 */
package com.lanlevan.xiaodangyanxuan.camera;

import java.util.List;

/**
 * An album: its name, folder path and pictures.
 */
public class PhotoFolderBean {
    private String name;
    private String dirPath;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show here
     * too.
     */
    private List<PhotoBean> photoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public List<PhotoBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoBean> photoList) {
        this.photoList = photoList;
    }
}
