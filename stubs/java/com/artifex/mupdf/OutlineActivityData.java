/*
 * Stand-in for MuPDF's outline holder (com.artifex.mupdf; a renderer): the one place the PDF reader leaves the
 * open document's table of contents for the menu, null while there is none.
 */
package com.artifex.mupdf;

public class OutlineActivityData {
    private static OutlineActivityData singleton;

    public OutlineItem[] items;

    public static OutlineActivityData get() {
        if (singleton == null) {
            singleton = new OutlineActivityData();
        }
        return singleton;
    }
}
