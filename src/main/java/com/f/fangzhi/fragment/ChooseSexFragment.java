/*
 * Shows a two-button sex picker as a dialog; a tap reports the choice to whichever listeners are
 * set, then closes the dialog.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.f.fangzhi.R;
import com.f.fangzhi.interf.MyChooseDelegate;

/**
 * 选择性别的对话框: 男 / 女, 选中后告诉调用者 (MyChooseDelegate 或 ChooseDelegate) 并关闭
 */
public class ChooseSexFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Receives the choice as the text 男 or 女, unlike MyChooseDelegate, which gets the tapped view
     * through separate man and women callbacks.
     */
    public interface ChooseDelegate {
        void choose(String name);
    }

    private MyChooseDelegate myChooseDelegate;
    private ChooseDelegate chooseDelegate;

    /**
     * Both setters share one name, so a bare null argument is ambiguous between them and needs a
     * cast.
     */
    public void setChooseDelegate(MyChooseDelegate delegate) {
        myChooseDelegate = delegate;
    }

    public void setChooseDelegate(ChooseDelegate delegate) {
        chooseDelegate = delegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.choosesexfragment, container, false);
        v.findViewById(R.id.choosesex_man).setOnClickListener(this);
        v.findViewById(R.id.choosesex_women).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the man button counts as women, so only these two buttons should use
        // this listener.
        boolean man = v.getId() == R.id.choosesex_man;
        if (myChooseDelegate != null) {
            if (man) {
                myChooseDelegate.onClickMan(v);
            } else {
                myChooseDelegate.onClickWomen(v);
            }
        }
        if (chooseDelegate != null) {
            chooseDelegate.choose(man ? "男" : "女");
        }
        // Dismisses even when neither delegate is set.
        dismiss();
    }
}
