package com.misavia.ddjz.acc.util;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import java.util.List;

public class NetStrs {

    /**
     * Static nested class, so these helpers can be called without a NetStrs instance. Each method
     * targets one endpoint. setShowDlg is false for cancelOrder, deleteOrder, getHisOrderList,
     * getUserInfo, getUserInfoC, getCashStatus and deleteOrderByAcc, and true everywhere else.
     * Keep that split in mind when adding a method.
     */
    public static class NetConst {
        /**
         * Every method runs the same steps in order: build the setting from inst, msgWhat and
         * postParas; set the dialog flag, debug body and URL; then pass it through comOperation to
         * doRequest. All setters must run before that last call, because nothing here touches the
         * setting afterwards.
         */
        public static void payByBalance(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            // rspCode "0" with rspMsg "success" is the envelope every debug body here uses. Bodies
            // that return data add a result object or a list beside it.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.PAYBYBALANCE);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void ulAliAsynInfo(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULALIASYNINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getPrizeInfo(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"addition\":\"1\",\"code\":\"0\",\"name\":\"\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPRIZEINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void cancelOrder(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CANCELORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void deleteOrder(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.DELETEORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getOrderEvaList(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"list\":[{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETORDEREVALIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void addOrderEva(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ADDORDEREVA);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * gnrtChargeOrder, gnrtAccountOrderByNo and gnrtAccountOrder share an identical debug
         * body: order_money, order_no and a URL-encoded order_str whose method is
         * alipay.trade.app.pay. Editing one copy leaves the other two unchanged.
         */
        public static void gnrtChargeOrder(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTCHARGEORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getHisOrderList(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            // The three sample orders differ only in order_status ("1", "2", "3"), unit_no and one
            // gender code. All three statuses can therefore be exercised from one body.
            netSetting.setDebugStr("{\"list\":[{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000001\",\"price\":\"3600\",\"unit_no\":\"12340\",\"user_id\":\"123\",\"user_name\":\"王小明\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000001\",\"price\":\"3600\",\"unit_no\":\"12341\",\"user_id\":\"123\",\"user_name\":\"王小明\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"2\"},{\"acc_info\":{\"address\":\"示例市示例区示例路1号\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000001\",\"price\":\"3600\",\"unit_no\":\"12342\",\"user_id\":\"123\",\"user_name\":\"王小明\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"3\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETHISORDERLIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getHisOrderCount(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            // count_no and count_yes are JSON strings, as is every numeric field in these bodies
            // (order_money "12000", price "3600"). Parse them before doing arithmetic.
            netSetting.setDebugStr("{\"result\":{\"count_no\":\"10\",\"count_yes\":\"20\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETHISORDERCOUNT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getUserInfo(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            // This is the only method whose debug body comes from RESP instead of being written
            // inline, so edits to this sample belong there.
            netSetting.setDebugStr(RESP.getUserInfo);
            netSetting.setUrl(REQ.GETUSERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Uses the same endpoint as getUserInfo (REQ.GETUSERINFO). Only the debug body differs:
         * this one carries com_info and user_type "02", while getUserInfo's comes from
         * RESP.getUserInfo. If the URL changes, both methods must change together.
         */
        public static void getUserInfoC(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例市示例区示例路1号\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"010-00000000\",\"con_name\":\"李四\",\"con_tel\":\"13000000002\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李四\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例企业\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETUSERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void changePassword(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CHANGEPASSWORD);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getPayResult(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            // Here result is a bare string "1", not the addition/code/name object the other bodies
            // use. A parser that expects an object will fail on this sample.
            netSetting.setDebugStr("{\"result\":\"1\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPAYRESULT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Same addition/code/name shape as cashRequest. In this sample code "02" puts the amount
         * in addition ("12000"); in cashRequest's sample code "01" leaves addition empty.
         */
        public static void getCashStatus(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"addition\":\"12000\",\"code\":\"02\",\"name\":\"提现完成\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHSTATUS);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void cashRequest(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"提现处理中\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CASHREQUEST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void gnrtAccountOrderByNo(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTACCOUNTORDERBYNO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void gnrtAccountOrder(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTACCOUNTORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void deleteOrderByAcc(Object inst, int msgWhat, List<PostParam> postParas) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParas);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // The constant is spelled DELETEORDEBRYACC in REQ. Keep that exact spelling when
            // searching or renaming.
            netSetting.setUrl(REQ.DELETEORDEBRYACC);
            NetStrs.doRequest(comOperation(netSetting));
        }
    }
}
