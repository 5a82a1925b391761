/*
 * Builds an iOS-style action sheet as a fragment that has no layout of its own. The Builder packs
 * the titles and the outside-tap flag into the fragment's arguments, instantiates the fragment and
 * adds it to the back stack. onCreateView then builds the views in code and attaches them straight
 * to the activity's decor view. Every click goes through onClick, which reads the button's tag,
 * reports an index to the listener and calls dismiss. dismiss pops the back stack, and
 * onDestroyView detaches the views and reports onDismiss; mDismissed makes repeated show or
 * dismiss calls do nothing.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.f.fangzhi.R;

/**
 * A sheet of buttons rising from the bottom of the activity (iOS style) over a dimmed screen: the
 * other buttons report their index to the ActionSheetListener, the cancel button, a tap outside
 * (if allowed) or Back just close it. Its colours come from the activity's theme
 * (R.style.ActionSheetStyleIOS7 set with setTheme, see R.styleable.ActionSheet).
 */
public class ActionSheet extends Fragment implements View.OnClickListener {
    /**
     * Argument keys: Builder.show writes them, and createView and onClick read them back from
     * getArguments().
     */
    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";

    /**
     * True while the sheet is not showing; it starts true so the first show goes through, and show
     * and dismiss each flip it once.
     */
    private boolean mDismissed = true;
    /**
     * Reported to onDismiss; it becomes false only after a click on a button with a non-negative
     * tag, so cancel, outside taps and Back report true.
     */
    private boolean isCancel = true;
    private ActionSheetListener mListener;
    /**
     * mView is the root attached to the decor view; mBackground is the dim layer, compared in
     * onClick to recognise taps outside the panel.
     */
    private View mView, mBackground;
    /**
     * The decor view is kept so onDestroyView removes mView from the same parent it was added to.
     */
    private ViewGroup mGroup;

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public void show(FragmentManager manager, String tag) {
        if (!mDismissed) {
            return;
        }
        mDismissed = false;
        // The back-stack entry lets Back and popBackStack remove the fragment; commit is
        // asynchronous, so the views are built on a later pass.
        manager.beginTransaction().add(this, tag).addToBackStack(null).commit();
    }

    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        // Pops the top back-stack entry, which is the one show added if nothing was pushed since;
        // removal leads to onDestroyView and the listener's onDismiss.
        getFragmentManager().popBackStack();
    }

    public void setActionSheetListener(ActionSheetListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = createView();
        // The views go onto the decor view so they cover the whole window regardless of any
        // container; super returns the default null view, so the fragment itself shows nothing.
        mGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        mGroup.addView(mView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private View createView() {
        Context context = getActivity();
        // Attributes come from the activity theme, not from an AttributeSet; each lookup falls
        // back to the default given in its call, and the array is recycled after the button loop.
        TypedArray a = context.getTheme().obtainStyledAttributes(R.styleable.ActionSheet);
        // The 16sp default is converted to pixels here because setTextSize below is given
        // COMPLEX_UNIT_PX.
        float textSize = a.getDimension(R.styleable.ActionSheet_actionSheetTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mBackground = new View(context);
        mBackground.setBackgroundColor(0x88000000);
        // Clicks on the dim layer reach onClick, which closes the sheet unless outside-tap
        // cancelling is off; being clickable, it also keeps touches from reaching the activity
        // beneath.
        mBackground.setOnClickListener(this);
        root.addView(mBackground);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(margin, 0, margin, margin);
        panel.setBackgroundColor(a.getColor(R.styleable.ActionSheet_actionSheetBackground, Color.TRANSPARENT));
        String[] titles = getArguments().getStringArray(ARG_OTHER_BUTTON_TITLES);
        // Runs one step past the last title, and i == titles.length makes the cancel button, last
        // in the panel; e.g. titles {A, B} give buttons tagged 0, 1 and a cancel button tagged -1.
        // A null array would yield no buttons at all, but Builder.show always passes an array.
        for (int i = 0; titles != null && i <= titles.length; i++) {
            boolean cancel = i == titles.length;
            Button button = new Button(context);
            button.setText(cancel ? getArguments().getString(ARG_CANCEL_BUTTON_TITLE) : titles[i]);
            // The tag is what onClick reads back; -1 marks cancel.
            button.setTag(cancel ? -1 : i);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            button.setTextColor(a.getColor(cancel ? R.styleable.ActionSheet_cancelButtonTextColor
                    : R.styleable.ActionSheet_otherButtonTextColor, 0xff1e82ff));
            button.setBackgroundColor(a.getColor(cancel ? R.styleable.ActionSheet_cancelButtonBackground
                    : R.styleable.ActionSheet_otherButtonBackground, Color.WHITE));
            button.setOnClickListener(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 1px gap between other buttons lets the panel colour show as a divider; the
            // cancel button sits a full 8dp margin below them.
            lp.topMargin = cancel ? margin : 1;
            panel.addView(button, lp);
        }
        a.recycle();
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    @Override
    public void onClick(View v) {
        // A tap on the dim layer is ignored when outside cancelling is off, so the sheet stays
        // open.
        if (v == mBackground && !getArguments().getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE)) {
            return;
        }
        Object index = v.getTag();
        // The background has no tag and cancel has -1, so both skip the listener and only dismiss,
        // leaving isCancel unchanged.
        if (index instanceof Integer && (Integer) index >= 0) {
            isCancel = false;
            if (mListener != null) {
                mListener.onOtherButtonClick(this, (Integer) index);
            }
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The views live in the decor view, not in the fragment's hierarchy, so without this
        // removal they would stay on screen after the fragment is gone.
        mGroup.removeView(mView);
        if (mListener != null) {
            mListener.onDismiss(this, isCancel);
        }
        super.onDestroyView();
    }

    /**
     * Collects the settings; nothing is created until show().
     */
    public static class Builder {
        private final Context mContext;
        private final FragmentManager mFragmentManager;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        private boolean mCancelableOnTouchOutside;
        private ActionSheetListener mListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            mContext = context;
            mFragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        public ActionSheet show() {
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_BUTTON_TITLE, mCancelButtonTitle);
            // Null titles become an empty array, so createView still builds the cancel button.
            args.putStringArray(ARG_OTHER_BUTTON_TITLES, mOtherButtonTitles == null ? new String[0] : mOtherButtonTitles);
            args.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, mCancelableOnTouchOutside);
            // The listener is held only in a field, not in the arguments, so a fragment recreated
            // from its arguments has none.
            ActionSheet sheet = (ActionSheet) Fragment.instantiate(mContext, ActionSheet.class.getName(), args);
            sheet.setActionSheetListener(mListener);
            sheet.show(mFragmentManager, "actionSheet");
            return sheet;
        }
    }
}
