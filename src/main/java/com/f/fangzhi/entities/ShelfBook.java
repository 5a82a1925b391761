/*
 * Models one book on the shelf: its catalog data (ids, prices, name, author, cover, size, times),
 * where its file lives, and the reader's position in it. Fields marked with the xUtils Transient
 * annotation are left out of the database mapping. Fields without it, including the reading
 * position and isLocal, are mapped. The object crosses Android component boundaries as a
 * Parcelable: writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. createFromLocalPath builds an entry for a file already on the device.
 */
package com.f.fangzhi.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.lidroid.xutils.db.annotation.Transient;

import java.io.File;

import rmkj.lib.utils.RMMD5;
import rmkj.lib.utils.RMStringUtil;

public class ShelfBook extends EntityBase implements Parcelable {
    String bookId;
    String bookPrice;
    String bookName;
    String bookContent;

    String downloadPath;
    String bookLocalPath;
    String bookFileType;
    String bookSize;
    String bookAuthor;
    String bookCoverPath;
    String bookCreateTime;
    String bookUpdateTime;
    String bookMemberprice;


    /**
     * The reading position fields are mapped and start at zero through the constructor, so a new
     * entry opens at the beginning.
     */
    int readingChapter;
    float readingProgress;
    int readingCurrentPage;
    int readingTotalPage;

    /**
     * bookType, isTrial and isTryBuy are Transient, so they live only in memory and in parcels and
     * are lost after a database round trip.
     */
    @Transient
    String bookType;
    boolean isLocal;
    @Transient
    boolean isTrial;
    @Transient
    boolean isTryBuy;
    /**
     * createFromLocalPath fills bookFileType from the file extension as written. For example,
     * "a/b.pdf" gives "pdf", which matches these constants only when the extension is lowercase.
     */
    public static final String BOOK_DOCTYPE_PDF = "pdf";
    public static final String BOOK_DOCTYPE_EPUB = "epub";
    public static final String BOOK_DOCTYPE_TXT = "txt";

    public ShelfBook() {
        readingChapter = 0;
        readingProgress = 0;
        readingCurrentPage = 0;
        readingTotalPage = 0;
        isTrial = false;
        isTryBuy = false;
    }

    public String getBookMemberprice() {
        return bookMemberprice;
    }

    public void setBookMemberprice(String bookMemberprice) {
        this.bookMemberprice = bookMemberprice;
    }

    public float getReadingProgress() {
        return readingProgress;
    }

    public void setReadingProgress(float readingProgress) {
        this.readingProgress = readingProgress;
    }

    public int getReadingCurrentPage() {
        return readingCurrentPage;
    }

    public void setReadingCurrentPage(int readingCurrentPage) {
        this.readingCurrentPage = readingCurrentPage;
    }

    public int getReadingTotalPage() {
        return readingTotalPage;
    }

    public void setReadingTotalPage(int readingTotalPage) {
        this.readingTotalPage = readingTotalPage;
    }

    public int getReadingChapter() {
        return readingChapter;
    }

    public void setReadingChapter(int readingChapter) {
        this.readingChapter = readingChapter;
    }

    public boolean isTrial() {
        return isTrial;
    }

