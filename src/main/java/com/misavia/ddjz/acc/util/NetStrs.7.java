package com.misavia.ddjz.acc.util;

/**
 * Holds fixed JSON response bodies as string constants, one per request. Every body is a single
 * JSON object with rspCode and rspMsg at the top level, and all use rspCode "0" with rspMsg
 * "success". The constant names are used exactly as spelled, so renaming one changes every
 * reference to it.
 */
public class NetStrs {

    // 获得网络返回参数
    public static class RESP {
        /**
         * The company profile sits under result.com_info, and user_type sits beside it. Every
         * value is a JSON string, including numbers such as money_balance "8500" and
         * business_years "10", so a reader must convert them itself. Coded fields like check_flag
         * and com_scale are objects with code, name and addition.
         */
        public static final String userLoginC = "{\"result\":{\"com_info\":{\"address\":\"某市某区示例街1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"李四\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李四\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * This is the smallest body, with only rspCode and rspMsg. Many constants below have
         * exactly this shape and carry no result or list.
         */
        public static final String userLogout = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * This body is the same text as userLoginC and getUserInfoC, written out again rather than
         * shared. Editing one of the three leaves the other two unchanged.
         */
        public static final String userRegisterC = "{\"result\":{\"com_info\":{\"address\":\"某市某区示例街1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"李四\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李四\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getUserInfoC = "{\"result\":{\"com_info\":{\"address\":\"某市某区示例街1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"李四\",\"con_tel\":\"13800000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李四\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String searchAssetDebt = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String searchProfit = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getSettlePeroid = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getQuarter = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getSucCaseList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Each list entry has eva_id, score, content, month label and date, all as strings. The
         * two entries differ only in eva_id and eva_month.
         */
        public static final String getOrderEvaList = "{\"list\":[{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Here result is a single code, name and addition object, and name is empty.
         */
        public static final String getPrizeInfo = "{\"result\":{\"addition\":\"1\",\"code\":\"0\",\"name\":\"\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String upMsgStatus = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getMsgList = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getMsgLatest = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Each key under result maps to an array of code, name and addition objects. Codes are
         * two-digit strings with a leading zero, from "00" upward. In price_area, addition holds a
         * JSON object stored as a string, so it needs a second parse. The Java text \\\"max\\\"
         * becomes \"max\" in the string and then "max" after the first parse, which gives
         * {"max":"3600","min":"0"} once addition is parsed.
         */
        public static final String getMasterDate = "{\"result\":{\"acc_level\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"级别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"级别1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"级别2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"级别3\"}],\"acc_rate\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"职称0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"职称1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"职称2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"职称3\"}],\"business_scale\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"规模0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"规模1\"},{\"addition\":\"\",\"code\":\"02\",\"name\":\"规模2\"},{\"addition\":\"\",\"code\":\"03\",\"name\":\"规模3\"},{\"addition\":\"\",\"code\":\"04\",\"name\":\"规模4\"}],\"gender\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"性别0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"性别1\"}],\"pay_way\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"支付方式0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"支付方式1\"}],\"price_area\":[{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"00\",\"name\":\"价格区间0\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"01\",\"name\":\"价格区间1\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"02\",\"name\":\"价格区间2\"},{\"addition\":\"{\\\"max\\\":\\\"3600\\\",\\\"min\\\":\\\"0\\\"}\",\"code\":\"03\",\"name\":\"价格区间3\"}],\"work_status\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"工作状态0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作状态1\"}],\"skill_y\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"擅长领域0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"擅长领域1\"}],\"acc_type\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"province\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"distance\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}],\"order_by\":[{\"addition\":\"\",\"code\":\"00\",\"name\":\"会计类型0\"},{\"addition\":\"\",\"code\":\"01\",\"name\":\"会计类型1\"}]},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String payByBalance = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String mgrComInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String mgrAccInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String ulHeadImg = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String upComBaseInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String upComPapersInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String upComInvoiceInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String taxPaymentAdd = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String sendConfStatement = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * list is an empty array, so a consumer must cope with no entries. Amounts and pro_rate
         * are decimal strings with two places, such as "799999.00".
         */
        public static final String revenueWarning = "{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * This is the same shape as revenueWarning with two more result fields, com_name and
         * whether_beyond, where whether_beyond is the string "0".
         */
        public static final String revenueWarningIndex = "{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\",\"com_name\":\"小红的店铺\",\"whether_beyond\":\"0\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String upPlanWarn = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * order_str is a whole percent-encoded query string kept as one JSON string value. It ends
         * with a sign parameter computed over the other parameters, so decoding, re-encoding or
         * editing any part of it makes the signature stop matching. gnrtAccountOrderByNo and
         * gnrtChargeOrder carry the same text.
         */
        public static final String gnrtAccountOrder = "{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String gnrtAccountOrderByNo = "{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String gnrtChargeOrder = "{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String ulAliAsynInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * Unlike most bodies, result is a bare string, "1", and not an object.
         */
        public static final String getPayResult = "{\"result\":\"1\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String ulComCerInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getProfitList = "{\"list\":[{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getWbAccount = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String ulAccCerInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String switchStatus = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String seetleConfirmPayPss = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String ulLocInfo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        /**
         * version_code is an integer written as a string, "12", and is kept apart from the display
         * name "1.0.2".
         */
        public static final String getVersionInfo = "{\"result\":{\"version_code\":\"12\",\"version_describe\":\"新建\",\"version_name\":\"1.0.2\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getRegistPhoneByNo = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
        public static final String getRegistPhoneById = "{\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
    }
}
