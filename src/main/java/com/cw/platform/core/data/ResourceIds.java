/*
 * Holds resource names as public compile-time String constants, one nested class per Android
 * resource type: layouts, styles, colors, strings, drawables, animations and view ids. Each value
 * is a bare name with the shared cw_ prefix and no folder or extension, so it identifies a
 * resource only together with the type its enclosing class stands for. There are no methods and no
 * mutable state. Correctness rests on each string matching, character for character, the name
 * declared in the resource files. Because the values are text rather than generated integer ids, a
 * mistyped or outdated value still compiles and fails only when it is looked up by name.
 */
package com.cw.platform.core.data;

/**
 * 资源id
 */
public class ResourceIds {

    /**
     * Names of layout resources. Each value is a layout file name without its .xml extension, so
     * "cw_dialog" pairs with res/layout/cw_dialog.xml and with R.layout.cw_dialog in a generated R
     * class. A value becomes usable only once it is resolved under the type layout. Resolving the
     * same text under another type searches a different namespace and finds nothing, or finds an
     * unrelated resource.
     */
    public static final class LayoutIds {
        // 通用
        public static final String dialogLayout = "cw_dialog";
        /**
         * This name is separate from activityLoadingLayout ("cw_activity_loading") further down.
         * The two names share only the word loading and resolve to different files, so swapping
         * the constants inflates the other layout with no compile error.
         */
        public static final String loadingLayout = "cw_loading";
        /**
         * This names only the layout file. The message keys live in StringIds under inputError*,
         * and the text view is named by ViewIds.inputErrorTv. Nothing in this class links the
         * three, so renaming one resource leaves the other constants unchanged and out of step.
         */
        public static final String inputErrorAlertLayout = "cw_input_error_alert";

        // 账号列表
        public static final String accountListItemLayout = "cw_account_list_item";
        /**
         * Two layout files share the cw_account_list stem. The _item part is ordinary text inside
         * the name, not a qualifier, so each layout must exist under its own full name and each
         * needs its own constant.
         */
        public static final String accountListLayout = "cw_account_list";

        // account
        public static final String activityLoginLayout = "cw_activity_login";

        /**
         * Android resource names allow only lowercase letters, digits and underscores, and must
         * start with a letter. That is why every value is snake case while the field is camel
         * case. The field name can be renamed freely; the value must stay equal to the file name.
         */
        public static final String fragmentLoginByAccountLayout = "cw_fragment_login_by_account";

        /**
         * The account and phone login layouts differ only in their last word. Adding another
         * variant means adding both a constant here and a file of exactly that name. A missing
         * file is not reported at build time, because the constant is only a string.
         */
        public static final String fragmentLoginByPhoneLayout = "cw_fragment_login_by_phone";


        // 注册
        public static final String activityRegisterLayout = "cw_activity_register";

        /**
         * The phone and account register layouts mirror the naming of the login ones above. That
         * symmetry is a convention only: nothing checks it, and a value that breaks the pattern
         * still compiles.
         */
        public static final String fragmentRegisterByPhoneLayout = "cw_fragment_register_by_phone";

        /**
         * Compare the whole string when editing. cw_fragment_register_by_account and
         * cw_fragment_login_by_account differ in a single word, and either one would compile in
         * the other's place.
         */
        public static final String fragmentRegisterByAccountLayout = "cw_fragment_register_by_account";


        // 找回密码
        public static final String activityFindPswLayout = "cw_activity_find_psw";
        /**
         * The main and change steps are two separate files. The suffix is plain text in the name
         * and does not pick a layout at run time; whichever constant is passed decides the file.
         */
        public static final String fragmentFindPswMainLayout = "cw_fragment_find_psw_main";
        public static final String fragmentFindPswChangeLayout = "cw_fragment_find_psw_change";


        // 绑定中心 & 已绑定中心
        public static final String fragmentBoundCenterLayout = "cw_fragment_bound_center";


        // 解绑
        public static final String activityUnbindLayout = "cw_activity_unbind";
        /**
         * cw_fragment_unbind and cw_fragment_unbind_success are distinct resources. The shorter
         * name is a prefix of the longer one, and any search by prefix rather than by exact name
         * would match both.
         */
        public static final String fragmentUnbindLayout = "cw_fragment_unbind";
        public static final String fragmentUnbindSuccessLayout = "cw_fragment_unbind_success";


        // 修改密码
        public static final String activityChangePasswordLayout = "cw_activity_change_password";

        public static final String fragmentChangeLoginPswLayout = "cw_fragment_change_login_psw";

        /**
         * The four pay-password layouts differ only in disabled, disabling, enabled and enabling.
         * One wrong letter still compiles and silently points at another of the four, so check the
         * whole value when changing any of them.
         */
        public static final String fragmentChangePayPswDisabledLayout = "cw_fragment_change_pay_psw_disabled";

        public static final String fragmentChangePayPswDisablingLayout = "cw_fragment_change_pay_psw_disabling";

        public static final String fragmentChangePayPswEnabledLayout = "cw_fragment_change_pay_psw_enabled";

        public static final String fragmentChangePayPswEnablingLayout = "cw_fragment_change_pay_psw_enabling";


        // 自动登录
        public static final String activityAutoLoginLayout = "cw_activity_auto_login";


        // 支付完成
        public static final String activityPayFinishLayout = "cw_activity_pay_finish";


        // 找回支付密码
        public static final String activityFindPayPswLayout = "cw_activity_find_pay_psw";

        /**
         * Digits are legal inside resource names as long as the name does not start with one.
         * step_1, step_2 and step_3 therefore map to three files, for example
         * res/layout/cw_fragment_find_pay_psw_step_1.xml.
         */
        public static final String fragmentFindPayPswStep1Layout = "cw_fragment_find_pay_psw_step_1";

        public static final String fragmentFindPayPswStep2Layout = "cw_fragment_find_pay_psw_step_2";

        public static final String fragmentFindPayPswStep3Layout = "cw_fragment_find_pay_psw_step_3";


        // 支付
        public static final String voucherListDialogLayout = "cw_voucher_list_dialog";

        /**
         * Separate from itemVoucherListLayout ("cw_item_voucher_list") in the query group. Both
         * describe voucher list rows, but they are different names and so different files. A
         * change to one layout's contents does not reach the other.
         */
        public static final String payVoucherListItemLayout = "cw_pay_voucher_list_item";

        public static final String activityPayLayout = "cw_activity_pay";

        public static final String payTypeListItemLayout = "cw_pay_type_list_item";

        /**
         * The _land ending is part of the name, not a resource qualifier. Orientation qualifiers
         * belong on directory names such as layout-land, so the platform never substitutes this
         * file for cw_pay_type_list_item by itself. Code must choose between the two constants
         * explicitly.
         */
        public static final String payTypeListItemLandLayout = "cw_pay_type_list_item_land";

        /**
         * The normal and epay payment layouts are two files. The matching view ids in ViewIds
         * carry the payCenterNormal and payCenterEpay prefixes, which keeps the ids in the two
         * layouts from sharing names.
         */
        public static final String fragmentPayNormalLayout = "cw_fragment_pay_normal";

        public static final String fragmentPayEpayLayout = "cw_fragment_pay_epay";

        public static final String fragmentEcoinChargeLayout = "cw_fragment_ecoin_charge";

        /**
         * Every activity layout in this class starts with cw_activity_, and every fragment layout
         * starts with cw_fragment_. That is a naming habit, not a rule of the platform. Entries
         * such as cw_dialog_download_app and cw_query_item follow other patterns.
         */
        public static final String activityCheckPayPswLayout = "cw_activity_check_pay_psw";


        // 下载App
        public static final String dialogDownloadAppLayout = "cw_dialog_download_app";


        // 找回密码-其他方式解决
        public static final String fragmentFindPswOtherLayout = "cw_fragment_find_psw_other";


        // 更新
        public static final String activityUpdateLayout = "cw_activity_update";


        // 公告
        public static final String activityNoticeLayout = "cw_activity_notice";

        /**
         * The normal, predownload and message notice layouts each have their own webview, progress
         * bar and button ids in ViewIds. Because of that, the three layouts can be inflated
         * without their ids colliding.
         */
        public static final String fragmentNoticeNormalLayout = "cw_fragment_notice_normal";

        public static final String fragmentNoticePredownloadLayout = "cw_fragment_notice_predownload";

        public static final String fragmentNoticeMessageLayout = "cw_fragment_notice_message";


        // 实名认证（独立）
        public static final String activityVerifyIdLayout = "cw_activity_verify_id";


        // 强制安装App
        public static final String activityForceInstallAppLayout = "cw_activity_force_install_app";


        // 个人中心
        public static final String activityCenterLayout = "cw_activity_center";

        /**
         * The account and webview fragments of the center screen are distinct files. Nothing here
         * ties either one to activityCenterLayout; which fragment goes into which container is
         * decided where the constants are used.
         */
        public static final String fragmentCenterAccountLayout = "cw_fragment_center_account";

        public static final String fragmentCenterWebviewLayout = "cw_fragment_center_webview";

        // webview
        public static final String fragmentCommonWebviewLayout = "cw_fragment_common_webview";

        // 论坛
        public static final String activityForumLayout = "cw_activity_forum";


        // 帮助
        public static final String activityHelpLayout = "cw_activity_help";


        // Web
        public static final String activityCommonWebLayout = "cw_activity_common_web";


        // 设置密码
        public static final String activitySetPswLayout = "cw_activity_set_psw";


        // 绑定手机
        public static final String activityBindPhoneLayout = "cw_activity_bind_phone";


        // 消费充值记录(独立)
        public static final String activityQueryPayLayout = "cw_activity_query_pay";

        /**
         * cw_query_item and cw_item_voucher_list place the word item in different positions. The
         * names are arbitrary strings, so neither can be built from the other by rule. Copy each
         * value exactly.
         */
        public static final String fragmentQueryRecordLayout = "cw_fragment_query_record";

