/*
 * Holds one row linking a user id to a book id and type, with a trial flag and reading position
 * values (progress, current page, total page, chapter), stored through the xUtils table
 * annotation. Every accessor first reads the shared static $change hook. When the hook is set, the
 * call goes to its access$dispatch with a descriptor string and the instance, and the field is
 * left alone. Otherwise the field is read or written directly. No accessor checks ranges, nulls or
 * whether the page and progress values agree.
 */
package com.f.fangzhi.entities;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lidroid.xutils.db.annotation.Table;

/**
 * The xUtils annotation fixes the table name, so renaming the class leaves storage on the
 * RelationTable table, while editing this string points the class at a different table.
 */
@Table(name = "RelationTable")
public class RelationTable
extends EntityBase {
    /**
     * Static and volatile: one hook serves all instances, and a value set on one thread is seen by
     * accessors on others. Each accessor copies it to a local once, so the null check and the
     * dispatch use the same reference.
     */
    public static transient volatile IncrementalChange $change;
    private String userId;
    private String bookId;
    private String bookType;
    private boolean isTrial;
    private float readingProgress;
    private int readingCurrentPage;
    private int readingTotalPage;
    private int readingChapter;

    public boolean getIsTrial() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The descriptor is the method name plus its JVM signature, and Z means boolean. The
            // result is cast to Boolean and unboxed, so a null from the hook would throw
            // NullPointerException.
            return (Boolean)incrementalChange.access$dispatch("getIsTrial.()Z", new Object[]{this});
        }
        return this.isTrial;
    }

    public void setIsTrial(boolean isTrial) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setIsTrial.(Z)V", new Object[]{this, isTrial});
            return;
        }
        this.isTrial = isTrial;
    }

    public float getReadingProgress() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Casting to Number instead of Float accepts any numeric box, so an Integer 3 from the
            // hook comes back as 3.0f.
            return ((Number)incrementalChange.access$dispatch("getReadingProgress.()F", new Object[]{this})).floatValue();
        }
        return this.readingProgress;
    }

    public void setReadingProgress(float readingProgress) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The float is boxed with Float.valueOf to fit the Object[] arguments; the int setters
            // below get the same effect by autoboxing to Integer.
            incrementalChange.access$dispatch("setReadingProgress.(F)V", new Object[]{this, Float.valueOf(readingProgress)});
            return;
        }
        this.readingProgress = readingProgress;
    }

    public int getReadingCurrentPage() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Number)incrementalChange.access$dispatch("getReadingCurrentPage.()I", new Object[]{this})).intValue();
        }
        return this.readingCurrentPage;
    }

    public void setReadingCurrentPage(int readingCurrentPage) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setReadingCurrentPage.(I)V", new Object[]{this, readingCurrentPage});
            return;
        }
        this.readingCurrentPage = readingCurrentPage;
    }

    public int getReadingTotalPage() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Number)incrementalChange.access$dispatch("getReadingTotalPage.()I", new Object[]{this})).intValue();
        }
        return this.readingTotalPage;
    }

    public void setReadingTotalPage(int readingTotalPage) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setReadingTotalPage.(I)V", new Object[]{this, readingTotalPage});
            return;
        }
        this.readingTotalPage = readingTotalPage;
    }

    public int getReadingChapter() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Number)incrementalChange.access$dispatch("getReadingChapter.()I", new Object[]{this})).intValue();
        }
        return this.readingChapter;
    }

    public void setReadingChapter(int readingChapter) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setReadingChapter.(I)V", new Object[]{this, readingChapter});
            return;
        }
        this.readingChapter = readingChapter;
    }

    /**
     * The String accessors spell the type as Ljava/lang/String; and cast the hook's result
     * directly, so a non-String result raises ClassCastException.
     */
    public String getUserId() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String)incrementalChange.access$dispatch("getUserId.()Ljava/lang/String;", new Object[]{this});
        }
        return this.userId;
    }

    public void setUserId(String userId) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setUserId.(Ljava/lang/String;)V", new Object[]{this, userId});
            return;
        }
        this.userId = userId;
    }

    public String getBookId() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String)incrementalChange.access$dispatch("getBookId.()Ljava/lang/String;", new Object[]{this});
        }
        return this.bookId;
    }

    public void setBookId(String bookId) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookId.(Ljava/lang/String;)V", new Object[]{this, bookId});
            return;
        }
        this.bookId = bookId;
    }

    public String getBookType() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String)incrementalChange.access$dispatch("getBookType.()Ljava/lang/String;", new Object[]{this});
        }
        return this.bookType;
    }

    /**
     * Any text, null or empty, is stored as given; nothing here limits bookType to a fixed set of
     * values.
     */
    public void setBookType(String bookType) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookType.(Ljava/lang/String;)V", new Object[]{this, bookType});
            return;
        }
        this.bookType = bookType;
    }
}
