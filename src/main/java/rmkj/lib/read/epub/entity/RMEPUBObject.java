/*
 * Loads an unpacked EPUB in three reads: container.xml gives the OPF path, the OPF gives title,
 * author, manifest items and spine order, and the NCX gives the contents tree. Spine files are
 * stored as decoded canonical paths, and contents targets are resolved the same way, so plain
 * string comparison in pathOf and spineIndex can match links, contents entries and spines.
 * getSpineName falls back to earlier spines and then to the book title.
 */
package rmkj.lib.read.epub.entity;

import android.util.Xml;
import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import rmkj.lib.read.itf.RMSpineBook;
import rmkj.lib.utils.RMFileUtil;

/**
 * An EPUB unpacked in a folder: META-INF/container.xml names the OPF, whose spine gives the chapter files
 * in reading order and whose NCX gives the contents.
 */
public class RMEPUBObject implements RMSpineBook {
    private final List<String> spines = new ArrayList<String>();
    private final RMEPUBNCXManager ncxManager = new RMEPUBNCXManager();
    private String title, author;

    public static RMEPUBObject load(File root) throws Exception {
        RMEPUBObject o = new RMEPUBObject();
        XmlPullParser x = parser(new File(root, "META-INF/container.xml"));
        String opf = null;
        // Stops at the first rootfile element; if there is none, opf stays null and the File
        // constructor below throws NullPointerException.
        while (opf == null && x.next() != XmlPullParser.END_DOCUMENT) {
            if (x.getEventType() == XmlPullParser.START_TAG && name(x).equals("rootfile")) opf = x.getAttributeValue(null, "full-path");
        }
        File opfFile = new File(root, opf);
        Map<String, String> items = new HashMap<String, String>();
        List<String> refs = new ArrayList<String>();
        String toc = null, ncx = null;
        x = parser(opfFile);
        while (x.next() != XmlPullParser.END_DOCUMENT) {
            if (x.getEventType() != XmlPullParser.START_TAG) continue;
            String n = name(x);
            // Only the first title and creator are kept; name() has stripped any prefix, so
            // dc:title and dc:creator match here.
            if (n.equals("title") && o.title == null) o.title = x.nextText().trim();
            else if (n.equals("creator") && o.author == null) o.author = x.nextText().trim();
            else if (n.equals("item")) {
                String href = x.getAttributeValue(null, "href");
                // Manifest id to raw, still URL-encoded href; a repeated id keeps the later href.
                items.put(x.getAttributeValue(null, "id"), href);
                // The media-type match is only a fallback; the spine's toc attribute overrides it
                // below.
                if ("application/x-dtbncx+xml".equals(x.getAttributeValue(null, "media-type"))) ncx = href;
            } else if (n.equals("spine")) toc = x.getAttributeValue(null, "toc");
            else if (n.equals("itemref")) refs.add(x.getAttributeValue(null, "idref"));
        }
        File dir = opfFile.getParentFile();
        // Keeps spine order; an idref missing from the manifest is skipped, so the spine count can
        // be smaller than the itemref count.
        for (String r : refs) {
            // Decoding before making the path canonical lets "a%20b.html" and the NCX's "a b.html"
            // end up as the same string.
            if (items.containsKey(r)) o.spines.add(new File(dir, URLDecoder.decode(items.get(r), "UTF-8")).getCanonicalPath());
        }
        if (toc != null && items.containsKey(toc)) ncx = items.get(toc);
        if (ncx != null) o.loadNcx(new File(dir, URLDecoder.decode(ncx, "UTF-8")));
        // Checked after the NCX is read, so a book with contents but no usable spine still fails
        // to load.
        if (o.spines.isEmpty()) throw new Exception("no spine");
        return o;
    }

