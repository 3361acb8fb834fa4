/*
 * Reads JSON strings stored through SPUtil under the SPKEY keys and parses them with fastjson into
 * the user, master-data, password and system-message models. Nothing is cached, so every getter
 * re-reads and re-parses on each call. The user type decides which record the login name and the
 * authentication check read: type 1 reads the account record, any other type reads the company
 * record. loginOut removes only the user entry, after which the user-based getters fall back to
 * null or defaults.
 */
package com.misavia.ddjz.acc.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.model.PswRemember;
import com.misavia.ddjz.acc.model.SysMsgBean;
import com.misavia.ddjz.acc.model.rsp.model.AccInfo;
import com.misavia.ddjz.acc.model.rsp.model.ComInfo;
import com.misavia.ddjz.acc.model.rsp.model.MasterDate;
import com.misavia.ddjz.acc.model.rsp.model.Pair;
import com.misavia.ddjz.acc.model.rsp.model.UserInfos;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 与业务强相关的工具方法
 */
public class SdfStrUtil {
    /**
     * Keys under which the JSON strings read below are stored through SPUtil; SP_USERINFO is also
     * the key that loginOut removes.
     */
    public static class SPKEY {
        public static final String SP_MASTERDATE = "SP_MASTERDATE";
        public static final String SP_PSW = "SP_PSW";
        public static final String SP_USERINFO = "SP_USERINFO";
        public static final String SP_SYSMSG_INFO = "SDF_SYSMSG_INFO";
    }

    /**
     * 根据传入keycode获取计算所需值
     */
    public static enum KEY {
        /**
         * Every constant has its own case in getBaseDateByKey, which copies the matching
         * MasterDate list.
         */
        business_scale, //业务规模
        gender, //性别
        pay_way,//付款方式
        work_status,//工作状态
        price_area,
        acc_rate,
        acc_level,
        skill_y,
        acc_type,
        province,
        distance,
        order_by,
        kjwork_by,
        industry,
        com_type,
        charging_type,
    }

    /**
     * 获取用户数据
     */
    public static UserInfos getUserInfo() {
        // Returns null both when nothing is stored and when the stored string is empty; only a
        // non-empty string is parsed into UserInfos.
        UserInfos userInfo = null;
        String userJson = (String) SPUtil.get(SPKEY.SP_USERINFO, null);
        if (!StringUtil.isEmpty(userJson)) {
            userInfo = JSON.parseObject(userJson, UserInfos.class);
        }
        return userInfo;
    }

    /**
     * Type 1 returns the account record's phone_num and any other type returns the company
     * record's con_tel. The empty string comes back when that record is missing.
     */
    public static String getJmUserName() {
        String jmuserName = "";
        int user_type = getUserType();
        switch (user_type) {
            case 1:
                //判断acc & com
                AccInfo accInfo = getAccInfo();
                if (accInfo != null) {
                    jmuserName = accInfo.getPhone_num();
                }
                break;
            default:
                ComInfo comInfo = getComInfo();
                if (comInfo != null) {
                    jmuserName = comInfo.getCon_tel();
                }
                break;
        }
        return jmuserName;
    }

    /**
     * 获取会计个人信息
     */
    public static AccInfo getAccInfo() {
        UserInfos userInfos = SdfStrUtil.getUserInfo();
        if (StringUtil.isNul(userInfos)) {
            return null;
        }
        return userInfos.getAcc_info();
    }

    /**
     * 获取公司信息
     */
    public static ComInfo getComInfo() {
        // Same lookup as getAccInfo but for com_info, again re-parsing the stored JSON on every
        // call.
        UserInfos userInfos = SdfStrUtil.getUserInfo();
        if (StringUtil.isNul(userInfos)) {
            return null;
        }
        return userInfos.getCom_info();
    }

    /**
     * 获取user_type信息
     */
    public static int getUserType() {
        UserInfos userInfos = SdfStrUtil.getUserInfo();
        // Defaults to 1 when no user is stored or user_type is empty. Otherwise the string is
        // parsed, so "2" yields 2, and non-numeric text throws NumberFormatException.
        int userType = 1;//会计
        if (!StringUtil.isNul(userInfos)) {
            String userTypeStr = userInfos.getUser_type();
            if (!StringUtil.isEmpty(userTypeStr)) {
                userType = Integer.parseInt(userTypeStr);
            }
        }
        return userType;
    }

    public static void loginOut() {
        // The master data, password and system message entries stay in place; only getUserInfo and
        // what depends on it change.
        SPUtil.remove(SPKEY.SP_USERINFO);
    }

