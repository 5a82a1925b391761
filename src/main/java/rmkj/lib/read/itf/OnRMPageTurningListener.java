package rmkj.lib.read.itf;

/** Told when a turn finds no page before or after the current one. */
public interface OnRMPageTurningListener {
    /**
     * onPageNoneNextPage also reports a forward turn that the page-turning listener stopped.
     */
    void onPageNonePrePage();

    void onPageNoneNextPage();
}
