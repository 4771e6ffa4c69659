/*
 * Builds a themed dialog from chained setters that only record the title, message, custom view,
 * buttons and options; nothing is inflated until the first show(), which builds the content from
 * the dialog_simple layout once and reuses it on later shows. An empty title is hidden, a
 * non-empty message replaces any custom view with an inflated message layout, and each recorded
 * button becomes an equal-width Button in vg_buttons. One shared click listener maps the clicked
 * Button back to its ButtonObject by comparing label text, then passes dialog id, button id, body
 * view and tag to the registered OnButtonClickListener. Content setters called after the first
 * show do not change what is displayed.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SimpleDialog extends Dialog
{
    /**
     * Button ids given to setSimpleButton and handed back unchanged as buttonId in the callbacks;
     * the dialog attaches no behaviour of its own to any of them.
     */
    public static final int BTN_CONFIRM_ID = 1;
    public static final int BTN_NORMAL_ID = 2;
    public static final int BTN_CANCEL_ID = 3;
    public static final int BTN_NORMAL_ID_1 = 4;

    private CharSequence mTitle;
    private CharSequence mMessage;
    private View mView;
    private Context context;
    private OnButtonClickListener mButtonClickListener;
    private Resources mResources;
    private LayoutInflater mLayoutInflater;
    /**
     * When true, initBody skips building the message layout and shows only mView, if one is set.
     */
    private boolean mShowProgress = false;
    private List<ButtonObject> mButtonObjects;
    /**
     * Lets show() build the content view only on its first call.
     */
    private boolean mFirstShow = true;
    /**
     * Caller-chosen id passed back as dialogId, so one listener can tell several dialogs apart; it
     * stays 0 unless set.
     */
    private int mDialogId;
    private boolean mAutoDismiss = true;
    /**
     * Extra value passed only to the four-argument callback.
     */
    private Serializable tag;

    public void setTag(Serializable tag)
    {
        this.tag = tag;
    }

    public Serializable getTag()
    {
        return tag;
    }

    public SimpleDialog(Context context)
    {
        super(context, R.style.SimpleDialogTheme);
        this.context = context;
        mResources = context.getResources();
        mLayoutInflater = LayoutInflater.from(context);
        mButtonObjects = new ArrayList<>();
    }

    public SimpleDialog setSimpleTitle(CharSequence title)
    {
        this.mTitle = title;
        return this;
    }

    public SimpleDialog setSimpleTitle(int titleId)
    {
        this.mTitle = mResources.getString(titleId);
        return this;
    }

    public SimpleDialog setSimpleMessage(CharSequence message)
    {
        this.mMessage = message;
        return this;
    }

    public SimpleDialog setSimpleMessage(int messageId)
    {
        this.mMessage = mResources.getString(messageId);
        return this;
    }

    public SimpleDialog setSimpleView(View view)
    {
        this.mView = view;
        return this;
    }

    /**
     * Calls the platform setCancelable at once, unlike the content setters, which only take effect
     * at the first show().
     */
    public SimpleDialog setSimpleCancelable(Boolean cancelable)
    {
        setCancelable(cancelable);
        return this;
    }

    public SimpleDialog setSimpleView(int viewId)
    {
        // Inflating with a null parent drops the root's layout_* attributes; the view later gets
        // default params when initBody adds it to vg_content.
        this.mView = mLayoutInflater.inflate(viewId, null);
        return this;
    }

    /**
     * Buttons are laid out in the order they were added. Because clicks are matched by label, two
     * buttons with the same text both report the id of the first one added.
     */
    public SimpleDialog setSimpleButton(int id, CharSequence text)
    {
        addButtonObject(id, text);
        return this;
    }

    public SimpleDialog setSimpleButton(int id, int textId)
    {
        addButtonObject(id, mResources.getString(textId));
        return this;
    }

    private void addButtonObject(int id, CharSequence text)
    {
        ButtonObject object = new ButtonObject();
        object.id = id;
        object.text = text;
        mButtonObjects.add(object);
    }

    public SimpleDialog setOnButtonClickListener(OnButtonClickListener listener)
    {
        this.mButtonClickListener = listener;
        return this;
    }

    public SimpleDialog setSimpleCancelable(boolean cancelable)
    {
        setCancelable(cancelable);
        return this;
    }


    public SimpleDialog setSimpleCanceledOnTouchOutside(boolean cancel)
    {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SimpleDialog setSimpleDialogId(int id)
    {
        this.mDialogId = id;
        return this;
    }

    public SimpleDialog setSimpleAutoDismiss(boolean flag)
    {
        this.mAutoDismiss = flag;
        return this;
    }


    @Override
    public void show()
    {
        if (mFirstShow)
        {
            // Builds and attaches the content first, so super.show() displays the recorded title,
            // body and buttons.
            creates();
            mFirstShow = false;
        }
        super.show();
    }

    private SimpleDialog creates()
    {
        setContentView(createView());
        return this;
    }

    public View createView()
    {
        // Each call inflates a new tree; creates() is the only shown caller that attaches it to
        // the dialog.
        View mRootView = mLayoutInflater.inflate(R.layout.dialog_simple, null);
        initTitle(mRootView);
        initBody(mRootView);
        initButtons(mRootView);
        return mRootView;
    }

    private void initTitle(View parent)
    {
        TextView tvTitle = parent.findViewById(R.id.tv_title);
        if (isEmpty(mTitle))
        {
            tvTitle.setVisibility(View.GONE);
        }
        else
        {
            tvTitle.setText(mTitle);
        }
    }

    private void initBody(View parent)
    {
        ViewGroup vgContent = parent.findViewById(R.id.vg_content);
        // Example: with both a message and a custom view set, the message wins, mView is replaced
        // by the message layout, and callbacks receive that layout as their view.
        if (!mShowProgress && !isEmpty(mMessage))
        {
            mView = mLayoutInflater.inflate(R.layout.dialog_part_message, null);
            TextView tvMessage = mView.findViewById(R.id.tv_message);
            tvMessage.setText(mMessage);
        }
        if (mView != null)
        {
            vgContent.addView(mView);
        }
    }

    private void initButtons(View parent)
    {
        ViewGroup vgButtons = parent.findViewById(R.id.vg_buttons);
        int size = mButtonObjects.size();
        if (size > 0)
        {
            // Dimensions and colours are read once and shared by every button in the loop.
            int minHeight = mResources.getDimensionPixelSize(R.dimen.sdl_btn_min_height);
            int minWidth = mResources.getDimensionPixelSize(R.dimen.sdl_btn_min_width);
            int paddingTop = mResources.getDimensionPixelSize(R.dimen.sdl_btn_padding_top);
            int paddingBottom = mResources.getDimensionPixelSize(R.dimen.sdl_btn_padding_bottom);
            int paddingLeft = mResources.getDimensionPixelSize(R.dimen.sdl_btn_padding_left);
            int paddingRight = mResources.getDimensionPixelSize(R.dimen.sdl_btn_padding_right);
            int textSize = mResources.getDimensionPixelSize(R.dimen.sdl_btn_text_size);
            ColorStateList textColor = mResources.getColorStateList(R.color.main_tab_select);
            // Zero width with weight 1 splits the row equally, so three buttons each get a third;
            // this single params object is reused for every button.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            lp.gravity = Gravity.CENTER_VERTICAL;
            for (int i = 0; i < size; i++)
            {
                ButtonObject object = mButtonObjects.get(i);
                Button btnTmp = new Button(context);
                // Clears the default button background, leaving only the label and padding.
                btnTmp.setBackground(null);
                btnTmp.setMinHeight(minHeight);
                btnTmp.setMinWidth(minWidth);
                btnTmp.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                // getDimensionPixelSize already gives pixels, so the size is applied as PX to
                // avoid scaling it a second time.
                btnTmp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                btnTmp.setTextColor(textColor);
                btnTmp.setText(object.text);
                vgButtons.addView(btnTmp, lp);
                // No view id is set on the button; the listener finds its ButtonObject by text.
                btnTmp.setOnClickListener(mOnClickListener);
            }
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View button)
        {
            // With auto dismiss off, a click leaves the dialog open and only the callbacks run;
            // closing it is then up to the listener.
            if (mAutoDismiss)
            {
                dismiss();
            }
            if (mButtonClickListener != null)
            {
                // The label is the only link from the clicked Button back to its ButtonObject.
                String name = ((Button) button).getText().toString();
                for (ButtonObject object : mButtonObjects)
                {
                    if (name.equals(object.text.toString()))
                    {
                        // Both overloads run on every matched click, the four-argument one first,
                        // so an implementation receives two calls per click.
                        mButtonClickListener.onButtonClick(mDialogId, object.id, mView,tag);
                        mButtonClickListener.onButtonClick(mDialogId, object.id, mView);
                        if (mAutoDismiss)
                        {
                            dismiss();
                        }
                        // Stops at the first matching label, so only one button's callbacks run
                        // per click.
                        break;
                    }
                }
            }
        }
    };

    private boolean isEmpty(CharSequence text)
    {
        // Treats null and zero-length text as empty.
        return (text == null || text.length() == 0);
    }


    /**
     * Each matched click calls both methods; the one with tag also receives the value from setTag.
     */
    public static interface OnButtonClickListener
    {
        void onButtonClick(int dialogId, int buttonId, View view);
        void onButtonClick(int dialogId, int buttonId, View view,Serializable tag);
    }

    /**
     * Pairs a caller-chosen button id with its label text.
     */
    public static class ButtonObject
    {
        public int id;
        public CharSequence text;

        public ButtonObject()
        {

        }

        public ButtonObject(int id, CharSequence text)
        {
            this.id = id;
            this.text = text;
        }
    }
}
