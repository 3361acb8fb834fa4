/*
 * Holds one company's tax-filing status as ten text fields, read and written only through matching
 * getter and setter pairs that do no checks or conversion. FinaInfo carries one of these in its
 * tax_info field, so whatever fills that aggregate fills this object field by field.
 */
package com.misavia.ddjz.acc.model;

/**
 * 【数据模型】报税情况
 */

public class TaxSituationInfo {

    /**
     * Every field is a String and starts as null. Amounts and statuses are kept as whatever text
     * the caller supplies, so any arithmetic or comparison must parse them first.
     */
    private String vat;                       // 增值税
    private String cor_income_tax;            // 企业所得税汇算清缴情况
    private String per_income_tax;            // 个人所得税扣缴情况
    private String stamp_duty;                // 印花税
    private String edu_surcharge;             // 教育费附加
    private String gui_funding;               // 工会经费情况
    private String sec_disabled;              // 残保金情况
    /**
     * The time is stored as plain text and no format is enforced here, so ordering two records by
     * it depends on the format the producer uses.
     */
    private String update_time;               // 信息更新时间
    private String construction_tax;          // 城建税
    private String report_person;                 // 申报人

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        // Setters assign the argument directly, so passing null clears the field and no earlier
        // value is kept.
        this.vat = vat;
    }

    public String getCor_income_tax() {
        return cor_income_tax;
    }

    public void setCor_income_tax(String cor_income_tax) {
        this.cor_income_tax = cor_income_tax;
    }

    public String getPer_income_tax() {
        return per_income_tax;
    }

    public void setPer_income_tax(String per_income_tax) {
        this.per_income_tax = per_income_tax;
    }

    public String getStamp_duty() {
        return stamp_duty;
    }

    public void setStamp_duty(String stamp_duty) {
        this.stamp_duty = stamp_duty;
    }

    public String getEdu_surcharge() {
        return edu_surcharge;
    }

    public void setEdu_surcharge(String edu_surcharge) {
        this.edu_surcharge = edu_surcharge;
    }

    public String getGui_funding() {
        return gui_funding;
    }

    public void setGui_funding(String gui_funding) {
        this.gui_funding = gui_funding;
    }

    public String getSec_disabled() {
        return sec_disabled;
    }

    public void setSec_disabled(String sec_disabled) {
        this.sec_disabled = sec_disabled;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getConstruction_tax() {
        return construction_tax;
    }

    public void setConstruction_tax(String construction_tax) {
        this.construction_tax = construction_tax;
    }

    public String getReport_person() {
        return report_person;
    }

    public void setReport_person(String report_person) {
        this.report_person = report_person;
    }
}
