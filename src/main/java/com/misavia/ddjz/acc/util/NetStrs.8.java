package com.misavia.ddjz.acc.util;

/*
 * Network constants: base URL, canned response body, request parameter keys and endpoint paths.
 */
public class NetStrs {
	public static final String BASEURL = BASE + "/mobileAp/";
	/**
	 * Request parameter names. Only the string value reaches the server; the constant name exists
	 * for the code alone, so renaming a constant is harmless but editing a value changes the
	 * request.
	 */
	public static class PARA{//参数类
		public static final String PA_PAGE = "page";
		public static final String PA_MSG_ID = "msg_id";
		public static final String PA_UID = "uid";
		
		public static final String PA_PHONE_NUM = "phone_num";
		public static final String PA_REGIST_AUTH = "regist_auth";
		public static final String PA_USER_TYPE = "user_type";
		public static final String PA_HEAD_IMG = "head_img";
		public static final String PA_SKILL_Y_CODE = "skill_y_code";
		public static final String PA_RATE_CODE = "rate_code";
		public static final String PA_ADDRESS = "address";
		public static final String PA_PRICE_CODE = "price_code";
		public static final String PA_INVITE_CODE = "invite_code";
		public static final String PA_INVITE_FLG = "invite_flg";
		public static final String PA_USER_NAME = "user_name";
		public static final String PA_EVA_MONTH = "eva_month";
		
		public static final String PA_Q_DESCIPTION = "q_desciption";
		public static final String PA_MSG = "msg";
		public static final String PA_PW_TYPE = "pw_type";
		public static final String PA_LAN_VALUE = "lan_value";
		public static final String PA_LON_VALUE = "lon_value";
		/**
		 * This group of keys is camelCase, unlike most in this class. The strings are sent
		 * verbatim, so keep spelling and letter case exactly as they are, including within this
		 * group.
		 */
		public static final String PA_ORGNAME = "orgName";
		public static final String PA_AREAACODE = "areaAcode";
		public static final String PA_AREABCODE = "areaBCode";
		public static final String PA_RATECODE = "rateCode";
		public static final String PA_BOOKNAME = "bookName";
		public static final String PA_BOOKID = "bookId";
		public static final String PA_FISCALPERIOD = "fiscalPeriod";
		
		public static final String PA_TYPE = "type";
		public static final String PA_NAME = "name";
		public static final String PA_PRICE = "price";
		public static final String PA_OSTYPE = "ostype";
		public static final String PA_APPID = "appid";
		public static final String PA_ORDER_NO = "order_no";
		public static final String PA_UNIT_ID = "unit_id";
		public static final String PA_ORDER_TYPE = "order_type";
		
		public static final String PA_SEC_DISABLED = "sec_disabled";
		
		public static final String PA_COM_TYPE_CODE = "com_type_code";
		public static final String PA_COM_TEL = "com_tel";
		public static final String PA_COM_ADDRESS = "com_address";
		public static final String PA_USER_ID = "user_id";
		public static final String PA_ORDER_MONEY = "order_money";
		public static final String PA_COM_NAME = "com_name";
		public static final String PA_COM_TYPE = "com_type";
		public static final String PA_BUSINESS_SCOPE = "business_scope";
		public static final String PA_FORMED_DATE = "formed_date";
		public static final String PA_LEGAL_NAME = "legal_name";
		public static final String PA_LEGAL_IDNO = "legal_idno";
		public static final String PA_CON_NAME = "con_name";
		public static final String PA_CON_TEL = "con_tel";
		/**
		 * "app_id" and PA_APPID's "appid" are two different names on the wire. The server reads
		 * each key exactly as spelled, so the constants are not interchangeable. The same holds
		 * for uid and user_id, phone_num and phonenum, and bookId and book_id: each request must
		 * use the name its endpoint reads.
		 */
		public static final String PA_APP_ID = "app_id";
		public static final String PA_UNIT_NO = "unit_no";
		public static final String PA_ACC_TYPE_CODE = "acc_type_code";
		public static final String PA_INDUSTRY_CODE = "industry_code";
		public static final String PA_ACC_NO = "acc_no";
		public static final String PA_UNIT_NAME = "unit_name";
		public static final String PA_BANK_NO = "bank_no";
		public static final String PA_AREA_CODE = "area_code";
		public static final String PA_TOTAL_AMOUNT = "total_amount";
		
		public static final String PA_PAYRESULT = "payresult";
		public static final String PA_ACC_NAME = "acc_name";
		public static final String PA_STOCK = "stock";
		public static final String PA_NET_PROFIT = "net_profit";
		