        public static final String queryItemLayout = "cw_query_item";

        public static final String activityQueryVoucherLayout = "cw_activity_query_voucher";

        /**
         * cw_fragment_query_no_record and cw_fragment_query_record differ only by the inserted
         * no_. Mixing them up compiles, but inflates the other layout.
         */
        public static final String fragmentQueryNoRecordLayout = "cw_fragment_query_no_record";

        public static final String fragmentQueryVoucherLayout = "cw_fragment_query_voucher";

        public static final String itemVoucherListLayout = "cw_item_voucher_list";


        // 绑定中心(独立)
        public static final String activityBindCenterLayout = "cw_activity_bind_center";

        /**
         * cw_fragment_bind_center differs from fragmentBoundCenterLayout
         * ("cw_fragment_bound_center") only by bind versus bound. The two constants address two
         * different files, and each must exist under its exact name.
         */
        public static final String fragmentBindCenterLayout = "cw_fragment_bind_center";


        // 加载界面
        public static final String activityLoadingLayout = "cw_activity_loading";


        // 个人中心导航按钮
        public static final String navigationItemLayout = "cw_navigation_item";

        /**
         * This layout lives in the same table as the other layouts even though its constant sits
         * under the navigation comment. A layout's position in this class has no effect on how its
         * name resolves.
         */
        public static final String smallTitleBarLayout = "cw_small_title_bar";


        // 自定义Dialog
        public static final String dialogCustomLayout = "cw_dialog_custom";


        // 浮标
        public static final String floatMainLayout = "cw_float_main";

        /**
         * The float main, menu, item and hiding-area layouts form one group by prefix. The
         * drawables they may show are named separately in DrawableIds under float*, and those
         * names resolve under the drawable type, not layout.
         */
        public static final String floatMenuLayout = "cw_float_menu";

        public static final String floatItemLayout = "cw_float_item";

        /**
         * This is the last of the float layout names. A new entry added to this group needs its
         * own unique value; a duplicate value would just be a second constant for the same file.
         */
        public static final String floatHidingAreaLayout = "cw_float_hiding_area";


        // 游客账号页
        public static final String fragmentTouristLayout = "cw_fragment_tourist";

    }

    /**
     * Names of style resources. These are declared inside values XML files, as in <style
     * name="cw_style_dialog">, and not as separate files. Resolving them requires the type style.
     * The value itself contains no dots, so its R field name is the same text.
     */
    public static final class StyleIds {
        public static final String dialogStyle = "cw_style_dialog";

        /**
         * cw_style_loading and the layout cw_loading are different names of different types. Even
         * identical text under the style and layout types would be two unrelated resources,
         * because resource names are scoped by type.
         */
        public static final String loadingStyle = "cw_style_loading";
    }

    /**
     * Names of color resources. Each is declared in a values file, as in <color name="cw_white">.
     * The color a name stands for is set there, and this class holds only the key.
     */
    public static final class ColorIds {
        public static final String white = "cw_white";
        public static final String yellow = "cw_yellow";
        public static final String red = "cw_red";
        public static final String orange = "cw_orange";
        /**
         * The suffix is part of the resource name only. The color value itself is defined where
         * the resource is declared, and the two can drift apart without any build error.
         */
        public static final String grayA6a5aa = "cw_gray_a6a5aa";
        public static final String translucent = "cw_translucent";
        /**
         * Same caution as grayA6a5aa: the trailing part of the name is text, not a color value
         * read by anything here. Editing the color in the resource file does not require editing
         * this constant, and renaming the resource does.
         */
        public static final String yellowFffca4 = "cw_yellow_fffca4";
    }

    /**
     * Names of string resources, each matching a <string name="..."> entry. Per-locale values
     * directories can hold translations under the same name. Because the key is resolved rather
     * than the text, one constant serves every locale that defines it.
     */
    public static final class StringIds {

        /**
         * Every field in this document is a static final String set to a literal, which makes it a
         * compile-time constant. javac copies such values into the classes that reference them.
         * After a value changes, any dependent class compiled earlier keeps the old text until it
         * is rebuilt.
         */
        public static final String stringErrorUnknown = "cw_string_error_unknown";

        public static final String stringErrorJsonParse = "cw_string_error_json_parse";

        /**
         * Each stringError* field names only the key of a message. The condition that leads to
         * showing it is not defined in this class, so rewording the message text changes what
         * users read but does not change any behavior.
         */
        public static final String stringErrorReceiveNullData = "cw_string_error_receive_null_data";

        public static final String stringErrorNetworkDisconnected = "cw_string_error_network_disconnected";

        public static final String stringErrorRequestFail = "cw_string_error_request_fail";

        public static final String stringErrorRequestParam = "cw_string_error_request_param";

        /**
         * Error keys share the cw_string_error_ prefix, which sets them apart from input-error
         * keys (cw_input_error_) and plain labels. Keeping that prefix when adding a new error key
         * is convention only.
         */
        public static final String stringErrorOrdernumRepeat = "cw_string_error_ordernum_repeat";

        public static final String stringErrorEpayPswWrong = "cw_string_error_epay_psw_wrong";

        public static final String deleteAccountTip = "cw_delete_account_tip";

        /**
         * Short labels such as cw_sure and cw_cancel are generic keys. Any screen can resolve
         * them, so changing their text in the resources affects every place that resolves these
         * names.
         */
        public static final String sure = "cw_sure";

        public static final String cancel = "cw_cancel";

        public static final String tips = "cw_tips";

        public static final String unknown = "cw_unknown";

        /**
         * The inputError* keys name message texts only. Any length or format rule a message
         * describes lives elsewhere, and changing the message does not change which input is
         * accepted.
         */
        public static final String inputErrorAccountEmpty = "cw_input_error_account_empty";

        public static final String inputErrorPasswordEmpty = "cw_input_error_password_empty";

        public static final String inputErrorAccountLengthWrong = "cw_input_error_account_length_wrong";

        public static final String inputErrorPasswordLengthWrong = "cw_input_error_password_length_wrong";

        /**
         * A wording change to this key's text does not need a change here. A new input-error case
         * needs both a new constant and a matching <string> entry, or the lookup by name finds
         * nothing.
         */
        public static final String inputErrorPasswordFormatWrong = "cw_input_error_password_format_wrong";

        public static final String inputErrorPhoneEmpty = "cw_input_error_phone_empty";

        public static final String inputErrorCodeEmpty = "cw_input_error_code_empty";

        public static final String inputErrorPhoneFormatWrong = "cw_input_error_phone_format_wrong";

        public static final String inputErrorCodeWrong = "cw_input_error_code_wrong";

        public static final String inputErrorAccountFormatTip = "cw_input_error_account_format_tip";

        public static final String inputErrorAccountForbiddenCharacters = "cw_input_error_account_forbidden_characters";

        public static final String inputErrorOldPswEmpty = "cw_input_error_old_psw_empty";

        public static final String inputErrorNewPswEmpty = "cw_input_error_new_psw_empty";

        /**
         * cw_input_error_need_different_psw and cw_input_error_psw_not_same are distinct keys.
         * Their names alone do not say which check uses which, and swapping them compiles.
         */
        public static final String inputErrorNeedDifferentPsw = "cw_input_error_need_different_psw";

        public static final String getCodeSuccess = "cw_get_code_success";

        /**
         * If this string's resource text contains format arguments, every caller must supply
         * matching values. This class records no argument count or types, so a mismatch shows up
         * only when the text is formatted.
         */
        public static final String getCodeCountDownText = "cw_get_code_count_down_text";

        public static final String getCodeResend = "cw_get_code_resend";

        public static final String userAgreementTip = "cw_user_agreement_tip";

        public static final String registerCapture = "cw_register_capture";

        /**
         * This key sits apart from the other inputError* keys near the top of the class. Where a
         * constant appears in this class has no bearing on its resource, because only the value is
         * resolved.
         */
        public static final String inputErrorPswNotSame = "cw_input_error_psw_not_same";

        public static final String resetPswSuccess = "cw_reset_psw_success";

        public static final String customServiceTitle = "cw_custom_service_title";

        public static final String noSim = "cw_no_sim";

        public static final String copySuccess = "cw_copy_success";

        public static final String newVersionFound = "cw_new_version_found";

        public static final String updateLater = "cw_update_later";

        public static final String updateRightNow = "cw_update_right_now";

        public static final String installRightNow = "cw_install_right_now";

        public static final String exitGame = "cw_exit_game";

        public static final String enterGame = "cw_enter_game";

        /**
         * The field name and the value use different words after install_. The value is what must
         * match the <string name> in the resources. The field can be renamed freely, but the value
         * changes only together with the resource entry.
         */
        public static final String installPlatformAppTip = "cw_install_ewan_app_tip";

        /**
         * Same split as installPlatformAppTip: the value, not the field name, has to equal the
         * resource name. Searching the resource files by the field name will not find this entry.
         */
        public static final String installPlatformApp = "cw_install_ewan_app";

        public static final String install = "cw_install";

        public static final String installNow = "cw_install_now";

        public static final String installLater = "cw_install_later";

        public static final String installToGetGift = "cw_install_to_get_gift";

        public static final String appeal = "cw_appeal";

        public static final String userAgreementTitle = "cw_user_agreement_title";

        public static final String exitTip = "cw_exit_tip";

        public static final String bindPhoneSuccess = "cw_bind_phone_success";

        /**
         * The generic success and fail keys come as a pair. Any screen that picks one by outcome
         * must hold both names exactly, since a wrong key is not caught at compile time.
         */
        public static final String stateSuccess = "cw_state_success";

        public static final String stateFail = "cw_state_fail";

        public static final String centerAccountQueryRecords = "cw_center_account_query_records";

        public static final String voucherExpired = "cw_voucher_expired";

