package rmkj.android.ggebook.reading.activity;

import com.android.tools.fd.runtime.IncrementalChange;

import rmkj.lib.read.global.RMFileType;

/**
 * Holds the switch table for RMFileType, keyed by ordinal, so switches keep working when the
 * enum's order changes.
 */
public class FileTypeMap {
    // Set by the instant-run runtime when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change = null;

    // Maps RMFileType ordinals to switch case labels
    public static final int[] $SwitchMap$rmkj$lib$read$global$RMFileType = new int[RMFileType.values().length];

    static {
        try {
            // Each entry is guarded on its own: a constant missing at run time leaves only that
            // slot at 0, which no case label matches.
            $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB_ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB_RZP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.EPUB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$rmkj$lib$read$global$RMFileType[RMFileType.TXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
