/*
 * Groups app-wide constants into nested holder classes: storage path fragments, numeric command
 * and error codes, business type codes with matching display names, category labels, rule item IDs
 * with their texts, and user-facing messages. Nothing here holds state or runs logic; every field
 * is static final, so other code compares against or concatenates these values. Several groups
 * pair values by suffix: a TYPE_X code goes with TYPE_X_NAME, and an ITEM_ID_n goes with the
 * ITEM_CONTENT_n or ITEM_NAME_n of the same n. Some texts recur in different holders, so the
 * holder, not the string alone, tells which list a value belongs to.
 */
package com.renmeto.app_update.utils;

public class CommonConstant {

    /**
     * A marker literal and the placeholder "(no content)" are declared side by side; both are
     * plain literals, so the marker's exact characters, spacing included, are its whole value.
     */
    public static final String NOTICE_NONE = "<!-- ::HYPERTEXT (!)系统预留标记,请勿删除-->";
    public static final String NOTICE_NONE_MSG = "（无内容）";

    /**
     * Path.DOWNLOAD_ZIP is built from this name, so renaming it also moves the expected download
     * archive.
     */
    public static final String ZIP_NAME = "attach.zip";
    /**
     * 文件路径
     */
    public static class Path {

        /**
         * Every path in this holder starts from this private prefix, an absolute path from the
         * filesystem root; changing it relocates all of them at once.
         */
        private static final String rootPath = "/sqjz/";

        /**
         * 语音路径
         */
        public static final String RECORD = rootPath +  "record";
        /**
         * 照片路径
         */
        public static final String PHOTO = rootPath +  "attach/";
        public static final String PHOTO_FINGER = rootPath +  "fingerPhoto/";

        /**
         * MATERIAL_PHOTO has no trailing slash, and neither has RECORD: "/sqjz/materialPhoto" plus
         * "a.jpg" gives "/sqjz/materialPhotoa.jpg", so append a separator first. PHOTO,
         * PHOTO_FINGER, DOWNLOAD and DB already end in "/".
         */
        public static final String MATERIAL_PHOTO = rootPath + "materialPhoto";
        /**
         * 下载路径
         */
        public  static final String DOWNLOAD = rootPath + "download/";
        /**
         * Resolves to "/sqjz/download/attach.zip"; DOWNLOAD already ends in a slash, so the name
         * is joined directly.
         */
        public  static final String DOWNLOAD_ZIP = DOWNLOAD + CommonConstant.ZIP_NAME;
        /**
         * 数据库文件路径
         */
        public  static final String DB = rootPath + "db/";
    }

    public static class Param {
        public static final String COMMUNITY_TYPE = "常规性公益劳动";
    }

    /**
     * Request codes SEARCH=1 and ENROLL=2 each have a negative failure code (-1, -2) and a
     * positive success code (3, 4), so the sign alone separates failure from success. The values
     * -1 and -2 also appear in Code, so a handler must know which holder a number came from.
     */
    public static class Command {
        public static final int SEARCH = 1;
        public static final int ENROLL = 2;
        public static final int SEARCH_RESULT_FAILED = -1;
        public static final int ENROLL_RESULT_FAILED = -2;
        public static final int SEARCH_RESULT_SUCCESS = 3;
        public static final int ENROLL_RESULT_SUCCESS = 4;
    }
    /**
     * The type codes "1" to "19" are strings, not ints, so they are compared with equals. Codes 1
     * to 16 each have a matching _NAME label; 17, 18 and 19 have none here.
     */
    public static class Type {
        //菜单变量名称
        public static final String MENU_ATTENDANCE = "attendance";
        public static final String MENU_ENFORCEMENT = "enforcement";
        //事务类型
        public static final String TYPE_JZJY = "1";//集中教育
        public static final String TYPE_JZJY_NAME = "集中教育";//集中教育
        public static final String TYPE_GBJY = "2";//个别教育
        public static final String TYPE_GBJY_NAME = "个别教育";//个别教育
        public static final String TYPE_SQFW = "3";//社区服务
        public static final String TYPE_SQFW_NAME = "社区服务";//社区服务
        public static final String TYPE_BD = "4";//报到
        public static final String TYPE_BD_NAME = "报到";//报到
        public static final String TYPE_QXJ = "5";//请销假
        public static final String TYPE_QXJ_NAME = "请销假";//请销假
        public static final String TYPE_JC = "6";//奖惩
        public static final String TYPE_JC_NAME = "奖惩";//奖惩
        public static final String TYPE_ZCZT = "7";//在册状态
        public static final String TYPE_ZCZT_NAME = "在册状态";//在册状态
        public static final String TYPE_SQSHDC = "8";//审前社会调查
        public static final String TYPE_SQSHDC_NAME = "审前社会调查";//审前社会调查

