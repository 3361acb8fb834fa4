/*
 * Extends EvaIB with a ComIB reference, which is held as given and is null until set.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class EvaCom2Acc extends EvaIB {
    private ComIB com_info;

    public ComIB getCom_info() {
        return com_info;
    }

    public void setCom_info(ComIB com_info) {
        this.com_info = com_info;
    }
}
