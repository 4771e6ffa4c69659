/*
 * applyGradient stores the views and colours, then highlights index 0. selectIndex recolours every
 * view, so it must follow applyGradient, and colors needs at least two entries. An index outside
 * the list leaves every label in the second colour.
 */
package unnamed;

import android.widget.TextView;

import java.util.List;

/**
 * The bottom tab labels: the selected one in the first colour, the others in the second.
 */
public class TextGradientHelper {
    private List<TextView> textViews;
    private int[] colors;

    public void applyGradient(List<TextView> textViews, int[] colors) {
        this.textViews = textViews;
        this.colors = colors;
        selectIndex(0);
    }

    public void selectIndex(int index) {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(i == index ? colors[0] : colors[1]);
        }
    }
}
