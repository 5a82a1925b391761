package rmkj.android.ggebook.reading;

/**
 * Holds only the DOC_TYPE enum.
 */
public class BookConfig {
    /** The reader's document types: EPUB/TEXT/PDF for the reading screens, ggb/epub/plain/plain2 for the menu's tabs. */
    public enum DOC_TYPE {
        EPUB, TEXT, PDF, ggb, epub, plain, plain2
    }
}
