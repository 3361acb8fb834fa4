/*
 * Holds a profile record on top of UserIB as plain state. Each field is private and has its own
 * getter and setter. Every field starts null because the no-argument constructor sets nothing.
 * Numbers such as the balance, counts, price, age and the lon/lan values are carried as Strings,
 * so callers must parse them, and handle null or non-numeric text, before doing any arithmetic.
 * Coded attributes like gender, level, rate and acc_type are held as Pair objects. AccIC, and
 * AccInfo below it, extend this class, so every field here is also present on those types.
 */
package com.misavia.ddjz.acc.model.rsp.model;

import java.util.List;

public class AccIB extends UserIB {


    private Pair server_type;
    private String start_work_date;
    private String person_trait;
    /**
     * setWork_imgs stores the list reference it is given, and getWork_imgs returns that same
     * reference, so a later change to the list by either side is visible through this object; null
     * stays null.
     */
    private List<String> work_imgs;
    /**会员地址B**/
    private Pair areaB;
    /**会员地址A**/
    private Pair areaA;
    /**余额**/
    private String money_balance;
    /**评价个数**/
    private String count_eva;
    /**订单个数**/
    private String count_order;
    /**新评价个数**/
    private String count_neweva;
    /**手机号码**/
    private String phone_num;
    /**工作等级**/
    private Pair level;
    /**佣金系数**/
    private String price;
    /**性别**/
    private Pair gender;

    /**
     * Age is kept as text with no range or format check, so setAge accepts any String, including
     * null.
     */
    private String age;
    // 报价
    private String per_price;
    // 手机类型
    private Pair acc_type;
    // 掌握技能年限
    private String skill_y;
    // 工作经验
    private Pair rate;


    /**
     * work_years is a separate String from skill_y and from the rate Pair. Setting one does not
     * update the others, so a caller that shows several of them must fill each one.
     */
    private String work_years;
    /**
     * lon_value and lan_value are independent Strings with independent setters. Nothing here pairs
     * or validates them, so a record can carry one without the other.
     */
    private String lon_value;
    private String lan_value;
    //服务区域
    private String area;
    /**
     * avg_percent is stored exactly as received; this class does not parse it as a number or
     * handle any percent sign.
     */
    private String avg_percent;
    //支付形式
    private String pay_set;
    /**
     * Like money_balance, total_money is a String. The two are stored independently, and neither
     * is computed from the other or from count_order.
     */
    private String total_money;//总收入
    /**
     * The constructor leaves every field null, so a newly built instance returns null from all
     * getters until the setters run.
     */
    public AccIB(){

    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getPay_set() {
        return pay_set;
    }

    public void setPay_set(String pay_set) {
        this.pay_set = pay_set;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvg_percent() {
        return avg_percent;
    }

    public void setAvg_percent(String avg_percent) {
        this.avg_percent = avg_percent;
    }

    public String getLan_value() {
        return lan_value;
    }

    public void setLan_value(String lan_value) {
        this.lan_value = lan_value;
    }

    public String getLon_value() {
        return lon_value;
    }

    public void setLon_value(String lon_value) {
        this.lon_value = lon_value;
    }



    public String getWork_years() {
        return work_years;
    }

    public void setWork_years(String work_years) {
        this.work_years = work_years;
    }

    public Pair getRate() {
        return rate;
    }

    public void setRate(Pair rate) {
        this.rate = rate;
    }

    public String getSkill_y() {
        return skill_y;
    }

    public void setSkill_y(String skill_y) {
        this.skill_y = skill_y;
    }



    public Pair getAcc_type() {
        return acc_type;
    }

    public void setAcc_type(Pair acc_type) {
        this.acc_type = acc_type;
    }

    public String getPer_price() {
        return per_price;
    }

    public void setPer_price(String per_price) {
        this.per_price = per_price;
    }

    public Pair getGender() {
        return gender;
    }

    public void setGender(Pair gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Pair getLevel() {
        return level;
    }

    public void setLevel(Pair level) {
        this.level = level;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getCount_eva() {
        return count_eva;
    }

    public void setCount_eva(String count_eva) {
        this.count_eva = count_eva;
    }

    public String getCount_order() {
        return count_order;
    }

    public void setCount_order(String count_order) {
        this.count_order = count_order;
    }

    public String getCount_neweva() {
        return count_neweva;
    }

    public void setCount_neweva(String count_neweva) {
        this.count_neweva = count_neweva;
    }

    public String getMoney_balance() {
        return money_balance;
    }

    public void setMoney_balance(String money_balance) {
        this.money_balance = money_balance;
    }

    public Pair getAreaA() {
        return areaA;
    }

    public void setAreaA(Pair areaA) {
        this.areaA = areaA;
    }

    public Pair getAreaB() {
        return areaB;
    }

    public void setAreaB(Pair areaB) {
        this.areaB = areaB;
    }


    public String getStart_work_date() {
        return start_work_date;
    }

    public void setStart_work_date(String start_work_date) {
        this.start_work_date = start_work_date;
    }

    public String getPerson_trait() {
        return person_trait;
    }

    public void setPerson_trait(String person_trait) {
        this.person_trait = person_trait;
    }

    public List<String> getWork_imgs() {
        return work_imgs;
    }

    public void setWork_imgs(List<String> work_imgs) {
        this.work_imgs = work_imgs;
    }

    public Pair getServer_type() {
        return server_type;
    }

    public void setServer_type(Pair server_type) {
        this.server_type = server_type;
    }
}
