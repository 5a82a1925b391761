/*
 * Serializable holder for one book in a notes listing: its key, name, author and cover, the time
 * of its latest note and its note count. Being Serializable, it can travel as a Serializable
 * extra.
 */
package com.f.fangzhi.entities;

import java.io.Serializable;

/**
 * 笔记列表中的一本书: 书的信息, 笔记条数和最后一条笔记的时间.
 */
public class UserNoteModel implements Serializable {
    private String bookKey;
    private String bookName;
    private String bookAuthor;
    private String bookCover;
    /**
     * The time of the latest note is stored as text, so ordering by it depends on the string
     * format the source uses.
     */
    private String lastTime;
    /**
     * The count is a string rather than a number, so sorting or summing needs an explicit parse. A
     * null or empty value is stored as given.
     */
    private String noteCount;

    public String getBookKey() {
        return bookKey;
    }

    public void setBookKey(String bookKey) {
        this.bookKey = bookKey;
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

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(String noteCount) {
        this.noteCount = noteCount;
    }
}