    /**
     * Tracks nesting with depth and the stack open, whose last element (index depth-1) is the
     * innermost navPoint; text and content tags write into that element.
     */
    private void loadNcx(File f) throws Exception {
        RMEPUBNCXHead head = new RMEPUBNCXHead();
        RMEPUBNCXDocTitle docTitle = new RMEPUBNCXDocTitle();
        RMEPUBNCXNavMap nav = new RMEPUBNCXNavMap();
        ncxManager.setHead(head);
        ncxManager.setDocTitle(docTitle);
        ncxManager.setNav(nav);
        XmlPullParser x = parser(f);
        int depth = 0;
        boolean inDocTitle = false;
        List<RMEPUBNCXNavPoint> open = new ArrayList<RMEPUBNCXNavPoint>();
        while (x.next() != XmlPullParser.END_DOCUMENT) {
            String n = x.getEventType() == XmlPullParser.START_TAG || x.getEventType() == XmlPullParser.END_TAG ? name(x) : "";
            if (x.getEventType() == XmlPullParser.END_TAG) {
                // depth is decremented first, so remove(depth) drops the last, innermost entry.
                if (n.equals("navPoint")) open.remove(--depth);
                else if (n.equals("docTitle")) inDocTitle = false;
                continue;
            }
            if (x.getEventType() != XmlPullParser.START_TAG) continue;
            if (n.equals("meta")) head.metas.put(x.getAttributeValue(null, "name"), x.getAttributeValue(null, "content"));
            else if (n.equals("docTitle")) inDocTitle = true;
            else if (n.equals("navPoint")) {
                RMEPUBNCXNavPoint p = new RMEPUBNCXNavPoint();
                // Level is the depth before this point is pushed: a top-level navPoint gets 0, one
                // inside it gets 1.
                p.level = depth++;
                open.add(p);
                // Added at its start tag, so the flat list keeps document order with parents ahead
                // of their children.
                nav.getNavPoints().add(p);
            } else if (n.equals("text")) {
                String t = x.nextText().trim();
                // Text outside any navPoint counts only inside docTitle; other text, such as
                // docAuthor's, is ignored.
                if (!open.isEmpty()) open.get(depth - 1).text = t;
                else if (inDocTitle) docTitle.text = t;
            } else if (n.equals("content") && !open.isEmpty()) {
                String src = x.getAttributeValue(null, "src");
                int h = src.indexOf('#');
                String file = h < 0 ? src : src.substring(0, h);
                // Only the file part is decoded and resolved against the NCX's folder; the
                // fragment is kept as written. Example: src "text/c1.html#s2" with the NCX in
                // /b/OEBPS gives "/b/OEBPS/text/c1.html#s2".
                open.get(depth - 1).src = new File(f.getParentFile(), URLDecoder.decode(file, "UTF-8")).getCanonicalPath() + (h < 0 ? "" : src.substring(h));
            }
        }
    }

    private static XmlPullParser parser(File f) throws Exception {
        XmlPullParser x = Xml.newPullParser();
        // The file is always decoded as UTF-8, and the first DOCTYPE is removed before the parser
        // sees the text.
        x.setInput(new java.io.StringReader(new String(RMFileUtil.readFile(f.getPath()), "UTF-8").replaceFirst("<!DOCTYPE[^>]*>", "")));
        return x;
    }

    private static String name(XmlPullParser x) {
        String n = x.getName();
        // "dc:title" gives "title"; a name without a colon gives indexOf -1, so the whole name is
        // kept.
        return n.substring(n.indexOf(':') + 1);
    }

    /** The file path of a link or contents target: no file:// scheme, no fragment. */
    public static String pathOf(String anchor) {
        if (anchor == null) return "";
        String p = anchor.startsWith("file://") ? anchor.substring(7) : anchor;
        int h = p.indexOf('#');
        if (h >= 0) p = p.substring(0, h);
        try {
            return URLDecoder.decode(p, "UTF-8");
        } catch (Exception e) {
            // A malformed % escape makes decode throw, and the raw path is returned instead.
            return p;
        }
    }

    public RMEPUBNCXManager getNcxManager() {
        return ncxManager;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public int getTotalSpine() {
        return spines.size();
    }

    @Override
    public String getSpinePath(int index) {
        return spines.get(index);
    }

    /** The contents label of the spine, else of the nearest spine before it that has one, else the book's title. */
    @Override
    public String getSpineName(int index) {
        // Example: if spine 3 has no contents entry but spine 2 has "Part I", spine 3 is also
        // named "Part I".
        for (int i = index; i >= 0; i--) {
            String n = ncxManager.getSpineName(spines.get(i));
            if (n != null) return n;
        }
        // Can be null when the OPF had no title.
        return title;
    }

    @Override
    public int getSpineIndex(String anchor) {
        return spineIndex(spines, anchor);
    }

    /** Index of the spine file a link or contents entry points at, or -1. */
    public static int spineIndex(List<String> spines, String anchor) {
        String p = pathOf(anchor);
        for (int i = 0; i < spines.size(); i++) {
            // An exact match, or a relative path matching the end of a spine path after a slash
            // ("c2.html" matches "/b/OEBPS/c2.html"); the first spine that matches wins.
            if (spines.get(i).equals(p) || spines.get(i).endsWith("/" + p)) return i;
        }
        return -1;
    }
}