        public static final String TYPE_SQSHDC_JS = "JS";
        public static final String TYPE_SQSHDC_HX = "HX";
        public static final String TYPE_SQSHDC_QT = "QT";
        public static final String TYPE_RCJC = "9";//日常奖惩
        public static final String TYPE_RCJC_NAME = "日常行为奖惩";//日常奖惩
        public static final String TYPE_SFJC = "10";//司法奖惩
        public static final String TYPE_SFJC_NAME = "司法奖惩";//司法奖惩
        public static final String TYPE_BGJZD = "11";//变更居住地申请
        public static final String TYPE_BGJZD_NAME = "变更居住地申请";//变更居住地申请
        public static final String TYPE_MCSQFW = "12";//免除社区服务
        public static final String TYPE_MCSQFW_NAME = "免除社区服务";//免除社区服务
        public static final String TYPE_MCJZJY = "13";//免除集中教育
        public static final String TYPE_MCJZJY_NAME = "免除集中教育";//免除集中教育
        public static final String TYPE_JRDDQY = "14";//进入待定区域（场所）申请
        public static final String TYPE_JRDDQY_NAME = "进入待定区域（场所）申请";//进入待定区域
        public static final String TYPE_XGH = "15";//宣告会
        public static final String TYPE_XGH_NAME = "宣告会";//宣告会
        public static final String TYPE_DHBD = "16";//电话报到
        public static final String TYPE_DHBD_NAME = "电话报到";//电话报到
        public static final String TYPE_QWGL = "17";
        public static final String TYPE_YJBJ = "18";
        public static final String TYPE_DSJYJ = "19";

        /**
         * These four-letter sub-codes, like JS/HX/QT above, are made of letters only, so they can
         * never equal one of the numeric type codes.
         */
        public static final String TYPE_QWGL_QWQD = "QWQD";
        public static final String TYPE_QWGL_MJQD = "MJQD";
        public static final String TYPE_QWGL_PJSQ = "PJSQ";
        public static final String TYPE_QWGL_YJPJ = "YJPJ";

        /**
         * All these keys carry the "SQJZ_" prefix, which keeps them apart from both the numeric
         * codes and the short letter sub-codes.
         */
        public static final String TYPE_YW = "SQJZ_YW";
        public static final String TYPE_GD = "SQJZ_GD";
        public static final String TYPE_SQYX = "SQJZ_SQYX";
        public static final String TYPE_SHLY = "SQJZ_SHLY";
        public static final String TYPE_JIAOYOUZK = "SQJZ_JIAOYOUZK";
        public static final String TYPE_JJZKHX = "SQJZ_JJZKHX";
        public static final String TYPE_RYQBX = "SQJZ_RYQBX";
        public static final String TYPE_MZ = "SQJZ_MZ";
        public static final String TYPE_JZQK = "SQJZ_JZQK";
        public static final String TYPE_HYJTGX = "SQJZ_HYJTGX";
        public static final String TYPE_SQBX = "SQJZ_SQBX";
        public static final String TYPE_HXJS = "SQJZ_HXJS";
        public static final String TYPE_HYZKHY = "SQJZ_HYZKHX";
        public static final String TYPE_XZQH = "SQJZ_XZQH";
        public static final String TYPE_WHCD = "SQJZ_WHCD";
        public static final String TYPE_SQLLGX = "SQJZ_SQLLGX";

    }

    /**
     * 集中教育类型
     */
    public static final class FocusEduType {
        //集中教育类型
        public static final String FOCUS_EDU_TYPE_1 = "入矫集中教育";//入矫集中教育
        /**
         * Six education-type labels numbered 1 to 6; each value is the display text itself, with
         * no separate code.
         */
        public static final String FOCUS_EDU_TYPE_2 = "解矫集中教育";//解矫集中教育
        public static final String FOCUS_EDU_TYPE_3 = "分类集中教育";//分类集中教育
        public static final String FOCUS_EDU_TYPE_4 = "专项集中教育";//专项集中教育
        public static final String FOCUS_EDU_TYPE_5 = "日常性集中教育";//日常性集中教育
        public static final String FOCUS_EDU_TYPE_6 = "未成年人集中教育";//未成年人集中教育
    }

