package unnamed;

import com.lanlevan.xiaodangyanxuan.util.DonwloadSaveImg;

/**
 * util.DonwloadSaveImg under the newer screens' name.
 */
public class DownloadHelper extends DonwloadSaveImg {
}
