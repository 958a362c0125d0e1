/*
 * Shared integer codes, bit flags and strings that plugins, the manager and the script side
 * exchange. Error codes are grouped by thousand: 0 is success, 100x is login, 200x is pay and 300x
 * is ads. Plugin types are single bits, so one int can hold several. The string groups are method
 * names and JSON keys, used for example by Plugins.onPayRequest when it calls invokeWithType.
 */
package com.brirenex.sdks.base;

public class Constants {
    // Error Code
    public static final int ERROR_CODE_SUCCESS = 0;
    /**
     * Login outcomes are 1001 and 1002, kept apart from the pay and ad ranges, so the thousands
     * digit shows which group a code belongs to.
     */
    public static final int ERROR_CODE_LOGIN_FAIL = 1001;
    public static final int ERROR_CODE_LOGIN_CANCEL = 1002;

    public static final int ERROR_CODE_PAY_FAIL = 2001;
    public static final int ERROR_CODE_PAY_CANCEL = 2002;

    /**
     * Ad codes run from 3000 to 3006, and here 3000 is the failure value, while the login and pay
     * failures end in 1.
     */
    public static final int ERROR_CODE_AD_FAIL = 3000;
    public static final int ERROR_CODE_AD_READY = 3001;
    public static final int ERROR_CODE_AD_SHOW = 3002;
    public static final int ERROR_CODE_AD_CLICK = 3003;
    public static final int ERROR_CODE_AD_HIDE = 3004;
    public static final int ERROR_CODE_AD_NOVIEW = 3005;
    public static final int ERROR_CODE_AD_CLOSE = 3006;

    /**
     * These are lowercase identifiers, and String equality is case-sensitive, so any comparison
     * against them needs the exact spelling.
     */
    public static final String SDK_NAME_LOCAL = "local";
    public static final String SDK_NAME_TALKINGDATA = "talkingdata";
    public static final String SDK_NAME_XINGE = "xinge";
    public static final String SDK_NAME_APPSFLYER = "appsflyer";
    public static final String SDK_NAME_TTAD = "ttad";
    public static final String SDK_NAME_TTAPPLOG = "ttapplog";
    public static final String SDK_NAME_BUGLY = "bugly";
    public static final String SDK_NAME_M4399_OFFLINE = "m4399offline";
    public static final String SDK_NAME_M4399_AD = "m4399ad";
    public static final String SDK_NAME_VIVO_OFFLINE = "vivooffline";
    public static final String SDK_NAME_VIVO_ADSDK = "vivoadsdk";
    public static final String SDK_NAME_OPPO_OFFLINE = "oppooffline";
    public static final String SDK_NAME_OPPO_MABAD = "oppomobad";

    // 插件类型
    public static final int PLUGINS_ENUM_NONE = 0;
    /**
     * NONE is 0, so it matches nothing under &. Each type is one bit, from 1 << 0 = 1 up to 1 <<
     * 12 = 4096, so types combine with | and are tested with &. For example, LOGIN | PAY = 3, and
     * 3 & PLUGINS_ENUM_PAY = 2, which is non-zero.
     */
    public static final int PLUGINS_ENUM_LOGIN = 1 << 0;
    public static final int PLUGINS_ENUM_PAY = 1 << 1;
    public static final int PLUGINS_ENUM_EXIT = 1 << 2;

    /**
     * Ad types take bits 3 to 7 (8, 16, 32, 64, 128), so (type & 0xF8) != 0 tells whether any ad
     * bit is set.
     */
    public static final int PLUGINS_ENUM_AD_SPLASH = 1 << 3;
    public static final int PLUGINS_ENUM_AD_BANNER = 1 << 4;
    public static final int PLUGINS_ENUM_AD_INSERT = 1 << 5;
    public static final int PLUGINS_ENUM_AD_NATIVE = 1 << 6;
    public static final int PLUGINS_ENUM_AD_VIDEO = 1 << 7;

    public static final int PLUGINS_ENUM_BUGLY = 1 << 8;
    /**
     * COLLECTION is bit 9 = 512, and Plugins.onPayRequest and onPaySuccess target it through
     * invokeWithType.
     */
    public static final int PLUGINS_ENUM_COLLECTION = 1 << 9;

