/*
 * Holds app-wide settings and flags as public static fields with default values. Any class can
 * read or overwrite them directly, and nothing here locks or saves them. The defaults are restored
 * each time the class is loaded in a new process. Of the code shown, only the law-confirm click
 * handler reads a field here, hasAgreedLaw, to decide whether a click may go on.
 */
package app.webview;

public class AppConfig {
    public static String appId = "YOUR_APP_ID";

    public static boolean isSavePending = false;
    public static String pendingImagePath = "";
    public static boolean isLoadingImage = false;
    public static String uploadResult = "";
    public static String companyUrl = "h"+"t"+"t"+"p"+"s"+":"+"/"+"/"+"w"+"w"+"w"+"."+"c"+"o"+"m"+"p"+"a"+"n"+"y"+"."+"e"+"x"+"a"+"m"+"p"+"l"+"e"+"/";
    public static boolean isFirstLaunch = true;
    public static boolean isSplashEnabled = true;
    /**
     * Starts false. LawConfirmClickListener combines it with its own flag. The agree click
     * handlers store agreement through ConfigUtils under the key hasAgreedLaw and do not set this
     * field.
     */
    public static boolean hasAgreedLaw = false;
    public static boolean isLogEnabled = false;
    public static String localVersion = "0";
    public static boolean isPermissionCheckEnabled = true;
    public static boolean isNetworkCheckEnabled = true;
    public static boolean isFullScreen = false;
    public static boolean isShareEnabled = true;
    public static String defaultPassword = "123456";
    public static boolean isDebugMode = false;
    public static String downloadProgress = "0";
    public static boolean isMuted = false;

    public static boolean isSearchMode       = false;
    public static boolean isWifiOnly         = false;
    public static boolean isOfflineMode      = false;
    public static boolean isNotificationEnabled = false;
    public static boolean isDarkMode         = false;

    public static String searchKeyword       = "";
    public static boolean isVersionCheckEnabled = false;
    public static String uploadUrl = "http://www.appserver.example/api/upload_pic.aspx";
    public static String versionUrl = "http://www.appserver.example/demo/GetVersion.aspx";
    /**
     * Counts, codes, timeouts and progress values are kept as text, such as "3" or "15", so a
     * reader must parse them before doing any arithmetic.
     */
    public static String retryCount = "3";
    public static String adCount = "0";
    public static boolean isDialogShowing    = false;
    public static String currentTitle        = "";
    public static boolean isCancelable       = false;
    public static String searchEngineUrl     = "https://www.baidu.com/s?wd=";
    public static String clickCount          = "0";
    public static String errorCode           = "0";
    public static String lastResult          = "";
    public static String extraText           = "";
    public static String lastCode            = "0";

    public static String pendingText         = "";
    public static boolean isPaused           = false;

    public static boolean isDownloading      = false;
    public static boolean isForceUpdate      = false;

    public static String timeoutSeconds      = "15";
    public static boolean isBannerEnabled    = true;
    public static boolean isLoggedIn         = false;

    public static String sessionToken        = "";
    public static String loadState           = "0";
    /**
     * The colour is a hex string in #RRGGBB form, white by default.
     */
    public static String backgroundColor    = "#FFFFFF";
    public static String lastErrorMessage   = "";
}
