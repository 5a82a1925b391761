package rmkj.lib.read.global;

/** The kinds of book file the reading engine opens. */
public enum RMFileType {
    EPUB, TXT, EPUB_ZIP, EPUB_RZP;

    /** An unpacked EPUB folder, a .txt, a .rzp archive, or else a zipped EPUB. */
    public static RMFileType of(String path) {
        // Lowercased so that ".TXT" and ".RZP" match too.
        String p = path.toLowerCase();
        // Checked first, so a folder is an unpacked EPUB whatever its name.
        if (new java.io.File(path).isDirectory()) return EPUB;
        if (p.endsWith(".txt")) return TXT;
        if (p.endsWith(".rzp")) return EPUB_RZP;
        // Any other extension, or none, is treated as a zipped EPUB.
        return EPUB_ZIP;
    }
}