        /**
         * The same name exists as a drawable (DrawableIds.voucherUsedIcon). Resource names are
         * scoped by type, so a string lookup and a drawable lookup with this text reach two
         * different resources without conflict.
         */
        public static final String voucherUsed = "cw_voucher_used";

        public static final String voucherAvailable = "cw_voucher_available";

        /**
         * Shares the text cw_voucher_selected with DrawableIds.voucherSelectedIcon. This works
         * only because the string and drawable types are separate namespaces. Renaming one of the
         * two resources does not rename the other.
         */
        public static final String voucherSelected = "cw_voucher_selected";

        public static final String voucher = "cw_voucher";

        public static final String bindSuccessTip = "cw_bind_success_tip";

        public static final String gotIt = "cw_got_it";

        public static final String unbindSecureTip = "cw_unbind_secure_tip";

        /**
         * The unbind dialog title, message and button-text keys are three separate strings.
         * Nothing groups them into one dialog, so adding or removing a part of that dialog means
         * editing each key on its own.
         */
        public static final String unbindDialogTitle = "cw_unbind_dialog_title";

        public static final String unbindDialogMsg = "cw_unbind_dialog_msg";

        public static final String unbindDialogBtnText = "cw_unbind_dialog_btn_text";

        public static final String bindTitle = "cw_bind_title";

        public static final String unbind = "cw_unbind";

        public static final String unbindExplain = "cw_unbind_explain";

        public static final String unbindCheck = "cw_unbind_check";

        /**
         * Not to be confused with ViewIds.unbindSuccessBtn ("cw_unbind_success_btn"): the texts
         * are similar, but one is a string key and the other a view id, resolved under different
         * types.
         */
        public static final String unbindSuccessBtnText = "cw_unbind_success_btn_text";

        public static final String accountWithSpace = "cw_account_with_space";

        public static final String phoneHasBound = "cw_phone_has_bound";

        public static final String downloading = "cw_downloading";

        public static final String downloadCancelTip = "cw_download_cancel_tip";

        public static final String downloadCancelAndEnterGame = "cw_download_cancel_and_enter_game";

        public static final String continueDownload = "cw_continue_download";

        public static final String downloadCompleteTip = "cw_download_complete_tip";

        public static final String retry = "cw_retry";

        /**
         * cw_download_interrupt_tip here and cw_download_interrupt further down are two keys. The
         * shorter one is a prefix of the longer one, so any match by prefix rather than by the
         * full name would find both.
         */
        public static final String downloadInterruptTip = "cw_download_interrupt_tip";

        public static final String pause = "cw_pause";

        public static final String downloadPause = "cw_download_pause";

        /**
         * The download-related keys from downloading to here share the cw_download_ prefix only in
         * part: cw_pause and cw_retry sit among them without it. Finding every download string by
         * prefix therefore misses some.
         */
        public static final String downloadByMobileNetwork = "cw_download_by_mobile_network";

        public static final String inputErrorNameEmpty = "cw_input_error_name_empty";

        public static final String inputErrorIdEmpty = "cw_input_error_id_empty";

        public static final String verifySuccess = "cw_verify_success";

        public static final String centerAccount = "cw_center_account";

        public static final String centerMessage = "cw_center_message";

        public static final String centerGift = "cw_center_gift";

        public static final String centerForum = "cw_center_forum";

        public static final String centerHelp = "cw_center_help";

        /**
         * The center* keys reuse the word center that the center layouts and view ids also use. A
         * string key and a view id with similar text remain unrelated, because each resolves under
         * its own type.
         */
        public static final String centerBindPhoneTip = "cw_center_bind_phone_tip";

        public static final String centerAccountBind = "cw_center_account_bind";

        public static final String centerAccountChangeBind = "cw_center_account_change_bind";

        public static final String open = "cw_open";

        /**
         * Like installPlatformApp, this field uses a word in its name that differs from its value.
         * Keep the value in step with the resource entry, not with the field name.
         */
        public static final String openPlatformApp = "cw_open_ewan_app";

        public static final String exitPayNegative = "cw_exit_pay_negative";

        public static final String exitPayPositive = "cw_exit_pay_positive";

        /**
         * The pay-related keys here and below are only names. Which screen shows them, and when,
         * is decided outside this class.
         */
        public static final String getPayListErrorTip = "cw_get_pay_list_error_tip";

        public static final String exit = "cw_exit";

        public static final String serverIdNull = "cw_server_id_null";

        public static final String payCenter = "cw_pay_center";

        public static final String queryingVoucher = "cw_querying_voucher";

        public static final String noVoucher = "cw_no_voucher";

        public static final String hasVoucher = "cw_has_voucher";

        public static final String voucherTip = "cw_voucher_tip";

        public static final String payDesc = "cw_pay_desc";

        public static final String queryVoucherFail = "cw_query_voucher_fail";

        public static final String close = "cw_close";

        /**
         * titleAlipay and titleTenpay name strings. The payment logos are named separately in
         * DrawableIds under paytypeLogo*, so changing a title does not affect a logo.
         */
        public static final String titleAlipay = "cw_title_alipay";

        public static final String titleTenpay = "cw_title_tenpay";

        public static final String ecoinChargeDesc = "cw_ecoin_charge_desc";

        public static final String wechatPayFail = "cw_wechat_pay_fail";

        public static final String payFail = "cw_pay_fail";

        public static final String payCancel = "cw_pay_cancel";

        /**
         * specificAmount and specificEcoin differ in their last word only. If their texts take
         * format arguments, a caller that swaps the keys may pass values that do not fit the other
         * text.
         */
        public static final String specificAmount = "cw_specific_amount";

        public static final String specificEcoin = "cw_specific_ecoin";

        public static final String amountError = "cw_amount_error";

        public static final String priceError = "cw_price_error";

        public static final String switchAccountTip = "cw_switch_account_tip";

        public static final String exitGameTip = "cw_exit_game_tip";

        /**
         * The float* string keys, such as cw_float_account here and cw_float_msg further down,
         * name labels. The float drawables with similar names are resolved as drawables, and the
         * two can be renamed independently.
         */
        public static final String floatAccount = "cw_float_account";

        public static final String changeLoginPswSuccess = "cw_change_login_psw_success";

        public static final String bindToEnablePayPsw = "cw_bind_to_enable_pay_psw";

        public static final String tipInputPayPsw = "cw_tip_input_pay_psw";

        public static final String enablePayPswSuccess = "cw_enable_pay_psw_success";

        public static final String disablePayPswSuccess = "cw_disable_pay_psw_success";

        public static final String changePayPswSuccess = "cw_change_pay_psw_success";

        public static final String bindFirst = "cw_bind_first";

        public static final String centerAccountChangePsw = "cw_center_account_change_psw";

        /**
         * cw_welcome_back and cw_welcome_back_tourist are two keys; the shorter is a prefix of the
         * longer. Choosing between them is done by whoever passes the constant.
         */
        public static final String welcomeBack = "cw_welcome_back";

        public static final String welcomeBackTourist = "cw_welcome_back_tourist";

        public static final String ecoinCharge = "cw_ecoin_charge";

        public static final String paySuccess = "cw_pay_success";

        public static final String orderFinish = "cw_order_finish";

        public static final String customServicePhone = "cw_custom_service_phone";

        public static final String chargeAgain = "cw_charge_again";

        public static final String findPayPswTitle = "cw_find_pay_psw_title";

        public static final String exitFindPayPsw = "cw_exit_find_pay_psw";

        /**
         * moneyUnit, moneySymbol and moneyWithSymbol are three keys. Any composition of symbol and
         * amount happens where the texts are used; this class only provides the names.
         */
        public static final String moneyUnit = "cw_money_unit";

        public static final String payDirectly = "cw_pay_directly";

        public static final String orderPrice = "cw_order_price";

        public static final String saveForYou = "cw_save_for_you";

        public static final String moneySymbol = "cw_money_symbol";

        public static final String moneyWithSymbol = "cw_money_with_symbol";

        public static final String discount = "cw_discount";

        public static final String exitPay = "cw_exit_pay";

        public static final String exitPayMsg = "cw_exit_pay_msg";

        /**
         * The permissionTips* keys come in before, rational and missing forms for each permission.
         * The external-storage group has no before key here; permissionTipsBeforeExternalStorage
         * appears much lower, and position in the class does not matter.
         */
        public static final String permissionTipsRationalExternalStorage = "cw_permission_tips_rational_external_storage";

        public static final String permissionTipsMissingExternalStorage = "cw_permission_tips_missing_external_storage";

        public static final String permissionTipsBeforeReadPhoneState = "cw_permission_tips_before_read_phone_state";

        public static final String permissionTipsRationalReadPhoneState = "cw_permission_tips_rational_read_phone_state";

        public static final String permissionTipsMissingReadPhoneState = "cw_permission_tips_missing_read_phone_state";

        /**
         * cw_permission_lack_tips_rw breaks the permission_tips_ pattern of its neighbours.
         * Searching resource files by that pattern will not find it, so search by the exact value.
         */
        public static final String permissionLackTipsRw = "cw_permission_lack_tips_rw";

        public static final String cancelRequest = "cw_cancel_request";
        /**
         * The reward keys pair success and already for both bind and verify. Callers that pick
         * between them need all four names to exist as <string> entries, or a lookup comes back
         * empty.
         */
        public static final String rewardBindSuccess = "cw_reward_bind_success";
        public static final String rewardBindAlready = "cw_reward_bind_already";
        public static final String rewardVerifySuccess = "cw_reward_verify_success";
        public static final String rewardVerifyAlready = "cw_reward_verify_already";
        public static final String rewardFetch = "cw_reward_fetch";
        public static final String bindFail = "cw_bind_fail";
        public static final String verifyFail = "cw_verify_fail";
        public static final String submitFailMsg = "cw_submit_fail_msg";
        /**
         * The field is named with Title, but the value has no title suffix: it is cw_submit_fail,
         * while the neighbouring message key is cw_submit_fail_msg. Match resource entries by
         * value.
         */
        public static final String submitFailTitle = "cw_submit_fail";
        public static final String submit = "cw_submit";
        /**
         * cw_install_fail and cw_install_fail_tip, a few lines below, are separate keys. Neither
         * is derived from the other, and each must be declared in the resources.
         */
        public static final String installFail = "cw_install_fail";

