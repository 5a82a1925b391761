package com.f.fangzhi.wig;

/**
 * Callbacks for swipe, click, choice and list-edge events, each keyed by item position. Interface
 * methods here have no default body, so every implementer must supply all fifteen, even empty.
 * Positions in onDismiss come in reverse sorted order, so removing them one by one from the
 * backing data leaves each remaining lower index valid. A start callback precedes its matching
 * onOpened or onClosed, which fire only once the animation ends.
 */
public interface
   SwipeListViewListener {

    /**
     * Called when open animation finishes
     *
     * @param position   Position of the item
     * @param toRight    If open is toward right
     */
    public void onOpened(int position, boolean toRight);

    /**
     * Called when close animation finishes
     *
     * @param position   Position of the item
     * @param fromRight  If open was toward right
     */
    public void onClosed(int position, boolean fromRight);

    /**
     * Called when the user choice some item to open
     *
     * @param position   Position of the item to open
     */
    public void onStartOpen(int position, int action, boolean right);

    /**
     * Called when the user choice some item to close
     *
     * @param position   Position of the item to close
     */
    public void onStartClose(int position, boolean right);

    /**
     * Called when the user click some visible item on screen
     *
     * @param position   Position of the item clicked
     */
    public void onClickFrontView(int position);

    /**
     * Called when the user click some hidden item on screen
     *
     * @param position   Position of the item clicked
     */
    public void onClickBackView(int position);

    /**
     * Called when open / close animation is in progress
     *
     * @param position   Current position
     * @param x          Current open / close offset
     */
    public void onMove(int position, float x);

    /**
     * Called before dismiss some item
     *
     * @param reverseSortedPositions reverse sorted array with positions
     */
    public void onDismiss(int[] reverseSortedPositions);

    /**
     * Called to determine the swipe mode of an item
     *
     * @param position Position of the item
     * @return the swipe mode to use
     */
    public int onChangeSwipeMode(int position);

    /**
     * Called when the user choice or unchoice some item
     *
     * @param position Position of the item
     * @param selected If the item is selected or not
     */
    public void onChoiceChanged(int position, boolean selected);

    /**
     * Called when choice mode ends
     */
    public void onChoiceEnded();

    /**
     * Called when choice mode starts
     */
    public void onChoiceStarted();

    /**
     * Called when the first item of the list is reached
     */
    public void onFirstListItem();

    /**
     * Called when the last item of the list is reached
     */
    public void onLastListItem();

    /**
     * Called when the list data changes
     */
    public void onListChanged();

}
