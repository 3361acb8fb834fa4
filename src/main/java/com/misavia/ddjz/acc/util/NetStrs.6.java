package com.misavia.ddjz.acc.util;

/**
 * Holds fixed JSON response bodies as string constants. Every body carries "rspCode" "0" and
 * "rspMsg" "success" at its top level. Each constant is a static final String built only from
 * literals, so it is a compile-time constant. Java copies it into every class that refers to it,
 * and those classes must be recompiled to see a changed value.
 */
public class NetStrs {
    /**
     * Static nested class, so the strings are reached as NetStrs.RESP.name with no NetStrs
     * instance. It declares no methods; it only groups the constants.
     */
    public static class RESP {

        /**
         * Body with only the two status fields and no "result" or "list" key. A reader that looks
         * for either key finds it absent.
         */
        public static final String authlogin =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Same text as authlogin: status fields only, with no payload key.
         */
        public static final String getCode =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Three city entries under "list". The last two both carry code "102" and name "太原2", so
         * code alone does not tell them apart. The leading spaces and trailing newline sit outside
         * the JSON value, where JSON allows whitespace.
         */
        public static final String getCityByPro =
                "    {\"list\": [{\"code\": \"101\",\"name\": \"太原1\",\"addition\": \"\"}," +
                        "{\"code\": \"102\",\"name\": \"太原2\",\"addition\": \"\"}," +
                        "{\"code\": \"102\",\"name\": \"太原2\",\"addition\": \"\",}]," +
                        "\"rspCode\": \"0\",\"rspMsg\": \"success\"}\n";

        //客户列表模拟数据

        public static final String getCustomerList =
                "{\"list\":[" +
                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"business_years\":\"10年\"," +
                        "\"com_scale\":{\"addition\":\"\",\"code\":\"00\",\"name\":\"<10人\"}" +
                        ",\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_name\":\"李明\"," +
                        "\"unit_no\":\"123465\"," +
                        "\"user_name\":\"示例商贸集团\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"business_years\":\"10年\"," +
                        "\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"}" +
                        ",\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_name\":\"李明\"," +
                        "\"unit_no\":\"123465\"," +
                        "\"user_name\":\"示例商贸集团\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"business_years\":\"10年\"," +
                        "\"com_scale\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"<10人\"}" +
                        ",\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_name\":\"李明\"," +
                        "\"unit_no\":\"123465\"," +
                        "\"user_name\":\"示例商贸集团\"}" +
                        "]," +
                        "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

        /**
         * Five entries under "list" that differ only in distance, gender, unit_no and user_id.
         * Distance rises by 100 per entry, from "1000" to "1400", so the list is already in
         * ascending distance order. unit_no runs 12340 to 12344 and user_id runs 1230 to 1234, one
         * step per entry. Only the first entry has gender code "02" ("女"); the other four have
         * "01" ("男"). Every number, including price "3600" and age "32", is a JSON string, not a
         * JSON number, so a reader must parse it before doing arithmetic.
         */
        public static final String getAccList =
                "{\"list\":[" +
                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1000\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12340\"," +
                        "\"user_id\":\"1230\"," +
                        "\"user_name\":\"陈晓\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1100\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12341\"," +
                        "\"user_id\":\"1231\"," +
                        "\"user_name\":\"陈晓\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1200\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12342\"," +
                        "\"user_id\":\"1232\"," +
                        "\"user_name\":\"陈晓\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1300\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12343\"," +
                        "\"user_id\":\"1233\"," +
                        "\"user_name\":\"陈晓\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"," +
                        "\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"distance\":\"1400\"," +
                        "\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}," +
                        "\"phone_num\":\"13000000003\"," +
                        "\"price\":\"3600\"," +
                        "\"unit_no\":\"12344\"," +
                        "\"user_id\":\"1234\"," +
                        "\"user_name\":\"陈晓\"}" +
                        "]," +
                        "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";

        /**
         * Status fields only. No banner data is present, so any "list" or "result" lookup finds
         * nothing.
         */
        public static final String getBannerInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""

                        + "}";
        /**
         * Status fields only, with no course entries.
         */
        public static final String getCourseList =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""

                        + "}";
        /**
         * Status fields only. Its text is identical to the other status-only bodies, so they
         * cannot be told apart by content.
         */
        public static final String addOrderEva =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only, with no payload key.
         */
        public static final String deleteOrder =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only, with no payload key.
         */
        public static final String changePassword =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only. The body carries no field beyond the success status.
         */
        public static final String checkPayPsw =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only, with no payload key.
         */
        public static final String findPswBack =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        /**
         * Status fields only. No invoice fields are present.
         */
        public static final String getComInvoiceInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""

