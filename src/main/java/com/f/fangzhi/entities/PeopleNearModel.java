/*
 * Holds one nearby user and the user's book as strings. PeopleNearAdapter reads the name, icon,
 * distance and book fields through the getters, and an empty bookId hides the book block there.
 * The userName setter is spelled setUsetName, so anything that fills fields by setter name must
 * look for that spelling. sign, sex, grade and people can be set but have no getters.
 */
package com.f.fangzhi.entities;

/**
 * 附近的书友 (nearbyMemberList.do 的一项): 用户和他在读的书.
 */
public class PeopleNearModel {
    private String loginName;
    private String userName;
    private String iconUrl;
    /**
     * A string shown as it is by PeopleNearAdapter; no units or formatting are added on the
     * client.
     */
    private String distance;
    private String bookId;
    private String bookName;
    private String bookAuthor;
    private String bookCoverPath;
    private String sign;
    private String sex;
    private String grade;
    private String star;
    private String people;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Writes userName despite the spelling of the method name, and getUserName reads the value
     * back.
     */
    public void setUsetName(String userName) {
        this.userName = userName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * PeopleNearAdapter checks this value with TextUtils.isEmpty, so null and "" both mean the
     * user has no book to show.
     */
    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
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

    /**
     * This and the setters for sex, grade and people have no getters, so these values cannot be
     * read back through the class.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setPeople(String people) {
        this.people = people;
    }
}
