/*
 * Gathers a company's data blocks into one object: one reference per block type, plus a list of
 * Fina_ProfitInfo and a list of Model_Ques. It only stores references. Each setter assigns what it
 * is given, so blocks and lists are shared with the caller rather than copied, and any block left
 * unset reads as null.
 */
package com.misavia.ddjz.acc.model.fina;

import com.misavia.ddjz.acc.model.Fina_PlanInfo;
import com.misavia.ddjz.acc.model.Model_Ques;
import com.misavia.ddjz.acc.model.TaxSituationInfo;

import java.util.List;

/**
 * 所有相关的企业数据信息
 */

public class FinaInfo {

    private Fina_AccInfo acc_info;
    private Fina_ComInfo com_info;
    private Fina_OrderInfo order_info;
    /**
     * Profit data appears twice. This list and the single profit_info below are independent
     * fields, and setting one does not touch the other.
     */
    private List<Fina_ProfitInfo> profit_infolist;
    private Fina_CashInfo cashf_info;
    private Fina_LiaInfo lia_info;
    private Fina_ProfitInfo profit_info;
    /**
     * Fina_PlanInfo comes from the parent model package, unlike the Fina_ blocks above, which live
     * in this fina package.
     */
    private Fina_PlanInfo plan_warn_info;

    private TaxSituationInfo tax_info;
    private List<Model_Ques> question_info;

    public Fina_AccInfo getAcc_info() {
        return acc_info;
    }

    public void setAcc_info(Fina_AccInfo acc_info) {
        this.acc_info = acc_info;
    }

    public Fina_ComInfo getCom_info() {
        return com_info;
    }

    public void setCom_info(Fina_ComInfo com_info) {
        this.com_info = com_info;
    }

    public Fina_OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(Fina_OrderInfo order_info) {
        this.order_info = order_info;
    }

    public List<Fina_ProfitInfo> getProfit_infolist() {
        return profit_infolist;
    }

    /**
     * The list is stored as passed, so later additions or removals by the caller show through
     * getProfit_infolist, and null stays null.
     */
    public void setProfit_infolist(List<Fina_ProfitInfo> profit_infolist) {
        this.profit_infolist = profit_infolist;
    }

    public Fina_CashInfo getCashf_info() {
        return cashf_info;
    }

    public void setCashf_info(Fina_CashInfo cashf_info) {
        this.cashf_info = cashf_info;
    }

    public Fina_LiaInfo getLia_info() {
        return lia_info;
    }

    public void setLia_info(Fina_LiaInfo lia_info) {
        this.lia_info = lia_info;
    }

    public TaxSituationInfo getTax_info() {
        return tax_info;
    }

    public void setTax_info(TaxSituationInfo tax_info) {
        this.tax_info = tax_info;
    }

    public List<Model_Ques> getQuestion_info() {
        return question_info;
    }

    public void setQuestion_info(List<Model_Ques> question_info) {
        this.question_info = question_info;
    }

    public Fina_ProfitInfo getProfit_info() {
        return profit_info;
    }

    public void setProfit_info(Fina_ProfitInfo profit_info) {
        this.profit_info = profit_info;
    }

    public Fina_PlanInfo getPlan_warn_info() {
        return plan_warn_info;
    }

    public void setPlan_warn_info(Fina_PlanInfo plan_warn_info) {
        this.plan_warn_info = plan_warn_info;
    }
}
