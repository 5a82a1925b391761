/*
 * Handles a tap on a row of the user-center list and opens the detail screen for that row's book.
 * The book id comes from the collected list or the bought list, whichever the fragment's collect
 * flag selects, and both are read through the fragment's static accessors.
 */
package com.f.fangzhi.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.HaveBuyModel;
import com.f.fangzhi.entities.ShelfBook;

public class UserCenterFragment$1
  implements AdapterView.OnItemClickListener
{
  public final UserCenterFragment this$0;

  public UserCenterFragment$1(UserCenterFragment fragment)
  {
    this.this$0 = fragment;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // the first row is not a book; list entries start at position 1
    if (position != 0)
    {
      String bookId = null;
      // The collect flag picks which list the row indexes into. Tapping row 3 reads element 2 of
      // that list.
      if (UserCenterFragment.getIsCollect(this.this$0))
      {
        if ((UserCenterFragment.getCollects(this.this$0) != null) && (UserCenterFragment.getCollects(this.this$0).size() > 0))
        {
          ShelfBook book = (ShelfBook)UserCenterFragment.getCollects(this.this$0).get(position - 1);
          bookId = book.getBookId();
        }
      }
      else if ((UserCenterFragment.getBuys(this.this$0) != null) && (UserCenterFragment.getBuys(this.this$0).size() > 0))
      {
        HaveBuyModel model = (HaveBuyModel)UserCenterFragment.getBuys(this.this$0).get(position - 1);
        bookId = model.getBookId();
      }
      // The id stays null when the chosen list is null or empty, and then nothing is opened.
      if (!TextUtils.isEmpty(bookId))
      {
        Intent intent = new Intent(this.this$0.getActivity(), KindsFragmentActivity.class);
        // The extras carry a fragment name and the book id for KindsFragmentActivity to read.
        intent.putExtra("fgname", "BookdetailFragment");
        intent.putExtra("bookid", bookId);
        this.this$0.startActivity(intent);
      }
    }
  }
}
