/*
 * Loads a book's details for the owning BookdetailFragment held in this$0: onStart shows a
 * progress dialog, onSuccess parses the JSON body into a new ShelfBook and status flags on the
 * fragment and then fills the fragment's views, and onFailure closes the progress and shows a
 * toast. All results are written straight into the fragment's fields, so its views must already
 * exist when the callback runs.
 */
package com.f.fangzhi.fragment;

import android.graphics.Paint;
import android.util.Log;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.FileSystem;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class BookdetailFragment$5 extends RequestCallBack<String> {

    public final BookdetailFragment this$0;

    public BookdetailFragment$5(BookdetailFragment bookdetailFragment) {
        this.this$0 = bookdetailFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.this$0.showProgress("加载中...");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        if (responseInfo.result != null) {
            try {
                JSONObject response = new JSONObject(responseInfo.result);
                Log.e("book detail", response.toString());
                // Only a result of "1" fills the view. Any other value skips straight to
                // closeProgress and leaves the fragment's earlier book and flags as they were.
                if ("1".equals(response.getString("result"))) {
                    JSONObject data = response.getJSONObject("data");
                    // The book is replaced on each success. Every getString throws JSONException
                    // on a missing key, which stops filling partway and keeps whatever was set
                    // before it.
                    this.this$0.book = new ShelfBook();
                    this.this$0.book.setBookId(data.getString("bookId"));
                    this.this$0.book.setBookPrice(data.getString("bookPrice"));
                    this.this$0.book.setBookMemberprice(data.getString("memberprice"));
                    // preOrder is true only for the exact string "0.00", so a member price of "0"
                    // or "0.0" gives false.
                    this.this$0.preOrder = "0.00".equals(this.this$0.book.getBookMemberprice());
                    this.this$0.book.setBookName(data.getString("bookName"));
                    this.this$0.book.setBookFileType(data.getString("bookFileType"));
                    this.this$0.book.setBookSize(data.getString("bookSize"));
                    this.this$0.book.setBookAuthor(data.getString("bookAuthor"));
                    this.this$0.book.setDownloadPath(data.getString("bookDownLoadPath"));
                    this.this$0.bookFreeDownLoadPath = data.getString("bookFreeDownLoadPath");
                    this.this$0.book.setBookCoverPath(data.getString("bookCoverPath"));
                    this.this$0.book.setShareUrl(data.getString("shareUrl"));
                    this.this$0.book.setLocal(false);
                    // The local path is built from the book id and the extension of the download
                    // path.
                    this.this$0.book.setBookLocalPath(FileSystem.sharedInstance().getUserBookDownloadPath(this.this$0.book.getBookId(), Util.getExt(this.this$0.book.getDownloadPath())));
                    this.this$0.isShelf = "1".equals(data.getString("isAddShelf"));
                    this.this$0.isFavorite = "1".equals(data.getString("isFavorite"));
                    this.this$0.isAddCart = "1".equals(data.getString("isCart"));
                    this.this$0.isBuy = "1".equals(data.getString("isBuy"));
                    if (this.this$0.isFavorite) {
                        this.this$0.ivFavorte.setImageResource(R.drawable.collections);
                    }
                    if (this.this$0.isAddCart) {
                        this.this$0.ivCart.setImageResource(R.drawable.cartalready);
                    }
                    // Example: isBuy true, isShelf false, preOrder false gives "加入书房" with the
                    // cart disabled. preOrder true and isShelf false also gives that branch. With
                    // isShelf true, the label is always "购买".
                    if (!(this.this$0.preOrder && !this.this$0.isShelf) && (!this.this$0.isBuy || this.this$0.isShelf)) {
                        this.this$0.tvBookOpt.setText("购买");
                    } else {
                        this.this$0.tvBookOpt.setText("加入书房");
                        this.this$0.ivCart.setImageResource(R.drawable.cartalready);
                        this.this$0.ivCart.setEnabled(false);
                    }
                    // isFreeReadable ends up true on every path, and the two blocks below set the
                    // same text and flag again.
                    this.this$0.ivFreetry.setText("免费试读");
                    this.this$0.isFreeReadable = true;
                    // A shelved book also has its cart icon marked and disabled, even though the
                    // label above reads "购买".
                    if (this.this$0.isShelf) {
                        this.this$0.ivCart.setImageResource(R.drawable.cartalready);
                        this.this$0.ivCart.setEnabled(false);
                        this.this$0.isFreeReadable = true;
                        this.this$0.ivFreetry.setText("免费试读");
                    }
                    if (this.this$0.preOrder && !this.this$0.isShelf) {
                        this.this$0.isFreeReadable = true;
                        this.this$0.ivFreetry.setText("免费试读");
                    }
                    // Float.valueOf throws NumberFormatException on a non-numeric starCount. That
                    // exception is caught here, so the rating is left as it was and the rest of
                    // the view is still filled.
                    try {
                        this.this$0.ratingBar.setRating(Float.valueOf(data.getString("starCount")).floatValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    this.this$0.tvName.setText(this.this$0.book.getBookName());
                    // This strikes through the original price. Assigning it replaces any other
                    // paint flags.
                    this.this$0.tvOrignPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    this.this$0.tvOrignPrice.setText(this.this$0.book.getBookPrice() + "虚拟币");
                    this.this$0.tvCurrentPrice.setText(this.this$0.book.getBookMemberprice() + "虚拟币");
                    this.this$0.mImageLoader.display(this.this$0.ivBookIcon, this.this$0.book.getBookCoverPath());
                    this.this$0.tvAuthor.setText(this.this$0.book.getBookAuthor());
                    this.this$0.tvIntroduction.setText(data.getString("bookContent"));
                    this.this$0.tvAuthorDesc.setText(data.getString("authordes"));
                    this.this$0.initGallery();
                    // relativelist is optional; without it, no related books are set up.
                    if (data.has("relativelist")) {
                        this.this$0.setupRelativeBook(data.getJSONArray("relativelist"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This runs after a success, a result other than "1", a null body or a JSONException, so
        // the dialog from onStart is closed in each of these cases.
        this.this$0.closeProgress();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // On failure, only the progress and a toast change, and the fragment keeps its previous
        // book and flags.
        this.this$0.closeProgress();
        Util.showToast(this.this$0.mContext, "数据加载错误");
    }
}
