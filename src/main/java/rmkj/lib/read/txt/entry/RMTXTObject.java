/*
 * Turns a plain-text book into spines. The bytes are decoded as UTF-8, or as GBK when they are not
 * valid UTF-8, line ends and a leading BOM are normalised, and the text is cut at heading lines.
 * Each piece is split further at line breaks near MAX_SPINE characters and written as a numbered
 * HTML file into an emptied cache folder. names and paths are parallel lists indexed by spine
 * number.
 */
package rmkj.lib.read.txt.entry;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import rmkj.lib.read.itf.RMSpineBook;
import rmkj.lib.utils.RMFileUtil;

/**
 * A TXT book split into spines: at chapter headings (第…章/节/篇/回/卷, Chapter n), long parts again at
 * about MAX_SPINE characters; each spine written as an HTML file into the cache dir.
 */
public class RMTXTObject implements RMSpineBook {
    static final int MAX_SPINE = 20000;
    /**
     * Matches a whole line: optional spaces, tabs or ideographic spaces, then a numbered heading
     * and at most 30 more characters.
     */
    static final Pattern HEADING = Pattern.compile(
            "^[ \\t\\u3000]*(第[0-9０-９零〇一二三四五六七八九十百千两]+[章节篇回卷集部][^\\n]{0,30}|Chapter\\s+\\d+[^\\n]{0,30})$",
            Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
    private final List<String> names = new ArrayList<String>(), paths = new ArrayList<String>();
    private String title;

    public static RMTXTObject load(String txtPath, String cacheDir) throws Exception {
        RMTXTObject o = new RMTXTObject();
        File f = new File(txtPath);
        o.title = f.getName().replaceFirst("\\.[^.]*$", "");
        String text = decode(f).replace("\r\n", "\n").replace('\r', '\n');
        if (text.startsWith("\uFEFF")) text = text.substring(1);
        List<Integer> starts = new ArrayList<Integer>();
        List<String> heads = new ArrayList<String>();
        Matcher m = HEADING.matcher(text);
        while (m.find()) {
            // The first part is forced to start at 0, so text before the first heading goes into
            // the first spine under that heading's name.
            starts.add(starts.isEmpty() ? 0 : m.start());
            heads.add(m.group(1).trim());
        }
        // With no headings, the whole text is one part named after the file.
        if (starts.isEmpty()) {
            starts.add(0);
            heads.add(o.title);
        }
        RMFileUtil.createDir(cacheDir);
        // Emptied because the file names are spine indices, so files left from an earlier book
        // would otherwise remain beside the new ones.
        RMFileUtil.deleteDirChild(cacheDir);
        for (int i = 0; i < starts.size(); i++) {
            String part = text.substring(starts.get(i), i + 1 < starts.size() ? starts.get(i + 1) : text.length());
            for (int k = 0; part.length() > 0; k++) {
                // lastIndexOf searches backward from index MAX_SPINE. Example: with a
                // 50000-character part and the last newline before that at 19990, cut is 19991, so
                // the newline stays with the first piece, which is named "heading" while later
                // pieces are "heading (2)" and so on. With no newline, -1+1 gives 0, and the part
                // is hard-cut at MAX_SPINE.
                int cut = part.length() <= MAX_SPINE ? part.length() : part.lastIndexOf('\n', MAX_SPINE) + 1;
                if (cut <= 0) cut = MAX_SPINE;
                o.add(cacheDir, k == 0 ? heads.get(i) : heads.get(i) + " (" + (k + 1) + ")", part.substring(0, cut));
                part = part.substring(cut);
            }
        }
        return o;
    }

    private void add(String dir, String name, String text) throws Exception {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"/><title>").append(esc(name)).append("</title></head><body>\n");
        for (String line : text.split("\n")) {
            String t = line.trim();
            if (t.length() == 0) continue;
            // Blank lines are dropped; lines matching HEADING become h3 and all others p.
            boolean h = HEADING.matcher(line).matches();
            b.append(h ? "<h3>" : "<p>").append(esc(t)).append(h ? "</h3>\n" : "</p>\n");
        }
        // Named from the current count, so 0.html is spine 0 and each index in paths equals its
        // file's number.
        File f = new File(dir, paths.size() + ".html");
        FileOutputStream out = new FileOutputStream(f);
        out.write(b.append("</body></html>").toString().getBytes("UTF-8"));
        out.close();
        names.add(name);
        paths.add(f.getPath());
    }

    /** UTF-8 when the bytes are valid UTF-8, else GBK. */
    private static String decode(File f) throws Exception {
        byte[] b = RMFileUtil.readFile(f.getPath());
        try {
            // REPORT makes malformed bytes throw instead of being replaced, which is what sends
            // the text to the GBK branch.
            return Charset.forName("UTF-8").newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(b)).toString();
        } catch (java.nio.charset.CharacterCodingException e) {
            return new String(b, "GBK");
        }
    }

    private static String esc(String s) {
        // "&" is replaced first so the entities added afterwards are not escaped again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    @Override
    public int getTotalSpine() {
        return paths.size();
    }

    @Override
    public String getSpineName(int index) {
        return names.get(index);
    }

    @Override
    public String getSpinePath(int index) {
        return paths.get(index);
    }

    @Override
    public int getSpineIndex(String anchor) {
        // Uses the same path matching as EPUB books, over the generated HTML files.
        return rmkj.lib.read.epub.entity.RMEPUBObject.spineIndex(paths, anchor);
    }

    @Override
    public String getAuthor() {
        return null;
    }
}