    /**
     * A类集中教育内容内容
     */
    public static final class FocusEduSortA {
        //A类集中教育内容内容
        public static final String FOCUS_EDU_SORT_1 = "法律常识教育";//法律常识教育
        /**
         * Sort holders A to D reuse the field names FOCUS_EDU_SORT_n with different texts, and
         * every list ends with the same "other" label "其他", so only the holder says which list a
         * value came from.
         */
        public static final String FOCUS_EDU_SORT_2 = "在刑意识教育";//在刑意识教育
        public static final String FOCUS_EDU_SORT_3 = "矫正规定教育";//矫正规定教育
        public static final String FOCUS_EDU_SORT_4 = "社会认知教育";//社会认知教育
        public static final String FOCUS_EDU_SORT_5 = "案例警示教育";//案例警示教育
        public static final String FOCUS_EDU_SORT_6 = "心理健康教育";//心理健康教育
        public static final String FOCUS_EDU_SORT_7 = "社区服务实训";//社区服务实训
        public static final String FOCUS_EDU_SORT_8 = "其他";//其他
    }

    /**
     * B类集中教育内容
     */
    public static final class FocusEduSortB {
        //B类集中教育内容
        public static final String FOCUS_EDU_SORT_1 = "解矫集中教育";//解矫集中教育
        /**
         * The first entry repeats the text of FocusEduType.FOCUS_EDU_TYPE_2 exactly.
         */
        public static final String FOCUS_EDU_SORT_2 = "其他";//其他
    }

    /**
     * C类集中教育内容
     */
    public static final class FocusEduSortC {
        //C类集中教育内容
        public static final String FOCUS_EDU_SORT_1 = "重要节点注意事项教育";//重要节点注意事项教育
        public static final String FOCUS_EDU_SORT_2 = "安全警示教育";//安全警示教育
        public static final String FOCUS_EDU_SORT_3 = "其他";//其他
    }

    /**
     * D类集中教育内容
     */
    public static final class FocusEduSortD {
        //D类集中教育内容
        public static final String FOCUS_EDU_SORT_1 = "法律常识教育";//法律常识教育
        /**
         * D shares four labels with A, but at different positions: 在刑意识教育 is A's 2 and D's 5, so
         * index numbers do not carry across lists.
         */
        public static final String FOCUS_EDU_SORT_2 = "思想道德教育";//思想道德教育
        public static final String FOCUS_EDU_SORT_3 = "社会保障政策教育";//社会保障政策教育
        public static final String FOCUS_EDU_SORT_4 = "文化素质教育";//文化素质教育
        public static final String FOCUS_EDU_SORT_5 = "在刑意识教育";//在刑意识教育
        public static final String FOCUS_EDU_SORT_6 = "案例警示教育";//案例警示教育
        public static final String FOCUS_EDU_SORT_7 = "心理健康教育";//心理健康教育
        public static final String FOCUS_EDU_SORT_8 = "区情社情教育";//区情社情教育
        public static final String FOCUS_EDU_SORT_9 = "其他";//其他
    }

    /**
     * 是否类型
     */
    public static final class FocusIfAgreement {
        /**
         * The numeric suffix encodes the flag: _0 is "no" (否) and _1 is "yes" (是).
         */
        public static final String FOCUS_IF_AGREEMENT_0 = "否";
        public static final String FOCUS_IF_AGREEMENT_1 = "是";
    }

    /**
     * 社区服务提醒内容
     */
    public static final class CommunityService {
        //社区服务
        public static final String BUSINESS_TYPE = "com.wonders.sqjz.work.communityService.bo.CommunityServiceBo";
        //社区服务提醒内容
        public static final String COMMUNITY_SERVICE_ITEM_ID_1 = "SQZJ_KHX_5_8";
        /**
         * Item IDs pair with contents by suffix: ID_1 "SQZJ_KHX_5_8" goes with CONTENT_1. The IDs'
         * trailing digits run 8, 7, 6, the reverse of the suffix order.
         */
        public static final String COMMUNITY_SERVICE_ITEM_ID_2 = "SQZJ_KHX_5_7";
        public static final String COMMUNITY_SERVICE_ITEM_ID_3 = "SQZJ_KHX_5_6";
        public static final String COMMUNITY_SERVICE_ITEM_CONTENT_1 = "在社区服务中不服从安排、不认真，经教育仍不改正";
        public static final String COMMUNITY_SERVICE_ITEM_CONTENT_2 = "社区服务不认真";
        public static final String COMMUNITY_SERVICE_ITEM_CONTENT_3 = "在社区服务中不服从安排";
    }

