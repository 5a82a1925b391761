/*
 * Five string fields with getters only; no setter or constructor in this class assigns them, so
 * each stays null unless written directly into the field.
 */
package com.f.fangzhi.entities;

/**
 * 众筹项目列表的一行 (AllTheChipsFragment.parseList 的结果).
 */
public class AllChipModel {
    private String id;
    private String title;
    private String picLink;
    private String users;
    private String userReal;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicLink() {
        return picLink;
    }

    public String getUsers() {
        return users;
    }

    public String getUserReal() {
        return userReal;
    }
}
