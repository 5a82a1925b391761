/*
 * Supplies five fixed color schemes for the reading view (night and themes zero to three), each
 * pairing a background color and a font color as ints with a font color as a web-style hex string.
 * Each static accessor builds its instance on the first call, stores it in a static field and
 * returns that same shared object on every later call. When the $change hook is set, each accessor
 * passes the call to it and skips the cache.
 */
package rmkj.android.ggebook.reading.data;

import com.android.tools.fd.runtime.IncrementalChange;

public class ReadingTheme {
    /**
     * When non-null, each accessor and nothing else returns the result of access$dispatch, called
     * with its own signature string, so the cached instances are neither created nor read.
     */
    public static transient volatile IncrementalChange $change;
    public static final int NIGHT_BG_COLOR = -16777216;
    public static final int NIGHT_FONT_COLOR = -10066330;
    public static final String NIGHT_FONT_WEB_COLOR = "#666666";
    public static final int THEME_ONE_BG_COLOR = -658220;
    public static final int THEME_ONE_FONT_COLOR = -10347008;
    public static final String THEME_ONE_FONT_WEB_COLOR = "#621e00";
    public static final int THEME_THREE_BG_COLOR = -16777216;
    public static final int THEME_THREE_FONT_COLOR = -1;
    public static final String THEME_THREE_FONT_WEB_COLOR = "#ffffff";
    public static final int THEME_TWO_BG_COLOR = -1;
    public static final int THEME_TWO_FONT_COLOR = -16777216;
    public static final String THEME_TWO_FONT_WEB_COLOR = "#000000";
    public static final int THEME_ZERO_BG_COLOR = -3674676;
    public static final int THEME_ZERO_FONT_COLOR = -16777216;
    public static final String THEME_ZERO_FONT_WEB_COLOR = "#000000";
    /**
     * Cache slots, one per accessor, stay null until that accessor's first call and then hold the
     * object it returns from then on.
     */
    private static ReadingTheme night;
    private static ReadingTheme theme0;
    private static ReadingTheme theme1;
    private static ReadingTheme theme2;
    private static ReadingTheme theme3;
    /**
     * Public and mutable: because the accessors hand out one shared instance, a caller that
     * changes these fields changes them for every later caller of the same accessor.
     */
    public int backgroundColor;
    public int fontColor;
    public String fontWebColor;

    /**
     * Lazy getter: the first call creates the instance and sets all three fields before returning
     * it, and later calls skip straight to the cached object.
     */
    public static ReadingTheme night() {
        IncrementalChange change = $change;
        if (change != null) {
            return (ReadingTheme) change.access$dispatch("night.()Lrmkj/android/ggebook/reading/data/ReadingTheme;", new Object[0]);
        } else if (night == null) {
            night = new ReadingTheme();
            night.backgroundColor = NIGHT_BG_COLOR;
            night.fontColor = NIGHT_FONT_COLOR;
            night.fontWebColor = NIGHT_FONT_WEB_COLOR;
            return night;
        } else {
            return night;
        }
    }

    public static ReadingTheme theme1() {
        IncrementalChange change = $change;
        if (change != null) {
            return (ReadingTheme) change.access$dispatch("theme1.()Lrmkj/android/ggebook/reading/data/ReadingTheme;", new Object[0]);
        } else if (theme1 == null) {
            theme1 = new ReadingTheme();
            theme1.backgroundColor = THEME_ONE_BG_COLOR;
            theme1.fontColor = THEME_ONE_FONT_COLOR;
            theme1.fontWebColor = THEME_ONE_FONT_WEB_COLOR;
            return theme1;
        } else {
            return theme1;
        }
    }

    public static ReadingTheme theme2() {
        IncrementalChange change = $change;
        if (change != null) {
            return (ReadingTheme) change.access$dispatch("theme2.()Lrmkj/android/ggebook/reading/data/ReadingTheme;", new Object[0]);
        } else if (theme2 == null) {
            theme2 = new ReadingTheme();
            // The literal -1 is the same value as THEME_TWO_BG_COLOR.
            theme2.backgroundColor = -1;
            theme2.fontColor = THEME_TWO_FONT_COLOR;
            theme2.fontWebColor = THEME_TWO_FONT_WEB_COLOR;
            return theme2;
        } else {
            return theme2;
        }
    }

    public static ReadingTheme theme3() {
        IncrementalChange change = $change;
        if (change != null) {
            return (ReadingTheme) change.access$dispatch("theme3.()Lrmkj/android/ggebook/reading/data/ReadingTheme;", new Object[0]);
        } else if (theme3 == null) {
            theme3 = new ReadingTheme();
            theme3.backgroundColor = THEME_THREE_BG_COLOR;
            // The literal -1 is the same value as THEME_THREE_FONT_COLOR.
            theme3.fontColor = -1;
            theme3.fontWebColor = THEME_THREE_FONT_WEB_COLOR;
            return theme3;
        } else {
            return theme3;
        }
    }

    public static ReadingTheme theme0() {
        IncrementalChange change = $change;
        if (change != null) {
            return (ReadingTheme) change.access$dispatch("theme0.()Lrmkj/android/ggebook/reading/data/ReadingTheme;", new Object[0]);
        } else if (theme0 == null) {
            theme0 = new ReadingTheme();
            theme0.backgroundColor = THEME_ZERO_BG_COLOR;
            theme0.fontColor = THEME_ZERO_FONT_COLOR;
            theme0.fontWebColor = THEME_ZERO_FONT_WEB_COLOR;
            return theme0;
        } else {
            return theme0;
        }
    }

    /**
     * A direct new ReadingTheme() gives an unshared object with 0 colors and a null fontWebColor;
     * only the static accessors fill the fields in.
     */
    public ReadingTheme() {
    }
}
