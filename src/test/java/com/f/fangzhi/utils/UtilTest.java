/*
 * Checks Util's input validators, the local path that JsonParser.parserBookshelf derives for
 * downloaded books, and the whole-day count from Util.getBetweenDay.
 */
package com.f.fangzhi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.f.fangzhi.entities.ShelfBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void registerAndProfileChecksAcceptOnlyWellFormedInput() {
        // Eleven digits pass and ten fail; isMobileNO rejects a number starting with 2.
        assertTrue(Util.mobileMumVerify("13912345678"));
        assertFalse(Util.mobileMumVerify("1391234567"));
        assertFalse(Util.isMobileNO("23912345678"));
        assertTrue(Util.mailAddressVerify("reader.one@mail.example.cn"));
        assertFalse(Util.mailAddressVerify("reader@mail"));
        // Six characters pass, while five, seventeen or a string with a space fail.
        assertTrue(Util.passWordVerify("abc123"));
        assertFalse(Util.passWordVerify("abc12"));
        assertFalse(Util.passWordVerify("abcdefgh123456789"));
        assertFalse(Util.passWordVerify("abc 123"));
        // checkString gives false for plain text with Chinese punctuation and true for text that
        // contains tags.
        assertFalse(Util.checkString("读书人 Reader, 北京。"));
        assertTrue(Util.checkString("<b>读书人</b>"));
    }

    @Test
    public void downloadedBookKeepsTheExtensionOfItsFile() {
        // One download URL ends in .epub and one has no extension; the local path keeps the URL's
        // file name under books/ and adds no extension to the second, even though bookFileType is
        // epub.
        List<ShelfBook> books = JsonParser.parserBookshelf("{\"result\":\"1\",\"data\":["
                + book("12", "http://www.reader.example/files/12.epub") + ","
                + book("13", "http://www.reader.example/files/13") + "]}");
        assertTrue(books.get(0).getBookLocalPath(), books.get(0).getBookLocalPath().endsWith("books/12.epub"));
        assertTrue(books.get(1).getBookLocalPath(), books.get(1).getBookLocalPath().endsWith("books/13"));
    }

    @Test
    public void crowdfundingDaysLeftCountsWholeDays() throws ParseException {
        // An end time exactly three days ahead, in the pattern getBetweenDay parses, counts as 3.
        String inThreeDays = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L));
        assertEquals(3, Util.getBetweenDay(inThreeDays));
        try {
            // The string "null" must raise ParseException rather than return a count.
            Util.getBetweenDay("null");
            fail("an unreadable end date must throw");
        } catch (ParseException expected) {
        }
    }

    /**
     * Builds one shelf record in which only the id and the download URL vary.
     */
    private static String book(String id, String url) {
        return "{\"bookId\":\"" + id + "\",\"bookName\":\"书\",\"bookPrice\":\"1.00\",\"memberprice\":\"1.00\","
                + "\"bookFileType\":\"epub\",\"bookAuthor\":\"作者\",\"bookDownLoadPath\":\"" + url + "\","
                + "\"bookCoverPath\":\"\",\"bookPartType\":\"0\"}";
    }
}
