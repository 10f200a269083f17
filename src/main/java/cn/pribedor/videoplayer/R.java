package cn.pribedor.videoplayer;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131099709;
    public static int purple_200 = 2131100703;
    public static int purple_500 = 2131100707;
    public static int purple_700 = 2131100709;
    public static int teal_200 = 2131100749;
    public static int teal_700 = 2131100755;
    public static int white = 2131100764;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131231138;
    public static int ic_launcher_foreground = 2131231139;
    public static int seek_to_next_10 = 2131231591;
    public static int seek_to_pre_10 = 2131231592;
    public static int short_video_player_arrow_up = 2131231623;
    public static int short_video_player_settings = 2131231624;
    public static int video_brightness_icon = 2131231653;
    public static int video_click_pause_selector = 2131231655;
    public static int video_click_play_selector = 2131231656;
    public static int video_pause_normal = 2131231666;
    public static int video_pause_pressed = 2131231667;
    public static int video_play_normal = 2131231668;
    public static int video_play_normal_white = 2131231669;
    public static int video_play_pressed = 2131231670;
    public static int video_player_back = 2131231671;
    public static int video_player_camera = 2131231672;
    public static int video_player_episode_list_fullscreen = 2131231673;
    public static int video_player_fullscreen = 2131231674;
    public static int video_player_hat = 2131231675;
    public static int video_player_light = 2131231676;
    public static int video_player_lock = 2131231677;
    public static int video_player_play = 2131231678;
    public static int video_player_playing = 2131231679;
    public static int video_player_playing1 = 2131231680;
    public static int video_player_seek_progress = 2131231681;
    public static int video_player_seek_progress_focused = 2131231682;
    public static int video_player_seek_progress_normal = 2131231683;
    public static int video_player_seek_thum = 2131231684;
    public static int video_player_seek_thumb_focused = 2131231685;
    public static int video_player_seek_thumb_normal = 2131231686;
    public static int video_player_seek_thumb_pressed = 2131231687;
    public static int video_player_tv = 2131231688;
    public static int video_player_volume_off = 2131231689;
    public static int video_player_volume_up = 2131231690;
    public static int video_player_zoom_out = 2131231691;
    public static int video_volume_icon = 2131231701;
    public static int video_volume_icon_off = 2131231702;

    private drawable() {}
  }

  public static final class id {
    public static int back = 2131427511;
    public static int back_layout = 2131427512;
    public static int bottom_panel = 2131427550;
    public static int brightness_progressbar = 2131427557;
    public static int camera = 2131427586;
    public static int content = 2131427669;
    public static int current = 2131427690;
    public static int current_episode = 2131427692;
    public static int fullscreen = 2131427872;
    public static int img = 2131427959;
    public static int item = 2131427978;
    public static int layout_bottom = 2131428009;
    public static int layout_player_type_list = 2131428010;
    public static int layout_quality_list = 2131428011;
    public static int layout_screen_type_list = 2131428012;
    public static int layout_speed_list = 2131428013;
    public static int layout_top = 2131428014;
    public static int loading = 2131428072;
    public static int loading1 = 2131428073;
    public static int lock_screen = 2131428079;
    public static int next_button = 2131428254;
    public static int next_button_layout = 2131428255;
    public static int play_button = 2131428327;
    public static int play_button_layout = 2131428328;
    public static int player_type_recyclerView = 2131428334;
    public static int pre_button = 2131428340;
    public static int pre_button_layout = 2131428341;
    public static int progress = 2131428347;
    public static int quality_list_recyclerView = 2131428353;
    public static int recyclerView = 2131428359;
    public static int screen_typ_recyclerView = 2131428394;
    public static int selected_speed = 2131428423;
    public static int settings = 2131428432;
    public static int settings_panel = 2131428433;
    public static int settings_quality = 2131428434;
    public static int settings_screen_type = 2131428435;
    public static int settings_speed = 2131428436;
    public static int show_episode_list_dialog = 2131428443;
    public static int speed_list_recyclerView = 2131428460;
    public static int start = 2131428485;
    public static int start1 = 2131428486;
    public static int surface_container = 2131428505;
    public static int textView = 2131428538;
    public static int title = 2131428558;
    public static int top_layout_full_screen = 2131428585;
    public static int top_panel = 2131428587;
    public static int total = 2131428592;
    public static int tousu = 2131428595;
    public static int tv = 2131428607;
    public static int value_tv = 2131428639;
    public static int videoPlayer = 2131428651;
    public static int video_title = 2131428658;
    public static int video_volume_icon = 2131428659;
    public static int vip_tag = 2131428679;
    public static int volume_progressbar = 2131428683;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131623982;
    public static int layout_play_settings = 2131624115;
    public static int player_item_video_episode = 2131624293;
    public static int player_item_video_player_type = 2131624294;
    public static int player_item_video_quality = 2131624295;
    public static int player_item_video_screen_type = 2131624296;
    public static int player_item_video_speed = 2131624297;
    public static int player_layout_video_episode_list = 2131624298;
    public static int player_layout_video_quality_list = 2131624299;
    public static int player_layout_video_screen_type_list = 2131624300;
    public static int player_layout_video_speed_list = 2131624301;
    public static int pribedor_video_player = 2131624310;
    public static int pribedor_video_player_land = 2131624311;
    public static int video_brightness = 2131624314;
    public static int video_player_banner = 2131624320;
    public static int video_player_short = 2131624321;
    public static int video_volume_dialog = 2131624324;

    private layout() {}
  }

  public static final class string {
    public static int app_name = 2131951659;

    private string() {}
  }

  public static final class style {
    public static int Theme_PribedorApp = 2132017931;

    private style() {}
  }
}
