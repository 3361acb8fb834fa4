/*
 * Adds a list of EvaIB evaluations to Order2Acc; the list is stored and returned by reference,
 * with no copying.
 */
package com.misavia.ddjz.acc.model.rsp.model;

import java.util.List;

public class AccOrderWTEva extends Order2Acc{
    private List<EvaIB> eva_list;

    public List<EvaIB> getEva_list() {
        return eva_list;
    }

    public void setEva_list(List<EvaIB> eva_list) {
        this.eva_list = eva_list;
    }

}
