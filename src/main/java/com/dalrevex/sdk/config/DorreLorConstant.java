/*
 * Holds the SDK's fixed settings: three key names, the server version used in every ApiUrls URL,
 * the client version, integer channel IDs, the splash frame prefix, and three enums for callback,
 * HTTP and exit kinds. The String and int fields are compile-time constants, which Java copies
 * into the classes that use them. The exception is SERVER_HOST, which is read from a system
 * property when this class is initialised, so setting that property after the class is first used
 * has no effect. Channel IDs run mostly from 1001 to 1097 but are declared out of numeric order,
 * with 1023 unused and one ID at 2023. Six carrier-base IDs sit in pairs at 1200/1201, 1210/1211
 * and 1220/1221. The splash activity appends a frame number starting at 1 to ANIM_PREFIX.
 */
package com.dalrevex.sdk.config;

public class DorreLorConstant {

	/**
	 * Each holds a fixed label string, e.g. APPID is "USAppId"; no actual app id or key value is
	 * stored in this class.
	 */
	public static final String APPID = "USAppId";
	public static final String APPKEY = "USAppKey";
	public static final String SUB_CHANNEL_ID = "USSubChannelId";

	/**
	 * The host, together with SERVER_VERSION, forms the prefix of every URL built in ApiUrls.
	 * The system property "dorrelor.server.host" (host:port) replaces it when set.
	 */
	public static final String SERVER_HOST = System.getProperty("dorrelor.server.host", "api.gameplatform.example");

	public static final String SERVER_VERSION = "v20";

	/**
	 * Kept separate from SERVER_VERSION; it does not appear in any ApiUrls URL.
	 */
	public static final String CLIENT_VERSION = "2.0.2";

	/**
	 * 360渠道ID
	 */
	public static final int PL_CHID_360 = 1001;

	/**
	 * 小米渠道ID
	 */
	public static final int PL_CHID_XIAOMI = 1003;

	/**
	 * 91渠道ID
	 */
	public static final int PL_CHID_91 = 1002;

	/**
	 * 当乐渠道ID
	 */
	public static final int PL_CHID_DANGLE = 1006;

	/**
	 * 多酷渠道ID
	 */
	public static final int PL_CHID_DUOKU = 1005;

	/**
	 * 机锋渠道ID
	 */
	public static final int PL_CHID_GFAN = 1004;

	/**
	 * 豌豆荚渠道ID
	 */
	public static final int PL_CHID_WANDOUJIA = 1007;

	/**
	 * UC（九游）渠道ID
	 */
	public static final int PL_CHID_UC = 1008;

	/**
	 * 华为渠道ID
	 */
	public static final int PL_CHID_HUAWEI = 1009;

	/**
	 * QQ渠道ID
	 */
	public static final int PL_CHID_QQ = 1010;

	/**
	 * 益用会渠道ID
	 */
	public static final int PL_CHID_YIYONGHUI = 1011;

	/**
	 * 中兴渠道ID
	 */
	public static final int PL_CHID_ZTE = 1012;

	/**
	 * 百度N多渠道ID
	 */
	public static final int PL_CHID_NDUO = 1013;

	/**
	 * 安智渠道ID
	 */
	public static final int PL_CHID_ANZHI = 1014;

	/**
	 * 应用汇渠道ID
	 */
	public static final int PL_CHID_YINGYONGHUI = 1015;

	/**
	 * 优音渠道ID
	 */
	public static final int PL_CHID_YOUYI = 1016;

	/**
	 * 木蚂蚁渠道ID
	 */
	public static final int PL_CHID_MUMAYI = 1017;

	/**
	 * Lenovo渠道ID
	 */
	public static final int PL_CHID_LENOVO = 1018;

	/**
	 * Nearme渠道ID
	 */
	public static final int PL_CHID_NEARME = 1019;

	/**
	 * 37玩渠道ID
	 */
	public static final int PL_CHID_37WAN = 1020;

