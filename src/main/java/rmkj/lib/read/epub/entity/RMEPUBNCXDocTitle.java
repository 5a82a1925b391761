/*
 * Holds the label text parsed from the NCX docTitle element.
 */
package rmkj.lib.read.epub.entity;

public class RMEPUBNCXDocTitle {
    public String text;

    public String getText() {
        return text;
    }
}