                        + "}";

        /**
         * Status fields only. No papers fields are present.
         */
        public static final String getComPapersInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""

                        + "}";

        /**
         * Status fields only. Unlike getCustomerList, it holds no com_scale entries.
         */
        public static final String getComScaleByType =
                "{\"rspCode\":\"0\""
                        + ",\"rspMsg\":\"success\""

                        + "}";
        //获取城市列表
        public static final String getCityList =
                "{\"rspCode\":\"0\""
                        + ",\"rspMsg\":\"success\""

                        + "}";

        //获取历史手单总数
        public static final String getHisOrderCount =
                "{\"result\":{\"count_no\":\"10\"" +
                        ",\"count_yes\":\"20\""+
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                       + "}";

        //获取现金状态
        public static final String getCashStatus =
                "{\"result\":{\"addition\":\"12000\"" +
                        ",\"code\":\"02\"" +
                        ",\"name\":\"提现完成\"}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //获取历史手单列表
        public static final String getHisOrderList =
                "{\"list\":[" +
                        "{\"acc_info\":{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"" +
                        ",\"count_order\":\"10\"" +
                        ",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                        ",\"phone_num\":\"13000000003\"" +
                        ",\"price\":\"3600\"" +
                        ",\"unit_no\":\"12340\"" +
                        ",\"user_id\":\"123\"" +
                        ",\"user_name\":\"陈晓\"}" +
                        ",\"date_create\":\"2015-05-04 12:00\"" +
                        ",\"date_last\":\"2\"" +
                        ",\"date_start\":\"2015-06-04\"" +
                        ",\"order_money\":\"12000\"" +
                        ",\"order_no\":\"123456\"" +
                        ",\"order_status\":\"1\"},"  +

                        "{\"acc_info\":{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"" +
                        ",\"count_order\":\"10\"" +
                        ",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                        ",\"phone_num\":\"13000000003\"" +
                        ",\"price\":\"3600\"" +
                        ",\"unit_no\":\"12341\"" +
                        ",\"user_id\":\"123\"" +
                        ",\"user_name\":\"陈晓\"}" +
                        ",\"date_create\":\"2015-05-04 12:00\"" +
                        ",\"date_last\":\"2\"" +
                        ",\"date_start\":\"2015-06-04\"" +
                        ",\"order_money\":\"12000\"" +
                        ",\"order_no\":\"123456\"" +
                        ",\"order_status\":\"2\"},"  +

