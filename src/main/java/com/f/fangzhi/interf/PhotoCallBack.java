/*
 * Callback contract giving either a success string or a failure message.
 */
package com.f.fangzhi.interf;

public interface PhotoCallBack {
    public void Success(String drr);

    public void Failed(String msg);
}