    public static final int PLUGINS_ENUM_SPLASH = 1 << 10;
    public static final int PLUGINS_ENUM_APPINFO = 1 << 11;
    public static final int PLUGINS_ENUM_PUSH = 1 << 12;

    /**
     * 0xFFFF sets bits 0 to 15. That covers every type above, the highest being 1 << 12, plus
     * three spare bits. A type added at 1 << 16 or higher would fall outside it.
     */
    public static final int PLUGINS_ENUM_ALL = 0xFFFF;

    // sdk的统一方法
    public static final String PLUGINS_FUNC_LOGIN = "doLogin";
    /**
     * The base Plugins.invoke ignores the method name and returns an empty string, so a subclass
     * decides which of these names it answers.
     */
    public static final String PLUGINS_FUNC_REGISTER = "doRegister";
    public static final String PLUGINS_FUNC_INVITE = "doInvite";
    public static final String PLUGINS_FUNC_SHARE = "doShare";
    public static final String PLUGINS_FUNC_PAY = "doPay";
    public static final String PLUGINS_FUNC_DEBUG = "doEnableDebug";
    public static final String PLUGINS_FUNC_POST_USER = "postUser";
    public static final String PLUGINS_FUNC_EXIT = "exit";

    public static final String PLUGINS_FUNC_TEST_BUGLY = "testBugly";
    public static final String PLUGINS_FUNC_PUSH_LOCAL = "pushLocal";
    public static final String PLUGINS_FUNC_PUSH_ADD_TAGS = "pushAddTags";
    public static final String PLUGINS_FUNC_PUSH_ADD_ACCOUNT = "pushAppendAccount";
    public static final String PLUGINS_FUNC_PUSH_DEL_ACCOUNT = "pushDelAccount";
    public static final String PLUGINS_FUNC_PUSH_DELETE_TAG = "pushDeleteTags";
    public static final String PLUGINS_FUNC_PUSH_CLEAN_TAGS = "pushCleanTags";
    public static final String PLUGINS_FUNC_PUSH_TOKEN = "pushToken";
    public static final String PLUGINS_FUNC_PUSH_CANCEL = "pushCancel";
    public static final String PLUGINS_FUNC_PUSH_CANCEL_ALL = "pushCancelAll";

    public static final String PLUGINS_FUNC_BUGLY_ID = "setBuglyId";
    public static final String PLUGINS_FUNC_BUGLY_TAG = "setBuglyTag";
    public static final String PLUGINS_FUNC_BUGLY_MAP_SET = "setBuglyMap";
    public static final String PLUGINS_FUNC_BUGLY_MAP_ADD = "addBuglyMap";
    public static final String PLUGINS_FUNC_HIDE_BANNER = "hideBanner";
    public static final String PLUGINS_FUNC_SHOW_BANNER = "showBanner";

    public static final String PLUGINS_FUNC_SHOW_INSERT = "showInsert";
    public static final String PLUGINS_FUNC_HIDE_INSERT = "hideInsert";

    public static final String PLUGINS_FUNC_LOAD_VIDEO = "loadVideo";
    public static final String PLUGINS_FUNC_SHOW_VIDEO = "showVideo";
    public static final String PLUGINS_FUNC_DESTROY_VIDEO = "destroyVideo";
    public static final String PLUGINS_SAVE_DATA = "saveData";
    public static final String PLUGINS_GETDEL_DATA = "getDelData";

    public static final String PLUGINS_GET_APPINFO = "getAppInfo";

    public static final String PLUGINS_SPLASH_LOADING = "loading";
    public static final String PLUGINS_SPLASH_SETTIPS = "setTips";
    public static final String PLUGINS_SPLASH_SETBGCOLOR = "bgColor";
    public static final String PLUGINS_SPLASH_SETFONTCOLOR = "setFontColor";
    public static final String PLUGINS_SPLASH_SHOWTEXTINFO = "showTextInfo";
    public static final String PLUGINS_HAS_SPLASH = "hasSplash";
    public static final String PLUGINS_KEEP_SPLASH = "keepSplash";
    public static final String PLUGINS_HIDE_SPLASH = "hideSplash";
    public static final String PLUGINS_COLLECTION_LOADING_COMPLETE = "onLoadingComplete";

