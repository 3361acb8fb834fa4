/*
 * Extends AccNea with two lists. The first holds EvaCom2Acc evaluations, each carrying its own
 * ComIB; the second holds ComWthOd entries, which also extend ComIB. Both lists are stored and
 * returned by reference, with no copying.
 */
package com.misavia.ddjz.acc.model.rsp.model;

import java.util.List;

public class AccID extends AccNea {
    /*评价详情*/
    private List<EvaCom2Acc> eva_list;
    /*历史合作商家*/
    private List<ComWthOd>order_comlist;

    public List<EvaCom2Acc> getEva_list() {
        return eva_list;
    }

    public void setEva_list(List<EvaCom2Acc> eva_list) {
        this.eva_list = eva_list;
    }

    public List<ComWthOd> getOrder_comlist() {
        return order_comlist;
    }

    public void setOrder_comlist(List<ComWthOd> order_comlist) {
        this.order_comlist = order_comlist;
    }
}
