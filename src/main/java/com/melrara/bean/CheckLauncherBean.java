/*
 * Gson model of the launcher-check reply: data holds a code and a result, and the result holds the
 * install links, the launchers that can apply the theme and the recommended themes. Snake-case
 * JSON keys map to fields through @SerializedName, and fields without it, such as name and url,
 * take their own names. Any part missing from the reply stays null, or 0 in the case of code.
 */
package com.melrara.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's launcher check: how to install the launcher, which launchers can apply the theme
 * and which themes it recommends.
 */
public class CheckLauncherBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * LoadDataTask compares this with 100 before it uses the recommended themes; it is 0 when
         * the key is missing.
         */
        private int code;
        private ResultBean result;

        public int getCode() {
            return code;
        }

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            @SerializedName("check_install")
            private CheckInstallBean checkInstall;
            @SerializedName("check_apply")
            private List<CheckApplyBean> checkApply;
            @SerializedName("theme_recommend")
            private List<ThemeRecommendBean> themeRecommend;

            public CheckInstallBean getCheckInstall() {
                return checkInstall;
            }

            public List<CheckApplyBean> getCheckApply() {
                return checkApply;
            }

            public List<ThemeRecommendBean> getThemeRecommend() {
                return themeRecommend;
            }

            public static class CheckInstallBean {
                @SerializedName("install_url")
                private String installUrl;
                @SerializedName("download_url")
                private String downloadUrl;

                public String getInstallUrl() {
                    return installUrl;
                }

                public String getDownloadUrl() {
                    return downloadUrl;
                }
            }

            /**
             * Unlike the other beans it has setters, so an entry can be changed after parsing.
             */
            public static class CheckApplyBean {
                @SerializedName("app_name")
                private String appName;
                @SerializedName("package_name")
                private String packageName;

                public String getAppName() {
                    return appName;
                }

                public void setAppName(String appName) {
                    this.appName = appName;
                }

                public String getPackageName() {
                    return packageName;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }
            }

            /**
             * picUrl feeds ThemeRecommendAdapter's picture download; packageName builds the market
             * link, and url is used instead when Google Play is not installed.
             */
            public static class ThemeRecommendBean {
                private String name;
                @SerializedName("pic_url")
                private String picUrl;
                @SerializedName("package_name")
                private String packageName;
                private String url;

                public String getName() {
                    return name;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public String getPackageName() {
                    return packageName;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
