package rmkj.lib.read.itf;

/**
 * Asked when a turn goes past the first or the last page of the loaded book (a trial file ends early):
 * onForwardPageTurn returns true when it handled the turn.
 */
public interface OnPageTurningListener {
    void onBackPageTurn(int spine, int pageInSpine, int totalInSpine);

    /**
     * On false the view runs its own end-of-book handling. On true it tells its stop listener.
     */
    boolean onForwardPageTurn(int spine, int pageInSpine, int totalInSpine);
}