	/**
	 * 4399渠道ID
	 */
	public static final int PL_CHID_4399 = 1021;

	/**
	 * 网易游戏渠道ID
	 */
	public static final int PL_CHID_WYX = 1022;

	/**
	 * MPK渠道ID
	 */
	public static final int PL_CHID_MPK = 1024;

	/**
	 * 鸭鸭玩渠道ID
	 */
	public static final int PL_CHID_YAYAWAN = 1025;

	/**
	 * 淘宝玩渠道ID
	 */
	public static final int PL_CHID_TAOBAO = 1026;

	/**
	 * 飞流渠道ID
	 */
	public static final int PL_CHID_FEILIU = 1027;

	/**
	 * 理趣渠道ID
	 */
	public static final int PL_CHID_LIQU = 1028;

	/**
	 * 51V渠道ID
	 */
	public static final int PL_CHID_51VAPP = 1029;

	/**
	 * 峰库渠道ID
	 */
	public static final int PL_CHID_FENGKU = 1030;

	/**
	 * 狮子猫渠道ID
	 */
	public static final int PL_CHID_SHIZIMAO = 1031;

	/**
	 * 易游渠道ID
	 */
	public static final int PL_CHID_YIYOU = 1032;

	/**
	 * Opear渠道ID
	 */
	public static final int PL_CHID_OPEAR = 1033;

	/**
	 * 玩朴世纪渠道ID
	 */
	public static final int PL_CHID_WANPUSHIJI = 1034;

	/**
	 * 网易渠道ID
	 */
	public static final int PL_CHID_NETEASE = 1035;

	/**
	 * 索尼渠道ID
	 */
	public static final int PL_CHID_SONY = 1036;

	/**
	 * 酷派渠道ID
	 */
	public static final int PL_CHID_COOLPAD = 1037;

	/**
	 * VIVO渠道ID
	 */
	public static final int PL_CHID_VIVO = 1038;

	/**
	 * 爱贝网渠道ID
	 */
	public static final int PL_CHID_IAPPPAY = 1039;

	/**
	 * UUC渠道ID
	 */
	public static final int PL_CHID_UUC = 1040;

	/**
	 * 拇指玩渠道ID
	 */
	public static final int PL_CHID_MUZHIWAN = 1041;

	/**
	 * 酷动渠道ID
	 */
	public static final int PL_CHID_KUDONG = 1042;

	/**
	 * 啪啪渠道ID
	 */
	public static final int PL_CHID_PIPAW = 1043;

	/**
	 * 49APP渠道ID
	 */
	public static final int PL_CHID_49APP = 1044;

	/**
	 * 点金渠道ID
	 */
	public static final int PL_CHID_DIANJIN = 1045;

	/**
	 * 豹软渠道ID
	 */
	public static final int PL_CHID_BAORUAN = 1046;

	/**
	 * 3G门户渠道ID
	 */
	public static final int PL_CHID_3GMENHU = 1047;

	/**
	 * 易玩渠道ID
	 */
	public static final int PL_CHID_EWAN = 1048;

	/**
	 * GGG渠道ID
	 */
	public static final int PL_CHID_GGG = 1049;

	/**
	 * V5Game渠道ID
	 */
	public static final int PL_CHID_V5GAME = 1050;

	/**
	 * 178渠道ID
	 */
	public static final int PL_CHID_178 = 1051;

	/**
	 * 17173渠道ID
	 */
	public static final int PL_CHID_17173 = 1052;

	/**
	 * 265G渠道ID
	 */
	public static final int PL_CHID_265G = 1053;

	/**
	 * 35I渠道ID
	 */
	public static final int PL_CHID_35I = 1054;

	/**
	 * 畅盟渠道ID
	 */
	public static final int PL_CHID_CHANGMENG = 1055;