        public static final String userAgreement = "cw_user_agreement";

        public static final String agreeToRegister = "cw_agree_to_register";

        /**
         * cw_privacy_policy and cw_privacy_policy_title are two keys, just as cw_user_agreement
         * and cw_user_agreement_title are. Pairs like these can drift apart if only one member is
         * renamed.
         */
        public static final String privacyPolicy = "cw_privacy_policy";

        public static final String privacyPolicyTitle = "cw_privacy_policy_title";

        public static final String installFailTip = "cw_install_fail_tip";

        public static final String centerAccountVoucherTip = "cw_center_account_voucher_tip";

        /**
         * The tourist keys, here and in accountTourist and welcomeBackTourist, are not grouped by
         * any shared prefix, so locating every tourist text requires searching for the word
         * itself.
         */
        public static final String touristVerifiedTip = "cw_tourist_verified_tip";

        public static final String accountTourist = "cw_account_tourist";

        public static final String floatMsg = "cw_float_msg";

        public static final String floatGift = "cw_float_gift";

        public static final String floatVoucher = "cw_float_voucher";

        public static final String floatForum = "cw_float_forum";

        public static final String floatHelp = "cw_float_help";

        /**
         * cw_error_not_init and cw_error_not_login follow a cw_error_ prefix that differs from the
         * cw_string_error_ keys at the top. The two families cannot be matched by one prefix.
         */
        public static final String errorNotInit = "cw_error_not_init";

        public static final String errorNotLogin = "cw_error_not_login";

        public static final String initFailTip = "cw_init_fail_tip";

        public static final String initRetry = "cw_init_retry";

        public static final String switchAccountFail = "cw_switch_account_fail";

        public static final String getCode = "cw_get_code";

        public static final String findPswTitle = "cw_find_psw_title";

        public static final String downloadInterrupt = "cw_download_interrupt";

        /**
         * cw_register and cw_quick_register are separate strings, and cw_register is also a prefix
         * of many register keys, such as cw_register_capture. Use exact names for lookups.
         */
        public static final String register = "cw_register";

        public static final String quickRegister = "cw_quick_register";

        public static final String externalStorageUnavailable = "cw_external_storage_unavailable";

        /**
         * The pic keys cover choosing, cancelling, compressing, fetch failure and wrong format.
         * They are names only; the image handling they describe is not in this class.
         */
        public static final String choosePic = "cw_choose_pic";

        public static final String choosePicCancel = "cw_choose_pic_cancel";

        public static final String compressingPic = "cw_compressing_pic";

        public static final String fetchPicFail = "cw_fetch_pic_fail";

        public static final String wrongPicFormat = "cw_wrong_pic_format";

        /**
         * The permission dialog title, request and setting keys come as a trio. As with the other
         * keys, each must exist as a string resource under exactly this name in every locale the
         * strings are looked up in.
         */
        public static final String permissionDialogTitle = "cw_permission_dialog_title";

        public static final String permissionDialogRequest = "cw_permission_dialog_request";

        public static final String permissionDialogSetting = "cw_permission_dialog_setting";

        public static final String permissionTipsInit = "cw_permission_tips_init";

        public static final String permissionTipsBeforeExternalStorage = "cw_permission_tips_before_external_storage";

        public static final String verifyHelp = "cw_verify_help";

        /**
         * verifyHelp and verifyHint share the prefix cw_verify_ with cw_verify_success and
         * cw_verify_fail earlier in the class. Position in the class does not group them; only the
         * value matters.
         */
        public static final String verifyHint = "cw_verify_hint";

    }

    /**
     * Names of drawable resources. A drawable name omits its extension and density folder, so
     * "cw_logo_ok" can resolve to a PNG, a nine-patch or an XML shape in any drawable-* directory.
     * The value must equal the file name exactly, including any unusual spelling.
     */
    public static final class DrawableIds {
        /** shape_input_bar  */
        public static final String shapeInputBar = "cw_shape_input_bar";
        /** shape_input_bar_stroke  */
        public static final String shapeInputBarStroke = "cw_shape_input_bar_stroke";
        /** account_list_arrow_down  */
        public static final String accountListArrowDown = "cw_account_list_arrow_down";
        /** account_list_arrow_up  */
        public static final String accountListArrowUp = "cw_account_list_arrow_up";
        /** selector_yellow_btn  */
        public static final String selectorYellowBtn = "cw_selector_yellow_btn";
        /** shape_btn_forbidden  */
        public static final String shapeBtnForbidden = "cw_shape_btn_forbidden";
        /** center_account_verify_id  */
        public static final String centerAccountVerifyId = "cw_center_account_verify_id";
        /** center_account_verified_id  */
        public static final String centerAccountVerifiedId = "cw_center_account_verified_id";
        /** center_item_msg_selected  */
        public static final String centerItemMsgSelected = "cw_center_item_msg_selected";
        /** center_item_msg_unselected  */
        public static final String centerItemMsgUnselected = "cw_center_item_msg_unselected";
        /** center_item_help_unselected  */
        public static final String centerItemHelpUnselected = "cw_center_item_help_unselected";
        /** center_item_help_selected  */
        public static final String centerItemHelpSelected = "cw_center_item_help_selected";
        /** center_item_gift_unselected  */
        public static final String centerItemGiftUnselected = "cw_center_item_gift_unselected";
        /** center_item_gift_selected  */
        public static final String centerItemGiftSelected = "cw_center_item_gift_selected";
        /** center_item_forum_unselected  */
        public static final String centerItemForumUnselected = "cw_center_item_forum_unselected";
        /** center_item_account_selected  */
        public static final String centerItemAccountSelected = "cw_center_item_account_selected";
        /** center_item_account_unselected  */
        public static final String centerItemAccountUnselected = "cw_center_item_account_unselected";
        /** paytype_logo_alipay_nomal  */
        public static final String paytypeLogoAlipayNormal = "cw_paytype_logo_alipay_nomal";
        /** paytype_logo_alipay_selected  */
        public static final String paytypeLogoAlipaySelected = "cw_paytype_logo_alipay_selected";
        /** paytype_logo_epay_nomal  */
        public static final String paytypeLogoEpayNormal = "cw_paytype_logo_epay_nomal";
        /** paytype_logo_epay_selected  */
        public static final String paytypeLogoEpaySelected = "cw_paytype_logo_epay_selected";
        /** voucher_unselected  */
        public static final String voucherUnselected = "cw_voucher_unselected";
        /** voucher_record_selected  */
        public static final String voucherRecordSelected = "cw_voucher_record_selected";
        /** voucher_record_unselected  */
        public static final String voucherRecordUnselected = "cw_voucher_record_unselected";
        /** voucher_selected  */
        public static final String voucherSelectedIcon = "cw_voucher_selected";
        /** voucher_used  */
        public static final String voucherUsedIcon = "cw_voucher_used";
        /** change_login_psw_unselected  */
        public static final String changeLoginPswUnselected = "cw_change_login_psw_unselected";
        /** change_login_psw_selected  */
        public static final String changeLoginPswSelected = "cw_change_login_psw_selected";
        /** change_pay_psw_unselected  */
        public static final String changePayPswUnselected = "cw_change_pay_psw_unselected";
        /** change_pay_psw_selected  */
        public static final String changePayPswSelected = "cw_change_pay_psw_selected";
        /** cw_pay_voucher_list_seleted_iv */
        public static final String payVoucherListSelectedIv = "cw_pay_voucher_list_seleted_iv";
        /** cw_pay_voucher_list_unseleted_iv */
        public static final String payVoucherListUnselectedIv = "cw_pay_voucher_list_unseleted_iv";
        /** cw_call_customer_service_iv */
        public static final String callCustomerServiceIv = "cw_call_customer_service_iv";
        /** cw_paytype_logo_tenpay_normal */
        public static final String paytypeLogoTenpayNormal = "cw_paytype_logo_tenpay_normal";
        /** cw_paytype_logo_tenpay_selected */
        public static final String paytypeLogoTenpaySelected = "cw_paytype_logo_tenpay_selected";
        /** cw_paytype_logo_weixin_normal */
        public static final String paytypeLogoWeixinNormal = "cw_paytype_logo_weixin_normal";
        /** cw_paytype_logo_weixin_selected */
        public static final String paytypeLogoWeixinSelected = "cw_paytype_logo_weixin_selected";

        /** cw_logo_ok */
        public static final String logoOk = "cw_logo_ok";
        /** cw_paytype_logo_unionpay_nomal */
        public static final String paytypeLogoUnionpayNormal = "cw_paytype_logo_unionpay_nomal";
        /** cw_paytype_logo_unionpay_selected */
        public static final String paytypeLogoUnionpaySelected = "cw_paytype_logo_unionpay_selected";

        /** cw_paytype_logo_creditcard_nomal */
        public static final String paytypeLogoCreditcardNormal = "cw_paytype_logo_creditcard_nomal";
        /** cw_paytype_logo_creditcard_selected */
        public static final String paytypeLogoCreditcardSelected = "cw_paytype_logo_creditcard_selected";

        /** cw_voucher_available_bg */
        public static final String voucherAvailableBg = "cw_voucher_available_bg";
        /** cw_voucher_unavailable_bg */
        public static final String voucherUnavailableBg = "cw_voucher_unavailable_bg";

        /** cw_voucher_available_iv */
        public static final String voucherAvailableIv = "cw_voucher_available_iv";
        /** cw_voucher_unavailable_iv */
        public static final String voucherUnavailableIv = "cw_voucher_unavailable_iv";

