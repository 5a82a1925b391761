/*
 * Holds one reply or like as strings. equals and hashCode use the same six fields, replyId,
 * recordId, action, userName, time and content, so they stay consistent and entries can be
 * deduplicated in hash-based collections. deviceOS, star, avatar, nickName and user_rank are
 * ignored by equality, so two entries that differ only in those fields count as the same.
 */
package com.f.fangzhi.entities;

import java.util.Objects;

/**
 * 评论详情里的一条回复或一个点赞. 时间和昵称各有两种写法的 setter (setTime/setDate,
 * setNickName/setNickname), 写的是同一个字段.
 */
public class ReplyEntity {
    /**
     * There is a setter but no getter, yet replyId takes part in equals and hashCode.
     */
    private String replyId;
    private String recordId;
    private String action;
    private String content;
    private String deviceOS;
    private String star;
    private String time;
    private String avatar;
    private String nickName;
    private String userName;
    private String user_rank;

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Writes the same field as setTime, so whichever is called last wins; setTime("a") followed by
     * setDate("b") leaves time as "b".
     */
    public void setDate(String time) {
        this.time = time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Writes the same field as setNickName, with the same rule that the last call wins.
     */
    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    /** 同一条回复/点赞: id, 记录, 用户, 时间和内容都相同 (列表去重用). */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // can still compare equal.
        if (!(o instanceof ReplyEntity)) return false;
        ReplyEntity r = (ReplyEntity) o;
        // Objects.equals treats two nulls as equal, so two entries whose six key fields are all
        // null are equal.
        return Objects.equals(replyId, r.replyId) && Objects.equals(recordId, r.recordId)
                && Objects.equals(action, r.action) && Objects.equals(userName, r.userName)
                && Objects.equals(time, r.time) && Objects.equals(content, r.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in the same order; any change to the fields equals
        // uses must be made here too, or equal entries could hash differently.
        return Objects.hash(replyId, recordId, action, userName, time, content);
    }
}
