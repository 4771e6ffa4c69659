/*
 * Stores a map of ConfigEntry objects as one encrypted JSON array in a single file and reads it
 * back. writeToFile keeps only entries with a positive timestamp, encrypts the JSON with key and
 * overwrites the file; it deletes the file when the map is null or empty. readFromFile decrypts
 * the content from hex, parses it, and keeps either every entry or only those whose key is in
 * serviceSet. Both locate the file as itemName inside the location getCacheFile derives from the
 * files directory and getFileName.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFileCache extends ConfigLoader {
    public final String keyHash;
    public JsonFileCache(String cacheFileName, String key) {
        super(cacheFileName, key);
        // keyHash is computed from the bytes of cacheFileName in the platform default charset.
        // When it is not empty, it names the cache location in place of name.
        keyHash = HashUtils.hash(cacheFileName.getBytes());
    }
    @Override
    public Map<String, ConfigEntry> readFromFile(Context context, Set<String> serviceSet) {
        if (context == null)  {
            return null;
        }
        File itemCacheFolder = getCacheFile(context);
        if (!itemCacheFolder.exists()) {
            return null;
        }
        if (TextUtils.isEmpty(itemName)) {
            return null;
        }
        File itemFile = new File(itemCacheFolder, itemName);
        if (!itemFile.exists()) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        BufferedReader bufReader = null;
        Map<String, ConfigEntry> map = null;
        try {
            bufReader = new BufferedReader(new FileReader(itemFile));
            StringBuilder strb = new StringBuilder();
            char[] buf = new char[4096];
            int c = -1;
            // read returns -1 at end of file, which ends the loop.
            while ((c = bufReader.read(buf)) > 0) {
                strb.append(buf, 0, c);
            }
            String content = strb.toString();
            String res = CryptoUtils.decryptFromHex(this.key, content);
            if (!TextUtils.isEmpty(res)) {
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() > 0) {
                    map = new HashMap<>();
                    for (int i = 0; i != jsonArray.length(); i++) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        ConfigEntry entry = ConfigEntry.fromJson(json);
                        if (entry != null) {
                            // A null or empty serviceSet keeps every entry. Entries that
                            // ConfigEntry.fromJson cannot build are skipped, and a repeated key
                            // keeps the later entry.
                            if (serviceSet != null && !serviceSet.isEmpty()) {
                                String identifiable = entry.getKey();
                                if (serviceSet.contains(identifiable)) {
                                    map.put(identifiable, entry);
                                }
                            } else {
                                map.put(entry.getKey(), entry);
                            }
                        }
                    }
                    return map;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        } catch (JSONException e) {
            return null;
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                }
            }
        }
    }
    public final String getFileName() {
        return TextUtils.isEmpty(keyHash) ? name : keyHash;
    }
    public final String toJson(Map<String, ConfigEntry> jsonMap) {
        JSONArray array = new JSONArray();
        Iterator<Map.Entry<String, ConfigEntry>> iterator = jsonMap
        .entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ConfigEntry> entry = iterator.next();
            ConfigEntry res = entry.getValue();
            // Values must be non-null. Entries with a timestamp of 0 or below are left out, and
            // the map's own keys are not written, since readFromFile takes each key from
            // entry.getKey().
            if (res.timestamp > 0) {
                JSONObject json = res.toJson();
                array.put(json);
            }
        }
        return array.toString();
    }
    public synchronized void writeToFile(Context context,
                                         Map<String, ConfigEntry> resultMap) {
        if (context == null) {
            return;
        }
        File itemCacheFolder = getCacheFile(context);
        if (!itemCacheFolder.exists()) {
            if (!itemCacheFolder.mkdirs()) {
                return;
            }
        }
        if (TextUtils.isEmpty(itemName)) {
            return;
        }
        File itemFile = new File(itemCacheFolder, itemName);
        // An empty map deletes the stored file before key is checked, so clearing works even
        // without a key.
        if (resultMap == null || resultMap.isEmpty()) {
            if (itemFile.exists()) {
                itemFile.delete();
            }
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String json = toJson(resultMap);
        String reuslt = CryptoUtils.encrypt(this.key, json);
        BufferedWriter writer = null;
        try {
            // An empty encryption result writes nothing and leaves the old file. IOExceptions are
            // dropped, and false makes FileWriter overwrite instead of append.
            if (!TextUtils.isEmpty(reuslt)) {
                writer = new BufferedWriter(new FileWriter(itemFile, false));
                writer.write(reuslt);
                writer.flush();
            }
        } catch (IOException e) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }
    public final File getCacheFile(Context context) {
        File baseDir = context.getFilesDir();
        // File.pathSeparator is the path-list separator, ':' on Android, so this builds one name
        // next to the files directory. A files dir of /d/files and a file name of h give
        // /d/files:emas:settingservice:h.
        File cacheDir=new File(baseDir.getAbsolutePath()+File.pathSeparator+
                "emas"+File.pathSeparator+"settingservice"+File.pathSeparator+
                getFileName());
        return cacheDir;
    }
}
