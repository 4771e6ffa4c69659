/*
 * Value holder for one grid cell: the path is given at construction, the id is set afterwards from
 * the image query, and isCamera marks the cell that opens the camera instead of naming a file.
 */
package com.lanlevan.xiaodangyanxuan.camera;

/**
 * One picture of the picker grid (or, with isCamera, the "take a photo" cell).
 */
public class PhotoBean {
    private int id;
    private String path;
    private boolean isCamera;

    public PhotoBean(String path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }
}
