/*
 * Delegate for an AlertFragment confirmation. Confirming calls the fragment's buy with its stored
 * pre-order, while cancelling does nothing unless the $change hook takes the call.
 */
package com.f.fangzhi.fragment;

import com.android.tools.fd.runtime.IncrementalChange;

public class BookdetailFragment$3 implements AlertFragment.ClickDelegate {
    public static transient volatile IncrementalChange $change;
    public final BookdetailFragment fragment;

    public BookdetailFragment$3(BookdetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void sure() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("sure.()V", new Object[]{this});
        } else {
            BookdetailFragment.buy(this.fragment, BookdetailFragment.getPreOrder(this.fragment));
        }
    }

    /**
     * There is no else branch, so without the hook, dismissing the dialog leaves the purchase
     * untouched.
     */
    @Override
    public void cancel() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("cancel.()V", new Object[]{this});
        }
    }
}
