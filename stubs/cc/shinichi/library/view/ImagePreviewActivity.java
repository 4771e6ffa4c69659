// Stand-in for the BigImageViewPager library's preview screen (cc.shinichi.library.view.ImagePreviewActivity):
// a ViewPager of Glide-loaded ImageViews with an "n/total" indicator, tap to close, optional
// close and save buttons, as configured through ImagePreview.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import cc.shinichi.library.ImagePreview;

public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePreview preview = ImagePreview.getInstance();
        final List<String> images = preview.getImageList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(this);
        root.addView(pager);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        LinearLayout buttons = new LinearLayout(this);
        root.addView(buttons, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        if (preview.isShowCloseButton()) {
            addButton(buttons, "关闭").setOnClickListener(v -> finish());
        }
        if (preview.isShowDownButton()) {
            addButton(buttons, "保存").setOnClickListener(v -> save(images.get(pager.getCurrentItem())));
        }
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (preview.isEnableClickClose()) {
                    image.setOnClickListener(v -> finish());
                }
                // Each page is a plain ImageView without zoom, unlike the library, whose pages can
                // be pinch-zoomed.
                Glide.with(ImagePreviewActivity.this).load(images.get(position))
                        .error(preview.getErrorPlaceHolder()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        if (preview.getBigImagePageChangeListener() != null) {
            pager.addOnPageChangeListener(preview.getBigImagePageChangeListener());
        }
        pager.setCurrentItem(preview.getIndex(), false);
        indicator.setText((pager.getCurrentItem() + 1) + "/" + images.size());
    }

    private TextView addButton(LinearLayout buttons, String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(30, 30, 30, 30);
        buttons.addView(button);
        return button;
    }

    /** Downloads the image through Glide's cache and adds it to the gallery. */
    private void save(String url) {
        new Thread(() -> {
            String message;
            try {
                File file = Glide.with(this).asFile().load(url).submit().get();
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                message = "已保存到相册";
            } catch (Exception e) {
                message = "保存失败";
            }
            String shown = message;
            runOnUiThread(() -> Toast.makeText(this, shown, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
