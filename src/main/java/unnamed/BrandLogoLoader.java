/*
 * Compares the name against a fixed set of carrier names and sets the matching mipmap image.
 */
package unnamed;

import android.widget.ImageView;

import com.lanlevan.xiaodangyanxuan.R;

/**
 * Shows the logo of an express company by its name, as the after-sale detail screen does inline.
 */
public class BrandLogoLoader {

    /**
     * Matching is exact, using equals on each literal, so a null name matches nothing. An unknown
     * name leaves the image view unchanged, so a recycled view keeps whatever image it had.
     */
    public static void loadLogo(ImageView imageView, String mailName) {
        if ("顺丰快递".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_shunfeng);
        } else if ("EMS".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_ems);
        } else if ("中通".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_zhongtong);
        } else if ("圆通".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_yuantong);
        } else if ("申通".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_shentong);
        } else if ("百世汇通".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_baishihuitong);
        } else if ("韵达".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_yunda);
        } else if ("极兔".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_jitu);
        } else if ("中国邮政".equals(mailName)) {
            imageView.setImageResource(R.mipmap.mail_youzheng);
        }
    }
}
