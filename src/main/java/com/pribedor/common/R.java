package com.pribedor.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_in = 2130771980;
        public static int anim_out = 2130771981;

        private anim() {
        }
    }

    public static final class color {
        public static int app_bg_color = 2131099698;
        public static int app_black = 2131099699;
        public static int app_color = 2131099700;
        public static int app_green = 2131099701;
        public static int app_orange = 2131099702;
        public static int app_white = 2131099703;
        public static int app_yellow = 2131099704;
        public static int black = 2131099709;
        public static int common_white = 2131099789;
        public static int page_bg_color = 2131100679;
        public static int red = 2131100716;
        public static int sub_color1 = 2131100740;
        public static int sub_color2 = 2131100741;
        public static int white = 2131100764;

        private color() {
        }
    }

    public static final class drawable {
        public static int alarm = 2131230846;
        public static int app_focus_selected = 2131230850;
        public static int app_focus_selected6dp = 2131230851;
        public static int back = 2131230861;
        public static int baseline_skip_next_24 = 2131230868;
        public static int baseline_skip_previous_24 = 2131230869;
        public static int clear_white = 2131230939;
        public static int comment = 2131230942;
        public static int common_icon_image = 2131230962;
        public static int delete_white = 2131230964;
        public static int desktop = 2131230970;
        public static int dialog_close_icon = 2131230971;
        public static int download = 2131230972;
        public static int folder = 2131231055;
        public static int full_screen = 2131231056;
        public static int heart = 2131231061;
        public static int home_page_user_vip_tag = 2131231086;
        public static int image = 2131231293;
        public static int item_video_vip_tag = 2131231303;
        public static int kisimlik_d = 2131231316;
        public static int loadmore_loading = 2131231375;
        public static int movie_d = 2131231442;
        public static int ok = 2131231523;
        public static int ok_white = 2131231524;
        public static int other_category_icon = 2131231526;
        public static int player_next = 2131231529;
        public static int player_pre = 2131231530;
        public static int player_tousu = 2131231531;
        public static int playpage_episode_playing = 2131231535;
        public static int playpage_tousu = 2131231539;
        public static int program_d = 2131231542;
        public static int refresh = 2131231585;
        public static int search = 2131231587;
        public static int search_white = 2131231590;
        public static int settings_d = 2131231600;
        public static int share = 2131231621;
        public static int shortv_d = 2131231626;
        public static int temp_video_poster = 2131231636;
        public static int top_left_right_radius_bg_white_24dp = 2131231641;
        public static int turlar_back = 2131231644;

        private drawable() {
        }
    }

    public static final class font {
        public static int appfont = 2131296256;
        public static int myfont = 2131296257;
        public static int nurjanbay_kolhet_chong = 2131296258;
        public static int uzluq_kolengge_regular = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static int back = 2131427511;
        public static int button = 2131427570;
        public static int confirm = 2131427661;
        public static int image = 2131427929;
        public static int message = 2131428136;
        public static int stButton = 2131428477;
        public static int stContainer = 2131428478;
        public static int stImage = 2131428479;
        public static int stMessage = 2131428480;
        public static int stProgress = 2131428481;
        public static int title = 2131428558;

        private id() {
        }
    }

    public static final class layout {
        public static int abc = 2131623953;
        public static int app_loading = 2131623984;
        public static int banner_item_image = 2131623985;
        public static int common_appbar = 2131623996;
        public static int common_appbar_with_top_bg = 2131623997;
        public static int custom_toast = 2131623999;
        public static int dialog_test = 2131624024;
        public static int error_network = 2131624029;
        public static int stf_template = 2131624308;

        private layout() {
        }
    }

    public static final class style {
        public static int FocusStyle = 2132017481;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132213763;

        private xml() {
        }
    }
}
