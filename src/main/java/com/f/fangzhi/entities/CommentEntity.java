/*
 * Holds one comment as 21 string fields plus an isFavorite flag, with accessors and Parcelable
 * support. writeToParcel writes the strings in declaration order and then the flag as an int.
 * CREATOR.createFromParcel reads them back in the same order into a new instance. Because a parcel
 * carries no field names, the two methods must be changed together. cid and user_rank have setters
 * but no getters, yet they still travel through the parcel.
 */
package com.f.fangzhi.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条书评/动态 (也用于众筹评论). 字段名即服务器的键名, JsonParseHelper 按名字填充.
 * 以 Parcelable 经 Intent 的 "commententity" 传给评论详情.
 */
public class CommentEntity implements Parcelable {
    private String id;
    private String cid;
    private String time;
    private String recordId;
    private String loginName;
    private String type;
    private String title;
    private String star;
    /**
     * The field name has a capital D, and its accessors are getDeviceOS and setDeviceOS.
     */
    private String DeviceOS;
    private String content;
    private String reply;
    private String smileNum;
    private String bookId;
    private String bookName;
    private String bookAuthor;
    private String bookCoverPath;
    private String userId;
    private String userName;
    private String avatar;
    private String userNick;
    private String user_rank;

    /**
     * The only non-string field; it is parcelled as an int after all the strings.
     */
    private boolean isFavorite;

    /**
     * Named getIsFavorite rather than isFavorite; anything that looks accessors up by name must
     * use this spelling.
     */
    public boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * cid has no getter, so it can only be read back after a parcel round trip, by the new
     * instance's own code.
     */
    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String DeviceOS) {
        this.DeviceOS = DeviceOS;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getSmileNum() {
        return smileNum;
    }

    public void setSmileNum(String smileNum) {
        this.smileNum = smileNum;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    /**
     * The platform finds a Parcelable's creator through a public static final field named CREATOR,
     * so the name and modifiers must stay.
     */
    public static final Parcelable.Creator<CommentEntity> CREATOR = new Parcelable.Creator<CommentEntity>() {
        public CommentEntity createFromParcel(Parcel in) {
            // It starts from the default constructor and assigns the private fields directly,
            // which is allowed because this anonymous class is nested inside CommentEntity.
            CommentEntity c = new CommentEntity();
            c.id = in.readString();
            // cid is read second because writeToParcel writes it right after id; the reads must
            // mirror the writes one for one.
            c.cid = in.readString();
            c.time = in.readString();
            c.recordId = in.readString();
            c.loginName = in.readString();
            c.type = in.readString();
            c.title = in.readString();
            c.star = in.readString();
            c.DeviceOS = in.readString();
            c.content = in.readString();
            c.reply = in.readString();
            c.smileNum = in.readString();
            c.bookId = in.readString();
            c.bookName = in.readString();
            c.bookAuthor = in.readString();
            c.bookCoverPath = in.readString();
            c.userId = in.readString();
            c.userName = in.readString();
            c.avatar = in.readString();
            c.userNick = in.readString();
            c.user_rank = in.readString();
            // Only 1 reads as true, and any other int reads as false; writeToParcel produces only
            // 1 or 0.
            c.isFavorite = in.readInt() == 1;
            return c;
        }

        // Only allocates the array; its elements start as null.
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and an int, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order is the contract. If a field is added here but not at the same place in
        // createFromParcel, every later read shifts; for example, title would be read where star
        // was written. Null strings survive, because Parcel.writeString and readString carry null.
        out.writeString(id);
        out.writeString(cid);
        out.writeString(time);
        out.writeString(recordId);
        out.writeString(loginName);
        out.writeString(type);
        out.writeString(title);
        out.writeString(star);
        out.writeString(DeviceOS);
        out.writeString(content);
        out.writeString(reply);
        out.writeString(smileNum);
        out.writeString(bookId);
        out.writeString(bookName);
        out.writeString(bookAuthor);
        out.writeString(bookCoverPath);
        out.writeString(userId);
        out.writeString(userName);
        out.writeString(avatar);
        out.writeString(userNick);
        out.writeString(user_rank);
        out.writeInt(isFavorite ? 1 : 0);
    }
}
