package unnamed;

import android.content.Context;

import com.lanlevan.xiaodangyanxuan.util.DonwloadSaveImg;

/**
 * util.DonwloadSaveImg under the newer screens' name: download = donwloadImg.
 */
public class DownloadHelper extends DonwloadSaveImg {

    public static void download(Context context, String url) {
        donwloadImg(context, url);
    }
}