		public static final String PA_STATUS = "status";
		public static final String PA_COM_NO = "com_no";
		public static final String PA_BUILD_DATE = "build_date";
		public static final String PA_COM_SCALE_CODE = "com_scale_code";
		public static final String PA_PRO_CODE = "pro_code";
		public static final String PA_CITY_CODE = "city_code";
		public static final String PA_PAY_PSW = "pay_psw";
		
		public static final String PA_OLDPSW = "oldpsw";
		public static final String PA_NEWPSW = "newpsw";
		
		public static final String PA_PASSWORD = "password";
		public static final String PA_PHONENUM = "phonenum";
		public static final String PA_VACODE = "vacode";
		public static final String PA_CODE = "code";
		public static final String PA_PATH_IMG = "path_img";
		public static final String PA_ID = "id";
		public static final String PA_SEARCH_BY = "search_by";
		public static final String PA_IS_SUCCESS = "is_success";
		
		public static final String PA_PATH_CONST = "path_const ";
		public static final String PA_POST_IMG = "post_img";
		public static final String PA_PATH_OPEN = "path_open";
		public static final String PA_OUT_TRADE_NO = "out_trade_no";
		public static final String PA_USER_IDNO = "user_idno";
		public static final String PA_CLT_FLAG = "clt_flag";
		public static final String PA_PATH_IDA = "path_ida";
		public static final String PA_PATH_IDB = "path_idb";
		
		public static final String PA_CASH_FLOW = "cash_flow";//现金流量额
		public static final String PA_CASH_MONEY = "cash_money";//货币资产
		public static final String PA_CASH_STOCK = "cash_stock";
		
		public static final String PA_TRADE_NO = "trade_no";
		public static final String PA_ACCOUNT_NO = "account_no";
		public static final String PA_BANK_NAME = "bank_name";
		
		public static final String PA_START_DATE = "start_date";
		
		public static final String PA_RATE_IMG = "rate_img";
		public static final String PA_PATH_TRADE_A = "path_trade_a";
		public static final String PA_PATH_TRADE_B = "path_trade_b";
		public static final String PA_PHOTO_A = "photo_a";
		public static final String PA_PHOTO_B = "photo_b";
		public static final String PA_PHOTO_C = "photo_c";
		public static final String PA_DUTY_NUM = "duty_num";
		public static final String PA_LEVEL_CODE = "level_code";
		public static final String PA_SCALE_CODE = "scale_code";
		public static final String PA_LAST_YEARS = "last_years";
		public static final String PA_SERVER_TYPE_CODE = "server_type_code";
		public static final String PA_BOOK_ID = "book_id";
		public static final String PA_IN_SUBTOTAL = "in_subtotal";
		public static final String PA_OUT_SUBTOTAL = "out_subtotal";
		public static final String PA_PER_INCOME_TAX = "per_income_tax";
		
		public static final String PA_PERSON_TRAIT = "person_trait "; 
		public static final String PA_WORK_START_DATE = "work_start_date"; 
		public static final String PA_WORK_STATUS = "work_status"; 
		public static final String PA_PERSON_PRICE = "person_price";
		
		public static final String PA_IDA_IMG = "ida_img";
		public static final String PA_IDB_IMG = "idb_img";
		public static final String PA_TRADE_IMG = "trade_img";
		public static final String PA_EVA_TYPE = "eva_type";

		public static final String PA_EVA_CONTENT = "eva_content";
		public static final String PA_EVA_SCORE = "eva_score";
		public static final String PA_PAY_NO = "pay_no";
		public static final String PA_SETTLE_MONEY = "settle_money";
		public static final String PA_STAMP_DUTY = "stamp_duty";
		public static final String PA_VAT = "vat";
		public static final String PA_CONSTRUCTION_TAX = "construction_tax";
		public static final String PA_EDU_SURCHARGE = "edu_surcharge";
		public static final String PA_COR_INCOME_TAX = "cor_income_tax";
		public static final String PA_EXIST_FLAG = "exist_flag";
		
		public static final String PA_GUI_FUNDING = "gui_funding";//固定资产投入
		public static final String PA_SALES = "sales";//销售收入
		public static final String PA_GENDER_CODE = "gender_code";
		
