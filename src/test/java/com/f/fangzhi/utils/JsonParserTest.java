/*
 * Feeds hand-built JSON replies to JsonParser's static parsing methods and checks the entities and
 * codes they return. A reply is either an envelope with result and data, or result "0" with an
 * error object. On a failure the parsers return an empty list or -1. They also leave the server's
 * message and code in JsonParser's static errorMsg and errorCode.
 */
package com.f.fangzhi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.f.fangzhi.entities.CommentEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {
    /**
     * One comment record with every field given as a string; isFavorite "1" must come out as true.
     */
    private static final String RECORD = "{\"isFavorite\":\"1\",\"time\":\"2016-05-01 10:00:00\",\"recordId\":\"7\","
            + "\"loginName\":\"reader\",\"type\":\"1\",\"title\":\"好书\",\"star\":\"4\",\"DeviceOS\":\"android\","
            + "\"content\":\"值得一读\",\"reply\":\"2\",\"smileNum\":\"3\",\"bookId\":\"12\",\"bookName\":\"书\","
            + "\"bookAuthor\":\"作者\",\"bookCoverPath\":\"\",\"userId\":\"5\",\"userName\":\"reader\",\"avatar\":\"\","
            + "\"userNick\":\"读者\",\"user_rank\":\"1\"}";
    /**
     * A failure reply, reused against each parser to check its error path.
     */
    private static final String ERROR = "{\"result\":\"0\",\"error\":{\"errorCode\":\"E01\",\"errorMsg\":\"用户不存在\"}}";

    @Test
    public void recordsAreReadFromTheEnvelopeAndAFailureKeepsTheServerMessage() {
        List<CommentEntity> list = JsonParser.parserUserComment("{\"result\":\"1\",\"data\":[" + RECORD + "]}");
        assertEquals(1, list.size());
        assertEquals("值得一读", list.get(0).getContent());
        assertTrue(list.get(0).getIsFavorite());

        assertTrue(JsonParser.parserUserComment(ERROR).isEmpty());
        assertEquals("用户不存在", JsonParser.errorMsg);
        assertEquals("E01", JsonParser.errorCode);
    }

    @Test
    public void otherUsersPageReadsTheirRecordsAndTheFollowState() {
        // Here data is an object whose myState array holds the records, not a bare array as in
        // parserUserComment.
        String page = "{\"result\":\"1\",\"data\":{\"userId\":\"5\",\"isAttention\":\"0\",\"myState\":[" + RECORD + "]}}";
        List<CommentEntity> list = JsonParser.parserBCommentJSONTwo(page);
        assertEquals(1, list.size());
        assertEquals("12", list.get(0).getBookId());
        assertTrue(JsonParser.parserBCommentJSONTwo(ERROR).isEmpty());

        // parserFoucusJson returns isAttention as an int: 1 when following, 0 when not, and -1 for
        // an error reply.
        assertEquals(1, JsonParser.parserFoucusJson("{\"result\":\"1\",\"data\":{\"msg\":\"关注成功\",\"isAttention\":\"1\"}}"));
        assertEquals(0, JsonParser.parserFoucusJson("{\"result\":\"1\",\"data\":{\"msg\":\"取消关注成功\",\"isAttention\":\"0\"}}"));
        assertEquals(-1, JsonParser.parserFoucusJson(ERROR));
    }
}
