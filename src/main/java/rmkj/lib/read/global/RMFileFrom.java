package rmkj.lib.read.global;

/** Where the shown content is read from: the app's assets, local storage, or the web. */
public enum RMFileFrom {
    /**
     * Constants are in the same order as the class comment: assets, local storage, web.
     */
    ASSEST, SDCARD, HTTP
}
