package com.misavia.ddjz.acc.util;

import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import java.util.List;

/**
 * This holder has two nested classes: NetConst starts each request and RESP keeps sample bodies.
 * NetConst refers to its outer class by name, as NetStrs.doRequest, when it sends a request.
 */
public class NetStrs {

    /**
     * This class has one static method per endpoint, and every method runs the same steps in the
     * same order: build, dialog flag, debug body, URL, send. The methods differ only in the dialog
     * flag, the REQ constant, and, for upPlanWarn, the builder and the sender.
     */
    public static class NetConst {

        /**
         * 获取企业发票信息
         */
        public static void getComInvoiceInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            // The inst, msgWhat and postParams arguments go to the builder unchanged. This method
            // adds no parameters of its own.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Dialog is off for this read, as it is for every plain request except getCityList.
            netSetting.setShowDlg(false);
            // This debug body holds only rspCode and rspMsg. It has no result or list field,
            // unlike the bodies in RESP. A handler that reads data from the response will find
            // none in it. Every method in NetConst passes this same string.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // The REQ constant is the only thing that tells this request apart from its
            // neighbours. All of them share the same debug body and a dialog flag of false.
            netSetting.setUrl(REQ.GETCOMINVOICEINFO);
            // The settings reach comOperation only after every field above has been set. Any new
            // setter for this request belongs before this line.
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 上传企业发票信息
         */
        public static void upComInvoiceInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // This is an upload by name, but it goes through buildNetSetting and doRequest with no
            // file parameters and no dialog. It therefore follows the plain request path, not the
            // one used by upPlanWarn.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPCOMINVOICEINFO);
            // The settings are sent with doRequest, not ulRequest, so no files go with this upload
            // request.
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 发送确认声明
         */
        public static void sendConfStatement(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The confirmation statement is sent without a dialog, the same as the other plain
            // requests.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.SENDCONFSTATEMENT);
            // The send step here is the same as in every plain request. Changing doRequest affects
            // all of them at once.
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 上传计划提醒（带文件）
         */
        public static void upPlanWarn(Object inst, int msgWhat, List<PostParam> postParams,
                                      List<FileParam> fileParams) {
            // This is the only method that builds with file parameters. The builder here must stay
            // paired with ulRequest below. A setting built by buildUlNetSetting and sent through
            // doRequest, or the other way round, leaves the builder and the sender out of step.
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
            // This flag is true in only two methods here: this upload and getCityList. Every other
            // request in NetConst passes false, so do not copy this line into a plain request by
            // habit.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // The URL is set last, just before sending, the same order used by the plain requests.
            netSetting.setUrl(REQ.UPPLANWARN);
            // Only ulRequest is used here, not doRequest. The fileParams given to
            // buildUlNetSetting above travel only on this path.
            NetStrs.ulRequest(comOperation(netSetting));
        }

        /**
         * 获取邀请码列表
         */
        public static void getInviteCodeList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The invite code list is fetched without a dialog. An empty result still gets the
            // same success-shaped debug body.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETINVITECODELIST);
            // The request is sent once the URL is in place. comOperation gets the fully set
            // settings.
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 获取城市列表
         */
        public static void getCityList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Unlike the other read requests in this class, the city list shows the dialog. If
            // this changes to false, getCityList will behave like every other plain request.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCITYLIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 授权登录
         */
        public static void authlogin(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Auth login also shows no dialog. Its send step is the same doRequest path used by
            // every read request here.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.AUTHLOGIN);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 获取结算期间
         */
        public static void getSettlePeroid(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // Like the other plain requests, this one sends postParams as given. Any period fields
            // must already be in the list.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETSETTLEPEROID);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 查询资产负债
         */
        public static void searchAssetDebt(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The asset and debt query shares its debug body with searchProfit. Only the REQ
            // constant separates the two.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.SEARCHASSETDEBT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 获取季度
         */
        public static void getQuarter(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The quarter lookup takes the plain path with no dialog, the same as getSettlePeroid.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETQUARTER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 查询利润
         */
        public static void searchProfit(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The profit query mirrors searchAssetDebt step for step. Change both together if the
            // query shape changes.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.SEARCHPROFIT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**获取Wb账号*/
        public static void getWbAccount(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The name getWbAccount stands as written. This method follows the same plain path as
            // its neighbours.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETWBACCOUNT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * 按类型获取企业规模
         */
        public static void getComScaleByType(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The scale type comes in through postParams. This method does not add it itself.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCOMSCALEBYTYPE);
            NetStrs.doRequest(comOperation(netSetting));
        }
    }

    /**
     * These are canned response bodies. Each one carries rspCode "0" and rspMsg "success" at the
     * top level. Every scalar is a JSON string, numbers included, such as "1000" and "332.8", so a
     * parser must read them as text. In GETBUSNRECORDS, the entries with ids "1" and "3" have no
     * busn_mc object, so a reader of that list must allow it to be absent.
     */
    public static class RESP {

        //支付记录
        public static final String GETBUSNRECORDS =
                "{" +
                        "\"list\":[" +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额充值成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"支付宝支付成功\"" +
                        "}," +
                        "\"busn_mc\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"优会赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"0\"," +
                        "\"order_no\":\"CZ123431224142324413214\"," +
                        "\"title\":\"余额充值\"" +
                        "}," +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额支付成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"300\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"抽奖赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"1\"," +
                        "\"order_no\":\"KJ123431224142324413214\"," +
                        "\"title\":\"XXX会计 2年\"" +
                        "}," +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额充值成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"支付宝支付成功\"" +
                        "}," +
                        "\"busn_mc\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"优会赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"2\"," +
                        "\"order_no\":\"CZ123431224142324413214\"," +
                        "\"title\":\"余额充值\"" +
                        "}," +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额支付成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"300\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"抽奖赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"3\"," +
                        "\"order_no\":\"KJ123431224142324413214\"," +
                        "\"title\":\"XXX会计 2年\"" +
                        "}," +
                        "{" +
                        "\"busn_ma\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"余额充值成功\"" +
                        "}," +
                        "\"busn_mb\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"0\"," +
                        "\"busn_statusName\":\"支付宝支付成功\"" +
                        "}," +
                        "\"busn_mc\":{" +
                        "\"busn_money\":\"1000\"," +
                        "\"busn_pm\":\"1\"," +
                        "\"busn_statusName\":\"优会赠送成功\"" +
                        "}," +
                        "\"busn_time\":\"2015-10-27 12:00\"," +
                        "\"id\":\"4\"," +
                        "\"order_no\":\"CZ123431224142324413214\"," +
                        "\"title\":\"余额充值\"" +
                        "}" +
                        "]," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";

        //获取企业用户信息
        public static final String USERINFOCOM =
                "{" +
                        "\"result\":{" +
                        "\"com_info\":{" +
                        "\"address\":\"示例地址\"," +
                        "\"build_date\":\"2015-05-04\"," +
                        "\"business_years\":\"10\"," +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"通过\"" +
                        "}," +
                        "\"com_scale\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"<10年\"" +
                        "}," +
                        "\"com_tel\":\"010-00000001\"," +
                        "\"con_name\":\"刘强\"," +
                        "\"con_tel\":\"13000000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"legal_idno\":\"110000197001010022\"," +
                        "\"legal_name\":\"刘强\"," +
                        "\"money_balance\":\"8500\"," +
                        "\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"user_id\":\"123\"," +
                        "\"unit_no\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"user_type\":\"02\"" +
                        "}," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";

        //获取会计用户信息
        public static final String USERINFOACC =
                "{" +
                        "\"result\":{" +
                        "\"acc_info\":{" +
                        "\"address\":\"示例地址\"," +
                        "\"age\":\"32\"," +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"通过\"" +
                        "}," +
                        "\"count_eva\":\"30\"," +
                        "\"count_order\":\"10\"," +
                        "\"gender\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"男\"" +
                        "}," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"id_no\":\"110000199001010011\"," +
                        "\"level\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"A级\"" +
                        "}," +
                        "\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_post\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"path_rate\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"phone_num\":\"13000000001\"," +
                        "\"price\":\"3600\"," +
                        "\"tag\":\"300,中级,A级\"," +
                        "\"user_id\":\"123\"," +
                        "\"unit_no\":\"123\"," +
                        "\"user_name\":\"王芳\"," +
                        "\"work_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"工作中\"" +
                        "}" +
                        "}," +
                        "\"user_type\":\"01\"" +
                        "}," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";

        //申请结算
        public static final String accApplySeetle =
                "{" +
                        "\"result\":\"332.8\"," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";

        //拒绝申请退款
        public static final String REJECTORDER = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";

        //同意申请退款
        public static final String AGREEREFUND = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";
        //付款成功
        public static final String FUNDREPORTING = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";

        //删除工单
        public static final String DELETEORDEBRYACC = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";

        //重置支付密码
        public static final String RESETPAYPSW = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";
        //接单
        public static final String ACCEPTORDER = "{\"rspCode\":\"0\"," +
                "\"rspMsg\":\"success\"" +
                "}";
        /**
         * The five entries in this list are identical, down to order_no "123456". Code that keys
         * orders by order_no will see duplicates and may collapse them into one.
         */
        public static final String accGetOrder =
                "{" +
                        "\"list\":[" +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}," +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}," +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}," +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}," +
                        "{" +
                        "\"back_status\":\"0\"," +
                        "\"com_info\":{" +
                        "\"check_flag\":{" +
                        "\"addition\":\"\"," +
                        "\"code\":\"01\"," +
                        "\"name\":\"已认证\"" +
                        "}," +
                        "\"com_tel\":\"010-00000002\"," +
                        "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"," +
                        "\"register_phone\":\"13000000003\"," +
                        "\"skill_y\":\"01,02\"," +
                        "\"unit_no\":\"12\"," +
                        "\"user_id\":\"123\"," +
                        "\"user_name\":\"示例企业\"" +
                        "}," +
                        "\"date_create\":\"2015-05-04 12:00\"," +
                        "\"date_last\":\"2\"," +
                        "\"date_start\":\"2015-06-04\"," +
                        "\"order_money\":\"12000\"," +
                        "\"order_no\":\"123456\"," +
                        "\"order_title\":\"购买会计服务\"" +
                        "}" +
                        "]," +
                        "\"rspCode\":\"0\"," +
                        "\"rspMsg\":\"success\"" +
                        "}";
    }
}
