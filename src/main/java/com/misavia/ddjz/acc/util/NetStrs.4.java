package com.misavia.ddjz.acc.util;

import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import java.util.List;

/**
 * Holds the request entry points in the nested NetConst. Each one fills a NetSetting and passes it
 * through comOperation to a sender.
 */
public class NetStrs {

    /**
     * Every method follows the same steps. It builds the setting from the caller's inst, msgWhat
     * and parameters, then sets showDlg, the canned debug body and a REQ URL, and finally passes
     * it through comOperation to the sender. A new endpoint should keep that order and use its own
     * REQ constant.
     */
    public static class NetConst {

        // 获取业务记录
        public static void getBusnRecords(Object inst, int msgWhat, List<PostParam> postParams) {
            // inst, msgWhat and postParams are handed to buildNetSetting as received. This method
            // neither checks nor copies them, and the same is true of its neighbours.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // In this canned body every record has busn_ma and busn_mb, but only the records
            // titled 余额充值 also have busn_mc. Code reading this shape must cope with busn_mc being
            // absent. Amounts are strings such as "1000", not JSON numbers.
            netSetting.setDebugStr("{\"list\":[{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"0\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额支付成功\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"抽奖赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"1\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX会计 2年\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"2\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额支付成功\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"抽奖赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"3\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX会计 2年\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"余额充值成功\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"支付宝支付成功\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"优会赠送成功\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"4\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"余额充值\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETBUSNRECORDS);
            // The setting is filled in completely before comOperation receives it, so any further
            // setter has to go above this call. The same order holds in every method here.
            doRequest(comOperation(netSetting));
        }

        // 重设支付密码
        public static void resetPayPsw(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // showDlg is chosen per call. It is true here and in fundrePorting, getCityByPro,
            // checkPayPsw, accMyEva, seetleConfirmPayPss, taxPaymentAdd, addQuestion and
            // getMsgList, and false in every other method.
            netSetting.setShowDlg(true);
            // Most calls share this minimal canned body, which holds only rspCode "0" and rspMsg
            // "success" and no payload.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.RESETPAYPSW);
            doRequest(comOperation(netSetting));
        }

        // 同意退单
        public static void agreeRefund(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.AGREEREFUND);
            doRequest(comOperation(netSetting));
        }

