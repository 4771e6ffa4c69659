/*
 * Card view backend that uses native View elevation and outline clipping for shadows. It keeps
 * radius, colour and maximum elevation inside a RoundRectDrawable installed as the card
 * background. initialize must run first, because every other method casts the delegate's
 * background back to that drawable. Changes to maximum elevation, compat padding or corner-overlap
 * prevention all go through setMaxElevation, which updates the drawable and then recomputes the
 * shadow padding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewApi21Impl implements CardViewImpl {

    @Override
    public void initStatic() {
        // nothing to do
    }

    @Override
    public void initialize(CardViewDelegate cardView, Context context,
            ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
        cardView.setCardBackground(background);
        View view = cardView.getCardView();
        // Clipping to the outline makes child content follow the rounded corners of the background
        // drawable.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Stores maxElevation in the drawable and sets the initial padding. It has to come after
        // setCardBackground, which getCardBackground depends on.
        setMaxElevation(cardView, maxElevation);
    }

    @Override
    public void setMaxElevation(CardViewDelegate cardView, float maxElevation) {
        getCardBackground(cardView).setRadiusAndPadding(maxElevation, cardView.getUseCompatPadding(), cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    @Override
    public void onCompatPaddingChanged(CardViewDelegate cardView) {
        // Re-applies the current maximum elevation so the drawable insets and the padding pick up
        // the changed flag.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate cardView) {
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void setBackgroundColor(CardViewDelegate cardView, ColorStateList color) {
        getCardBackground(cardView).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate cardView) {
        return getCardBackground(cardView).getColor();
    }


    @Override
    public void setRadius(CardViewDelegate cardView, float radius) {
        getCardBackground(cardView).setRadius(radius);
    }

    @Override
    public float getRadius(CardViewDelegate cardView) {
        return getCardBackground(cardView).getRadius();
    }

    @Override
    public void setElevation2(CardViewDelegate cardView, float elevation) {
        // Only the View's elevation changes here; padding follows the maximum elevation, not this
        // value.
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation2(CardViewDelegate cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public float getMaxElevation(CardViewDelegate cardView) {
        return getCardBackground(cardView).getMaxElevation();
    }

    @Override
    public float getMinWidth(CardViewDelegate cardView) {
        // A rounded shape needs room for two corners, so radius 8 gives a minimum of 16.
        return 2 * getRadius(cardView);
    }

    @Override
    public float getMinHeight(CardViewDelegate cardView) {
        return 2 * getRadius(cardView);
    }

    @Override
    public void updatePadding(CardViewDelegate cardView) {
        // Without compat padding no shadow inset is reserved, so all padding is cleared.
        if (!cardView.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float elevation = getMaxElevation(cardView);
        float radius = getRadius(cardView);
        // Fractional paddings are rounded up so the inset is never smaller than the computed
        // value; for example, 3.2 becomes 4.
        int hPadding = (int) Math.ceil(CardMath.calculateHorizontalPadding(elevation
                , radius, cardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(CardMath.calculateVerticalPadding(elevation, radius
                , cardView.getPreventCornerOverlap()));
        cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    public final RoundRectDrawable getCardBackground(CardViewDelegate cardView) {
        // The cast throws ClassCastException if the background was replaced with a different
        // drawable type.
        return (RoundRectDrawable) cardView.getCardBackgroundDrawable();
    }
}