		public static final String PA_ACCOUNTS_PAY = "accounts_pay";
		public static final String PA_ACCOUNTS_REC = "accounts_rec";
		public static final String PA_CF_BANKS_EXIST = "cf_banks_exist";
		public static final String PA_CITY_NAME = "city_name";
		public static final String PA_CREDIT_CODE = "credit_code";
		public static final String PA_LIA_BANKS_EXIST = "lia_banks_exist";
		public static final String PA_PROVINCE_CODE = "province_code";
		public static final String PA_SELLER_ID = "seller_id";
		public static final String PA_TELPHONE = "telphone";
	}
	/**
	 * Full request URLs, each fixed when REQ is initialized from BASEURL. The string after the
	 * prefix is the server method name and is sent as written, whatever the constant is called.
	 */
	public static class REQ{
		public static final String USERLOGIN = BASEURL+ "userLogin";
		public static final String USERREGISTER = BASEURL+ "userRegister";
		public static final String GETCODE = BASEURL+ "getCode";
		public static final String FINDPSWBACK = BASEURL+ "findPswBack";
		
		public static final String ULLOCINFO = BASEURL+ "ulLocInfo";
		public static final String GETMASTERDATE = BASEURL+ "getMasterDate";
		
		public static final String USERLOGOUT = BASEURL+ "userLogout";
		public static final String GETVERSIONINFO = BASEURL+ "getVersionInfo";
		public static final String SWITCHSTATUS =BASEURL+"switchStatus";
		public static final String MGRACCINFO = BASEURL+"mgrAccInfo";
		public static final String ULACCCERINFO = BASEURL+"ulAccCerInfo";
		public static final String GETCUSTOMERLIST = BASEURL+"getCustomerList";
		public static final String ACCGETORDER = BASEURL+"accGetOrder";
		public static final String ACCGETORDERINFO = BASEURL+"accGetOrderInfo";
		public static final String MGRCOMINFO = BASEURL+"mgrComInfo";
		public static final String ULCOMCERINFO = BASEURL+"ulComCerInfo";
		
		public static final String GETACCLIST = BASEURL+"getAccList";
		public static final String GETACCINFO = BASEURL+"getAccInfo";
		
		public static final String GNRTACCOUNTORDER = BASEURL+"gnrtAccountOrder";
		public static final String PAYBYBALANCE = BASEURL+"payByBalance";
		public static final String ULALIASYNINFO = BASEURL+"ulAliAsynInfo";
		public static final String GETPRIZEINFO = BASEURL+"getPrizeInfo";
		public static final String CANCELORDER = BASEURL+"cancelOrder";
		public static final String DELETEORDER = BASEURL+"deleteOrder";
		public static final String GETORDEREVALIST = BASEURL+"getOrderEvaList";
		public static final String ADDORDEREVA = BASEURL+"addOrderEva";
		public static final String GNRTCHARGEORDER = BASEURL+"gnrtChargeOrder";
		public static final String GETHISORDERLIST = BASEURL+"getHisOrderList";
		public static final String GETHISORDERCOUNT = BASEURL+"getHisOrderCount";
		public static final String GETUSERINFO = BASEURL+"getUserInfo";
		public static final String CHANGEPASSWORD= BASEURL+"changePassword";
		public static final String GETPAYRESULT= BASEURL+"getPayResult";
		public static final String GETCASHSTATUS= BASEURL+"getCashStatus";
		public static final String CASHREQUEST= BASEURL+"cashRequest";
		public static final String GNRTACCOUNTORDERBYNO=BASEURL+"gnrtAccountOrderByNo";
		/**
		 * The constant name is spelled differently from its path; "deleteOrderByAcc" is what is
		 * actually requested.
		 */
		public static final String DELETEORDEBRYACC=BASEURL+"deleteOrderByAcc";
		public static final String GETBUSNRECORDS=BASEURL+"getBusnRecords";
		
		public static final String RESETPAYPSW=BASEURL+"resetPayPsw";
		public static final String REJECTORDER=BASEURL+"rejectOrder";
		public static final String ACCEPTORDER=BASEURL+"acceptOrder";
		public static final String AGREEREFUND=BASEURL+"agreeRefund";
		/**
		 * The path keeps the capital P in the middle; the server sees "fundrePorting" as written,
		 * not the constant's spelling.
		 */
		public static final String FUNDREPORTING=BASEURL+"fundrePorting";
		
		public static final String GETLIABILITIESINFO=BASEURL+"getLiabilitiesInfo";
		public static final String GETPROFITLIST=BASEURL+"getProfitList";
		public static final String GETCASHFLOWINFO=BASEURL+"getCashflowInfo";
		public static final String GETCITYBYPRO=BASEURL+"getCityByPro";
		
		public static final String ULHEADIMG =BASEURL+"ulHeadImg";
		public static final String ACCMYEVA =BASEURL+"accMyEva";
		public static final String GETCASHRECORDS = BASEURL+"getCashRecords";
		public static final String GETFINANCEINFO = BASEURL+"getFinanceInfo";
		
