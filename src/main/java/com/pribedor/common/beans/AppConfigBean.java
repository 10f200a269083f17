/*
 * Plain holder of app configuration values: several string settings, a list of CommonBean menu
 * categories and a nested AgreementBean of agreement fields.
 */
package com.pribedor.common.beans;

import java.util.List;

public class AppConfigBean {
    public String show_vip_image;
    public String preview_contact_qrcode_image;
    public String about_app_desc;
    public String glide_end_str;

    public List<CommonBean> app_menu_category;

    public AgreementBean agreement;

    /**
     * Static nested class, so it can be created without an enclosing AppConfigBean.
     */
    public static class AgreementBean {
        public String buy_vip;
        public String user_private_info;
        public String bilim_muluk;
        public String agreement_content;
        public String login;
        public String sdk;
        public String app_use;
        public String secrecy;
        public String buy_vip_entrust;
    }
}
