/*
 * Stand-in for MuPDF's outline entry (com.artifex.mupdf; a PDF renderer served by no registry the build uses):
 * one line of a PDF's table of contents, its depth, title and page.
 */
package com.artifex.mupdf;

public class OutlineItem {
    public int level;
    public String title;
    public int page;
}