	/**
	 * 安翻渠道ID
	 */
	public static final int PL_CHID_ANFAN = 1056;

	/**
	 * IDIAN渠道ID
	 */
	public static final int PL_CHID_IDIAN = 1057;

	/**
	 * 巴士渠道ID
	 */
	public static final int PL_CHID_BUS = 1058;

	/**
	 * 百纳渠道ID
	 */
	public static final int PL_CHID_BAINA = 1059;

	/**
	 * 凤凰渠道ID
	 */
	public static final int PL_CHID_IFENG = 1060;

	/**
	 * HTC渠道ID
	 */
	public static final int PL_CHID_HTC = 1061;

	/**
	 * 果盟渠道ID
	 */
	public static final int PL_CHID_GOMO = 1062;

	/**
	 * 酷我渠道ID
	 */
	public static final int PL_CHID_KUWO = 1063;

	/**
	 * 爱梦渠道ID
	 */
	public static final int PL_CHID_IDREAMSKY = 1064;

	/**
	 * PPS渠道ID
	 */
	public static final int PL_CHID_PPS = 1065;

	/**
	 * PPTV渠道ID
	 */
	public static final int PL_CHID_PPTV = 1066;

	/**
	 * RENREN渠道ID
	 */
	public static final int PL_CHID_RENREN = 1067;

	/**
	 * 155渠道ID
	 */
	public static final int PL_CHID_155 = 1068;

	/**
	 * 三星应用门渠道ID
	 */
	public static final int PL_CHID_SAMSUNG = 1069;

	/**
	 * 51魔热盘渠道ID
	 */
	public static final int PL_CHID_51MRP = 1070;

	/**
	 * 搜狗游戏渠道ID
	 */
	public static final int PL_CHID_SOGOU = 1071;

	/**
	 * 搜狐渠道ID
	 */
	public static final int PL_CHID_SOHU = 1072;

	/**
	 * 251玩渠道ID
	 */
	public static final int PL_CHID_251WAN = 1073;

	/**
	 * 益动POP18渠道ID
	 */
	public static final int PL_CHID_POP18 = 1074;

	/**
	 * 沃牛渠道ID
	 */
	public static final int PL_CHID_WONIU = 1075;

	/**
	 * 悟空渠道ID
	 */
	public static final int PL_CHID_WUKONG = 1076;

	/**
	 * 迅雷渠道ID
	 */
	public static final int PL_CHID_XUNLEI = 1077;

	/**
	 * 游龙渠道ID
	 */
	public static final int PL_CHID_YOULONG = 1078;

	/**
	 * 优酷渠道ID
	 */
	public static final int PL_CHID_YOUKU = 1079;

	/**
	 * 泽豚乐游渠道ID
	 */
	public static final int PL_CHID_LEYO = 1080;

	/**
	 * 安娱渠道ID
	 */
	public static final int PL_CHID_ANYU = 1081;

	/**
	 * 青田云宇渠道ID
	 */
	public static final int PL_CHID_QINGTIAN = 1082;

	/**
	 * 酷乎渠道ID
	 */
	public static final int PL_CHID_KUHU = 1083;

	/**
	 * BILIBILI渠道ID
	 */
	public static final int PL_CHID_BILIBILI = 1084;

	/**
	 * 安智云门户渠道ID
	 */
	public static final int PL_CHID_SCLOUDM = 1085;

	/**
	 * 天游典门户渠道ID
	 */
	public static final int PL_CHID_TYD = 1086;

	/**
	 * 游妖派渠道ID
	 */
	public static final int PL_CHID_YXPAI = 1087;

	/**
	 * 金山平台ID
	 */
	public static final int PL_CHID_JINSHAN = 1088;

	/**
	 * Flyme渠道ID
	 */
	public static final int PL_CHID_FLYME = 1089;

	/**
	 * 百度渠道ID
	 */
	public static final int PL_CHID_BAIDU = 1090;

