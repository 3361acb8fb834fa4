/*
 * Holds the strings used as Intent extra keys, and the flag values that tell a receiving screen
 * which path opened it. Keys pair with value constants: a sender puts, for example, LOGIN_KEY with
 * LOGIN_VAL_REGIST or LOGIN_VAL_FORGETPWD, and the receiver compares what it reads against those
 * same constants. A constant's text is its only identity, so two constants with equal text address
 * the same extra.
 */
package com.misavia.ddjz.acc.util;

/**
 * intent的字符串常量
 */
public class IntentStr {


    //注册、修改密码界面标识
    public static String LOGIN_KEY = "REGISTER_KEY";
    /**
     * This is the value stored under LOGIN_KEY, whose text is REGISTER_KEY, to mark the
     * registration path, and LOGIN_VAL_FORGETPWD marks the forgotten-password path on that same
     * key.
     */
    public static String LOGIN_VAL_REGIST = "REGISTER_VAL_REGIST";
    public static String LOGIN_VAL_FORGETPWD = "REGISTER_VAL_FORGETPWD";

    //VIP中跳转到webviewact（接口需要权限判断，专家显示）
    public static String VIPWEBVIEW_KEY = "VIPWEBVIEW_KEY";
    /**
     * The title uses a key of its own, so it can travel in the same intent as the VIPWEBVIEW_KEY
     * extra without overwriting it.
     */
    public static String VIPWEBVIEW_TITLE_KEY = "VIPWEBVIEW_TITLE_KEY";

    //explain详情页面
    public static String ARTICALCONTENT_KEY = "ARTICALCONTENT_KEY";

    //政策法规--docfiledetailact标识
    public static String ARTICALDETAIL_KEY = "ARTICALDETAIL_KEY";
    /**
     * These are the flag values for ARTICALDETAIL_KEY, and the receiver tells the two kinds apart
     * only by comparing the read text with them.
     */
    public static String ARTICALDETAIL_VALUE_ZC = "ARTICALDETAIL_VALUE_ZC";
    public static String ARTICALDETAIL_VALUE_JRQZ = "ARTICALDETAIL_VALUE_JRQZ";

    //消息--sysmesgdetailact标识
    public static String SYSM_BEAN_KEY = "SYSM_BEAN_KEY";
    /**
     * SYSM_BEAN_KEY carries the message object, while SYSMSGETAIL_KEY, holding one of the two
     * values below, marks which kind of message detail was opened.
     */
    public static String SYSMSGETAIL_KEY = "SYSMSGETAIL_KEY";
    public static String SYSMSGETAIL_VALUE_NEWQUE = "SYSMSGETAIL_VALUE_NEWQUE";
    public static String SYSMSGETAIL_VALUE_SYSMSG = "SYSMSGETAIL_VALUE_SYSMSG";

    //阅览单就act-》接单=》竞标界面传值
    public static String ACC_UNIT_NO_KEY = "ACC_UNIT_NO_KEY";
    public static String ACC_FINA_COMINFO = "ACC_FINA_COMINFO";

    //找项目--》招标=》选择招标界面
    public static String PROJECT_ORDER_TYPE = "PROJECT_ORDER_TYPE";
    public static String PROJECT_ORDER_INFO = "PROJECT_ORDER_INFO";
    public static String PROJECT_UNIT_NO = "PROJECT_UNIT_NO";
    public static String FINA_INFO = "FINA_INFO";

    //找回密码到登陆act 标识
    public static String FINDPWDTOLOGIN_KEY = "FINDPWDTOLOGIN_KEY";
    /**
     * These values for FINDPWDTOLOGIN_KEY name the screen that opened the login screen, one
     * constant for each source.
     */
    public static String FINDPWDTOLOGIN_VALUSE_FINDPWD = "FINDPWDTOLOGIN_VALUSE_FINDPWD";
    public static String FINDPWDTOLOGIN_VALUSE_REGIST = "FINDPWDTOLOGIN_VALUSE_REGIST";
    public static String FINDPWDTOLOGIN_VALUSE_LOGIN = "FINDPWDTOLOGIN_VALUSE_LOGIN";

    //cunstory--》forum详情-》 forumdetailact
    public static String FORUM_INFO = "FORUM_INFO";

