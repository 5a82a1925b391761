/*
 * Told the current page index and the spine's page count on each change.
 */
package rmkj.lib.read.itf;

public interface OnRMPageChangeListener {
    void onPageChanged(int index, int totalInSpine);
}