	/**
	 * 星合宝渠道ID
	 */
	public static final int PL_CHID_XHB = 1091;

	/**
	 * 柴米渠道ID
	 */
	public static final int PL_CHID_CHAIMI = 1092;

	/**
	 * 7匣子渠道ID
	 */
	public static final int PL_CHID_QIXIAZI = 1093;

	/**
	 * 创升渠道ID
	 */
	public static final int Pl_CHID_CHUANGSHEN = 1094;
	
	/**
	 * 畅游渠道ID
	 */
	public static final int PL_CHID_CHANGYOU = 1095;
	
	/**
	 * 热酷渠道ID
	 */
	public static final int PL_CHID_REKU = 1096;
	
	/**
	 * 爱贝点金渠道ID
	 */
	public static final int PL_CHID_IAPPPAY_DJ = 1097;
	
	/**
	 * 百度云渠道ID
	 */
	public static final int PL_CHID_BAIDUYUN = 2023;
	
	
	
	//移动特殊渠道
	/**
	 * 移动基地渠道ID
	 */
	public static final int PL_CHID_CMMARKET=1200;
	/**
	 * 移动游戏基地渠道ID
	 */
	public static final int PL_CHID_CMGAME=1201;
	/**
	 * 电信基地渠道ID
	 */
	public static final int PL_CHID_CTSTORE=1210;
	/**
	 * 电信游戏基地渠道ID
	 */
	public static final int PL_CHID_CTGAME=1211;
	/**
	 * 联通基地渠道ID
	 */
	public static final int PL_CHID_CUSTORE=1220;
	/**
	 * 联通游戏基地渠道ID
	 */
	public static final int PL_CHID_CUGAME=1221;
	
	
	/**
	 * Prefix for the splash frame drawables. The frame index is appended, e.g.
	 * "dorrelor_splash_1".
	 */
	public static final String ANIM_PREFIX = "dorrelor_splash_";

	/**
	 * 回调函数类型
	 */
	public static enum CALL_BACK_TYPE {
		/**
		 * Passed as the first argument of UnionCallBack.callBack to tell which operation the code
		 * and message answer. It has seven kinds, including ANTI_ADDICTION, BUY_FLOW and
		 * SWITCH_ACCOUNT, which HTTP_TYPE lacks.
		 */
		INIT, LOGIN, ANTI_ADDICTION, PAYMENT, BUY_FLOW, SWITCH_ACCOUNT, EXIT
	}

	/**
	 * HTTP访问类型分类
	 */
	public static enum HTTP_TYPE {
		/**
		 * Five members; unlike CALL_BACK_TYPE it has OTHER and no ANTI_ADDICTION, BUY_FLOW or
		 * SWITCH_ACCOUNT.
		 */
		INIT, LOGIN, PAYMENT, EXIT, OTHER
	}

	/**
	 * 退出类型
	 */
	public static enum EXIT_TYPE {
		/**
		 * Each member carries an explicit code apart from its ordinal: SWITCH_ACCOUNT has ordinal
		 * 0 but code 101, LOGOUT has 1 and 102, EXIT has 2 and 103. Reordering the members changes
		 * ordinal() and values() order but not getCode(). EXIT and SWITCH_ACCOUNT share names with
		 * CALL_BACK_TYPE members but belong to a separate type, so they cannot be compared with
		 * them directly.
		 */
		SWITCH_ACCOUNT(101), LOGOUT(102), EXIT(103);

		/**
		 * Set once by the constructor with no setter, so each member's code stays fixed after the
		 * enum is initialised.
		 */
		private int code;

		/**
		 * An enum constructor runs only for the constants declared above, so these three codes are
		 * the only ones possible.
		 */
		private EXIT_TYPE(int code) {
			this.code = code;
		}

		/**
		 * Returns 101, 102 or 103, never the ordinal.
		 */
		public int getCode() {
			return code;
		}
	}
}
