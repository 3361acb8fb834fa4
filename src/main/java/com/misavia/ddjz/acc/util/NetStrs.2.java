package com.misavia.ddjz.acc.util;

import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import java.util.List;

/**
 * Holds the per-endpoint request helpers. Each static method configures one NetSetting, sends it
 * immediately and returns nothing. clsObj, action and the parameter lists are only passed on to
 * the builder.
 */
public class NetStrs {

    // 各接口请求：构建参数，设置调试返回数据与接口地址后发起请求
    public static class NetConst {
        //获取客户列表
        public static void getCustomerList(Object clsObj, int action, List<PostParam> postParams) {
            // Every call here follows the same order: build, set the dialog flag, set the debug
            // reply, set the URL, then pass through comOperation and send. All values are set
            // before comOperation receives the object.
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            netSetting.setShowDlg(true);
            // The canned reply has three customer entries that differ only in com_scale code,
            // "00", "01" and "02". The com_scale name stays "<10人" in all three.
            netSetting.setDebugStr("{\"list\":[{\"address\":\"示例大道1栋\",\"business_years\":\"10年\"" +
                    ",\"com_scale\":{\"addition\":\"\",\"code\":\"00\",\"name\":\"<10人\"}" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"legal_name\":\"李明\",\"unit_no\":\"123465\",\"user_name\":\"示例商行\"},{\"address\":\"示例大道1栋\",\"business_years\":\"10年\"" +
                    ",\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"}" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"legal_name\":\"李明\",\"unit_no\":\"123465\",\"user_name\":\"示例商行\"},{\"address\":\"示例大道1栋\",\"business_years\":\"10年\"" +
                    ",\"com_scale\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"<10人\"}" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"legal_name\":\"李明\",\"unit_no\":\"123465\",\"user_name\":\"示例商行\"}]" +
                    ",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // The URL comes from its own REQ constant and is set after the debug reply, just
            // before sending.
            netSetting.setUrl(REQ.GETCUSTOMERLIST);
            // The setting goes through comOperation first, and doRequest receives what
            // comOperation returns.
            NetStrs.doRequest(NetStrs.comOperation(netSetting));
        }
        //获取订单列表
        public static void accGetOrder(Object clsObj, int action, List<PostParam> postParams) {
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            // accGetOrder and getAccList are the only calls in this class that pass false to
            // setShowDlg. The rest pass true.
            netSetting.setShowDlg(false);
            // The canned reply has five identical order entries, all with order_no "123456".
            // Anything that keys rows by order_no gets duplicates from this data.
            netSetting.setDebugStr("{\"list\":[{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"},{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"},{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"},{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"},{\"back_status\":\"0\",\"com_info\":{\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"已认证\"}" +
                    ",\"com_tel\":\"010-00000000\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"register_phone\":\"13000000002\",\"skill_y\":\"01,02\",\"unit_no\":\"12\",\"user_id\":\"123\"" +
                    ",\"user_name\":\"示例商行\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\"" +
                    ",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_title\":\"购买会计服务\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // Only the URL constant and the canned reply separate this call from getAccList; the
            // build and send steps match.
            netSetting.setUrl(REQ.ACCGETORDER);
            NetStrs.doRequest(NetStrs.comOperation(netSetting));
        }
        //获取订单详情
        public static void accGetOrderInfo(Object clsObj, int action, List<PostParam> postParams) {
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            netSetting.setShowDlg(true);
            // result wraps one com_info and an eva_list of four evaluations. Their eva_id runs 1
            // to 4, every eva_score is "5", and order_status is "1".
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示例大道1栋\",\"business_years\":\"10年\"" +
                    ",\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10人\"}" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000003\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"legal_name\":\"李明\",\"unit_no\":\"1234651\",\"user_name\":\"示例商行\"}" +
                    ",\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\"" +
                    ",\"eva_list\":[{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\"" +
                    ",\"eva_month\":\"1月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\"" +
                    ",\"eva_id\":\"2\",\"eva_month\":\"2月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\"" +
                    ",\"eva_id\":\"3\",\"eva_month\":\"3月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\"" +
                    ",\"eva_id\":\"4\",\"eva_month\":\"4月\",\"eva_score\":\"5\"}],\"order_money\":\"12000\",\"order_no\":\"123456\"" +
                    ",\"order_status\":\"1\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // This detail call differs from the list calls in two ways: showDlg is true, and the
            // canned reply is wrapped in result rather than list.
            netSetting.setUrl(REQ.ACCGETORDERINFO);
            NetStrs.doRequest(NetStrs.comOperation(netSetting));
        }



        //修改企业信息
        public static void mgrComInfo(Object clsObj, int action, List<PostParam> postParams, List<FileParam> fileParams) {
            // This path takes a file list, builds with buildUlNetSetting and sends with ulRequest
            // instead of doRequest. Keep these two paired as they are in both upload calls.
            final NetSetting netSetting = buildUlNetSetting(clsObj, action, postParams, fileParams);
            netSetting.setShowDlg(true);
            // Both upload calls share this canned reply. It holds only rspCode "0" and rspMsg
            // "success", with no result or list body.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.MGRCOMINFO);
            NetStrs.ulRequest(NetStrs.comOperation(netSetting));
        }

        //上传企业认证信息
        public static void ulComCerInfo(Object clsObj, int action, List<PostParam> postParams, List<FileParam> fileParams) {
            // Built the same way as mgrComInfo. Only the URL constant differs.
            final NetSetting netSetting = buildUlNetSetting(clsObj, action, postParams, fileParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULCOMCERINFO);
            NetStrs.ulRequest(NetStrs.comOperation(netSetting));
        }


        //获取会计列表
        public static void getAccList(Object clsObj, int action, List<PostParam> postParams) {
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            // false to setShowDlg, the same as accGetOrder.
            netSetting.setShowDlg(false);
            // The canned reply has five accountant entries. unit_no runs 12340 to 12344, user_id
            // runs 1230 to 1234, and distance runs 1000 to 1400 in steps of 100. Only the first
            // entry has gender code "02".
            netSetting.setDebugStr("{\"list\":[{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\"" +
                    ",\"count_order\":\"10\",\"distance\":\"1000\",\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"}" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                    ",\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12340\",\"user_id\":\"1230\",\"user_name\":\"陈红\"}" +
                    ",{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"distance\":\"1100\"" +
                    ",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12341\"" +
                    ",\"user_id\":\"1231\",\"user_name\":\"陈红\"},{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\"" +
                    ",\"count_order\":\"10\",\"distance\":\"1200\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                    ",\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12342\",\"user_id\":\"1232\",\"user_name\":\"陈红\"}" +
                    ",{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\"" +
                    ",\"distance\":\"1300\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12343\"" +
                    ",\"user_id\":\"1233\",\"user_name\":\"陈红\"},{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\"" +
                    ",\"distance\":\"1400\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13000000004\",\"price\":\"3600\",\"unit_no\":\"12344\",\"user_id\":\"1234\",\"user_name\":\"陈红\"}]" +
                    ",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETACCLIST);
            NetStrs.doRequest(NetStrs.comOperation(netSetting));
        }

        //获取会计信息
        public static void getAccInfo(Object clsObj, int action, List<PostParam> postParams) {
            // Single-record counterpart of getAccList. It passes true to setShowDlg, and the reply
            // is wrapped in result.
            final NetSetting netSetting = buildNetSetting(clsObj, action, postParams);
            netSetting.setShowDlg(true);
            // This reply nests two lists: eva_list, where each entry carries its own com_info, and
            // order_comlist. In every canned reply, numbers such as price, age, distance and
            // eva_score are quoted strings. Coded values are objects with addition, code and name.
            // Edited debug data should keep that shape.
            netSetting.setDebugStr("{\"result\":{\"address\":\"示例大道1栋\",\"age\":\"32\",\"count_eva\":\"30\"" +
                    ",\"count_order\":\"10\",\"distance\":\"1000\",\"eva_list\":[{\"com_info\":{\"address\":\"示例大道1栋\",\"con_name\":\"李明\",\"con_tel\":\"13000000003\"" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"unit_no\":\"123460\",\"user_name\":\"示例商行\"}" +
                    ",\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\"" +
                    ",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"com_info\":{\"address\":\"示例大道1栋\",\"con_name\":\"李明\",\"con_tel\":\"13000000003\"" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"unit_no\":\"123461\",\"user_name\":\"示例商行\"}" +
                    ",\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\"" +
                    ",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"}" +
                    ",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"}" +
                    ",\"order_comlist\":[{\"address\":\"示例大道1栋\",\"con_name\":\"李明\",\"con_tel\":\"13000000003\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\"" +
                    ",\"last_years\":\"1\",\"order_date\":\"2015-10-10\",\"unit_no\":\"123460\",\"user_name\":\"示例商行\"},{\"address\":\"示例大道1栋\"" +
                    ",\"con_name\":\"李明\",\"con_tel\":\"13000000003\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"last_years\":\"1\"" +
                    ",\"order_date\":\"2015-10-10\",\"unit_no\":\"123461\",\"user_name\":\"示例商行\"}],\"phone_num\":\"13000000004\",\"price\":\"3600\"" +
                    ",\"unit_no\":\"1234\",\"user_id\":\"123\",\"user_name\":\"陈红\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETACCINFO);
            NetStrs.doRequest(NetStrs.comOperation(netSetting));
        }

    }

}