    public void setTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }

    public boolean isTryBuy() {
        return isTryBuy;
    }

    public void setTryBuy(boolean isTryBuy) {
        this.isTryBuy = isTryBuy;
    }

    /**
     * For a trial copy it returns downloadPath. Otherwise it returns bookLocalPath. Either one can
     * be null if it was never set.
     */
    public String getBookValidPath() {
        if (isTrial) return downloadPath;
        return bookLocalPath;
    }

    public String getBookLocalPath() {
        return bookLocalPath;
    }

    public void setBookLocalPath(String bookLocalPath) {
        this.bookLocalPath = bookLocalPath;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    /**
     * downloadinfo is neither in the database mapping nor in the parcel, so a copy rebuilt from a
     * parcel has it null.
     */
    @Transient
    private DownloadInfo downloadinfo;

    public DownloadInfo getDownloadinfo() {
        return downloadinfo;
    }

    public void setDownloadinfo(DownloadInfo downloadinfo) {
        this.downloadinfo = downloadinfo;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookContent() {
        return bookContent;
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    public String getBookFileType() {
        return bookFileType;
    }

    public void setBookFileType(String bookFileType) {
        this.bookFileType = bookFileType;
    }

    public String getBookSize() {
        return bookSize;
    }

    public void setBookSize(String bookSize) {
        this.bookSize = bookSize;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookCoverPath() {
        return bookCoverPath;
    }

    public void setBookCoverPath(String bookCoverPath) {
        this.bookCoverPath = bookCoverPath;
    }

    public String getBookCreateTime() {
        return bookCreateTime;
    }

    public void setBookCreateTime(String bookCreateTime) {
        this.bookCreateTime = bookCreateTime;
    }

    public String getBookUpdateTime() {
        return bookUpdateTime;
    }

    public void setBookUpdateTime(String bookUpdateTime) {
        this.bookUpdateTime = bookUpdateTime;
    }

    /**
     * Reads must mirror writeToParcel exactly: the same field count, types and order. One field
     * out of place shifts every value after it.
     */
    public static final Parcelable.Creator<ShelfBook> CREATOR =
            new Parcelable.Creator<ShelfBook>() {
                public ShelfBook createFromParcel(Parcel in) {
                    ShelfBook book = new ShelfBook();
                    // The id comes first because writeToParcel writes getId() first, ahead of all
                    // strings.
                    book.setId(in.readInt());
                    book.bookId = in.readString();
                    book.bookPrice = in.readString();
                    book.bookName = in.readString();
                    book.bookContent = in.readString();
                    book.bookFileType = in.readString();
                    book.bookSize = in.readString();
                    book.bookAuthor = in.readString();
                    book.bookCoverPath = in.readString();
                    book.downloadPath = in.readString();
                    book.bookLocalPath = in.readString();
                    // The booleans travel as the strings "true" or "false". parseBoolean turns any
                    // other text, or null, into false.
                    book.isTrial = Boolean.parseBoolean(in.readString());
                    book.isTryBuy = Boolean.parseBoolean(in.readString());
                    book.isLocal = Boolean.parseBoolean(in.readString());
                    book.bookType = in.readString();
                    book.bookCreateTime = in.readString();
                    book.bookUpdateTime = in.readString();
                    book.readingChapter = in.readInt();
                    book.readingProgress = in.readFloat();
                    book.readingCurrentPage = in.readInt();
                    book.readingTotalPage = in.readInt();
                    book.bookMemberprice = in.readString();
                    return book;
                }

                public ShelfBook[] newArray(int size) {
                    return new ShelfBook[size];
                }
            };

    @Override
    public int describeContents() {
        // It returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order below is the wire format that CREATOR reads back. A new field must be added at
        // the same position in both methods.
        out.writeInt(getId());

        out.writeString(bookId);
        out.writeString(bookPrice);
        out.writeString(bookName);
        out.writeString(bookContent);
        out.writeString(bookFileType);
        out.writeString(bookSize);
        out.writeString(bookAuthor);
        out.writeString(bookCoverPath);
        out.writeString(downloadPath);
        out.writeString(bookLocalPath);
        // String.valueOf gives "true" or "false", which Boolean.parseBoolean in CREATOR turns back
        // into the same value.
        out.writeString(String.valueOf(isTrial));
        out.writeString(String.valueOf(isTryBuy));
        out.writeString(String.valueOf(isLocal));
        out.writeString(bookType);
        out.writeString(bookCreateTime);
        out.writeString(bookUpdateTime);
        out.writeInt(readingChapter);
        out.writeFloat(readingProgress);
        out.writeInt(readingCurrentPage);
        out.writeInt(readingTotalPage);
        // bookMemberprice is the last value written, matching the last read in createFromParcel.
        // shareUrl and downloadinfo are not written.
        out.writeString(bookMemberprice);

    }

    /**
     * It returns null for a null path. For "/sdcard/books/novel.epub" the result has name "novel",
     * type "epub", isLocal true, and a creation time of now.
     */
    public static ShelfBook createFromLocalPath(String localPath) {
        if (localPath == null) return null;
        ShelfBook book = new ShelfBook();
        File file = new File(localPath);
        String filename = file.getName();

        // The type is cut from the whole path after its last dot, not from the file name alone.
        String type = localPath.substring(localPath.lastIndexOf(".") + 1);

        // The id is the RMMD5 digest of the path string as passed, while the stored path is the
        // absolute form. Two spellings of the same path can therefore produce different ids.
        book.setBookId(RMMD5.getMD5(localPath));
        book.setBookLocalPath(file.getAbsolutePath());
        // a file name without an extension is used as is
        int dotIndex = filename.lastIndexOf('.');
        // Only the last extension is removed, so "archive.tar.gz" becomes "archive.tar".
        book.setBookName(dotIndex < 0 ? filename : filename.substring(0, dotIndex));
        book.setBookFileType(type);
        // Marking the entry local tells it apart from downloaded catalog books. bookCreateTime is
        // stamped here because no server time exists for such a file.
        book.setLocal(true);
        book.setBookCreateTime(RMStringUtil.getCurrentDateTime());
        return book;
    }

    /**
     * shareUrl is a plain field. It is not written to the parcel, so it is null after unparceling.
     */
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