        /** 浮标红点 */
        public static final String redPoint = "cw_red_point";
        /** 浮标item-礼包 */
        public static final String floatItemGift = "cw_float_item_gift";
        /** 浮标item-账号 */
        public static final String floatItemAccount = "cw_float_item_account";
        /** 浮标item-代金券 */
        public static final String floatItemVoucher = "cw_float_item_voucher";
        /** 浮标item-消息 */
        public static final String floatItemMessage = "cw_float_item_message";
        /** 浮标item-帮助 */
        public static final String floatItemHelp = "cw_float_item_help";
        /** 浮标main-标记 */
        public static final String floatMainMark = "cw_float_main_mark";
        /** 浮标main-正常 */
        public static final String floatMainNormal = "cw_float_main_normal";

        /**
         * The small float images form a grid of left or right by mark or normal, and each name
         * differs from its neighbours by one word. Code that picks one by side and state needs all
         * four names to exist, and a wrong word still compiles.
         */
        public static final String floatSmallLeftMark = "cw_float_small_left_mark";

        /**
         * cw_float_small_left_normal pairs with cw_float_small_left_mark above. Because each name
         * is a full literal, choosing by side and state cannot be done by building a name unless
         * the pattern stays unbroken.
         */
        public static final String floatSmallLeftNormal = "cw_float_small_left_normal";

        /**
         * The right-hand variants mirror the left ones letter for letter apart from right.
         * Renaming one drawable file without the others would break that parallel, and nothing
         * checks it.
         */
        public static final String floatSmallRightMark = "cw_float_small_right_mark";

        /**
         * This is the last of the four small float images. Keep it in step with
         * cw_float_small_left_normal if the naming pattern changes.
         */
        public static final String floatSmallRightNormal = "cw_float_small_right_normal";

        /** 浮标menu-选择底部背景  cw_float_menu_bg_left */
        public static final String floatMenuBgLeft = "cw_float_menu_bg_left";
        /**
         * Right-hand counterpart of floatMenuBgLeft. The two are separate drawables, and which one
         * is shown is decided where the constants are used.
         */
        public static final String floatMenuBgRight = "cw_float_menu_bg_right";

        /** user_agreement_bg_shape */
        public static final String shapeBgUa = "cw_shape_bg_ua";
    }

    /**
     * Names of animation resources, each a file under res/anim without its .xml extension. For
     * example, "cw_anim_web_fake_progress" pairs with res/anim/cw_anim_web_fake_progress.xml.
     */
    public static final class AnimIds {
        public static final String webFakeProgress = "cw_anim_web_fake_progress";
        /**
         * cw_anim_web_real_progress and cw_anim_web_fake_progress differ in one word. Swapping the
         * constants plays the other animation without any error.
         */
        public static final String webRealProgress = "cw_anim_web_real_progress";
    }

    /**
     * Names of view ids, as declared with android:id="@+id/..." in layouts. Ids belong to one
     * package-wide table, so the same id name may appear in several layout files. A lookup by id
     * then returns whichever matching view the searched hierarchy holds.
     */
    public static final class ViewIds {
        // title bar
        public static final String titleBar = "cw_title_bar";
        /**
         * The title bar ids share the cw_title_bar_ prefix, and ViewIds.titleBar is itself that
         * prefix without the trailing part. Searching layouts by prefix therefore turns up the
         * container id as well as its children.
         */
        public static final String titleBarTitleTv = "cw_title_bar_title_tv";
        public static final String titleBarLeftBtn = "cw_title_bar_left_btn";
        public static final String titleBarRightBtn = "cw_title_bar_right_btn";
        public static final String titleBarLeftIv = "cw_title_bar_left_iv";
        public static final String titleBarLeftTv = "cw_title_bar_left_tv";
        public static final String titleBarCenterTv = "cw_title_bar_center_tv";
        public static final String titleBarRightIv = "cw_title_bar_right_iv";
        public static final String titleBarRightTv = "cw_title_bar_right_tv";

        // 对话框
        public static final String dialogTitle = "cw_dialog_title";
        /**
         * The dialog title, message and button ids are shared by name with any layout that
         * declares them. The dialog layout itself is named separately by LayoutIds.dialogLayout.
         */
        public static final String dialogMessage = "cw_dialog_message";
        public static final String dialogLeftBtn = "cw_dialog_left_btn";
        public static final String dialogRightBtn = "cw_dialog_right_btn";

        public static final String loadingTipTv = "cw_loading_tip_tv";

        /**
         * This id is expected only in a layout that declares it. Searching a view tree that lacks
         * the id finds nothing, so the id alone does not tell which layout carries it.
         */
        public static final String inputErrorTv = "cw_input_error_tv";

        // 账号列表
        public static final String accountListTv = "cw_account_list_tv";
        /**
         * The account list row and list ids share the cw_account_list_ prefix with the layout
         * names in LayoutIds. They resolve under the id type and cannot be confused with those
         * layouts at lookup time.
         */
        public static final String accountListDeleteIv = "cw_account_list_delete_iv";
        public static final String accountListLv = "cw_account_list_lv";

        // 登录/注册/找回密码
        public static final String loginContainer = "cw_login_container";
        /**
         * Each login view id carries the cw_login_ prefix. A similar version text view exists for
         * register and account register, with their own prefixes, so the three can share one view
         * tree without id clashes.
         */
        public static final String loginVersionTv = "cw_login_version_tv";
        public static final String loginGotoRegisterBtn = "cw_login_goto_register_btn";
        public static final String loginGotoRegisterIv = "cw_login_goto_register_iv";

        public static final String loginAccountBar = "cw_login_account_bar";
        public static final String loginAccountEt = "cw_login_account_et";
        public static final String loginAccountListIv = "cw_login_account_list_iv";

        public static final String loginPasswordEt = "cw_login_password_et";

        public static final String loginBtn = "cw_login_btn";

        /**
         * The Iv and Btn ids come in pairs, as with forgetPassword and gotoPhoneLogin. Each member
         * of a pair is a separate id, and listening on one does not cover taps on the other.
         */
        public static final String forgetPasswordIv = "cw_forget_password_iv";
        public static final String forgetPasswordBtn = "cw_forget_password_btn";

        public static final String gotoPhoneLoginBtn = "cw_goto_phone_login_btn";
        public static final String gotoPhoneLoginIv = "cw_goto_phone_login_iv";

        // 注册
        public static final String registerContainer = "cw_register_container";
        /**
         * The register ids use cw_register_, which keeps them apart from cw_phone_register_ and
         * cw_account_register_ further down. Three separate groups may refer to similar controls
         * under different names.
         */
        public static final String registerVersionTv = "cw_register_version_tv";
        public static final String registerGotoLoginBtn = "cw_register_goto_login_btn";
        public static final String registerGotoLoginIv = "cw_register_goto_login_iv";
        public static final String registerPhoneEt = "cw_register_phone_et";
        public static final String registerGetCodeBar = "cw_register_get_code_bar";
        public static final String registerCodeEt = "cw_register_code_et";
        public static final String registerGetCodeBtn = "cw_register_get_code_btn";
        public static final String phoneRegisterBtn = "cw_phone_register_btn";

        // 找回密码
        public static final String findPswContainer = "cw_find_psw_container";
        // 找回密码-第一步
        public static final String findPswBackBtn = "cw_find_psw_back_btn";
        /**
         * The find-password step-one ids start with cw_find_psw_, while step two uses
         * cw_find_psw_change_ and the other-way screen uses cw_find_psw_other_. Prefix searches
         * for cw_find_psw_ match all three groups.
         */
        public static final String findPswPhoneEt = "cw_find_psw_phone_et";
        public static final String findPswCodeBar = "cw_find_psw_code_bar";
        public static final String findPswCodeEt = "cw_find_psw_code_et";
        public static final String findPswGetCodeBtn = "cw_find_psw_get_code_btn";
        public static final String findPswVerifyBtn = "cw_find_psw_verify_btn";
        public static final String findPswOtherBtn = "cw_find_psw_other_btn";
        // 找回密码-第二步
        public static final String findPswChangeBackBtn = "cw_find_psw_change_back_btn";
        public static final String findPswChangeNewEt = "cw_find_psw_change_new_et";
        public static final String findPswChangeConfirmEt = "cw_find_psw_change_confirm_et";
        public static final String findPswChangeSubmitBtn = "cw_find_psw_change_submit_btn";

        // 找回密码-其他方式
        public static final String findPswOtherBackBtn = "cw_find_psw_other_back_btn";
        public static final String findPswOtherCallTv = "cw_find_psw_other_call_tv";
        public static final String findPswOtherCallBtn = "cw_find_psw_other_call_btn";
        public static final String findPswOtherWayTv = "cw_find_psw_other_way_tv";
        public static final String findPswOtherWayBtn = "cw_find_psw_other_way_btn";
        public static final String findPswOtherAppealBtn = "cw_find_psw_other_appeal_btn";

        /**
         * These ids carry no screen prefix: cw_left_btn, cw_right_btn and the rest. They may be
         * declared in more than one layout, so a lookup must be made on the view tree that
         * actually holds the intended one.
         */
        public static final String downloadSizeBg = "cw_download_size_bg";
        public static final String progressBg = "cw_progress_bg";
        public static final String downloadSizeTv = "cw_download_size_tv";
        public static final String contentBg = "cw_content_bg";
        public static final String contentTitleTv = "cw_content_title_tv";
        public static final String progressTv = "cw_progress_tv";
        public static final String progressBar = "cw_progress_bar";
        public static final String leftBtn = "cw_left_btn";
        public static final String rightBtn = "cw_right_btn";
        /**
         * cw_tip_bg is one of the unprefixed ids. Because ids are package-wide, declaring it in
         * another layout reuses the same integer rather than creating a new one.
         */
        public static final String tipBg = "cw_tip_bg";

