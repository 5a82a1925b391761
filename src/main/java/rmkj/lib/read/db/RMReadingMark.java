package rmkj.lib.read.db;

/** A bookmark: a page of a spine (its page count then), with a few words of the page. */
public class RMReadingMark {
    /**
     * totalInSpine is the spine's page count when the mark was made, since page counts change with
     * font size and line spacing.
     */
    public int id, spine, pageInSpine, totalInSpine;
    public String content, createDate;
}
