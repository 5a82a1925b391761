/*
 * Opens a new BookdetailFragment for a related book tapped in the gallery, passing that book's id
 * under "bookid". A parent BookStoreFragment is used first, then a KindsFragmentActivity host, and
 * with neither the tap does nothing.
 */
package com.f.fangzhi.fragment;

import android.os.Bundle;
import android.view.View;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.adapter.GalleryAdapter;
import com.f.fangzhi.entities.Relative;

public class BookdetailFragment$6 implements GalleryAdapter.OnItemClickLitener {
    public final BookdetailFragment this$0;

    public BookdetailFragment$6(BookdetailFragment bookdetailFragment) {
        this.this$0 = bookdetailFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (this.this$0.getParentFragment() instanceof BookStoreFragment) {
            BookStoreFragment bookStoreFragment = (BookStoreFragment) this.this$0.getParentFragment();
            BookdetailFragment bookdetailFragment = new BookdetailFragment();
            Bundle bundle = new Bundle();
            // position indexes the fragment's relatives list directly, so the adapter's item order
            // must match that list.
            bundle.putString("bookid", ((Relative) this.this$0.relatives.get(position)).getBookId());
            bookdetailFragment.setArguments(bundle);
            bookStoreFragment.goFragment(bookdetailFragment);
        } else if (this.this$0.getActivity() != null && (this.this$0.getActivity() instanceof KindsFragmentActivity)) {
            KindsFragmentActivity kindsFragmentActivity = (KindsFragmentActivity) this.this$0.getActivity();
            BookdetailFragment bookdetailFragment = new BookdetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("bookid", ((Relative) this.this$0.relatives.get(position)).getBookId());
            bookdetailFragment.setArguments(bundle);
            kindsFragmentActivity.switchContent(bookdetailFragment);
        }
    }
}
