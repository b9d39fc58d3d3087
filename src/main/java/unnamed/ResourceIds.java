/*
 * Declares a flat table of named int constants that other code uses as identifiers; the values run
 * consecutively upward from ALT in the order the names are listed, which is plain ASCII order, so
 * upper-case names come first. Each is a static final int set from a literal, so the compiler
 * copies the number into every class that reads it, and changing a value here has no effect on
 * those classes until they are recompiled.
 */
package unnamed;

/**
 * Final with only static members, so it serves as a namespace read through the class name, as in
 * ResourceIds.toolbar; nothing here depends on an instance.
 */
public final class ResourceIds {
    /**
     * Smallest value in the table; every later constant equals this plus its position in the list,
     * so SHIFT, eleven entries on, is 2131361792 + 11 = 2131361803.
     */
    public static final int ALT = 2131361792;
    public static final int BEZIER = 2131361793;
    public static final int BY_DISTANCE = 2131361794;
    public static final int BY_LAYOUT = 2131361795;
    public static final int BY_RADIUS = 2131361796;
    public static final int CIRCLE = 2131361797;
    public static final int CIRCLE_LINE = 2131361798;
    public static final int CTRL = 2131361799;
    public static final int FUNCTION = 2131361800;
    public static final int LINE = 2131361801;
    public static final int META = 2131361802;
    public static final int SHIFT = 2131361803;
    public static final int SPRING = 2131361804;
    /**
     * Last of the fourteen upper-case names, at offset 13; they fill 2131361792 to 2131361805 and
     * precede every lower-case name because capital letters come before small ones in ASCII.
     */
    public static final int SYM = 2131361805;
    /**
     * First lower-case name, at offset 14 and value 2131361806, continuing straight on from SYM
     * with no gap; accessibility_ sorts before the ace names that follow because c precedes e.
     */
    public static final int accessibility_action_clickable_span = 2131361806;
    public static final int accessibility_custom_action_0 = 2131361807;
    public static final int accessibility_custom_action_1 = 2131361808;
    /**
     * Numbered names are ordered as text, not as numbers, so _10 through _19 sit between _1 and
     * _2: _1 is 2131361808, _10 is 2131361809 and _2 is 2131361819. Adding a number to _0
     * therefore does not reach the matching name; _0 + 2 gives 2131361809, which is _10.
     */
    public static final int accessibility_custom_action_10 = 2131361809;
    public static final int accessibility_custom_action_11 = 2131361810;
    public static final int accessibility_custom_action_12 = 2131361811;
    public static final int accessibility_custom_action_13 = 2131361812;
    public static final int accessibility_custom_action_14 = 2131361813;
    public static final int accessibility_custom_action_15 = 2131361814;
    public static final int accessibility_custom_action_16 = 2131361815;
    public static final int accessibility_custom_action_17 = 2131361816;
    public static final int accessibility_custom_action_18 = 2131361817;
    public static final int accessibility_custom_action_19 = 2131361818;
    public static final int accessibility_custom_action_2 = 2131361819;
    public static final int accessibility_custom_action_20 = 2131361820;
    public static final int accessibility_custom_action_21 = 2131361821;
    public static final int accessibility_custom_action_22 = 2131361822;
    public static final int accessibility_custom_action_23 = 2131361823;
    public static final int accessibility_custom_action_24 = 2131361824;
    public static final int accessibility_custom_action_25 = 2131361825;
    public static final int accessibility_custom_action_26 = 2131361826;
    public static final int accessibility_custom_action_27 = 2131361827;
    public static final int accessibility_custom_action_28 = 2131361828;
    public static final int accessibility_custom_action_29 = 2131361829;
    public static final int accessibility_custom_action_3 = 2131361830;
    public static final int accessibility_custom_action_30 = 2131361831;
    public static final int accessibility_custom_action_31 = 2131361832;
    public static final int accessibility_custom_action_4 = 2131361833;
    public static final int accessibility_custom_action_5 = 2131361834;
    public static final int accessibility_custom_action_6 = 2131361835;
    public static final int accessibility_custom_action_7 = 2131361836;
    public static final int accessibility_custom_action_8 = 2131361837;
    /**
     * _9 closes the 32 numbered names, 0 to 31, spanning 2131361807 to 2131361838; in text order
     * _3 follows _29, and _30 and _31 come before _4.
     */
    public static final int accessibility_custom_action_9 = 2131361838;
    /**
     * Opens the first of four groups ending in App, Container, Icon and Type; because those
     * suffixes are already in ASCII order, each group takes four consecutive values, here
     * 2131361839 to 2131361842, so the Container, Icon and Type ids are the App id plus 1, 2 and
     * 3.
     */
    public static final int aceStreamApp = 2131361839;
    public static final int aceStreamContainer = 2131361840;
    public static final int aceStreamIcon = 2131361841;
    public static final int aceStreamType = 2131361842;
    /**
     * The action_ names run from here through action_text, offsets 51 to 73, so action_bar is
     * 2131361843 and action_text is 2131361865.
     */
    public static final int action_bar = 2131361843;
    public static final int action_bar_activity_content = 2131361844;
    public static final int action_bar_container = 2131361845;
    public static final int action_bar_root = 2131361846;
    public static final int action_bar_spinner = 2131361847;
    public static final int action_bar_subtitle = 2131361848;
    public static final int action_bar_title = 2131361849;
    public static final int action_bit_torrent_apps = 2131361850;
    public static final int action_check_update = 2131361851;
    public static final int action_container = 2131361852;
    public static final int action_context_bar = 2131361853;
    public static final int action_divider = 2131361854;
    public static final int action_email = 2131361855;
    public static final int action_image = 2131361856;
    public static final int action_menu_divider = 2131361857;
    public static final int action_menu_presenter = 2131361858;
    public static final int action_mode_bar = 2131361859;
    public static final int action_mode_bar_stub = 2131361860;
    public static final int action_mode_close_button = 2131361861;
    public static final int action_report = 2131361862;
    /**
     * Each constant is a constant expression, so it can serve as a case label in a switch over an
     * int; all 402 values are distinct, so no two labels taken from this class collide.
     */
    public static final int action_search = 2131361863;
    public static final int action_sort = 2131361864;
    public static final int action_text = 2131361865;
    /**
     * Comes after every action_ name, not before them, because the underscore (0x5F) sorts ahead
     * of the letter s (0x73) in ASCII.
     */
    public static final int actions = 2131361866;
    public static final int activity_chooser_view_content = 2131361867;
    public static final int add = 2131361868;
    public static final int adjust_height = 2131361869;
    public static final int adjust_width = 2131361870;
    /**
     * Comparison is by character code, not by word: alertTitle precedes all and always because e
     * (0x65) comes before l (0x6C), so the three ids are 2131361871, 2131361872 and 2131361873.
     */
    public static final int alertTitle = 2131361871;
    public static final int all = 2131361872;
    public static final int always = 2131361873;
    public static final int async = 2131361874;
    public static final int author = 2131361875;
    public static final int authorContainer = 2131361876;
    public static final int auto = 2131361877;
    public static final int automatic = 2131361878;
    public static final int bannerAdContainer = 2131361879;
    public static final int bannerImage = 2131361880;
    public static final int bannerText = 2131361881;
    public static final int barrier = 2131361882;
    public static final int beginning = 2131361883;
    /**
     * Second App, Container, Icon and Type group, offsets 92 to 95, so its four ids are 2131361884
     * through 2131361887.
     */
    public static final int bitTorrentApp = 2131361884;
    public static final int bitTorrentContainer = 2131361885;
    public static final int bitTorrentIcon = 2131361886;
    public static final int bitTorrentType = 2131361887;
    public static final int blocking = 2131361888;
    public static final int bottom = 2131361889;
    /**
     * The five browser_actions_ names take offsets 98 to 102, 2131361890 to 2131361894, in one
     * unbroken block.
     */
    public static final int browser_actions_header_text = 2131361890;
    public static final int browser_actions_menu_item_icon = 2131361891;
    public static final int browser_actions_menu_item_text = 2131361892;
    public static final int browser_actions_menu_items = 2131361893;
    public static final int browser_actions_menu_view = 2131361894;
    public static final int buttonPanel = 2131361895;
    public static final int category = 2131361896;
    public static final int categoryName = 2131361897;
    public static final int center = 2131361898;
    public static final int center_horizontal = 2131361899;
    public static final int center_vertical = 2131361900;
    public static final int chains = 2131361901;
    public static final int checkbox = 2131361902;
    public static final int checked = 2131361903;
    public static final int chronometer = 2131361904;
    public static final int clip_horizontal = 2131361905;
    public static final int clip_vertical = 2131361906;
    public static final int closeButton = 2131361907;
    public static final int collapseActionView = 2131361908;
    public static final int commentTitle = 2131361909;
    public static final int container = 2131361910;
    /**
     * A name that another name begins with sorts first, so content precedes contentPanel, and both
     * follow container since a comes before e.
     */
    public static final int content = 2131361911;
    public static final int contentPanel = 2131361912;
    public static final int coordinator = 2131361913;
    public static final int countryCode = 2131361914;
    public static final int countryFlagImage = 2131361915;
    public static final int custom = 2131361916;
    public static final int customPanel = 2131361917;
    public static final int dark = 2131361918;
    public static final int decor_content_parent = 2131361919;
    public static final int default_activity_button = 2131361920;
    public static final int description = 2131361921;
    public static final int design_bottom_sheet = 2131361922;
    /**
     * design_menu_item_action_area comes directly before design_menu_item_action_area_stub because
     * it is that name's prefix, giving 2131361923 and 2131361924.
     */
    public static final int design_menu_item_action_area = 2131361923;
    public static final int design_menu_item_action_area_stub = 2131361924;
    public static final int design_menu_item_text = 2131361925;
    public static final int design_navigation_view = 2131361926;
    public static final int dialog_button = 2131361927;
    public static final int dimensions = 2131361928;
    public static final int direct = 2131361929;
    public static final int disableHome = 2131361930;
    public static final int download = 2131361931;
    /**
     * downloadAppHeader sits ahead of download_animation because capital A (0x41) sorts before the
     * underscore (0x5F); the same rule puts groupBanner ahead of group_divider and viewPager ahead
     * of view_offset_helper.
     */
    public static final int downloadAppHeader = 2131361932;
    public static final int download_animation = 2131361933;
    public static final int drawerLayout = 2131361934;
    public static final int edit_query = 2131361935;
    public static final int end = 2131361936;
    public static final int enterAlways = 2131361937;
    public static final int enterAlwaysCollapsed = 2131361938;
    public static final int exitUntilCollapsed = 2131361939;
    public static final int expand_activities_button = 2131361940;
    public static final int expanded_menu = 2131361941;
    /**
     * fill, fill_horizontal and fill_vertical take 2131361942 to 2131361944, and filled follows at
     * 2131361945 because the underscore sorts before e.
     */
    public static final int fill = 2131361942;
    public static final int fill_horizontal = 2131361943;
    public static final int fill_vertical = 2131361944;
    public static final int filled = 2131361945;
    public static final int fixed = 2131361946;
    public static final int forever = 2131361947;
    public static final int ghost_view = 2131361948;
    public static final int glide_custom_view_target_tag = 2131361949;
    public static final int gone = 2131361950;
    /**
     * The three group names with a capital letter after group take offsets 159 to 161, 2131361951
     * to 2131361953, and group_divider follows at 2131361954.
     */
    public static final int groupBanner = 2131361951;
    public static final int groupInterstitial = 2131361952;
    public static final int groupReward = 2131361953;
    public static final int group_divider = 2131361954;
    public static final int groups = 2131361955;
    public static final int hardware = 2131361956;
    public static final int hash = 2131361957;
    public static final int hashContainer = 2131361958;
    public static final int heyzapView = 2131361959;
    public static final int home = 2131361960;
    public static final int homeAsUp = 2131361961;
    /**
     * The ia_ names run from here through ia_video_progressbar, eighteen entries at offsets 170 to
     * 187, so this one is 2131361962 and the last is 2131361979.
     */
    public static final int ia_ad_content = 2131361962;
    public static final int ia_b_end_card_call_to_action = 2131361963;
    public static final int ia_buffering_overlay = 2131361964;
    public static final int ia_default_endcard_video_overlay = 2131361965;
    public static final int ia_endcard_video_overlay = 2131361966;
    public static final int ia_error_overlay = 2131361967;
    public static final int ia_iv_close_button = 2131361968;
    public static final int ia_iv_end_card_play_button = 2131361969;
    public static final int ia_iv_expand_collapse_button = 2131361970;
    public static final int ia_iv_last_frame = 2131361971;
    public static final int ia_iv_mute_button = 2131361972;
    public static final int ia_iv_play_button = 2131361973;
    public static final int ia_paused_video_overlay = 2131361974;
    public static final int ia_texture_view_host = 2131361975;
    public static final int ia_tv_call_to_action = 2131361976;
    public static final int ia_tv_remaining_time = 2131361977;
    public static final int ia_tv_skip = 2131361978;
    public static final int ia_video_progressbar = 2131361979;
    /**
     * icon follows every ia_ name because c sorts after a, and it precedes icon_group and
     * icon_only because a shorter prefix sorts first.
     */
    public static final int icon = 2131361980;
    public static final int icon_group = 2131361981;
    public static final int icon_only = 2131361982;
    public static final int ifRoom = 2131361983;
    public static final int image = 2131361984;
    public static final int imdb = 2131361985;
    public static final int imgLeecher = 2131361986;
    public static final int imgSeeder = 2131361987;
    public static final int indicator = 2131361988;
    public static final int info = 2131361989;
    public static final int inn_texture_view = 2131361990;
    /**
     * The eight names sharing this prefix fill offsets 199 to 206, 2131361991 to 2131361998.
     */
    public static final int inneractive_vast_endcard_gif = 2131361991;
    public static final int inneractive_vast_endcard_html = 2131361992;
    public static final int inneractive_vast_endcard_iframe = 2131361993;
    public static final int inneractive_vast_endcard_static = 2131361994;
    public static final int inneractive_webview_internal_browser = 2131361995;
    public static final int inneractive_webview_mraid = 2131361996;
    public static final int inneractive_webview_vast_endcard = 2131361997;
    public static final int inneractive_webview_vast_vpaid = 2131361998;
    public static final int invisible = 2131361999;
    public static final int italic = 2131362000;
    public static final int item_touch_helper_previous_elevation = 2131362001;
    public static final int labeled = 2131362002;
    public static final int largeLabel = 2131362003;
    public static final int left = 2131362004;
    public static final int light = 2131362005;
    /**
     * line1 and line3 hold adjacent values, 2131362006 and 2131362007: the names skip 2 but the
     * numbers do not, so the digit in a name says nothing about its value.
     */
    public static final int line1 = 2131362006;
    public static final int line3 = 2131362007;
    public static final int listMode = 2131362008;
    public static final int list_item = 2131362009;
    public static final int loading = 2131362010;
    public static final int lottieAnimationView = 2131362011;
    public static final int lottie_layer_name = 2131362012;
    public static final int magnetLink = 2131362013;
    public static final int magnetLinkContainer = 2131362014;
    public static final int main_container = 2131362015;
    public static final int masked = 2131362016;
    /**
     * menuHeaderDivider and menuHeaderTitle come before the three menu_group_ names because
     * capital H sorts ahead of the underscore; the menu_group_ ids are 2131362019 to 2131362021.
     */
    public static final int menuHeaderDivider = 2131362017;
    public static final int menuHeaderTitle = 2131362018;
    public static final int menu_group_actions = 2131362019;
    public static final int menu_group_info = 2131362020;
    public static final int menu_group_test = 2131362021;
    public static final int message = 2131362022;
    public static final int middle = 2131362023;
    public static final int mini = 2131362024;
    public static final int mtrl_child_content_container = 2131362025;
    public static final int mtrl_internal_children_alpha_tag = 2131362026;
    public static final int multiply = 2131362027;
    /**
     * navMenuRecycler, at 2131362028, precedes the seven nav_ names at offsets 237 to 243, since
     * capital M sorts before the underscore.
     */
    public static final int navMenuRecycler = 2131362028;
    public static final int nav_apps = 2131362029;
    public static final int nav_audio = 2131362030;
    public static final int nav_games = 2131362031;
    public static final int nav_other = 2131362032;
    public static final int nav_porn = 2131362033;
    public static final int nav_video = 2131362034;
    public static final int nav_view = 2131362035;
    public static final int navigation_header_container = 2131362036;
    public static final int never = 2131362037;
    public static final int nextButton = 2131362038;
    public static final int none = 2131362039;
    public static final int normal = 2131362040;
    public static final int notification_background = 2131362041;
    public static final int notification_main_column = 2131362042;
    public static final int notification_main_column_container = 2131362043;
    public static final int numFiles = 2131362044;
    public static final int numLeechers = 2131362045;
    public static final int numSeeders = 2131362046;
    public static final int off = 2131362047;
    public static final int on = 2131362048;
    public static final int outline = 2131362049;
    public static final int packed = 2131362050;
    public static final int parallax = 2131362051;
    /**
     * parent, parentPanel and parent_matrix are consecutive, 2131362052 to 2131362054, ordered by
     * the prefix rule and then by capital P sorting before the underscore.
     */
    public static final int parent = 2131362052;
    public static final int parentPanel = 2131362053;
    public static final int parent_matrix = 2131362054;
    public static final int percent = 2131362055;
    public static final int pin = 2131362056;
    public static final int poster = 2131362057;
    public static final int previousButton = 2131362058;
    public static final int progressBar = 2131362059;
    public static final int progressText = 2131362060;
    public static final int progress_circular = 2131362061;
    public static final int progress_horizontal = 2131362062;
    public static final int radio = 2131362063;
    /**
     * The nine names after radio form three triples, Banner, Interstitial and Reward, each with
     * the same three suffixes in the same order, so the third id in a triple is the first plus 2,
     * e.g. radioBannerOff = 2131362064 + 2 = 2131362066, and each triple starts 3 above the one
     * before it.
     */
    public static final int radioBannerAdmob = 2131362064;
    public static final int radioBannerHeyzap = 2131362065;
    public static final int radioBannerOff = 2131362066;
    public static final int radioInterstitialAdmob = 2131362067;
    public static final int radioInterstitialHeyzap = 2131362068;
    public static final int radioInterstitialOff = 2131362069;
    public static final int radioRewardAdmob = 2131362070;
    public static final int radioRewardHeyzap = 2131362071;
    public static final int radioRewardOff = 2131362072;
    public static final int recyclerView = 2131362073;
    public static final int remove_ad = 2131362074;
    public static final int restart = 2131362075;
    public static final int reverse = 2131362076;
    public static final int rewardBanner = 2131362077;
    public static final int right = 2131362078;
    public static final int right_icon = 2131362079;
    public static final int right_side = 2131362080;
    public static final int save_image_matrix = 2131362081;
    public static final int save_non_transition_alpha = 2131362082;
    public static final int save_scale_type = 2131362083;
    public static final int screen = 2131362084;
    /**
     * scroll precedes scrollIndicatorDown, scrollIndicatorUp and scrollView, and all four precede
     * scrollable because capital letters sort before small a; scrollable is 2131362089.
     */
    public static final int scroll = 2131362085;
    public static final int scrollIndicatorDown = 2131362086;
    public static final int scrollIndicatorUp = 2131362087;
    public static final int scrollView = 2131362088;
    public static final int scrollable = 2131362089;
    /**
     * The ten search_ names fill offsets 298 to 307, 2131362090 to 2131362099.
     */
    public static final int search_badge = 2131362090;
    public static final int search_bar = 2131362091;
    public static final int search_button = 2131362092;
    public static final int search_close_btn = 2131362093;
    public static final int search_edit_frame = 2131362094;
    public static final int search_go_btn = 2131362095;
    public static final int search_mag_icon = 2131362096;
    public static final int search_plate = 2131362097;
    public static final int search_src_text = 2131362098;
    public static final int search_voice_btn = 2131362099;
    public static final int seeAllUserTorrents = 2131362100;
    public static final int select_dialog_listview = 2131362101;
    public static final int selected = 2131362102;
    public static final int share = 2131362103;
    public static final int shortcut = 2131362104;
    public static final int showCustom = 2131362105;
    public static final int showHome = 2131362106;
    public static final int showTitle = 2131362107;
    public static final int size = 2131362108;
    public static final int smallLabel = 2131362109;
    public static final int snackbar_action = 2131362110;
    public static final int snackbar_text = 2131362111;
    public static final int snap = 2131362112;
    public static final int snapMargins = 2131362113;
    public static final int software = 2131362114;
    public static final int spacer = 2131362115;
    public static final int speed = 2131362116;
    public static final int split_action_bar = 2131362117;
    public static final int spread = 2131362118;
    public static final int spread_inside = 2131362119;
    public static final int src_atop = 2131362120;
    public static final int src_in = 2131362121;
    public static final int src_over = 2131362122;
    public static final int standard = 2131362123;
    public static final int start = 2131362124;
    public static final int stretch = 2131362125;
    public static final int submenuarrow = 2131362126;
    public static final int submit_area = 2131362127;
    public static final int swipeRefreshLayout = 2131362128;
    /**
     * Third App, Container, Icon and Type group, 2131362129 to 2131362132; it sorts after
     * swipeRefreshLayout and before tabMode because capital T precedes small a.
     */
    public static final int tTorrentLiteApp = 2131362129;
    public static final int tTorrentLiteContainer = 2131362130;
    public static final int tTorrentLiteIcon = 2131362131;
    public static final int tTorrentLiteType = 2131362132;
    public static final int tabMode = 2131362133;
    /**
     * The eight tag_ names take offsets 342 to 349, 2131362134 to 2131362141.
     */
    public static final int tag_accessibility_actions = 2131362134;
    public static final int tag_accessibility_clickable_spans = 2131362135;
    public static final int tag_accessibility_heading = 2131362136;
    public static final int tag_accessibility_pane_title = 2131362137;
    public static final int tag_screen_reader_focusable = 2131362138;
    public static final int tag_transition_group = 2131362139;
    public static final int tag_unhandled_key_event_manager = 2131362140;
    public static final int tag_unhandled_key_listeners = 2131362141;
    /**
     * Digits sort before the underscore, so test1 and test2, at 2131362142 and 2131362143, come
     * ahead of the four test_ names.
     */
    public static final int test1 = 2131362142;
    public static final int test2 = 2131362143;
    public static final int test_break_point = 2131362144;
    public static final int test_crash = 2131362145;
    public static final int test_reset_ad_removal = 2131362146;
    public static final int test_set_test_ad_config = 2131362147;
    public static final int text = 2131362148;
    public static final int text2 = 2131362149;
    public static final int textSpacerNoButtons = 2131362150;
    public static final int textSpacerNoTitle = 2131362151;
    public static final int textStart = 2131362152;
    public static final int textView = 2131362153;
    public static final int text_input_password_toggle = 2131362154;
    public static final int textinput_counter = 2131362155;
    public static final int textinput_error = 2131362156;
    public static final int textinput_helper_text = 2131362157;
    /**
     * time precedes title because m sorts before t, and title is followed by titleDividerNoCustom
     * and then title_template, since capital D precedes the underscore.
     */
    public static final int time = 2131362158;
    public static final int title = 2131362159;
    public static final int titleDividerNoCustom = 2131362160;
    public static final int title_template = 2131362161;
    public static final int toolbar = 2131362162;
    public static final int top = 2131362163;
    public static final int topPanel = 2131362164;
    public static final int touch_outside = 2131362165;
    public static final int tpbAdView = 2131362166;
    /**
     * The five transition_ names fill offsets 375 to 379, 2131362167 to 2131362171.
     */
    public static final int transition_current_scene = 2131362167;
    public static final int transition_layout_save = 2131362168;
    public static final int transition_position = 2131362169;
    public static final int transition_scene_layoutid_cache = 2131362170;
    public static final int transition_transform = 2131362171;
    /**
     * Fourth and last App, Container, Icon and Type group, 2131362172 to 2131362175, placed ahead
     * of unchecked because capital T precedes small n.
     */
    public static final int uTorrentApp = 2131362172;
    public static final int uTorrentContainer = 2131362173;
    public static final int uTorrentIcon = 2131362174;
    public static final int uTorrentType = 2131362175;
    public static final int unchecked = 2131362176;
    public static final int uniform = 2131362177;
    public static final int unlabeled = 2131362178;
    /**
     * up precedes uploadTime because it is that name's prefix; their values are 2131362179 and
     * 2131362180.
     */
    public static final int up = 2131362179;
    public static final int uploadTime = 2131362180;
    public static final int url = 2131362181;
    public static final int useLogo = 2131362182;
    public static final int userName = 2131362183;
    public static final int uuid = 2131362184;
    public static final int version = 2131362185;
    public static final int viewPager = 2131362186;
    public static final int view_offset_helper = 2131362187;
    public static final int visible = 2131362188;
    public static final int webView = 2131362189;
    public static final int wide = 2131362190;
    public static final int withText = 2131362191;
    public static final int wrap = 2131362192;
    /**
     * Largest value, at offset 401, so the table holds 402 values, 2131361792 through 2131362193,
     * with no gap or repeat; a name sorted in anywhere would raise every later value by one. Even
     * this top value stays 16121454 below Integer.MAX_VALUE, so every id is positive.
     */
    public static final int wrap_content = 2131362193;
}
