/*
 * Holds one item's details as plain strings, counts and times included, so a caller must parse any
 * number or date itself. Most fields have a getter and a setter. addTime, pubTime, hitCount,
 * starTime, bookAuthordes and categoryName have only setters, so a value written to them cannot be
 * read back through this class. Every field is null until its setter is called.
 */
package com.f.fangzhi.entities;

/**
 * 众筹项目详情. 字段名即服务器的键名, JsonParseHelper 按名字填充.
 */
public class AllChipDetailModel {
    private String id;
    private String releaselibID;
    private String picLink;
    private String title;
    private String status;
    private String contentDes;
    /**
     * Together with pubTime, this field can only be written through its setter; the class has no
     * getter for either.
     */
    private String addTime;
    private String pubTime;
    /**
     * Even though it holds a count, it is stored as a string like okCount, commentCount and
     * shareCount; a value such as "120" must be parsed before arithmetic.
     */
    private String hitCount;
    /**
     * starTime has a setter only, while its partner endTime has both a getter and a setter.
     */
    private String starTime;
    private String endTime;
    private String users;
    private String userReal;
    private String commentCount;
    private String okCount;
    private String shareCount;
    private String shareUrl;
    private String bookAuthor;
    /**
     * bookAuthordes has a setter but no getter, unlike bookAuthor.
     */
    private String bookAuthordes;
    private String bookContent;
    private String bookCoverPath;
    private String bookDownLoadPath;
    private String bookFileType;
    private String bookName;
    /**
     * categoryName can be set but not read back through this class.
     */
    private String categoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReleaselibID() {
        return releaselibID;
    }

    public void setReleaselibID(String releaselibID) {
        this.releaselibID = releaselibID;
    }

    public String getPicLink() {
        return picLink;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContentDes() {
        return contentDes;
    }

    public void setContentDes(String contentDes) {
        this.contentDes = contentDes;
    }

    /**
     * This and the following setters for pubTime, hitCount and starTime have no matching getter.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setHitCount(String hitCount) {
        this.hitCount = hitCount;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getUserReal() {
        return userReal;
    }

    public void setUserReal(String userReal) {
        this.userReal = userReal;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getOkCount() {
        return okCount;
    }

    public void setOkCount(String okCount) {
        this.okCount = okCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public void setBookAuthordes(String bookAuthordes) {
        this.bookAuthordes = bookAuthordes;
    }

    public String getBookContent() {
        return bookContent;
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    public String getBookCoverPath() {
        return bookCoverPath;
    }

    public void setBookCoverPath(String bookCoverPath) {
        this.bookCoverPath = bookCoverPath;
    }

    public String getBookDownLoadPath() {
        return bookDownLoadPath;
    }

    public void setBookDownLoadPath(String bookDownLoadPath) {
        this.bookDownLoadPath = bookDownLoadPath;
    }

    public String getBookFileType() {
        return bookFileType;
    }

    public void setBookFileType(String bookFileType) {
        this.bookFileType = bookFileType;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * This is the class's last setter; like the others, it stores the string unchanged, with no
     * trimming or validation.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