    /**
     * 从所有常量数据中获取需要的数据
     */
    public static List<Pair> getBaseDateByKey(KEY key) {
        List<Pair> pairList = new ArrayList<>();
        String masterString = (String) SPUtil.get(SPKEY.SP_MASTERDATE, null);
        // Nothing stored gives null, while a stored string that parses to null gives an empty
        // list, so callers must handle both.
        if (StringUtil.isEmpty(masterString)) {
            return null;
        }
        MasterDate masterDate = JSON.parseObject(masterString, MasterDate.class);
        if (StringUtil.isNul(masterDate)) {
            return pairList;
        }
        // The last four cases skip a null list and return pairList empty.
        switch (key) { //过滤常量数据
            case gender:
                pairList.addAll(masterDate.getGender()); //性别
                break;
            case acc_rate:
                pairList.addAll(masterDate.getAcc_rate()); //会计税率
                break;
            case acc_level:
                pairList.addAll(masterDate.getAcc_level()); //会计级别
                break;
            case acc_type:
                pairList.addAll(masterDate.getAcc_type());//会计类别
                break;
            case pay_way:
                pairList.addAll(masterDate.getPay_way());//付款方式
                break;
            case price_area:
                pairList.addAll(masterDate.getPrice_area());//价格范围
                break;
            case province:
                pairList.addAll(masterDate.getProvince());//省份
                break;
            case skill_y:
                pairList.addAll(masterDate.getSkill_y());//会计年限
                break;
            case work_status:
                pairList.addAll(masterDate.getWork_status());//工作状态
                break;
            case business_scale:
                pairList.addAll(masterDate.getBusiness_scale());//业务规模
                break;
            case order_by:
                pairList.addAll(masterDate.getOrder_by());//排序方式
                break;
            case distance:
                pairList.addAll(masterDate.getDistance());//距离
                break;
            case kjwork_by:
                if (masterDate.getKjwork_by() != null) {
                    pairList.addAll(masterDate.getKjwork_by());//工作要求
                }
                break;
            case industry:
                if (masterDate.getIndustry() != null) {
                    pairList.addAll(masterDate.getIndustry());//行业
                }
                break;
            case com_type:
                if (masterDate.getCom_type() != null) {
                    pairList.addAll(masterDate.getCom_type());
                }
                break;
            case charging_type:
                if (masterDate.getCharging_type() != null) {
                    pairList.addAll(masterDate.getCharging_type());//入账方式
                }
                break;
        }
        return pairList;
    }

    /**
     * 隐藏 手机/电话号码 中间4位数
     */
    public static String hidePhoneMidleNum(String phoneNum) {
        String s = String.valueOf(phoneNum);
        // Only 11-character input is masked, e.g. 12345678901 becomes 123****8901; every other
        // length is returned unchanged.
        if (phoneNum.length() == 11) {
            s = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
        }
        return s;
    }

    /**
     * 公司是否认证显示各部门手机
     */
    public static String showPhoneNum(String numStr) {
        String phoneNum = null;
        ComInfo comInfo = SdfStrUtil.getComInfo();
        // Without company info the result is null regardless of numStr.
        if (comInfo == null) {
            return phoneNum;
        }
        // Code 01 shows the number in full; any other code routes through hidePhoneMidleNum.
        if ("01".equals(comInfo.getCheck_flag().getCode())) {
            phoneNum = String.valueOf(numStr);
        } else {
            phoneNum = hidePhoneMidleNum(numStr);
        }
        return phoneNum;
    }

    /**
     * 是否需要弹窗提示资料不全
     */
    public static boolean isUploadData() {
        boolean ifPic = false;
        ComInfo comInfo = getComInfo();
        boolean noIsSetPic = false;

        // Without company info the result is false.
        if (comInfo != null) {
            Pair pair = comInfo.getCheck_flag();
            String code = pair.getCode();

            boolean isEmptyPathIda = ComUtils.isEmptyOrNull(comInfo.getPath_ida());
            boolean isEmptyPathIdb = ComUtils.isEmptyOrNull(comInfo.getPath_idb());
            boolean isEmptyPathTrade = ComUtils.isEmptyOrNull(comInfo.getPath_trade());

            // All three paths must be empty as judged by ComUtils.isEmptyOrNull, so one uploaded
            // image keeps the result false.
            if (isEmptyPathIda && isEmptyPathIdb && isEmptyPathTrade) {
                noIsSetPic = true;
            }
            //资料提交中显示
            if ("02".equals(code) && noIsSetPic) {
                ifPic = true;
            }
        }
        return ifPic;
    }

    /**
     * 是否认证后才能操作
     */
    public static boolean ifChecked(Context ctx) {
        boolean ifcheck = false;
        Pair pairCheck = null;
        int userType = getUserType();//会计 or 公司

        // A missing record leaves pairCheck null and the result false.
        if (userType == 1) {
            AccInfo accInfo = getAccInfo();
            if (!StringUtil.isNul(accInfo)) {
                pairCheck = accInfo.getCheck_flag();
            }
        } else {
            ComInfo comInfo = getComInfo();
            if (!StringUtil.isNul(comInfo)) {
                pairCheck = comInfo.getCheck_flag();
            }
        }

        if (!StringUtil.isNul(pairCheck)) {
            String code = pairCheck.getCode(); //是否认证:01已认证 02已提交资料 03认证失败 04未认证
            ifcheck = "01".equals(code);
        }
        // A DialogUtils is constructed for ctx on every false result, including when no user is
        // stored at all.
        if (!ifcheck) {
            new DialogUtils(ctx);
        }
        return ifcheck;
    }

    /**
     * 选择密码记录
     */
    public static PswRemember getPswInfo() {
        PswRemember pswInfo = null;
        String pswStr = (String) SPUtil.get(SPKEY.SP_PSW, null);
        // Null when no password record is stored; otherwise the parsed PswRemember.
        if (!StringUtil.isEmpty(pswStr)) {
            pswInfo = JSON.parseObject(pswStr, PswRemember.class);
        }
        return pswInfo;
    }

    /**
     * 获取系统消息框
     */
    public static SysMsgBean getSysMsgBean() {
        SysMsgBean sysInfo = null;
        String sysMsgStr = (String) SPUtil.get(SPKEY.SP_SYSMSG_INFO, null);
        // Null when nothing is stored under SDF_SYSMSG_INFO; otherwise the parsed SysMsgBean.
        if (!StringUtil.isEmpty(sysMsgStr)) {
            sysInfo = JSON.parseObject(sysMsgStr, SysMsgBean.class);
        }
        return sysInfo;
    }
}
