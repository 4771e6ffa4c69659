/*
 * Saves a list as one JSON string under a tag in a named private SharedPreferences file using
 * Gson, and reads it back as a List of a given element class. The editor is created once in the
 * constructor and reused for every write.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * 存储List<T>
     * <p>
     * 参数二：保存List<T>的文件名称
     */
    public ListDataSave(Context mContext, String spName) {
        sp = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    //保存List
    public <T> void setDataList(String tag, List<T> dataList) {
        // A null list is ignored, leaving whatever was stored before in place.
        if (null == dataList)
            return;

        Gson gson = new Gson();
        String strJson = gson.toJson(dataList);
        // Clearing before putting wipes every other tag in the same preferences file, so the file
        // holds at most one saved list at a time.
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }

    //获取List
    public <T> List<T> getDataList(String tag, Class<T> cls) {
        // A missing tag gives an empty ArrayList rather than null. TypeToken.getParameterized
        // builds the type List of cls, so Gson creates elements of that class instead of generic
        // maps.
        List<T> dataList = new ArrayList<T>();
        String strJson = sp.getString(tag, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = new Gson();
        dataList = gson.fromJson(strJson, TypeToken.getParameterized(List.class, cls).getType());

        return dataList;
    }

}
