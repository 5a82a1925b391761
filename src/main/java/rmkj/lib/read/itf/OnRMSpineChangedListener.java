/*
 * Told the index of the spine each time one is shown.
 */
package rmkj.lib.read.itf;

public interface OnRMSpineChangedListener {
    void onSpineChanged(int index);
}
