/*
 * Stand-in for MuPDF's document core (com.artifex.mupdf; a PDF renderer served by no registry the build uses):
 * opens a PDF file, counts its pages (the page tree) and reads its outline and the plain text shown on a page.
 * It reads uncompressed PDF objects only; it draws nothing.
 */
package com.artifex.mupdf;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Objects are found only by a regular expression over the whole file, and only those with
 * generation 0 count. The pages are the leaves of the page tree under the catalog's /Pages.
 * Outline titles and page text are kept as the raw bytes between the parentheses, with no escape
 * or font decoding, whereas the real MuPDF core parses the file natively and decodes them.
 */
public class MuPDFCore {
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+0\\s+obj(.*?)endobj", Pattern.DOTALL);
    private final Map<String, String> objects = new HashMap<String, String>();
    private final List<String> pages = new ArrayList<String>();
    private String catalog;

    public MuPDFCore(Context context, String filename) throws Exception {
        String text = new String(Files.readAllBytes(new File(filename).toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new Exception("Cannot open document: " + filename);
        Matcher m = OBJ.matcher(text);
        while (m.find()) {
            objects.put(m.group(1), m.group(2));
            if (m.group(2).matches("(?s).*/Type\\s*/Catalog.*")) catalog = m.group(2);
        }
        if (catalog == null) throw new Exception("Cannot open document: " + filename);
        addPages(ref(catalog, "Pages"));
    }

    private static String ref(String dict, String key) {
        Matcher m = Pattern.compile("/" + key + "\\s+(\\d+)\\s+0\\s+R").matcher(dict);
        return m.find() ? m.group(1) : null;
    }

    private void addPages(String num) {
        String obj = num == null ? null : objects.get(num);
        if (obj == null) return;
        Matcher kids = Pattern.compile("(?s)/Kids\\s*\\[(.*?)\\]").matcher(obj);
        if (obj.matches("(?s).*/Type\\s*/Pages\\b.*") && kids.find()) {
            Matcher r = Pattern.compile("(\\d+)\\s+0\\s+R").matcher(kids.group(1));
            while (r.find()) addPages(r.group(1));
        } else {
            pages.add(num);
        }
    }

    public int countPages() {
        return pages.size();
    }

    public boolean hasOutline() {
        OutlineItem[] items = getOutline();
        return items != null && items.length > 0;
    }

    public OutlineItem[] getOutline() {
        String outlines = ref(catalog, "Outlines");
        if (outlines == null || objects.get(outlines) == null) return null;
        List<OutlineItem> items = new ArrayList<OutlineItem>();
        addOutline(ref(objects.get(outlines), "First"), 0, items);
        return items.toArray(new OutlineItem[0]);
    }

    private void addOutline(String num, int level, List<OutlineItem> items) {
        for (int guard = 0; num != null && objects.get(num) != null && guard < 10000; guard++) {
            String obj = objects.get(num);
            OutlineItem item = new OutlineItem();
            item.level = level;
            Matcher t = Pattern.compile("/Title\\s*\\((.*?)\\)").matcher(obj);
            item.title = t.find() ? t.group(1) : "";
            Matcher d = Pattern.compile("/Dest\\s*\\[\\s*(\\d+)\\s+0\\s+R").matcher(obj);
            item.page = d.find() ? Math.max(0, pages.indexOf(d.group(1))) : 0;
            items.add(item);
            addOutline(ref(obj, "First"), level + 1, items);
            num = ref(obj, "Next");
        }
    }

    /** The text that the page's content stream shows (its Tj strings), one line each. */
    public String pageText(int page) {
        StringBuilder sb = new StringBuilder();
        String obj = page >= 0 && page < pages.size() ? objects.get(pages.get(page)) : null;
        String contents = obj == null ? null : ref(obj, "Contents");
        if (contents != null && objects.get(contents) != null) {
            Matcher m = Pattern.compile("\\((.*?)\\)\\s*Tj").matcher(objects.get(contents));
            while (m.find()) sb.append(sb.length() > 0 ? "\n" : "").append(m.group(1));
        }
        return sb.toString();
    }

    public void onDestroy() {
        objects.clear();
        pages.clear();
    }
}
