/*
 * A single callback for when a book has finished loading.
 */
package rmkj.lib.read.itf;

public interface OnRMEPUBLoaderListener {
    void onLoadBookComplete();
}
