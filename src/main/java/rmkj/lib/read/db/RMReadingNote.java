package rmkj.lib.read.db;

import java.io.Serializable;
import java.util.UUID;
import rmkj.lib.read.js.entity.HighlightSelectionText;
import rmkj.lib.utils.RMStringUtil;

/**
 * A reader's note on a text range of a spine. object, object1, object2 hold the book's name, cover and
 * author; start/end are the range's character offsets in the spine's text.
 */
public class RMReadingNote implements Serializable {
    public String noteID, noteText, selectText, object, object1, object2, loginName, bookKey, createDate;
    /**
     * start and end count characters from the start of the spine's body text, as the page's script
     * measures them.
     */
    public int spine, pageInSpine, totalInSpine, start, end;

    public static class Factory {
        public static RMReadingNote createFromHighlighText(HighlightSelectionText text) {
            // A null text gives no note, and neither does an empty or reversed range.
            if (text == null || text.end <= text.start) return null;
            RMReadingNote n = new RMReadingNote();
            // Each call draws a new random id, so two notes on the same range still get different
            // ids.
            n.noteID = UUID.randomUUID().toString();
            n.selectText = text.selectText;
            n.start = text.start;
            n.end = text.end;
            n.createDate = RMStringUtil.getCurrentDateTime();
            return n;
        }
    }
}