        // 接单
        public static void acceptOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ACCEPTORDER);
            doRequest(comOperation(netSetting));
        }

        // 驳回订单
        public static void rejectOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.REJECTORDER);
            doRequest(comOperation(netSetting));
        }

        // 资金上报
        public static void fundrePorting(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.FUNDREPORTING);
            doRequest(comOperation(netSetting));
        }

        // 资产负债
        public static void getLiabilitiesInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // Amounts in this canned body are strings with a 元 suffix, for example "801元". They
            // cannot be read as plain numbers without removing the suffix. The profit and
            // cash-flow bodies below follow the same convention.
            netSetting.setDebugStr("{\"result\":{\"acc_receivable\":\"801元\",\"acc payable\":\"60元\",\"cash_stock\":\"60元\",\"banks_exist\":\"60元\",\"stock\":\"60元\",update_time\":\"2015-05-04\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETLIABILITIESINFO);
            doRequest(comOperation(netSetting));
        }

        // 利润表
        public static void getProfitList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"list\":[{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"},{\"sales\":\"801元\",\"net_profit\":\"60元\",update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPROFITLIST);
            doRequest(comOperation(netSetting));
        }

        // 现金流量
        public static void getCashflowInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"in_subtotal\":\"801元\",\"in_subtotal\":\"60元\",\"cash_flow\":\"60元\",\"banks_exist\":\"60元\",update_time\":\"2015-05-04\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHFLOWINFO);
            doRequest(comOperation(netSetting));
        }

        // 按省份获取城市列表
        public static void getCityByPro(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("    {\"list\": [{\"code\": \"101\",\"name\": \"太原1\",\"addition\": \"\"},{\"code\": \"102\",\"name\": \"太原2\",\"addition\": \"\"},{\"code\": \"102\",\"name\": \"太原2\",\"addition\": \"\",}],\"rspCode\": \"0\",\"rspMsg\": \"success\"}\n");
            netSetting.setUrl(REQ.GETCITYBYPRO);
            doRequest(comOperation(netSetting));
        }

        // 上传头像
        public static void ulHeadImg(Object inst, int msgWhat, List<PostParam> postParams,
                List<FileParam> fileParams) {
            // Calls that carry files build with buildUlNetSetting and send with ulRequest. Every
            // other method here pairs buildNetSetting with doRequest. Keep the builder and the
            // sender from the same pair when adding or editing an entry.
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULHEADIMG);
            ulRequest(comOperation(netSetting));
        }

        // 验证支付密码
        public static void checkPayPsw(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CHECKPAYPSW);
            doRequest(comOperation(netSetting));
        }

        // 我的评价
        public static void accMyEva(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ACCMYEVA);
            doRequest(comOperation(netSetting));
        }

        // 现金记录
        public static void getCashRecords(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHRECORDS);
            doRequest(comOperation(netSetting));
        }

        // 财务信息
        public static void getFinanceInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETFINANCEINFO);
            doRequest(comOperation(netSetting));
        }

        // 按编号获取注册手机号
        public static void getRegistPhoneByNo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETREGISTPHONEBYNO);
            doRequest(comOperation(netSetting));
        }

        // 按ID获取注册手机号
        public static void getRegistPhoneById(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETREGISTPHONEBYID);
            doRequest(comOperation(netSetting));
        }

        // 广告轮播
        public static void getBannerInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETBANNERINFO);
            doRequest(comOperation(netSetting));
        }

        // 申请清算
        public static void accApplySeetle(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // Here result is a bare string, "332.8", instead of the object or list that other
            // canned bodies carry under that key.
            netSetting.setDebugStr("{\"result\":\"332.8\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ACCAPPLYSEETLE);
            doRequest(comOperation(netSetting));
        }

        // 清算支付密码验证
        public static void seetleConfirmPayPss(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.SEETLECONFIRMPAYPSS);
            doRequest(comOperation(netSetting));
        }

        // 添加缴税付款
        public static void taxPaymentAdd(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.TAXPAYMENTADD);
            doRequest(comOperation(netSetting));
        }

        /**************************** 一键生报 *****************************************************************/
        // 营收预警
        public static void revenueWarning(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // In this canned body list is empty while result still holds figures, so an empty list
            // does not mean an empty response.
            netSetting.setDebugStr("{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.REVENUEWARNING);
            doRequest(comOperation(netSetting));
        }

        // 首页-营收预警
        public static void revenueWarningIndex(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // This canned body has the same result fields as revenueWarning, plus com_name and
            // whether_beyond.
            netSetting.setDebugStr("{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\",\"com_name\":\"张三的公司\",\"whether_beyond\":\"0\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.REVENUEWARNINGINDEX);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-提问
        public static void addQuestion(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ADDQUESTION);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-成功案例
        public static void getSucCaseList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETSUCCASELIST);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-消息列表
        public static void getMsgList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETMSGLIST);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-最新消息
        public static void getMsgLatest(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETMSGLATEST);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-修改消息状态
        public static void upMsgStatus(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPMSGSTATUS);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-课程列表
        public static void getCourseList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOURSELIST);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-获取公司基本信息
        public static void getComBaseInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOMBASEINFO);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-修改公司基本信息
        public static void upComBaseInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPCOMBASEINFO);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-获取公司证件信息
        public static void getComPapersInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOMPAPERSINFO);
            doRequest(comOperation(netSetting));
        }

        // 一键生报-修改公司证件信息
        public static void upComPapersInfo(Object inst, int msgWhat, List<PostParam> postParams,
                List<FileParam> fileParams) {
            // Like ulHeadImg, this takes file parameters, so it is built with buildUlNetSetting
            // and sent with ulRequest rather than doRequest.
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPCOMPAPERSINFO);
            ulRequest(comOperation(netSetting));
        }
    }
}
