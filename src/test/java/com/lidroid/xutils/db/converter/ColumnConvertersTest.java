/*
 * Saves a Row entity through DbUtils and reads it back. It checks that char, double, short, Date
 * and java.sql.Date fields, with their boxed and null cases, survive the round trip. It also
 * checks that a query built with the same value types finds the row.
 */
package com.lidroid.xutils.db.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** The first commit's column converters, as DbUtils stores and reads entity rows through them. */
@RunWith(RobolectricTestRunner.class)
public class ColumnConvertersTest {
    /**
     * Field names serve as the column names in the where clauses. Boxed fields left null cover
     * null storage, while primitive fields left unset hold Java's zero defaults.
     */
    public static class Row {
        int id;
        String title;
        String blank;
        String missing;
        char letter;
        Character noLetter;
        double ratio;
        Double noRatio;
        short count;
        Short noCount;
        Date added;
        Date noDate;
        java.sql.Date day;
    }

    private final DbUtils db = DbUtils.create(RuntimeEnvironment.getApplication());

    @Test
    public void valuesComeBackAsStoredAndFindRowsByTheSameConversion() throws Exception {
        Row row = new Row();
        row.title = "三体";
        row.letter = 'Z';
        row.ratio = 0.125;
        // Short.MIN_VALUE checks that the negative extreme comes back unchanged.
        row.count = Short.MIN_VALUE;
        row.added = new Date(1234567890123L);
        row.day = new java.sql.Date(86400000L);
        // saveBindingId writes the generated id back into row.id, which the read is compared
        // against.
        db.saveBindingId(row);

        // The query passes a char and both date types as values, so it only matches if each
        // converts to the same column value as on save.
        Row read = db.findFirst(Selector.from(Row.class).where("letter", "=", 'Z')
                .and("added", "=", new Date(1234567890123L)).and("day", "=", new java.sql.Date(86400000L)));
        assertNotNull(read);
        assertEquals(row.id, read.id);
        assertEquals("三体", read.title);
        assertEquals('Z', read.letter);
        assertEquals(0.125, read.ratio, 0);
        assertEquals(Short.MIN_VALUE, read.count);
        assertEquals(row.added, read.added);
        assertEquals(row.day, read.day);
    }

    @Test
    public void nullsStayNullAndEmptyTextStaysEmpty() throws Exception {
        Row row = new Row();
        row.blank = "";
        db.saveBindingId(row);

        Row read = db.findFirst(Selector.from(Row.class).where("id", "=", row.id));
        assertEquals("", read.blank);
        assertNull(read.missing);
        assertNull(read.noLetter);
        assertNull(read.noRatio);
        assertNull(read.noCount);
        assertNull(read.noDate);
        // day was never set in this test, so it reads back null. The primitive letter reads back
        // as the char zero.
        assertNull(read.day);
        assertEquals('\0', read.letter);
    }
}
