/*
 * Receives a finished request's msgWhat tag and its raw response text.
 */
package com.misavia.idcsollib.callback;

public interface NetResp {
    void block(int what, String msgStr);
}