        // 手机号登录
        public static final String phoneLoginBackBtn = "cw_phone_login_back_btn";
        /**
         * The phone-login ids duplicate in form, but not in name, the get-code controls of
         * register and find-password. Each group has its own prefix, so the ids stay distinct even
         * if the layouts are shown together.
         */
        public static final String phoneLoginPhoneEt = "cw_phone_login_phone_et";
        public static final String phoneLoginGetCodeBar = "cw_phone_login_get_code_bar";
        public static final String phoneLoginCodeEt = "cw_phone_login_code_et";
        public static final String phoneLoginGetCodeBtn = "cw_phone_login_get_code_btn";
        public static final String phoneLoginBtn = "cw_phone_login_btn";

        // 手机号注册
        public static final String phoneRegisterBackBtn = "cw_phone_register_back_btn";

        /** logo bar */
        public static final String phoneRegisterLogoBar = "cw_phone_register_logo_bar";
        /**
         * The user-agreement checkbox, text and button ids for phone register end in _ua_cb,
         * _ua_tv and _ua_btn. Account register has a matching trio under its own prefix, while
         * cw_ua_bar has no screen prefix at all.
         */
        public static final String registerPhoneUaCb = "cw_register_phone_ua_cb";
        public static final String registerPhoneUaTv = "cw_register_phone_ua_tv";
        public static final String registerPhoneUaBtn = "cw_register_phone_ua_btn";

        /** 用户协议 */
        public static final String uaBar = "cw_ua_bar";

        // 帐号注册
        public static final String accountRegisterBackBtn = "cw_account_register_back_btn";
        /**
         * The account-register ids repeat the cw_account_register_ stem in full. Changing the stem
         * means editing every constant in this group and every layout that declares them.
         */
        public static final String accountRegisterAccountBar = "cw_account_register_account_bar";
        public static final String accountRegisterAccountEt = "cw_account_register_account_et";
        public static final String accountRegisterDeleteIv = "cw_account_register_delete_iv";
        public static final String accountRegisterPswBar = "cw_account_register_psw_bar";
        public static final String accountRegisterPswEt = "cw_account_register_psw_et";
        public static final String accountRegisterBtn = "cw_account_register_btn";

        /** logo bar */
        public static final String accountRegisterLogoBar = "cw_account_register_logo_bar";
        /**
         * Logo-bar ids for account register, parallel to the phone-register logo bar above. The
         * parallel naming is a convention that no code in this class enforces.
         */
        public static final String accountRegisterVersionTv = "cw_account_register_version_tv";
        public static final String accountRegisterGotoLoginBtn = "cw_account_register_goto_login_btn";
        public static final String accountRegisterGotoLoginIv = "cw_account_register_goto_login_iv";

        /** 用户协议 */
        public static final String accountRegisterUaBar = "cw_account_register_ua_bar";
        /** 用户协议 */
        public static final String accountRegisterUaCb = "cw_account_register_ua_cb";
        /** 用户协议 */
        public static final String accountRegisterUaTv = "cw_account_register_ua_tv";
        /** 用户协议 */
        public static final String accountRegisterUaBtn = "cw_account_register_ua_btn";

        /** 去手机号注册 */
        public static final String gotoPhoneRegisterBtn = "cw_go_to_phone_register_btn";

        // 个人中心
        public static final String centerContainer = "cw_center_container";

        /** 导航栏 */
        public static final String navigationBar = "cw_navigation_bar";

        /** 关闭按钮 */
        public static final String centerAccountCloseBtn = "cw_center_account_close_btn";

        /** 账号 */
        public static final String centerAccountNameTv = "cw_center_account_name_tv";

        /** 手机号 */
        public static final String centerAccountPhoneTv = "cw_center_account_phone_tv";

        /** 已绑定/绑定中心 按钮 */
        public static final String centerAccountBindBtn = "cw_center_account_bind_btn";
        /** 切换按钮 */
        public static final String centerAccountSwitchBtn = "cw_center_account_switch_btn";

        /** 实名认证 */
        public static final String centerVerifyIdBtn = "cw_center_verify_id_btn";
        /**
         * centerVerifyIdIv and centerVerifyIdTv share the stem of centerVerifyIdBtn. Each needs
         * its own android:id in the layout. The _stub variants further down are again different
         * names and so different ids.
         */
        public static final String centerVerifyIdIv = "cw_center_verify_id_iv";
        public static final String centerVerifyIdTv = "cw_center_verify_id_tv";

        /** 修改密码 */
        public static final String centerChangePswBtn = "cw_center_change_psw_btn";

        /** 查询记录 */
        public static final String centerQueryRecordsBtn = "cw_center_query_records_btn";


        // 解绑
        public static final String unbindContainer = "cw_unbind_container";
        /**
         * The unbind ids cover account, phone, code, button, tips and success button. The unbind
         * layouts are named in LayoutIds, and each id is expected only where one of them declares
         * it.
         */
        public static final String unbindAccountTv = "cw_unbind_account_tv";
        public static final String unbindPhoneTv = "cw_unbind_phone_tv";
        public static final String unbindCodeEt = "cw_unbind_code_et";
        public static final String unbindGetCodeBtn = "cw_unbind_get_code_btn";
        public static final String unbindBtn = "cw_unbind_btn";
        public static final String unbindTipsTv = "cw_unbind_tips_tv";
        public static final String unbindSuccessBtn = "cw_unbind_success_btn";

        // 个人中心
        /** ecoin背景部分 */
        public static final String centerEcoinBg = "cw_center_ecoin_bg";

        /** 充值按钮 */
        public static final String centerChargeBtn = "cw_center_charge_btn";

        /** ecoin余额 */
        public static final String centerEcoinBalanceTv = "cw_center_ecoin_balance_tv";

        /** 代金券背景部分 */
        public static final String centerVoucherBg = "cw_center_voucher_bg";

        /** 进入代金券列表 */
        public static final String centerVoucherBtn = "cw_center_voucher_btn";

        /** 剩余xx张未使用 */
        public static final String centerVoucherTv = "cw_center_voucher_tv";

        /** app图标 */
        public static final String centerAppBg = "cw_center_app_bg";

        /** app名称 */
        public static final String centerAppTv = "cw_center_app_tv";

        /** app红点 */
        public static final String centerAppRedPoint = "cw_center_app_red_point";

        /** 版本 */
        public static final String centerSdkVersion = "cw_center_sdk_version";

        // 修改密码
        public static final String changePasswordContainer = "cw_change_password_container";
        /**
         * Login-password and pay-password controls each come with Btn, Iv, Tv and ArrowIv ids. A
         * missing one in the layout resolves fine as an id but finds no view in that tree.
         */
        public static final String changeLoginPasswordBtn = "cw_change_login_password_btn";
        public static final String changeLoginPasswordIv = "cw_change_login_password_iv";
        public static final String changeLoginPasswordTv = "cw_change_login_password_tv";
        public static final String changeLoginPasswordArrowIv = "cw_change_login_password_arrow_iv";
        public static final String changePayPasswordBtn = "cw_change_pay_password_btn";
        public static final String changePayPasswordIv = "cw_change_pay_password_iv";
        public static final String changePayPasswordTv = "cw_change_pay_password_tv";
        public static final String changePayPasswordArrowIv = "cw_change_pay_password_arrow_iv";
        // 修改登录密码
        public static final String changeLoginPswOldEt = "cw_change_login_psw_old_et";
        /**
         * The old, new and confirm ids for the login password share one stem. Any comparison of
         * new against confirm happens in code outside this class, not here.
         */
        public static final String changeLoginPswNewEt = "cw_change_login_psw_new_et";
        public static final String changeLoginPswConfirmEt = "cw_change_login_psw_confirm_et";
        public static final String changeLoginPswBtn = "cw_change_login_psw_btn";
        // 禁用支付密码
        public static final String changePayPswDisabledBtn = "cw_change_pay_psw_disabled_btn";
        // 禁用时找回密码
        public static final String changePayPswDisablingPhoneTv = "cw_change_pay_psw_disabling_phone_tv";
        /**
         * The disabling and enabling groups hold parallel phone, code, get-code and password ids,
         * differing by one word. Mistaking one group for the other compiles and looks for a view
         * that may not exist in the current layout.
         */
        public static final String changePayPswDisablingCodeEt = "cw_change_pay_psw_disabling_code_et";
        public static final String changePayPswDisablingGetCodeBtn = "cw_change_pay_psw_disabling_get_code_btn";
        public static final String changePayPswDisablingPswEt = "cw_change_pay_psw_disabling_psw_et";
        public static final String changePayPswDisablingBtn = "cw_change_pay_psw_disabling_btn";
        // 启用支付密码
        public static final String changePayPswEnabledDisableBtn = "cw_change_pay_psw_enabled_disable_btn";
        /**
         * The enabled group has old, new and confirm fields plus forget and change buttons. It is
         * separate from the enabling group below, which has no old field.
         */
        public static final String changePayPswEnabledOldEt = "cw_change_pay_psw_enabled_old_et";
        public static final String changePayPswEnabledNewEt = "cw_change_pay_psw_enabled_new_et";
        public static final String changePayPswEnabledConfirmEt = "cw_change_pay_psw_enabled_confirm_et";
        public static final String changePayPswEnabledForgetBtn = "cw_change_pay_psw_enabled_forget_btn";
        public static final String changePayPswEnabledChangeBtn = "cw_change_pay_psw_enabled_change_btn";
        // 启用时找回密码
        public static final String changePayPswEnablingPhoneTv = "cw_change_pay_psw_enabling_phone_tv";
        /**
         * enablingConfirmEt has no counterpart in the disabling group above. The two groups are
         * not a strict mirror, so code cannot assume matching ids exist in both.
         */
        public static final String changePayPswEnablingCodeEt = "cw_change_pay_psw_enabling_code_et";
        public static final String changePayPswEnablingGetCodeBtn = "cw_change_pay_psw_enabling_get_code_btn";
        public static final String changePayPswEnablingPswEt = "cw_change_pay_psw_enabling_psw_et";
        public static final String changePayPswEnablingConfirmEt = "cw_change_pay_psw_enabling_confirm_et";
        public static final String changePayPswEnablingEnableBtn = "cw_change_pay_psw_enabling_enable_btn";

