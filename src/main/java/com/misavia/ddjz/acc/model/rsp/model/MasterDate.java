/*
 * Holds twenty lists of Pair values, each with its own getter and setter. Some names, such as
 * gender and acc_type, also appear as single Pair fields on AccIB. Each list is stored by
 * reference and is null until set, so a caller must tell a missing list (null) apart from an empty
 * one.
 */
package com.misavia.ddjz.acc.model.rsp.model;

import java.util.List;

public class MasterDate {
    //参考条件项
    private List<Pair> currency_type;//		币种
    /**
     * Each list below keeps whatever order its setter received. Nothing here sorts, removes
     * duplicates or looks up entries, so matching a Pair against one of these lists is left to the
     * caller.
     */
    private List<Pair> com_type;//			进销存单位类型
    private List<Pair> kjwork_by;//			次月开具发票/代收代付
    private List<Pair> order_by;//    排序方式
    private List<Pair> distance;//			距离范围
    private List<Pair> acc_level;//			工作等级
    private List<Pair> acc_rate;//			佣金系数
    private List<Pair> price_area;//        可接室内订单范围

    private List<Pair> pay_way;//			预付款项比例
    private List<Pair> work_status;//		 工作状态
    private List<Pair> business_scale;//  	企业经营规模
    private List<Pair> gender;// 性别
    /**
     * Here skill_y is a list of Pair, while AccIB and ComInfo store skill_y as a single String. A
     * Pair from this list therefore cannot be passed straight to those setters.
     */
    private List<Pair> skill_y;// 工作年限
    private List<Pair> acc_type;// 手机类型
    private List<Pair> industry;//          行业字典
    private List<Pair> patent_work;//		专利相关工作
    private List<Pair> turn_type;//			转让类型
    private List<Pair> plate_indica;//		板块说明
    /**
     * charging_type has no note of its own but works like the other fields: a List of Pair with a
     * getter and a setter near the end of the class.
     */
    private List<Pair> charging_type;
    private List<Pair> province;//		省


    /**
     * The accessors are not in field order. Each getter returns the stored list itself, so adding
     * to the returned list changes what this object holds.
     */
    public List<Pair> getAcc_type() {
        return acc_type;
    }

    /**
     * Each setter replaces the whole list reference. Passing null clears the field rather than
     * emptying the list.
     */
    public void setAcc_type(List<Pair> acc_type) {
        this.acc_type = acc_type;
    }

    public List<Pair> getSkill_y() {
        return skill_y;
    }

    public void setSkill_y(List<Pair> skill_y) {
        this.skill_y = skill_y;
    }

    public List<Pair> getGender() {
        return gender;
    }

    public void setGender(List<Pair> gender) {
        this.gender = gender;
    }

    public List<Pair> getBusiness_scale() {
        return business_scale;
    }

    public void setBusiness_scale(List<Pair> business_scale) {
        this.business_scale = business_scale;
    }

    public List<Pair> getWork_status() {
        return work_status;
    }

    public void setWork_status(List<Pair> work_status) {
        this.work_status = work_status;
    }

    public List<Pair> getPay_way() {
        return pay_way;
    }

    public void setPay_way(List<Pair> pay_way) {
        this.pay_way = pay_way;
    }

    public List<Pair> getPrice_area() {
        return price_area;
    }

    public void setPrice_area(List<Pair> price_area) {
        this.price_area = price_area;
    }

    public List<Pair> getAcc_rate() {
        return acc_rate;
    }

    public void setAcc_rate(List<Pair> acc_rate) {
        this.acc_rate = acc_rate;
    }

    public List<Pair> getAcc_level() {
        return acc_level;
    }

    public void setAcc_level(List<Pair> acc_level) {
        this.acc_level = acc_level;
    }

    public List<Pair> getDistance() {
        return distance;
    }

    public void setDistance(List<Pair> distance) {
        this.distance = distance;
    }

    public List<Pair> getOrder_by() {
        return order_by;
    }

    public void setOrder_by(List<Pair> order_by) {
        this.order_by = order_by;
    }

    public List<Pair> getProvince() {
        return province;
    }

    public void setProvince(List<Pair> province) {
        this.province = province;
    }

    public List<Pair> getKjwork_by() {
        return kjwork_by;
    }

    public void setKjwork_by(List<Pair> kjwork_by) {
        this.kjwork_by = kjwork_by;
    }

    public List<Pair> getCom_type() {
        return com_type;
    }

    public void setCom_type(List<Pair> com_type) {
        this.com_type = com_type;
    }

    public List<Pair> getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(List<Pair> currency_type) {
        this.currency_type = currency_type;
    }

    public List<Pair> getPlate_indica() {
        return plate_indica;
    }

    public void setPlate_indica(List<Pair> plate_indica) {
        this.plate_indica = plate_indica;
    }

    public List<Pair> getPatent_work() {
        return patent_work;
    }

    public void setPatent_work(List<Pair> patent_work) {
        this.patent_work = patent_work;
    }

    public List<Pair> getTurn_type() {
        return turn_type;
    }

    public void setTurn_type(List<Pair> turn_type) {
        this.turn_type = turn_type;
    }

    public List<Pair> getIndustry() {
        return industry;
    }

    public void setIndustry(List<Pair> industry) {
        this.industry = industry;
    }

    public List<Pair> getCharging_type() {
        return charging_type;
    }

    public void setCharging_type(List<Pair> charging_type) {
        this.charging_type = charging_type;
    }
}
