/*
 * Turns JSON response strings from the server into the app's entity objects, lists of entities,
 * plain maps, a status number or the current user's login state. Most parsers first pass the raw
 * string to checkError, which returns the "data" member only when "result" is "1"; otherwise it
 * records the server's message in the shared errorMsg and errorCode fields. parseBorrowList and
 * phraseAllChipDetail read "result" themselves and leave those fields alone. JSONException is
 * caught and printed inside each parser, so callers get an empty, partial or null result instead
 * of that exception. Most methods first forward the call to the $change hook when it is set,
 * passing a signature string and the arguments, and return whatever it gives back.
 */
package com.f.fangzhi.utils;

import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.entities.AllChipDetailModel;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.entities.HaveBuyModel;
import com.f.fangzhi.entities.OtherUserInfo;
import com.f.fangzhi.entities.PeopleNearModel;
import com.f.fangzhi.entities.ReplyEntity;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.entities.ShoppingEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json解析器
 */
public class JsonParser {

    /**
     * Checked at the top of most methods and both constructors. While it is null, each method runs
     * its own body. When it is set, the call and its arguments go to its access$dispatch, keyed by
     * a "name.(descriptor)" string.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Holds the last error message from a failed response. checkError overwrites it only when the
     * response carries error.errorMsg, and nothing resets it, so after a later success it still
     * holds the earlier failure's text. It starts as a fixed "unknown error" text.
     */
    public static String errorMsg = "未知错误";
    /**
     * Works the same way as errorMsg: it is overwritten only when error.errorCode is present, is
     * never reset on success, and starts as a fixed "unknown code" text.
     */
    public static String errorCode = "未知代码";

    /**
     * All parsers are static, so an instance does nothing beyond running dispatchInit, which acts
     * only when the hook is set.
     */
    public JsonParser() {
        dispatchInit();
    }

