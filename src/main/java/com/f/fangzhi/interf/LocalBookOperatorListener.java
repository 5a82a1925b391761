/*
 * Callback contract reporting when an operation begins, how many items of the total it has handled
 * so far, and when it completes.
 */
package com.f.fangzhi.interf;

public interface LocalBookOperatorListener {
    void onOperateBegin();

    void onOperating(int operatedNum, int allNum);

    void onOperateComplete();
}
