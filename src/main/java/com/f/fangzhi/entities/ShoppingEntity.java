/*
 * Holds one shopping-cart entry: the release id, two prices, title, author, cover path and time
 * added. Every field is a String, kept exactly as received, with no parsing or validation.
 */
package com.f.fangzhi.entities;

/**
 * 购物车中的一本书 (cartlist.do 的 bookList 一项).
 */
public class ShoppingEntity {
    private String releaselibID;
    /**
     * Both prices are strings, so a caller that sums a cart must parse them itself. An empty or
     * non-numeric value is not rejected here.
     */
    private String bookPrice;
    /**
     * Member price sits next to the list price bookPrice, and neither is checked against the
     * other.
     */
    private String memberprice;
    private String bookName;
    private String bookAuthor;
    private String bookCoverPath;
    private String addTime;

    public String getReleaselibID() {
        return releaselibID;
    }

    public void setReleaselibID(String releaselibID) {
        this.releaselibID = releaselibID;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
    }

    public String getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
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

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