    /**
     * 报到提醒内容
     */
    public static final class CheckIn {
        /**
         * BUSINESS_TYPE values are fully qualified class names held as plain strings, so the
         * compiler does not check them and they must match those names exactly.
         */
        public static final String BUSINESS_TYPE = "com.wonders.sqjz.work.checkIn.bo.CheckInBo";
        public static final String ITEM_ID_1 = "SQZJ_KHX_4_3";
        public static final String ITEM_ID_2 = "SQZJ_KHX_4_4";
        public static final String ITEM_NAME_1 = "无故不按时到社区矫正中心报到";
        public static final String ITEM_NAME_2 = "当天迟于约定时间到社区矫正中心报到";
    }

    /**
     * 违规提醒内容
     */
    public static final class FocusEducation {
        public static final String BUSINESS_TYPE =  "com.wonders.sqjz.work.focusEducation.bo.FocusEducationBo";
        //集中教育提醒内容
        public static final String FOCUS_EDUCATION_ITEM_ID_1 = "SQZJ_KHX_5_1";
        /**
         * Suffixes 3 and 4 map to IDs ending in 5_4 and 5_3, so pair ID_n with CONTENT_n rather
         * than reading the content from the ID's last digit.
         */
        public static final String FOCUS_EDUCATION_ITEM_ID_2 = "SQZJ_KHX_5_2";
        public static final String FOCUS_EDUCATION_ITEM_ID_3 = "SQZJ_KHX_5_4";
        public static final String FOCUS_EDUCATION_ITEM_ID_4 = "SQZJ_KHX_5_3";
        public static final String FOCUS_EDUCATION_ITEM_CONTENT_1 = "无故缺席教育学习、社区服务活动";
        public static final String FOCUS_EDUCATION_ITEM_CONTENT_2 = "在教育学习活动中不服从安排，在课堂上大声喧哗";
        public static final String FOCUS_EDUCATION_ITEM_CONTENT_3 = "在教育学习活动中扰乱教学秩序经教育拒不改正";
        public static final String FOCUS_EDUCATION_ITEM_CONTENT_4 = "随意走动、吃东西、手机未调至无声状态、随意接听电话等";
    }

    /**
     * The fingerprint error codes run from -1 to -6 and are all negative; -1 and -2 equal
     * Command's two failure codes.
     */
    public static class Code {
        // 指纹模块打开失败
        public static final int FINGER_OPEN_FAILED = -1;
        // 未检测到指纹
        public static final int NO_FINGER = -2;
        // 未检测到人员信息
        public static final int NO_PERSON = -3;
        public static final int FINGER_ERRO = -4;
        public static final int FINGER_TO_CODE_FAILED = -5;
        public static final int FINGER_TIME_OUT = -6;
    }

    public static class TextString {
        /**
         * Fixed user-facing messages. Several match a Code value in meaning, such as NO_FINGER and
         * HAVE_NO_FINGER, but no field ties a code to its message.
         */
        public static final String NO_UPDATE = "已是最新版本，无需更新";
        public static final String SUBMIT = "正在提交，请稍候...";
        public static final String WAITING = "加载数据中，请稍候...";
        public static final String DOWNLOADING = "正在下载，请稍候...";
        //指纹模块
        public static final String OPENT_FAILED = "\u05B8指纹模块启动失败！请重启设备！";
        public static final String HAVE_NO_FINGER = "搜索失败，找不到匹配的指纹";
        public static final String HAVE_NO_FACE = "人脸不匹配";
        public static final String HAVE_NO_PERSON = "搜索失败，找不到人员信息";
        public static final String FAILED_FINGER_TO_CODE = "生成指纹特征码失败";
        public static final String ERRO_FONGER = "指纹模块异常";
        public static final String TIME_OUT = "读取指纹超时";
        public static final String CHECK_IN_SUCCESS = "签到成功";
        public static final String CHECK_IN_ALREADY = "已签到";
        public static final String CHECK_OUT_SUCCESS = "签退成功";
        public static final String CHECK_OUT_ALREADY = "已签退";
        public static final String CHECK_IN_NO = "未签到";
        public static final String SUBMIT_PINGJIA_ERROR = "网络错误，评价失败！";
        public static final String SAVE_FAILED = "保存失败";
        public static final String NET_ERROR = "网络连接失败";
    }
}
