package rmkj.lib.read.epub.entity;

/** A contents entry: its depth (0 = top), label and target (file path and fragment; "skip.html" when it has none). */
public class RMEPUBNCXNavPoint {
    public int level;
    /**
     * These defaults stay when an NCX entry has no text element or no content element.
     */
    public String text = "", src = "skip.html";

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public String getSrc() {
        return src;
    }
}
