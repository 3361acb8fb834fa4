/*
 * Bundles three Bush records under busn_ma, busn_mb and busn_mc. Each is stored by reference and
 * stays null until it is set, so callers must null-check it before reading the nested values.
 */
package com.misavia.ddjz.acc.model.rsp.model;

public class BushIA {
    private Bush busn_ma;//收款
    private Bush busn_mb;//付款
    private Bush busn_mc;//薪酬

    public Bush getBusn_ma() {
        return busn_ma;
    }

    public void setBusn_ma(Bush busn_ma) {
        this.busn_ma = busn_ma;
    }

    public Bush getBusn_mb() {
        return busn_mb;
    }

    public void setBusn_mb(Bush busn_mb) {
        this.busn_mb = busn_mb;
    }

    public Bush getBusn_mc() {
        return busn_mc;
    }

    public void setBusn_mc(Bush busn_mc) {
        this.busn_mc = busn_mc;
    }
}