                        "{\"acc_info\":{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"" +
                        ",\"count_order\":\"10\"" +
                        ",\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"}" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                        ",\"phone_num\":\"13000000003\"" +
                        ",\"price\":\"3600\"" +
                        ",\"unit_no\":\"12342\"" +
                        ",\"user_id\":\"123\"" +
                        ",\"user_name\":\"陈晓\"}" +
                        ",\"date_create\":\"2015-05-04 12:00\"" +
                        ",\"date_last\":\"2\"" +
                        ",\"date_start\":\"2015-06-04\"" +
                        ",\"order_money\":\"12000\"" +
                        ",\"order_no\":\"123456\"" +
                        ",\"order_status\":\"3\"}" +

                        "]" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\"}";




        /**
         * A single object under "result", not an array under "list". It nests two arrays with two
         * items each: "eva_list" holds com_info objects with unit_no 123460 and 123461, and
         * "order_comlist" uses the same two unit_no values. eva_id and eva_month match in each
         * entry, "0" with "0月" and "1" with "1月". The top-level unit_no "1234" and user_id "123"
         * are strings, like every other number here.
         */
        public static final String getAccInfo =
                "{\"result\":{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"age\":\"32\"" +
                        ",\"count_eva\":\"30\"" +
                        ",\"count_order\":\"10\"" +
                        ",\"distance\":\"1000\"" +
                        ",\"eva_list\":[" +
                        "{\"com_info\":{\"address\":\"示例市示例区示例路1号\"," +
                        "\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000001\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"unit_no\":\"123460\"," +
                        "\"user_name\":\"示例商贸集团\"}" +
                        ",\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"0\"" +
                        ",\"eva_month\":\"0月\"" +
                        ",\"eva_score\":\"5\"}," +

                        "{\"com_info\":{\"address\":\"示例市示例区示例路1号\"," +
                        "\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000001\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"unit_no\":\"123461\"," +
                        "\"user_name\":\"示例商贸集团\"}" +
                        ",\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"1\"" +
                        ",\"eva_month\":\"1月\"" +
                        ",\"eva_score\":\"5\"}" +

                        "]" +
                        ",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                        ",\"order_comlist\":[" +
                        "{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"con_name\":\"李明\"" +
                        ",\"con_tel\":\"13000000001\"" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"last_years\":\"1\"" +
                        ",\"order_date\":\"2015-10-10\"" +
                        ",\"unit_no\":\"123460\"" +
                        ",\"user_name\":\"示例商贸集团\"}," +

                        "{\"address\":\"示例市示例区示例路1号\"" +
                        ",\"con_name\":\"李明\"" +
                        ",\"con_tel\":\"13000000001\"" +
                        ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                        ",\"last_years\":\"1\"" +
                        ",\"order_date\":\"2015-10-10\"" +
                        ",\"unit_no\":\"123461\"" +
                        ",\"user_name\":\"示例商贸集团\"}" +
                        "]" +
                        ",\"phone_num\":\"13000000003\"" +
                        ",\"price\":\"3600\"" +
                        ",\"unit_no\":\"1234\"" +
                        ",\"user_id\":\"123\"" +
                        ",\"user_name\":\"陈晓\"" +
                        "}," +
                        "\"rspCode\":\"0\",\"rspMsg\":\"success\"}";


        //我的评价
        public static final String accMyEva =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";


        /**
         * Status fields only, with no code entries.
         */
        public static final String getInviteCodeList =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //获取手单信息
        public static final String accGetOrderInfo =
                "{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\"," +
                        "\"business_years\":\"10年\"," +
                        "\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"}" +
                        ",\"con_name\":\"李明\"," +
                        "\"con_tel\":\"13000000001\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_name\":\"李明\"," +
                        "\"unit_no\":\"1234651\"," +
                        "\"user_name\":\"示例商贸集团\"}" +
                        ",\"date_create\":\"2015-05-04 12:00\"" +
                        ",\"date_last\":\"2\"" +
                        ",\"date_start\":\"2015-06-04\"" +
                        ",\"eva_list\":[" +
                        "{\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"1\"" +
                        ",\"eva_month\":\"1月\"" +
                        ",\"eva_score\":\"5\"}," +

                        "{\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"2\"" +
                        ",\"eva_month\":\"2月\"" +
                        ",\"eva_score\":\"5\"}," +

                        "{\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"3\"" +
                        ",\"eva_month\":\"3月\"" +
                        ",\"eva_score\":\"5\"}," +

                        "{\"eva_content\":\"评价内容，评价内容。\"" +
                        ",\"eva_createdate\":\"2015-05-04 12:00\"" +
                        ",\"eva_id\":\"4\"" +
                        ",\"eva_month\":\"4月\"" +
                        ",\"eva_score\":\"5\"}" +

                        "]" +
                        ",\"order_money\":\"12000\"" +
                        ",\"order_no\":\"123456\"" +
                        ",\"order_status\":\"1\"" +
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //现金流相关数据
        public static final String getCashflowInfo =
                "{\"result\":{\"in_subtotal\":\"801元\"" +
                        ",\"in_subtotal\":\"60元\"" +
                        ",\"cash_flow\":\"60元\"" +
                        ",\"banks_exist\":\"60元\"" +
                        ",update_time\":\"2015-05-04\"" +
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\"}";

        //财务状况信息
        public static final String getFinanceInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";



        //负债与所有者权益状况信息
        public static final String getLiabilitiesInfo =
                "{\"result\":{\"acc_receivable\":\"801元\"" +
                        ",\"acc payable\":\"60元\"" +
                        ",\"cash_stock\":\"60元\"" +
                        ",\"banks_exist\":\"60元\"" +
                        ",\"stock\":\"60元\"" +
                        ",update_time\":\"2015-05-04\"" +
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\"}";

        //提出现金请求
        public static final String cashRequest =
                "{\"result\":{\"addition\":\"\"" +
                        ",\"code\":\"01\"" +
                        ",\"name\":\"提现处理中\"" +
                        "}" +
                        ",\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //获取现金记录
        public static final String getCashRecords =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";


        //添加问答
        public static final String addQuestion =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //取消订单
        public static final String cancelOrder =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";

        //获取商家信息
        public static final String getComBaseInfo =
                "{\"rspCode\":\"0\"" +
                        ",\"rspMsg\":\"success\""
                        + "}";
    }
}
