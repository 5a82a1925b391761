package rmkj.lib.read.itf;

/** A loaded book as the view shows it: spines (chapter files) in reading order. */
public interface RMSpineBook {
    /**
     * Spine indexes run from 0 to getTotalSpine() - 1.
     */
    int getTotalSpine();

    String getSpinePath(int index);

    String getSpineName(int index);

    /** Index of the spine a link or contents entry points at (its fragment ignored), or -1. */
    int getSpineIndex(String anchor);

    String getAuthor();
}