    public static final String PLUGINS_VIBRATE = "vibrate";
    public static final String PLUGINS_FUNC_NO_LOGIN = "nologin";


    // 数据收集
    public static final String PLUGINS_COLLECTION_LOGIN = "onCollectionLogin";
    public static final String PLUGINS_COLLECTION_SHARE = "onCollectionShare";
    public static final String PLUGINS_COLLECTION_INVITE = "onCollectionInvite";
    public static final String PLUGINS_COLLECTION_LEVEL = "onCollectionLevel";
    public static final String PLUGINS_COLLECTION_MISSION = "onCollectionMission";
    public static final String PLUGINS_COLLECTION_PURCHASE = "onCollectionPurchase";
    public static final String PLUGINS_COLLECTION_REWARD = "onCollectionReward";
    public static final String PLUGINS_COLLECTION_USE = "onCollectionUse";
    public static final String PLUGINS_COLLECTION_EVENT = "onCollectionEvent";
    public static final String PLUGINS_COLLECTION_REGISTER = "onCollectionRegister";
    public static final String PLUGINS_COLLECTION_FAIL = "onCollectionFail";
    public static final String PLUGINS_COLLECTION_COMPLETE = "onCollectionComplete";
    public static final String PLUGINS_COLLECTION_TUTORIAL_COMPLETE = "onTutorialComplete";
    public static final String PLUGINS_COLLECTION_TUTORIAL_START = "onTutorialStart";

    /**
     * Plugins.onPayRequest and onPaySuccess pass these two names to invokeWithType with
     * PLUGINS_ENUM_COLLECTION. The first sends a copy of the pay JSON, and the second sends only
     * the order id.
     */
    public static final String PLUGINS_FUNC_REQUEST_PAY = "onRequestPay";
    public static final String PLUGINS_FUNC_PAY_SUCCEDD = "onPaySuccedd";
    public static final String PLUGINS_FUNC_EXPORT = "buglyExport";

    public static final String EVENT_TUTORIAL_LEVEL = "sg_level";
    public static final String EVENT_TUTORIAL_COMPLETION = "sg_tutorial_completion";

    /**
     * onPayRequest writes KEY_ORDERID, KEY_PRICETYPE and KEY_SDKNAME into its copy of the pay
     * JSON, replacing any value already under those keys. KEY_PRICETYPE receives the price
     * argument.
     */
    public static final String KEY_ORDERID = "orderId";
    public static final String KEY_PRICETYPE = "priceType";
    public static final String KEY_SDKNAME= "sdkname";
    public static final String KEY_NAME = "name";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_MALE = "MALE";
    public static final String KEY_FEMALE = "FEMALE";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_AGE = "age";
    public static final String KEY_ACCOUNTID = "accountId";
    public static final String KEY_GAMESERVER = "gameserver";
    public static final String KEY_LEVEL = "level";
    public static final String KEY_ACCOUNTNAME = "accountname";
    public static final String KEY_PRICE = "price";
    public static final String KEY_CODE = "code";
    public static final String KEY_EXTRA = "extra";

    /**
     * Plugins.callback builds its payload from the literals handler, code and params, which equal
     * KEY_HANDLER, KEY_CODE and KEY_PARAMS. Changing these values would not change that payload.
     */
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_HANDLER = "handler";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_MESSAGE = "msg";

    public static final String KEY_DESC = "desc";
    /**
     * This is distinct from KEY_MESSAGE, whose value is msg, so the two keys are not
     * interchangeable.
     */
    public static final String KEY_EXPORTMESSAGE = "message";

    public static final String KEY_BUGLYID = "userId";
    public static final String KEY_BUGLYTAG = "tag";
    public static final String KEY_KEEP_DELAY = "keepDelay";

    public static final String KEY_AD_ID = "adId";
    public static final String KEY_AD_ALIGN = "align";
    public static final String KEY_AD_WIDTH = "width";
    public static final String KEY_AD_HEIGHT = "height";
    public static final String KEY_VERTICAL = "vertical";

    public static final String KEY_PUSH_DATA = "keyPushData";
};