		public static final String CHECKPAYPSW = BASEURL+"checkPayPsw";
		
		public static final String GETREGISTPHONEBYNO =BASEURL+"getRegistPhoneByNo";
		public static final String GETREGISTPHONEBYID =BASEURL+"getRegistPhoneById";
		
		public static final String GETBANNERINFO = BASEURL+"getBannerInfo";
		
		public static final String ACCAPPLYSEETLE = BASEURL+"accApplySeetle";
		public static final String SEETLECONFIRMPAYPSS =BASEURL+"seetleConfirmPayPss";
		public static final String TAXPAYMENTADD = BASEURL+"taxPaymentAdd";
		public static final String REVENUEWARNING = BASEURL+"revenueWarning";
		public static final String REVENUEWARNINGINDEX = BASEURL+"revenueWarningIndex";
		
		public static final String ADDQUESTION = BASEURL+"addQuestion";
		
		// 成功案例
		public static final String GETSUCCASELIST =BASEURL+"getSucCaseList"; 
		
		// 消息
		public static final String GETMSGLATEST =BASEURL+"getMsgLatest"; 
		public static final String UPMSGSTATUS =BASEURL+"upMsgStatus"; 
		public static final String GETMSGLIST =BASEURL+"getMsgList"; 
		
		// 培训课程
		public static final String GETCOURSELIST =BASEURL+"getCourseList";
		
		// 编辑 企业信息管理
		public static final String GETCOMBASEINFO =BASEURL+"getComBaseInfo"; 
		public static final String UPCOMBASEINFO =BASEURL+"upComBaseInfo";
		public static final String GETCOMPAPERSINFO =BASEURL+"getComPapersInfo"; 
		public static final String UPCOMPAPERSINFO =BASEURL+"upComPapersInfo";
		public static final String GETCOMINVOICEINFO =BASEURL+"getComInvoiceInfo"; 
		public static final String UPCOMINVOICEINFO =BASEURL+"upComInvoiceInfo";
		public static final String SENDCONFSTATEMENT =BASEURL+"sendConfStatement";
		public static final String UPPLANWARN =BASEURL+"upPlanWarn";
		
		public static final String GETINVITECODELIST =BASEURL+"getInviteCodeList";
		
		public static final String GETCITYLIST =BASEURL+"getCityList";
		
		public static final String GETCOMSCALEBYTYPE =BASEURL+"getComScaleByType";
		
		/**
		 * This path is all lower case after the prefix, unlike USERLOGIN's "userLogin". They are
		 * separate endpoints.
		 */
		public static final String AUTHLOGIN = BASEURL+ "authlogin";
		
		public static final String GETSETTLEPEROID = BASEURL+"getSettlePeroid";
		public static final String SEARCHASSETDEBT = BASEURL+"searchAssetDebt";
		public static final String GETQUARTER = BASEURL+"getQuarter";
		public static final String SEARCHPROFIT = BASEURL+"searchProfit";
		public static final String GETWBACCOUNT = BASEURL+"getWbAccount";
	}
	/**
	 * Results are handed back through this interface. "what" lets a single implementation tell
	 * which request a result belongs to. "data" is the response body as a string, left for the
	 * receiver to parse.
	 */
	public interface FragNetCallback{
		public void success(int what,String data);
	}
	/**
	 * Fixed response bodies in the server's JSON format, usable in place of a network reply.
	 */
	public static class RESP{
		/**
		 * Unlike the fields below it, this one is not final. The three aliases copy this reference
		 * once, when RESP is first initialized. Assigning a new string here afterwards changes
		 * USERINFO alone and leaves userLogin, userRegister and getUserInfo on the old body. The
		 * body follows the envelope the parsing code expects: rspCode "0" with rspMsg "success",
		 * and the payload under result. Enumerated fields such as gender, level and check_flag are
		 * objects of code, name and addition. Numbers such as age, price, count_eva and
		 * count_order are sent as strings.
		 */
		public static String USERINFO = "{\"result\":{\"acc_info\":{\"address\":\"某市某区某路1号\",\"age\":\"32\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"id_no\":\"000000199001010000\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_post\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_rate\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"phone_num\":\"13800000000\",\"price\":\"3600\",\"tag\":\"300,中级,A级\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"张三\",\"work_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"工作中\"}},\"user_type\":\"01\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}";
		/**
		 * Login, registration and the user-info lookup all resolve to this same canned body, so
		 * changing a field in USERINFO's text shows up in all three.
		 */
		public static final String userLogin = USERINFO;
		public static final String userRegister = USERINFO;
		public static final String getUserInfo = USERINFO;
	}
}