        // 自动登录
        public static final String autoLoginAccountTv = "cw_auto_login_account_tv";
        /**
         * Only two ids belong to auto login. The activity layout that declares them is
         * LayoutIds.activityAutoLoginLayout, and nothing here enforces that pairing.
         */
        public static final String autoLoginSwitchBtn = "cw_auto_login_switch_btn";


        // 支付完成
        public static final String payFinishTipTv = "cw_pay_finish_tip_tv";
        /**
         * The pay-finish ids use cw_pay_finish_. The balance text id sits a few lines down under
         * its own Javadoc but belongs to the same prefix group.
         */
        public static final String payFinishCallServiceBg = "cw_pay_finish_call_service_bg";
        public static final String payFinishServiceTv = "cw_pay_finish_service_tv";
        public static final String payFinishEcoinBg = "cw_pay_finish_ecoin_bg";
        public static final String payFinishAmountTv = "cw_pay_finish_amount_tv";
        /** 账户余额 */
        public static final String payFinishBalanceTv = "cw_pay_finish_balance_tv";
        public static final String payFinishQueryBtn = "cw_pay_finish_query_btn";
        public static final String payFinishChargeBtn = "cw_pay_finish_charge_btn";

        // 找回支付密码
        public static final String findPayPswContainer = "cw_find_pay_psw_container";
        /**
         * The find-pay-password ids span all three step layouts by one prefix. Which step's layout
         * actually declares a given id is fixed in the layout files, not here.
         */
        public static final String findPayPswPhoneTv = "cw_find_pay_psw_phone_tv";
        public static final String findPayPswCodeEt = "cw_find_pay_psw_code_et";
        public static final String findPayPswGetCodeBtn = "cw_find_pay_psw_get_code_btn";
        public static final String findPayPswNextStepBtn = "cw_find_pay_psw_next_step_btn";
        public static final String findPayPswNewEt = "cw_find_pay_psw_new_et";
        public static final String findPayPswConfirmEt = "cw_find_pay_psw_confirm_et";
        public static final String findPayPswVerifyBtn = "cw_find_pay_psw_verify_btn";
        public static final String findPayPswDoneBtn = "cw_find_pay_psw_done_btn";

        // 绑定中心-未绑定
        public static final String bindCenterContainer = "cw_bind_center_container";
        /**
         * Bind-center (unbound) ids use cw_bind_center_, and bound-center ids below use
         * cw_bound_center_. The bind versus bound split matches the two fragment layouts named in
         * LayoutIds.
         */
        public static final String bindCenterAccountTv = "cw_bind_center_account_tv";
        public static final String bindCenterPhoneEt = "cw_bind_center_phone_et";
        public static final String bindCenterCodeEt = "cw_bind_center_code_et";
        public static final String bindCenterGetCodeBtn = "cw_bind_center_get_code_btn";
        public static final String bindCenterBindBtn = "cw_bind_center_bind_btn";

        // 绑定中心-已绑定
        public static final String boundCenterAccountTv = "cw_bound_center_account_tv";
        public static final String boundCenterUnbindBtn = "cw_bound_center_unbind_btn";
        public static final String boundCenterPhoneTv = "cw_bound_center_phone_tv";

        // 支付-代金券列表对话框
        /** 窗口中标题中的关闭按钮 */
        public static final String voucherListCloseBtn = "cw_voucher_list_close_btn";
        /**
         * The voucher dialog ids share cw_voucher_list_ with the row ids below, so a prefix search
         * mixes dialog and row controls. Use full names when looking them up.
         */
        public static final String voucherListPriceTv = "cw_voucher_list_price_tv";
        public static final String voucherListAmountTv = "cw_voucher_list_amount_tv";
        public static final String voucherListLv = "cw_voucher_list_lv";
        public static final String voucherListOkBtn = "cw_voucher_list_ok_btn";

        // 支付-代金券列表项
        public static final String voucherListSelectedIv = "cw_voucher_list_selected_iv";
        /**
         * The row ids for the voucher list are declared per row. Lookups must run on each row
         * view, not on the dialog, since every row repeats the same id integers.
         */
        public static final String voucherListDescTv = "cw_voucher_list_desc_tv";
        public static final String voucherListExpireTv = "cw_voucher_list_expire_tv";
        public static final String voucherListBalanceTv = "cw_voucher_list_balance_tv";
        public static final String voucherListOriginalTv = "cw_voucher_list_original_tv";

        // 支付-共通
        public static final String payTypeLogoIv = "cw_pay_type_logo_iv";
        /**
         * These pay-type ids are shared by the portrait and the _land item layouts if both declare
         * them. The same id then refers to the matching view in whichever row layout was inflated.
         */
        public static final String payTypeNameTv = "cw_pay_type_name_tv";
        public static final String payTypeArrowIv = "cw_pay_type_arrow_iv";
        public static final String payListView = "cw_pay_list_view";
        public static final String payContainer = "cw_pay_container";

        // 支付-代金券
        public static final String payVoucherBtn = "cw_pay_voucher_btn";
        /**
         * The pay-voucher ids are separate from the cw_voucher_list_ ones above even though both
         * concern vouchers. Each set belongs to its own layout.
         */
        public static final String payVoucherIv = "cw_pay_voucher_iv";
        public static final String payVoucherTv = "cw_pay_voucher_tv";
        public static final String payVoucherArrow = "cw_pay_voucher_arrow";

        // 支付提示
        public static final String payCenterTipTv = "cw_pay_center_tip_tv";
        public static final String payCenterEpayTipTv = "cw_pay_center_epay_tip_tv";

        // 支付-ecoin充值
        public static final String ecoinChargeTipTv = "cw_ecoin_charge_tip_tv";

        // 普通充值
        public static final String payCenterNormalAccountTv = "cw_pay_center_normal_account_tv";
        /**
         * The normal pay-center ids differ from the epay ones below only in normal versus epay.
         * Each layout declares its own set, so the ids do not clash even when both fragments
         * exist.
         */
        public static final String payCenterNormalPriceTv = "cw_pay_center_normal_price_tv";
        public static final String payCenterNormalNeedTv = "cw_pay_center_normal_need_tv";
        public static final String payCenterNormalCountTv = "cw_pay_center_normal_count_tv";
        public static final String payCenterNormalDescTv = "cw_pay_center_normal_desc_tv";
        public static final String payCenterNormalChargeBtn = "cw_pay_center_normal_charge_btn";

        /** 版本 */
        public static final String payCenterNormalSdkVersion = "cw_pay_center_normal_sdk_version";

        // epay充值
        public static final String payCenterEpayAccountTv = "cw_pay_center_epay_account_tv";
        /**
         * The epay group has balance, pay and charge text ids that the normal group lacks. Code
         * that handles both layouts cannot assume the same set of views.
         */
        public static final String payCenterEpayBalanceTv = "cw_pay_center_epay_balance_tv";
        public static final String payCenterEpayPriceTv = "cw_pay_center_epay_price_tv";
        public static final String payCenterEpayPayTv = "cw_pay_center_epay_pay_tv";
        public static final String payCenterEpayChargeTv = "cw_pay_center_epay_charge_tv";
        public static final String payCenterEpaySdkVersion = "cw_pay_center_epay_sdk_version";
        public static final String payCenterEpayChargeBtn = "cw_pay_center_epay_charge_btn";

        // ecoin充值
        public static final String ecoinChargeAccountTv = "cw_ecoin_charge_account_tv";

        /**
         * The ecoin-charge ids are the third parallel pay group. This group adds an amount field
         * and a radio group id that neither of the other two declares.
         */
        public static final String ecoinChargeBalanceTv = "cw_ecoin_charge_balance_tv";
        public static final String ecoinChargeNeedBg = "cw_ecoin_charge_need_bg";

        public static final String ecoinChargeNeedTv = "cw_ecoin_charge_need_tv";

        public static final String ecoinChargeDescTv = "cw_ecoin_charge_desc_tv";
        public static final String ecoinChargeAmountEt = "cw_ecoin_charge_amount_et";

        public static final String ecoinChargeChargeBtn = "cw_ecoin_charge_charge_btn";
        public static final String ecoinChargeSdkVersion = "cw_ecoin_charge_sdk_version";
        /**
         * cw_ecoin_charge_radio_group names a container id. Its child buttons, if any, need their
         * own ids, and none is listed in this class.
         */
        public static final String ecoinChargeRadioGroup = "cw_ecoin_charge_radio_group";

        // 检测支付密码
        public static final String payPswAccountTv = "cw_pay_psw_account_tv";
        /**
         * The check-pay-password ids use cw_pay_psw_, which is not the cw_pay_center_ prefix of
         * the payment layouts. They belong to the activity named by
         * LayoutIds.activityCheckPayPswLayout.
         */
        public static final String payPswPriceTv = "cw_pay_psw_price_tv";
        public static final String payPswNeedTv = "cw_pay_psw_need_tv";
        public static final String payPswEt = "cw_pay_psw_et";
        public static final String payPswForgetBtn = "cw_pay_psw_forget_btn";
        public static final String payPswSubmitBtn = "cw_pay_psw_submit_btn";

        // 下载App
        /** 关闭按钮 */
        public static final String downloadDialogCloseBtn = "cw_download_dialog_close_btn";
        /**
         * The download dialog has message, progress and button ids grouped by comment only. All
         * share cw_download_dialog_, while the unprefixed download ids near cw_left_btn are a
         * separate set.
         */
        public static final String downloadDialogMessage = "cw_download_dialog_message";
        // 进度条区域
        public static final String downloadDialogProgressBg = "cw_download_dialog_progress_bg";
        public static final String downloadDialogTipTv = "cw_download_dialog_tip_tv";
        /**
         * Separate from the unprefixed progressBar ("cw_progress_bar") earlier in ViewIds. Two ids
         * with different names resolve to different integers even when both mark progress bars.
         */
        public static final String downloadDialogProgressBar = "cw_download_dialog_progress_bar";
        // 按钮区域
        public static final String downloadDialogDownloadBtn = "cw_download_dialog_download_btn";
        public static final String downloadDialogRetryBtn = "cw_download_dialog_retry_btn";

