/*
 * Holds a book's cover path, name and id, read and written through six accessors, with no table
 * annotation and no superclass. Each accessor checks this class's own static $change hook. When
 * the hook is set, the call goes to access$dispatch and the field is not used.
 */
package com.f.fangzhi.entities;

import com.android.tools.fd.runtime.IncrementalChange;

public class Relative {
    /**
     * This hook belongs to Relative alone, so setting RelationTable's $change has no effect here,
     * even though both classes use the same getBookId descriptor string.
     */
    public static transient volatile IncrementalChange $change;
    private String bookCoverPath;
    private String bookName;
    private String bookId;

    public String getBookCoverPath() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String)incrementalChange.access$dispatch("getBookCoverPath.()Ljava/lang/String;", new Object[]{this});
        }
        return this.bookCoverPath;
    }

    public void setBookCoverPath(String bookCoverPath) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookCoverPath.(Ljava/lang/String;)V", new Object[]{this, bookCoverPath});
            return;
        }
        this.bookCoverPath = bookCoverPath;
    }

    public String getBookName() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String)incrementalChange.access$dispatch("getBookName.()Ljava/lang/String;", new Object[]{this});
        }
        return this.bookName;
    }

    public void setBookName(String bookName) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookName.(Ljava/lang/String;)V", new Object[]{this, bookName});
            return;
        }
        this.bookName = bookName;
    }

    public String getBookId() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String)incrementalChange.access$dispatch("getBookId.()Ljava/lang/String;", new Object[]{this});
        }
        return this.bookId;
    }

    /**
     * Any String, null or empty included, is stored unchanged; this class does not check the id
     * against anything.
     */
    public void setBookId(String bookId) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("setBookId.(Ljava/lang/String;)V", new Object[]{this, bookId});
            return;
        }
        this.bookId = bookId;
    }
}