    //付款后返回账务结算页面显示已结算
    public static String APPLYSEETLE_ORDERNO = "APPLYSEETLE_ORDERNO";
    public static String APPLYSEETLE_MONEY = "APPLYSEETLE_MONEY";

    //网络公开课--->竞标--》新相中转界面传值
    public static String NWEQUNSTION_INFO = "NWEQUNSTION_INFO";
    public static String OPEN_COURSE_INFO = "OPEN_COURSE_INFO";

    //会计网申报中竞标结果界面传值
    public static final String ACCNEA_BEAN_KJLIST = "ACCNEA_BEAN_KJLIST";

    // 进入实时报税  竞标结果 进行人员选择
    public static final String ACCID_KJDETAIL_KJORDER = "ACCID_KJDETAIL_KJORDER";

    /**
     * 添加标识返回主页
     */
    public static final String VIEWPAGERACTFLG = "VIEWPAGERACTFLG";
    public static final String ORDER2COM_ORDELIST_EVAL = "ORDER2COM_ORDELIST_EVAL";

    public static final String KJDETAIL_TO_KJLIST = "KJDETAIL_TO_KJLIST";

    /**
     * line 2 address
     * KJ_L2CD_FLAG 标识详细信息from 会计 或 企业
     */
    public static final String KJ_L2CD = "KJ_L2D";
    /**
     * This key's value, for example KJ_L2CD_FLAG_QYKJORDERACT, marks whether the detail was opened
     * from the accountant side or the company side.
     */
    public static final String KJ_L2CD_FLAG = "KJ_L2CD_FLAG";
    public static final String KJ_L2CD_FLAG_QYKJORDERACT = "KJ_L2CD_FLAG_QYKJORDERACT";
    /**
     * Its text is the same as KJ_L2CD's, so the two constants read and write one and the same
     * extra and can be used interchangeably.
     */
    public static final String KJ_L2D = "KJ_L2D";

    /**
     * Explain是查看，索引的key=explainlv
     */
    public static final String VIEWPAGERKEY = "viewpagerkey";

    /**
     * EXPLAIN im 中展示图片集合
     */
    public static final String PICSDEL = "picsdel";
    public static final String PICSDELEMPTY = "picsdelempty";

    /**
     * 活动发提醒
     */
    public static String ACT_PROMIND_DETAIL_KEY = "ACT_PROMIND_DETAIL_KEY";
    public static String ACT_PROMIND_DETAIL_COMNO = "ACT_PROMIND_DETAIL_COMNO";
    public static String ACT_PROMIND_DETAIL_INFO = "ACT_PROMIND_DETAIL_INFO";

    /**
     * These texts are lower-case, unlike most keys here; extra lookups are case-sensitive, so
     * senders and receivers should both use the constants rather than retyping the text.
     */
    public static final String VIEWPAGER_SHOW = "viewpager_show";
    public static final String VIEWPAGER_ADDSHOW = "viewpager_addshow";

    public static final String PICS = "pics";
    public static final String CURRENTPOI = "currentpoi";

    /**
     * The text is BLACKLIST although the field is named BLACKLIT, so any code that matches the
     * literal text has to use BLACKLIST.
     */
    public static final String BLACKLIT = "BLACKLIST";

    /**
     * jpush 对话传值 key
     */
    public static final String JPUSH_HEADIMG = "JPUSH_HEADIMG";
    public static final String JPUSH_IMGPOI = "JPUSH_IMGPOI";
    public static final String JPUSH_IMGS = "JPUSH_IMGS";
    public static final String JPUSH_USERNAME = "JPUSH_USERNAME";
    public static final String JPUSH_TARGETAPPKEY = "JPUSH_TARGETAPPKEY";
    public static final String JPUSH_IMG_DATETYPE = "JPUSH_IMG_DATETYPE";
    public static final String JPUSH_NICKNAME = "JPUSH_NICKNAME";

    public static final String ORDERNO = "ORDERNO";
    public static final String ORDERBEAN = "ORDERBEAN";
    public static final String ORDERTYPE = "ORDERTYPE";
    public static final String PAYTYPE = "PAYTYPE";

    public static final String SEARCH_CITY = "SEARCH_CITY";
    public static final String SEARCH_RESULT = "SEARCH_RESULT";

    public static final String ORDERSTR = "ORDERSTR";

    /**
     * 定位sp key
     * 其他sp key
     */
    public static final String POIMODEL_KJ = "POIMODEL_KJ";

}