        // 公告
        public static final String noticeContainer = "cw_notice_container";
        // 公告-普通
        public static final String noticeNormalWebview = "cw_notice_normal_webview";
        /**
         * Each notice variant has its own webview, progress bar and back and close button ids. A
         * variant's code must use its own prefix, or it looks for views that its layout does not
         * declare.
         */
        public static final String noticeNormalProgressBar = "cw_notice_normal_progress_bar";
        public static final String noticeNormalBackBtn = "cw_notice_normal_back_btn";
        public static final String noticeNormalCloseBtn = "cw_notice_normal_close_btn";

        // 公告-预下载
        public static final String noticePredownloadWebview = "cw_notice_predownload_webview";
        /**
         * The predownload group adds a refresh button that the normal and message groups do not
         * have.
         */
        public static final String noticePredownloadProgressBar = "cw_notice_predownload_progress_bar";
        public static final String noticePredownloadBackBtn = "cw_notice_predownload_back_btn";
        public static final String noticePredownloadRefreshBtn = "cw_notice_predownload_refresh_btn";
        public static final String noticePredownloadCloseBtn = "cw_notice_predownload_close_btn";

        // 公告-消息
        public static final String noticeMessageTipsBtn = "cw_notice_message_tips_btn";
        /**
         * The message group adds a tips button ahead of the shared webview and progress ids. As
         * with the other two groups, every name is distinct.
         */
        public static final String noticeMessageWebview = "cw_notice_message_webview";
        public static final String noticeMessageProgressBar = "cw_notice_message_progress_bar";
        public static final String noticeMessageBackBtn = "cw_notice_message_back_btn";
        public static final String noticeMessageCloseBtn = "cw_notice_message_close_btn";

        // 标签
        public static final String tabIv = "cw_tab_iv";
        /**
         * The tab ids carry no screen prefix and may be declared in a repeated item layout. A
         * lookup should be made on each tab's own view, not on the whole screen.
         */
        public static final String tabTv = "cw_tab_tv";
        public static final String tabRedPoint = "cw_tab_red_point";

        // 实名认证（独立）
        public static final String verifyIdMainBg = "cw_verify_id_main_bg";
        /**
         * The verify-id ids include both verifyIdEt and verifyIdNameEt. The shorter name is not a
         * prefix of the longer one, so keep both exactly as written.
         */
        public static final String verifyIdCloseBtn = "cw_verify_id_close_btn";
        public static final String verifyIdNameEt = "cw_verify_id_name_et";
        public static final String verifyIdEt = "cw_verify_id_et";
        public static final String verifyIdSubmitBtn = "cw_verify_id_submit_btn";
        public static final String verifyTitleTipTv = "cw_verify_title_tip_tv";


        /** logo */
        public static final String logoIv = "cw_logo_iv";
        /** 版本信息 */
        public static final String versionTv = "cw_version_tv";
        /** 游客模式按钮 */
        public static final String touristBtn = "cw_tourist_btn";

        /**
         * Unprefixed ids again. cw_tip_tv, cw_content_tv and cw_submit_btn can appear in any
         * layout that declares them, so the view tree searched decides which view is found.
         */
        public static final String tipTv = "cw_tip_tv";
        public static final String contentTv = "cw_content_tv";
        public static final String submitBtn = "cw_submit_btn";

        // 强制安装App
        public static final String forceInstallBtn = "cw_force_install_btn";

        // 网页
        public static final String webWebview = "cw_web_webview";
        /**
         * cw_web_progress_bar here, cw_center_web_progress_bar below and cw_progress_bar earlier
         * are three ids. Code for one web screen must use the id its layout declares.
         */
        public static final String webProgressBar = "cw_web_progress_bar";

        // 个人中心-导航栏
        public static final String centerTitleBarLeftBtn = "cw_center_title_bar_left_btn";
        /**
         * The center title bar ids are apart from the generic cw_title_bar_ ones near the top.
         * Both sets can live in one view tree without clashing.
         */
        public static final String centerTitleBarTitleTv = "cw_center_title_bar_title_tv";
        public static final String centerTitleBarRightBtn = "cw_center_title_bar_right_btn";

        // 个人中心-网页
        public static final String centerWebWebview = "cw_center_web_webview";
        /**
         * The center webview ids pair with LayoutIds.fragmentCenterWebviewLayout by naming habit
         * only; the link is not checked.
         */
        public static final String centerWebProgressBar = "cw_center_web_progress_bar";

        // 论坛
        public static final String forumContainer = "cw_forum_container";

        // 帮助
        public static final String helpContainer = "cw_help_container";

        // 通常网页
        public static final String commonWebContainer = "cw_common_web_container";

        // 设置密码
        public static final String setPswAccountEt = "cw_set_psw_account_et";
        /**
         * setPswAccountEt and setPasswordEt use different spellings of the same idea, psw and
         * password. Both must match their layout declarations exactly.
         */
        public static final String setPswAccountBtn = "cw_set_psw_account_btn";
        public static final String setPasswordBg = "cw_set_password_bg";
        public static final String setPasswordEt = "cw_set_password_et";
        public static final String setPswShowPasswordCb = "cw_set_psw_show_password_cb";
        public static final String setPswSubmitBtn = "cw_set_psw_submit_btn";

        // 绑定手机
        public static final String bindPhoneMainBg = "cw_bind_phone_main_bg";
        /**
         * The bind-phone ids include a skip button. The other bind screens in this class have no
         * skip id, so this set is not interchangeable with theirs.
         */
        public static final String bindPhoneSkipBtn = "cw_bind_phone_skip_btn";
        public static final String bindPhoneEt = "cw_bind_phone_et";
        public static final String bindPhoneCodeEt = "cw_bind_phone_code_et";
        public static final String bindPhoneGetCodeBg = "cw_bind_phone_get_code_bg";
        public static final String bindPhoneGetCodeBtn = "cw_bind_phone_get_code_btn";
        public static final String bindPhoneBindBtn = "cw_bind_phone_bind_btn";

        // 消费充值记录(独立)-消费充值记录
        public static final String queryChargeBtn = "cw_query_charge_btn";
        /**
         * The charge and consume buttons and the record list share cw_query_. The row ids below
         * use cw_query_item_ and are found on each row view.
         */
        public static final String queryConsumeBtn = "cw_query_consume_btn";
        public static final String queryPayContainer = "cw_query_pay_container";
        public static final String queryRecordLv = "cw_query_record_lv";

        // 消费充值记录(独立)-消费充值记录-item
        public static final String queryItemDateTv = "cw_query_item_date_tv";
        /**
         * Each row repeats these ids, one set per inflated cw_query_item layout. A lookup must run
         * on the row, as the screen holds many views with the same id.
         */
        public static final String queryItemAmountTv = "cw_query_item_amount_tv";
        public static final String queryItemOrderTv = "cw_query_item_order_tv";
        public static final String queryItemStateTv = "cw_query_item_state_tv";

        // 消费充值记录(独立)-代金券记录
        public static final String queryMyVoucherBtn = "cw_query_my_voucher_btn";
        /**
         * The voucher query ids mix screen-level controls (buttons, container, list) with
         * row-level ones (desc, expire, balance). Use each on the view that actually declares it.
         */
        public static final String queryVoucherRecordBtn = "cw_query_voucher_record_btn";
        public static final String queryVoucherContainer = "cw_query_voucher_container";
        public static final String queryVoucherIv = "cw_query_voucher_iv";
        public static final String queryVoucherDescTv = "cw_query_voucher_desc_tv";
        public static final String queryVoucherExpireTv = "cw_query_voucher_expire_tv";
        public static final String queryVoucherBalanceTv = "cw_query_voucher_balance_tv";
        public static final String queryVoucherOriginalPriceTv = "cw_query_voucher_original_price_tv";
        public static final String queryVoucherTitleTv = "cw_query_voucher_title_tv";
        public static final String queryVoucherStateTv = "cw_query_voucher_state_tv";
        public static final String queryVoucherLv = "cw_query_voucher_lv";

        /**
         * cw_center_stub has no counterpart without the suffix in this class. It resolves like any
         * other id and finds only a view that declares exactly this name.
         */
        public static final String centerStub = "cw_center_stub";

        // 个人中心按钮组
        public static final String centerBtnGroup = "cw_center_btn_group";
        /**
         * Each _stub id is a different name from its counterpart without the suffix, so the two
         * resolve to different integers. A lookup by one never finds a view tagged with the other.
         */
        public static final String centerBtnGroupStub = "cw_center_btn_group_stub";
        public static final String centerVerifyIdBtnStub = "cw_center_verify_id_btn_stub";
        public static final String centerVerifyIdIvStub = "cw_center_verify_id_iv_stub";
        public static final String centerVerifyIdTvStub = "cw_center_verify_id_tv_stub";
        public static final String centerChangePswBtnStub = "cw_center_change_psw_btn_stub";
        public static final String centerQueryRecordsBtnStub = "cw_center_query_records_btn_stub";


        // 浮标
        public static final String floatMainIv = "cw_float_main_iv";
        /**
         * The float item image, text and mark ids are repeated in each inflated float item. As
         * with other row ids, look them up on the item view rather than on the whole float window.
         */
        public static final String floatItemIv = "cw_float_item_iv";
        public static final String floatItemTv = "cw_float_item_tv";
        public static final String floatItemMarkIv = "cw_float_item_mark_iv";

    }
}