    /**
     * Takes an already extracted array rather than a response string, so checkError is not used
     * and the error fields are untouched. It returns null for a null jar and an empty list for an
     * empty array. If a JSONException occurs, for example because getString throws on an absent
     * key, it returns the entries completed before the failing element.
     */
    public static List<ShoppingEntity> parserShopping(JSONArray jar) {
        List<ShoppingEntity> list = null;
        List<ShoppingEntity> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserShopping.(Lorg/json/JSONArray;)Ljava/util/List;", new Object[]{jar});
        } else {
            if (jar != null) {
                try {
					// The list is created only after the null check, which is why a null jar
					// yields null rather than an empty list.
					list = new ArrayList<>();
                    for (int i = 0; i < jar.length(); i++) {
                        JSONObject job = jar.getJSONObject(i);
                        ShoppingEntity spe = new ShoppingEntity();
                        spe.setReleaselibID(job.getString("releaselibID"));
                        spe.setBookPrice(job.getString("bookPrice"));
                        spe.setMemberprice(job.getString("memberprice"));
                        spe.setBookName(job.getString("bookName"));
                        spe.setBookAuthor(job.getString("bookAuthor"));
                        spe.setBookCoverPath(job.getString("bookCoverPath"));
                        spe.setAddTime(job.getString("addTime"));
                        list.add(spe);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            parsed = list;
        }
        return parsed;
    }

    /**
     * Always returns a non-null list. The list is empty when checkError yields null, which covers
     * a failed response, an empty string, or a success without data. A missing required key stops
     * the loop and keeps the users parsed before it.
     */
    public static List<OtherUserInfo> parserFoucus(String result) {
        List<OtherUserInfo> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserFoucus.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<OtherUserInfo> userInfos = new ArrayList<OtherUserInfo>();
            try {
                // The cast requires "data" to be a JSON array. Only JSONException is caught, so a
                // ClassCastException from a different data type leaves this method.
                JSONArray jar = (JSONArray) checkError(result);
                if (jar != null) {
                    for (int i = 0; i < jar.length(); i++) {
                        JSONObject job = jar.getJSONObject(i);
                        OtherUserInfo ou = new OtherUserInfo();
                        // isAttention is optional. The value "1" sets true, any other value sets
                        // false, and when the key is absent the entity keeps whatever default it
                        // has.
                        if (job.has("isAttention")) {
                            ou.setAttention("1".equals(job.getString("isAttention")));
                        }
                        ou.setUser_rank(job.getString("user_rank"));
                        ou.setUserId(job.getString("userId"));
                        // The server's loginName is stored as the user name, and on a later line
                        // "mailbox" is stored as the email.
                        ou.setUserName(job.getString("loginName"));
                        ou.setUserNick(job.getString("userNick"));
                        ou.setAvatar(job.getString("avatar"));
                        ou.setEmail(job.getString("mailbox"));
                        ou.setGender(job.getString("gender"));
                        ou.setMobileNo(job.getString("mobileNo"));
                        ou.setIntroduction(job.getString("introduction"));
                        userInfos.add(ou);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = userInfos;
        }
        return parsed;
    }

    /**
     * Reads smile records into ReplyEntity objects. smileId is stored as the reply id, and
     * content, star and DeviceOS are not read, so those fields stay unset. The result is an empty
     * list on a failed response and a partial list after a missing key.
     */
    public static List<ReplyEntity> parserSmile(String result) {
        List<ReplyEntity> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserSmile.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<ReplyEntity> replys = new ArrayList<ReplyEntity>();
            try {
                JSONArray jar = (JSONArray) checkError(result);
                if (jar != null) {
                    for (int i = 0; i < jar.length(); i++) {
                        JSONObject job = jar.getJSONObject(i);
                        ReplyEntity reply = new ReplyEntity();
                        reply.setReplyId(job.getString("smileId"));
                        reply.setRecordId(job.getString("recordId"));
                        reply.setTime(job.getString("time"));
                        reply.setAvatar(job.getString("avatar"));
                        reply.setNickName(job.getString("nickName"));
                        reply.setUserName(job.getString("userName"));
                        reply.setUser_rank(job.getString("user_rank"));
                        replys.add(reply);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = replys;
        }
        return parsed;
    }

    /**
     * Reads the same reply shape as parserSmile plus content, DeviceOS and star, all ten keys
     * being required. The result is an empty list on a failed response and the replies before the
     * failing element on a JSONException.
     */
    public static List<ReplyEntity> parserReply(String result) {
        List<ReplyEntity> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserReply.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<ReplyEntity> replys = new ArrayList<ReplyEntity>();
            try {
                JSONArray jar = (JSONArray) checkError(result);
                if (jar != null) {
                    for (int i = 0; i < jar.length(); i++) {
                        JSONObject job = jar.getJSONObject(i);
                        ReplyEntity reply = new ReplyEntity();
                        reply.setReplyId(job.getString("replyId"));
                        reply.setRecordId(job.getString("recordId"));
                        reply.setContent(job.getString("content"));
                        reply.setDeviceOS(job.getString("DeviceOS"));
                        reply.setStar(job.getString("star"));
                        reply.setTime(job.getString("time"));
                        reply.setAvatar(job.getString("avatar"));
                        reply.setNickName(job.getString("nickName"));
                        reply.setUserName(job.getString("userName"));
                        reply.setUser_rank(job.getString("user_rank"));
                        replys.add(reply);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = replys;
        }
        return parsed;
    }

    /**
     * Always returns a non-null object. The object stays empty when checkError yields null. If a
     * key is missing, the fields set before it are kept and the rest stay unset.
     */
    public static OtherUserInfo parserOtherUserInfo(String result) {
        IncrementalChange change = $change;
        OtherUserInfo userinfo;
        if (change != null) {
            userinfo = (OtherUserInfo) change.access$dispatch("parserOtherUserInfo.(Ljava/lang/String;)Lcom/f/fangzhi/entities/OtherUserInfo;", new Object[]{result});
        } else {
            userinfo = new OtherUserInfo();
            try {
                JSONObject job = (JSONObject) checkError(result);
                if (job != null) {
                    userinfo.setUserId(job.getString("userId"));
                    userinfo.setAvatar(job.getString("avatar"));
                    userinfo.setUserName(job.getString("userName"));
                    userinfo.setUserNick(job.getString("userNick"));
                    userinfo.setCollect(job.getString("collect"));
                    userinfo.setFans(job.getString("fans"));
                    // This call passes a String (the "attention" count), while the later call
                    // passes a boolean from isAttention, so two different setAttention overloads
                    // are used. Also note that "readNum" is stored as the experience value.
                    userinfo.setAttention(job.getString("attention"));
                    userinfo.setExperience(job.getString("readNum"));
                    userinfo.setBookNum(job.getString("bookNum"));
                    userinfo.setGender(job.getString("gender"));
                    // Reads the nested myState array through parserBookdetailComment. getJSONArray
                    // throws when myState is absent or not an array, which skips the isAttention
                    // line that follows.
                    userinfo.setComments(parserBookdetailComment(job.getJSONArray("myState")));
                    userinfo.setAttention("1".equals(job.getString("isAttention")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return userinfo;
    }

    /**
     * jar must be non-null because jar.length() is called without a check. Both callers here get
     * jar from getJSONArray, which throws instead of returning null. Each element needs all 19
     * keys read below; the first missing key ends the loop, and the comments completed before it
     * are returned.
     */
    public static List<CommentEntity> parserBookdetailComment(JSONArray jar) {
        List<CommentEntity> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserBookdetailComment.(Lorg/json/JSONArray;)Ljava/util/List;", new Object[]{jar});
        } else {
            List<CommentEntity> booklist = new ArrayList<CommentEntity>();
            try {
                for (int i = 0; i < jar.length(); i++) {
                    CommentEntity comment = new CommentEntity();
                    JSONObject job = jar.getJSONObject(i);
                    // isFavorite becomes true only for the string "1". Any other value, such as
                    // "0" or "true", gives false.
                    comment.setIsFavorite("1".equals(job.getString("isFavorite")));
                    comment.setTime(job.getString("time"));
                    comment.setRecordId(job.getString("recordId"));
                    comment.setLoginName(job.getString("loginName"));
                    comment.setType(job.getString("type"));
                    comment.setTitle(job.getString("title"));
                    comment.setStar(job.getString("star"));
                    comment.setDeviceOS(job.getString("DeviceOS"));
                    comment.setContent(job.getString("content"));
                    comment.setReply(job.getString("reply"));
                    comment.setSmileNum(job.getString("smileNum"));
                    comment.setBookId(job.getString("bookId"));
                    comment.setBookName(job.getString("bookName"));
                    comment.setBookAuthor(job.getString("bookAuthor"));
                    comment.setBookCoverPath(job.getString("bookCoverPath"));
                    comment.setUserId(job.getString("userId"));
                    comment.setUserName(job.getString("userName"));
                    comment.setAvatar(job.getString("avatar"));
                    comment.setUserNick(job.getString("userNick"));
                    booklist.add(comment);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = booklist;
        }
        return parsed;
    }

    /**
     * 另一用户主页 (friendInfoAndState.do) 的动态列表: data.myState, 按书评的规则解析.
     * 失败时返回空列表.
     */
    public static List<CommentEntity> parserBCommentJSONTwo(String result) {
        // The list starts empty, so a failed response or a JSONException returns an empty list. On
        // success it is replaced by the list parserBookdetailComment builds. Unlike most methods,
        // this one does not consult $change.
        List<CommentEntity> list = new ArrayList<CommentEntity>();
        try {
            JSONObject job = (JSONObject) checkError(result);
            if (job != null) {
                list = parserBookdetailComment(job.getJSONArray("myState"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 关注/取消关注 (modifyrelation.do) 的结果: data.isAttention, 1 已关注, 0 未关注; 失败时 -1.
     */
    public static int parserFoucusJson(String result) {
        try {
            JSONObject job = (JSONObject) checkError(result);
            if (job != null) {
                // For example, "1" gives 1 and "0" gives 0. Integer.parseInt throws
                // NumberFormatException for a non-numeric value, and that exception is not caught
                // here. A null from checkError or a JSONException leads to the -1 below.
                return Integer.parseInt(job.getString("isAttention"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Reads the same 19 keys as parserBookdetailComment plus a required user_rank. It starts from
     * a full response string through checkError rather than from an array, and returns an empty
     * list when checkError yields null.
     */
    public static List<CommentEntity> parserUserComment(String result) {
        List<CommentEntity> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserUserComment.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<CommentEntity> booklist = new ArrayList<CommentEntity>();
            try {
                JSONArray jar = (JSONArray) checkError(result);
                if (jar != null) {
                    for (int i = 0; i < jar.length(); i++) {
                        CommentEntity comment = new CommentEntity();
                        JSONObject job = jar.getJSONObject(i);
                        comment.setUser_rank(job.getString("user_rank"));
                        comment.setIsFavorite("1".equals(job.getString("isFavorite")));
                        comment.setTime(job.getString("time"));
                        comment.setRecordId(job.getString("recordId"));
                        comment.setLoginName(job.getString("loginName"));
                        comment.setType(job.getString("type"));
                        comment.setTitle(job.getString("title"));
                        comment.setStar(job.getString("star"));
                        comment.setDeviceOS(job.getString("DeviceOS"));
                        comment.setContent(job.getString("content"));
                        comment.setReply(job.getString("reply"));
                        comment.setSmileNum(job.getString("smileNum"));
                        comment.setBookId(job.getString("bookId"));
                        comment.setBookName(job.getString("bookName"));
                        comment.setBookAuthor(job.getString("bookAuthor"));
                        comment.setBookCoverPath(job.getString("bookCoverPath"));
                        comment.setUserId(job.getString("userId"));
                        comment.setUserName(job.getString("userName"));
                        comment.setAvatar(job.getString("avatar"));
                        comment.setUserNick(job.getString("userNick"));
                        booklist.add(comment);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = booklist;
        }
        return parsed;
    }

    /**
     * Each record becomes a HashMap with exactly the keys "time" and "money", both holding the
     * server values as strings. The result is an empty list on a failed response and the records
     * before the failing one on a JSONException.
     */
    public static List<Map<String, String>> parserBuyList(String result) {
        List<Map<String, String>> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserBuyList.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<Map<String, String>> buylist = new ArrayList<Map<String, String>>();
            try {
                JSONArray jar = (JSONArray) checkError(result);
                if (jar != null) {
                    for (int i = 0; i < jar.length(); i++) {
                        Map<String, String> entity = new HashMap<String, String>();
                        JSONObject job = jar.getJSONObject(i);
                        entity.put("time", job.getString("time"));
                        entity.put("money", job.getString("money"));
                        buylist.add(entity);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = buylist;
        }
        return parsed;
    }

    /**
     * Returns null when checkError yields null and an empty list for an empty data array. Because
     * the list is created before the loop, a JSONException partway through returns the books
     * parsed up to that point.
     */
    public static List<ShelfBook> parserBookshelf(String result) {
        List<ShelfBook> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserBookshelf.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<ShelfBook> booklist = null;
            try {
                JSONArray jar = (JSONArray) checkError(result);
                if (jar != null) {
                    booklist = new ArrayList<ShelfBook>();
                    for (int i = 0; i < jar.length(); i++) {
                        ShelfBook be = new ShelfBook();
                        JSONObject job = jar.getJSONObject(i);
                        be.setBookId(job.getString("bookId"));
                        be.setBookName(job.getString("bookName"));
                        be.setBookPrice(job.getString("bookPrice"));
                        // Several server keys map to differently named fields: memberprice to
                        // bookMemberprice, bookDownLoadPath to downloadPath, and bookPartType to
                        // bookType.
                        be.setBookMemberprice(job.getString("memberprice"));
                        be.setBookFileType(job.getString("bookFileType"));
                        be.setBookAuthor(job.getString("bookAuthor"));
                        be.setDownloadPath(job.getString("bookDownLoadPath"));
                        be.setBookCoverPath(job.getString("bookCoverPath"));
                        be.setBookType(job.getString("bookPartType"));
                        // The trial flag is derived from the bookPartType value just stored: "1"
                        // marks a trial book, and any other value marks a full one.
                        be.setTrial("1".equals(be.getBookType()));
                        // Books listed here are marked as not local. Their local path is still
                        // computed from the book id and Util.getExt of the download path, through
                        // FileSystem.sharedInstance().
                        be.setLocal(false);
                        be.setBookLocalPath(FileSystem.sharedInstance().getUserBookDownloadPath(be.getBookId(),
                                Util.getExt(be.getDownloadPath())));
                        booklist.add(be);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = booklist;
        }
        return parsed;
    }

    /**
     * Writes the login response into the shared UserManager.currentUserInfo. It returns true only
     * after all ten fields have been read. It returns false without touching currentUserInfo when
     * checkError yields null, and it also returns false after a JSONException, in which case
     * clean() runs first.
     */
    public static boolean prepareLogin(String jsonstr) {
        boolean success;
        IncrementalChange change = $change;
        if (change != null) {
            success = ((Boolean) change.access$dispatch("prepareLogin.(Ljava/lang/String;)Z", new Object[]{jsonstr})).booleanValue();
        } else {
            try {
                JSONObject jobj = (JSONObject) checkError(jsonstr);
                if (jobj != null) {
                    UserManager.currentUserInfo.setIconUrl(jobj.getString("avatar"));
                    UserManager.currentUserInfo.setBalance(jobj.getString("balance"));
                    UserManager.currentUserInfo.setAttention(jobj.getString("attention"));
                    UserManager.currentUserInfo.setFans(jobj.getString("fans"));
                    UserManager.currentUserInfo.setUserId(jobj.getString("userId"));
                    UserManager.currentUserInfo.setUserAccount(jobj.getString("loginName"));
                    UserManager.currentUserInfo.setUserNick(jobj.getString("userNick"));
                    UserManager.currentUserInfo.setNote(jobj.getString("note"));
                    UserManager.currentUserInfo.setCollect(jobj.getString("collect"));
                    UserManager.currentUserInfo.setBookNum(jobj.getString("bookNum"));
                    // Returns straight from the try block; only the failure paths fall through to
                    // success = false.
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Fields set before the missing key have already been written, so clean() keeps a
                // half-filled user from remaining after a failed parse.
                UserManager.currentUserInfo.clean();
            }
            success = false;
        }
        return success;
    }

    /**
     * Returns null for a null or empty string. It throws JSONException when the text is not a JSON
     * object or has no "result". It returns "data" as whatever JSON type it holds when result is
     * "1". Example: {"result":"0","error":{"errorMsg":"x"}} sets errorMsg to "x", leaves errorCode
     * unchanged, and returns null.
     */
    public static Object checkError(String jsonstr) throws JSONException {
        Object data;
        IncrementalChange change = $change;
        if (change != null) {
            data = change.access$dispatch("checkError.(Ljava/lang/String;)Ljava/lang/Object;", new Object[]{jsonstr});
        } else if (TextUtils.isEmpty(jsonstr)) {
            data = null;
        } else {
            // This throws for a top-level array or for malformed text. The exception is declared,
            // and each caller's catch block handles it.
            JSONObject jsonObject = new JSONObject(jsonstr);
            if ("1".equals(jsonObject.getString("result"))) {
                // A success without "data" returns null, just like a failure, but leaves errorMsg
                // and errorCode as they were. Callers checking only for null therefore treat both
                // cases alike.
                if (jsonObject.has("data")) {
                    return jsonObject.get("data");
                }
            } else if (jsonObject.has("error")) {
                // getJSONObject throws when "error" is present but is not an object, so a
                // non-object error value surfaces as a JSONException rather than a silent null.
                jsonObject = jsonObject.getJSONObject("error");
                if (jsonObject.has("errorMsg")) {
                    errorMsg = jsonObject.getString("errorMsg");
                }
                if (jsonObject.has("errorCode")) {
                    errorCode = jsonObject.getString("errorCode");
                }
            }
            data = null;
        }
        return data;
    }

    /**
     * avatar, introduction, gender, starNum and countNum are optional and become null when absent.
     * loginName, userName, user_rank, distance and the four book keys are required, and a missing
     * one ends the loop while keeping the people already added.
     */
    public static List<PeopleNearModel> parserNearByPersion(String result) {
        List<PeopleNearModel> list;
        IncrementalChange change = $change;
        if (change != null) {
            list = (List) change.access$dispatch("parserNearByPersion.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<PeopleNearModel> list1 = new ArrayList<PeopleNearModel>();
            try {
                JSONArray jobAll = (JSONArray) checkError(result);
                if (jobAll != null) {
                    for (int i = 0; i < jobAll.length(); i++) {
                        JSONObject js = jobAll.getJSONObject(i);
                        String loginName = js.getString("loginName");
                        String userName = js.getString("userName");
                        String iconUrl = null;
                        if (js.has("avatar")) {
                            iconUrl = js.getString("avatar");
                        }
                        String intro = null;
                        if (js.has("introduction")) {
                            intro = js.getString("introduction");
                        }
                        String sex = null;
                        if (js.has("gender")) {
                            sex = js.getString("gender");
                        }
                        String star = null;
                        if (js.has("starNum")) {
                            star = js.getString("starNum");
                        }
                        String reply = null;
                        if (js.has("countNum")) {
                            reply = js.getString("countNum");
                        }
                        String grade = js.getString("user_rank");
                        String distance = js.getString("distance");
                        String bookId = js.getString("bookId");
                        String bookName = js.getString("bookName");
                        String bookAuthor = js.getString("bookAuthor");
                        String bookCoverPath = js.getString("bookCoverPath");
                        PeopleNearModel model = new PeopleNearModel();
                        model.setLoginName(loginName);
                        // The setter is spelled setUsetName and receives userName. Further down,
                        // introduction goes to sign, gender to sex, user_rank to grade, starNum to
                        // star and countNum to people.
                        model.setUsetName(userName);
                        model.setIconUrl(iconUrl);
                        model.setDistance(distance);
                        model.setBookId(bookId);
                        model.setBookName(bookName);
                        model.setBookAuthor(bookAuthor);
                        model.setBookCoverPath(bookCoverPath);
                        model.setSign(intro);
                        model.setSex(sex);
                        model.setGrade(grade);
                        model.setStar(star);
                        model.setPeople(reply);
                        list1.add(model);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            list = list1;
        }
        return list;
    }

    /**
     * Parses the string directly instead of calling checkError, so a failed response leaves
     * errorMsg and errorCode untouched and simply yields an empty list. An empty string makes the
     * JSONObject constructor throw a JSONException, which is caught, so the result is again an
     * empty list.
     */
    public static List<HaveBuyModel> parseBorrowList(String result) {
        List<HaveBuyModel> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parseBorrowList.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<HaveBuyModel> list = new ArrayList<HaveBuyModel>();
            try {
                JSONObject jobAll = new JSONObject(result);
                if ("1".equals(jobAll.getString("result"))) {
                    // On success, "data" must be an array. When it is absent or of another type,
                    // getJSONArray throws and the result is an empty list.
                    JSONArray jobList = jobAll.getJSONArray("data");
                    for (int i = 0; i < jobList.length(); i++) {
                        JSONObject js = jobList.getJSONObject(i);
                        String id = js.getString("bookId");
                        String name = js.getString("bookName");
                        String author = js.getString("bookAuthor");
                        String type = js.getString("bookFileType");
                        String status = js.getString("status");
                        String bookCoverPath = js.getString("bookCoverPath");
                        // Both begin and end times are cut to their first 10 characters by
                        // getTimeString before being stored.
                        String beginTime = getTimeString(js.getString("beginTime"));
                        String endTime = getTimeString(js.getString("endTime"));
                        String userName = js.getString("userName");
                        // This key is spelled "recordID" with a capital D, unlike the "recordId"
                        // key the other parsers read.
                        String recordId = js.getString("recordID");
                        String bookClass = null;
                        if (js.has("bookClass")) {
                            bookClass = js.getString("bookClass");
                        }
                        String borrower = null;
                        if (js.has("borrower")) {
                            borrower = js.getString("borrower");
                        }
                        String borrowerUrl = null;
                        if (js.has("avatar")) {
                            borrowerUrl = js.getString("avatar");
                        }
                        HaveBuyModel model = new HaveBuyModel();
                        model.setBookId(id);
                        model.setBookName(name);
                        model.setBookAuthor(author);
                        model.setBookFileType(type);
                        model.setStatus(status);
                        model.setBookCoverPath(bookCoverPath);
                        model.setBeginTime(beginTime);
                        model.setEndTime(endTime);
                        model.setRecordId(recordId);
                        model.setBookClass(bookClass);
                        model.setBookBorrower(borrower);
                        model.setBookAvater(borrowerUrl);
                        model.setBorrowerName(userName);
                        list.add(model);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = list;
        }
        return parsed;
    }

    /**
     * Keeps only the first 10 characters: a 19-character value comes back as its first 10. Null,
     * empty strings and strings of 10 characters or fewer are returned unchanged.
     */
    private static String getTimeString(String time) {
        IncrementalChange change = $change;
        if (change != null) {
            time = (String) change.access$dispatch("getTimeString.(Ljava/lang/String;)Ljava/lang/String;", new Object[]{time});
        } else if (!TextUtils.isEmpty(time) && time.length() > 10) {
            time = time.substring(0, 10);
        }
        return time;
    }

    /**
     * Reads comment records that carry id and cid. addTime is stored as the comment time, and
     * DeviceOS is optional, while the other eight keys are required. The result is an empty list
     * on a failed response.
     */
    public static List<CommentEntity> parserAllChipCommtent(String result) {
        List<CommentEntity> parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (List) change.access$dispatch("parserAllChipCommtent.(Ljava/lang/String;)Ljava/util/List;", new Object[]{result});
        } else {
            List<CommentEntity> commentlist = new ArrayList<CommentEntity>();
            try {
                JSONArray jar = (JSONArray) checkError(result);
                if (jar != null) {
                    for (int i = 0; i < jar.length(); i++) {
                        CommentEntity be = new CommentEntity();
                        JSONObject job = jar.getJSONObject(i);
                        be.setId(job.getString("id"));
                        be.setCid(job.getString("cid"));
                        be.setLoginName(job.getString("loginName"));
                        // addTime goes into the same time field that the other comment parsers
                        // fill from "time".
                        be.setTime(job.getString("addTime"));
                        be.setTitle(job.getString("title"));
                        be.setContent(job.getString("content"));
                        be.setStar(job.getString("star"));
                        if (job.has("DeviceOS")) {
                            be.setDeviceOS(job.getString("DeviceOS"));
                        }
                        be.setAvatar(job.getString("avatar"));
                        be.setUserNick(job.getString("userNick"));
                        commentlist.add(be);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = commentlist;
        }
        return parsed;
    }

    /**
     * Parses the string directly, without checkError, and returns null when "result" is not "1".
     * The model is created before its fields are filled, so a missing key returns a partly filled
     * model rather than null.
     */
    public static AllChipDetailModel phraseAllChipDetail(String result) {
        AllChipDetailModel parsed;
        IncrementalChange change = $change;
        if (change != null) {
            parsed = (AllChipDetailModel) change.access$dispatch("phraseAllChipDetail.(Ljava/lang/String;)Lcom/f/fangzhi/entities/AllChipDetailModel;", new Object[]{result});
        } else {
            AllChipDetailModel model = null;
            try {
                JSONObject jobAll = new JSONObject(result);
                if (!"1".equals(jobAll.getString("result"))) {
                    model = null;
                } else {
                    JSONObject job = jobAll.getJSONObject("data");
                    model = new AllChipDetailModel();
                    model.setId(job.getString("id"));
                    model.setReleaselibID(job.getString("releaselibID"));
                    // Several server keys map to differently named fields: piclinks to picLink,
                    // contentdes to contentDes, hitcount to hitCount, startime to starTime,
                    // usersComment to commentCount, usersOk to okCount and usersshare to
                    // shareCount.
                    model.setPicLink(job.getString("piclinks"));
                    model.setTitle(job.getString("title"));
                    model.setStatus(job.getString("status"));
                    model.setContentDes(job.getString("contentdes"));
                    model.setAddTime(job.getString("addTime"));
                    model.setPubTime(job.getString("pubtime"));
                    model.setHitCount(job.getString("hitcount"));
                    model.setStarTime(job.getString("startime"));
                    model.setEndTime(job.getString("endTime"));
                    model.setUsers(job.getString("users"));
                    model.setUserReal(job.getString("userReal"));
                    model.setCommentCount(job.getString("usersComment"));
                    model.setOkCount(job.getString("usersOk"));
                    model.setShareCount(job.getString("usersshare"));
                    model.setShareUrl(job.getString("shareURL"));
                    model.setBookAuthor(job.getString("bookAuthor"));
                    model.setBookAuthordes(job.getString("bookAuthordes"));
                    model.setBookContent(job.getString("bookContent"));
                    model.setBookCoverPath(job.getString("bookCoverPath"));
                    model.setBookDownLoadPath(job.getString("bookDownLoadPath"));
                    model.setBookFileType(job.getString("bookFileType"));
                    model.setBookName(job.getString("bookName"));
                    model.setCategoryName(job.getString("categoryName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            parsed = model;
        }
        return parsed;
    }

    /**
     * Used on the hook's constructor path. It skips dispatchInit and lets dispatchReloadInit
     * choose what to run from args[1].
     */
    JsonParser(Object[] args, InstantReloadException reloadException) {
        dispatchReloadInit(args, reloadException);
    }

    /**
     * Lets the hook call Object's own implementations on a given instance by method name. The
     * name's String.hashCode selects a private super$ helper, numeric wait arguments are unboxed
     * through Number, and int and boolean results are boxed. An unknown name throws
     * InstantReloadException carrying the name, its hash and the class path.
     */
    public static Object access$super(JsonParser parser, String methodName, Object... args) {
        try {
            Object value;
            switch (methodName.hashCode()) {
                case -2128160755:
                    value = parser.super$toString();
                    break;
                case -1600833221:
                    parser.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    value = null;
                    break;
                case -1554832987:
                    parser.super$finalize();
                    value = null;
                    break;
                case -1166127280:
                    parser.super$notify();
                    value = null;
                    break;
                case -1021472056:
                    parser.super$wait(((Number) args[0]).longValue());
                    value = null;
                    break;
                case -712101345:
                    parser.super$notifyAll();
                    value = null;
                    break;
                case 201261558:
                    value = parser.super$getClass();
                    break;
                case 244142972:
                    parser.super$wait();
                    value = null;
                    break;
                case 1403628309:
                    value = new Integer(parser.super$hashCode());
                    break;
                case 1814730534:
                    value = new Boolean(parser.super$equals(args[0]));
                    break;
                case 2025021518:
                    value = parser.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{methodName, methodName.hashCode(), "com/f/fangzhi/utils/JsonParser"}));
            }
            return value;
        } catch (Throwable undeclared$) {
            // Any throwable, including the InstantReloadException from the default case or an
            // InterruptedException from wait, goes through rethrow$ and so propagates unchanged
            // rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs only when the hook is set. It first calls init$args with a null instance and no
     * arguments, then runs dispatchReloadInit on that result, and finally calls init$body with
     * this in the first slot.
     */
    private void dispatchInit() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/utils/JsonParser;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            dispatchReloadInit(initArgs, null);
            // The instance is stored only at this point, because init$args was called before any
            // instance reference had been passed to the hook.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/utils/JsonParser;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Reads the constructor name from args[1] and matches it by hashCode. One known name needs
     * nothing further, the other runs dispatchInit, and any other name throws
     * InstantReloadException.
     */
    private void dispatchReloadInit(Object[] args, InstantReloadException reloadException) {
        try {
            // args[1] names the constructor to chain to
            String constructorName = (String) args[1];
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -952262901:
                    dispatchInit();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{constructorName, constructorName.hashCode(), "com/f/fangzhi/utils/JsonParser"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is, and
        // checked exceptions pass without being declared. Callers write throw rethrow$(...) so the
        // compiler sees the path end, even though no RuntimeException is ever returned.
        throw (T) thrown;
    }

    /**
     * Each super$ helper gives access$super a way to reach Object's implementation of one method
     * from outside an instance method.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Because JsonParser does not implement Cloneable, Object.clone throws
     * CloneNotSupportedException here, and access$super passes that on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
