package app.ir.hospital;

public final class R {
  private R() {}

  public static final class anim {
    public static final int accelerate_cubic = 0x7f01000c;

    public static final int accelerate_quart = 0x7f01000d;

    public static final int accelerate_quint = 0x7f01000e;

    public static final int activity_close_enter = 0x7f01000f;

    public static final int activity_close_exit = 0x7f010010;

    public static final int activity_open_enter = 0x7f010011;

    public static final int activity_open_exit = 0x7f010012;

    public static final int alpha = 0x7f010013;

    public static final int alpha_add = 0x7f010014;

    public static final int alpha_alpha = 0x7f010015;

    public static final int alpha_alpha_window_exit = 0x7f010016;

    public static final int alpha_alpha_window_show = 0x7f010017;

    public static final int alpha_back = 0x7f010018;

    public static final int alpha_hide = 0x7f010019;

    public static final int alpha_hide2 = 0x7f01001a;

    public static final int alpha_seekbar_hide = 0x7f01001b;

    public static final int alpha_seekbar_show = 0x7f01001c;

    public static final int alpha_show = 0x7f01001d;

    public static final int alpha_translate_window_exit = 0x7f01001e;

    public static final int alpha_translate_window_hide = 0x7f01001f;

    public static final int alpha_translate_window_hide2 = 0x7f010020;

    public static final int alpha_translate_window_show = 0x7f010021;

    public static final int alpha_translate_window_show2 = 0x7f010022;

    public static final int alpha_translate_window_show_splash = 0x7f010023;

    public static final int anim_address_bar = 0x7f010024;

    public static final int anim_close_folder_view = 0x7f010025;

    public static final int anim_multiple_button = 0x7f010026;

    public static final int anim_multiple_button_end = 0x7f010027;

    public static final int anim_new_folder_view = 0x7f010028;

    public static final int bottom = 0x7f010029;

    public static final int bottom2 = 0x7f01002a;

    public static final int decelerate_cubic = 0x7f010037;

    public static final int decelerate_quart = 0x7f010038;

    public static final int decelerate_quint = 0x7f010039;

    public static final int email = 0x7f01003e;

    public static final int fade_in = 0x7f01003f;

    public static final int fade_in2 = 0x7f010040;

    public static final int fade_in_fast = 0x7f010041;

    public static final int fade_in_medium = 0x7f010042;

    public static final int fade_out = 0x7f010043;

    public static final int fade_out2 = 0x7f010044;

    public static final int fade_out_fast = 0x7f010045;

    public static final int fade_out_medium = 0x7f010046;

    public static final int fragment_close_enter = 0x7f010047;

    public static final int fragment_close_exit = 0x7f010048;

    public static final int fragment_open_enter = 0x7f01004a;

    public static final int fragment_open_exit = 0x7f01004b;

    public static final int hide_activity = 0x7f01004c;

    public static final int hide_activity_back = 0x7f01004d;

    public static final int hide_activity_back_y = 0x7f01004e;

    public static final int hide_activity_y = 0x7f01004f;

    public static final int hide_btn = 0x7f010050;

    public static final int hide_btn_play = 0x7f010051;

    public static final int hold = 0x7f010052;

    public static final int item_animation = 0x7f010053;

    public static final int mobile = 0x7f01005e;

    public static final int modal_activity_close_enter = 0x7f01005f;

    public static final int modal_activity_close_exit = 0x7f010060;

    public static final int modal_activity_open_enter = 0x7f010061;

    public static final int modal_activity_open_exit = 0x7f010062;

    public static final int none = 0x7f010066;

    public static final int open_translate = 0x7f010067;

    public static final int open_translate_back = 0x7f010068;

    public static final int open_translate_back_y = 0x7f010069;

    public static final int open_translate_y = 0x7f01006a;

    public static final int pager = 0x7f01006b;

    public static final int pager_back = 0x7f01006c;

    public static final int popup_flyout_hide = 0x7f01006d;

    public static final int popup_flyout_show = 0x7f01006e;

    public static final int profile = 0x7f01006f;

    public static final int profile_top = 0x7f010070;

    public static final int profile_top_2 = 0x7f010071;

    public static final int right = 0x7f010072;

    public static final int rotate = 0x7f010073;

    public static final int rotoe = 0x7f010074;

    public static final int show_btn = 0x7f010075;

    public static final int show_btn_play = 0x7f010076;

    public static final int slide_down = 0x7f010077;

    public static final int slide_left_in = 0x7f010078;

    public static final int slide_right_out = 0x7f010079;

    public static final int slide_up = 0x7f01007a;

    public static final int splah_image = 0x7f01007b;

    public static final int splah_text_1 = 0x7f01007c;

    public static final int splah_text_2 = 0x7f01007d;

    public static final int t1 = 0x7f01007e;

    public static final int t10 = 0x7f01007f;

    public static final int t2 = 0x7f010080;

    public static final int t3 = 0x7f010081;

    public static final int t4 = 0x7f010082;

    public static final int t5 = 0x7f010083;

    public static final int t6 = 0x7f010084;

    public static final int t7 = 0x7f010085;

    public static final int t8 = 0x7f010086;

    public static final int t9 = 0x7f010087;

    public static final int top1 = 0x7f010088;

    public static final int top2 = 0x7f010089;

    public static final int top3 = 0x7f01008a;

    public static final int top4 = 0x7f01008b;

    public static final int translate_share_hide = 0x7f01008c;

    public static final int translate_share_show = 0x7f01008d;

    private anim() {}
  }

  public static final class array {
    public static final int ambers = 0x7f030000;

    public static final int blue_greys = 0x7f030001;

    public static final int blues = 0x7f030002;

    public static final int browns = 0x7f030003;

    public static final int cyans = 0x7f030004;

    public static final int deep_oranges = 0x7f030005;

    public static final int deep_purples = 0x7f030006;

    public static final int greens = 0x7f030008;

    public static final int greys = 0x7f030009;

    public static final int indigos = 0x7f03000a;

    public static final int light_blues = 0x7f03000b;

    public static final int light_greens = 0x7f03000c;

    public static final int limes = 0x7f03000d;

    public static final int oranges = 0x7f03000e;

    public static final int pinks = 0x7f03000f;

    public static final int purples = 0x7f030010;

    public static final int reds = 0x7f030011;

    public static final int teals = 0x7f030012;

    public static final int yellows = 0x7f030013;

    private array() {}
  }

  public static final class attr {
    public static final int slCornerRadius = 0x7f04041e;

    public static final int slDx = 0x7f04041f;

    public static final int slDy = 0x7f040420;

    public static final int slShadowColor = 0x7f040421;

    public static final int slShadowSize = 0x7f040422;

    private attr() {}
  }

  public static final class bool {
    public static final int is_right_to_left = 0x7f050002;

    private bool() {}
  }

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int blue = 0x7f060022;

    public static final int blue_light = 0x7f060023;

    public static final int button_text_color = 0x7f06002c;

    public static final int button_text_color_download = 0x7f06002d;

    public static final int calendar = 0x7f06002e;

    public static final int colorAccent = 0x7f060035;

    public static final int colorPrimary = 0x7f060036;

    public static final int colorPrimaryDark = 0x7f060037;

    public static final int finestBlack = 0x7f06006e;

    public static final int finestBlack05 = 0x7f06006f;

    public static final int finestBlack10 = 0x7f060070;

    public static final int finestBlack20 = 0x7f060071;

    public static final int finestBlack30 = 0x7f060072;

    public static final int finestBlack40 = 0x7f060073;

    public static final int finestGray = 0x7f060074;

    public static final int finestGray10 = 0x7f060075;

    public static final int finestGray20 = 0x7f060076;

    public static final int finestSilver = 0x7f060077;

    public static final int finestWhite = 0x7f060078;

    public static final int finestWhite10 = 0x7f060079;

    public static final int finestWhite20 = 0x7f06007a;

    public static final int finestWhite30 = 0x7f06007b;

    public static final int gray_light = 0x7f060082;

    public static final int green = 0x7f060083;

    public static final int green_light = 0x7f060084;

    public static final int md_amber_100 = 0x7f0602c0;

    public static final int md_amber_200 = 0x7f0602c1;

    public static final int md_amber_300 = 0x7f0602c2;

    public static final int md_amber_400 = 0x7f0602c3;

    public static final int md_amber_50 = 0x7f0602c4;

    public static final int md_amber_500 = 0x7f0602c5;

    public static final int md_amber_500_25 = 0x7f0602c6;

    public static final int md_amber_500_50 = 0x7f0602c7;

    public static final int md_amber_500_75 = 0x7f0602c8;

    public static final int md_amber_600 = 0x7f0602c9;

    public static final int md_amber_700 = 0x7f0602ca;

    public static final int md_amber_800 = 0x7f0602cb;

    public static final int md_amber_900 = 0x7f0602cc;

    public static final int md_amber_A100 = 0x7f0602cd;

    public static final int md_amber_A200 = 0x7f0602ce;

    public static final int md_amber_A400 = 0x7f0602cf;

    public static final int md_amber_A700 = 0x7f0602d0;

    public static final int md_black_1000 = 0x7f0602d1;

    public static final int md_black_1000_10 = 0x7f0602d2;

    public static final int md_black_1000_15 = 0x7f0602d3;

    public static final int md_black_1000_20 = 0x7f0602d4;

    public static final int md_black_1000_25 = 0x7f0602d5;

    public static final int md_black_1000_50 = 0x7f0602d6;

    public static final int md_black_1000_75 = 0x7f0602d7;

    public static final int md_blue_100 = 0x7f0602d8;

    public static final int md_blue_200 = 0x7f0602d9;

    public static final int md_blue_300 = 0x7f0602da;

    public static final int md_blue_400 = 0x7f0602db;

    public static final int md_blue_50 = 0x7f0602dc;

    public static final int md_blue_500 = 0x7f0602dd;

    public static final int md_blue_500_25 = 0x7f0602de;

    public static final int md_blue_500_50 = 0x7f0602df;

    public static final int md_blue_500_75 = 0x7f0602e0;

    public static final int md_blue_600 = 0x7f0602e1;

    public static final int md_blue_700 = 0x7f0602e2;

    public static final int md_blue_800 = 0x7f0602e3;

    public static final int md_blue_900 = 0x7f0602e4;

    public static final int md_blue_A100 = 0x7f0602e5;

    public static final int md_blue_A200 = 0x7f0602e6;

    public static final int md_blue_A400 = 0x7f0602e7;

    public static final int md_blue_A700 = 0x7f0602e8;

    public static final int md_blue_grey_100 = 0x7f0602e9;

    public static final int md_blue_grey_200 = 0x7f0602ea;

    public static final int md_blue_grey_300 = 0x7f0602eb;

    public static final int md_blue_grey_400 = 0x7f0602ec;

    public static final int md_blue_grey_50 = 0x7f0602ed;

    public static final int md_blue_grey_500 = 0x7f0602ee;

    public static final int md_blue_grey_500_25 = 0x7f0602ef;

    public static final int md_blue_grey_500_50 = 0x7f0602f0;

    public static final int md_blue_grey_500_75 = 0x7f0602f1;

    public static final int md_blue_grey_600 = 0x7f0602f2;

    public static final int md_blue_grey_700 = 0x7f0602f3;

    public static final int md_blue_grey_800 = 0x7f0602f4;

    public static final int md_blue_grey_900 = 0x7f0602f5;

    public static final int md_brown_100 = 0x7f0602f6;

    public static final int md_brown_200 = 0x7f0602f7;

    public static final int md_brown_300 = 0x7f0602f8;

    public static final int md_brown_400 = 0x7f0602f9;

    public static final int md_brown_50 = 0x7f0602fa;

    public static final int md_brown_500 = 0x7f0602fb;

    public static final int md_brown_500_25 = 0x7f0602fc;

    public static final int md_brown_500_50 = 0x7f0602fd;

    public static final int md_brown_500_75 = 0x7f0602fe;

    public static final int md_brown_600 = 0x7f0602ff;

    public static final int md_brown_700 = 0x7f060300;

    public static final int md_brown_800 = 0x7f060301;

    public static final int md_brown_900 = 0x7f060302;

    public static final int md_cyan_100 = 0x7f060303;

    public static final int md_cyan_200 = 0x7f060304;

    public static final int md_cyan_300 = 0x7f060305;

    public static final int md_cyan_400 = 0x7f060306;

    public static final int md_cyan_50 = 0x7f060307;

    public static final int md_cyan_500 = 0x7f060308;

    public static final int md_cyan_500_25 = 0x7f060309;

    public static final int md_cyan_500_50 = 0x7f06030a;

    public static final int md_cyan_500_75 = 0x7f06030b;

    public static final int md_cyan_600 = 0x7f06030c;

    public static final int md_cyan_700 = 0x7f06030d;

    public static final int md_cyan_800 = 0x7f06030e;

    public static final int md_cyan_900 = 0x7f06030f;

    public static final int md_cyan_A100 = 0x7f060310;

    public static final int md_cyan_A200 = 0x7f060311;

    public static final int md_cyan_A400 = 0x7f060312;

    public static final int md_cyan_A700 = 0x7f060313;

    public static final int md_deep_orange_100 = 0x7f060314;

    public static final int md_deep_orange_200 = 0x7f060315;

    public static final int md_deep_orange_300 = 0x7f060316;

    public static final int md_deep_orange_400 = 0x7f060317;

    public static final int md_deep_orange_50 = 0x7f060318;

    public static final int md_deep_orange_500 = 0x7f060319;

    public static final int md_deep_orange_500_25 = 0x7f06031a;

    public static final int md_deep_orange_500_50 = 0x7f06031b;

    public static final int md_deep_orange_500_75 = 0x7f06031c;

    public static final int md_deep_orange_600 = 0x7f06031d;

    public static final int md_deep_orange_700 = 0x7f06031e;

    public static final int md_deep_orange_800 = 0x7f06031f;

    public static final int md_deep_orange_900 = 0x7f060320;

    public static final int md_deep_orange_A100 = 0x7f060321;

    public static final int md_deep_orange_A200 = 0x7f060322;

    public static final int md_deep_orange_A400 = 0x7f060323;

    public static final int md_deep_orange_A700 = 0x7f060324;

    public static final int md_deep_purple_100 = 0x7f060325;

    public static final int md_deep_purple_200 = 0x7f060326;

    public static final int md_deep_purple_300 = 0x7f060327;

    public static final int md_deep_purple_400 = 0x7f060328;

    public static final int md_deep_purple_50 = 0x7f060329;

    public static final int md_deep_purple_500 = 0x7f06032a;

    public static final int md_deep_purple_500_25 = 0x7f06032b;

    public static final int md_deep_purple_500_50 = 0x7f06032c;

    public static final int md_deep_purple_500_75 = 0x7f06032d;

    public static final int md_deep_purple_600 = 0x7f06032e;

    public static final int md_deep_purple_700 = 0x7f06032f;

    public static final int md_deep_purple_800 = 0x7f060330;

    public static final int md_deep_purple_900 = 0x7f060331;

    public static final int md_deep_purple_A100 = 0x7f060332;

    public static final int md_deep_purple_A200 = 0x7f060333;

    public static final int md_deep_purple_A400 = 0x7f060334;

    public static final int md_deep_purple_A700 = 0x7f060335;

    public static final int md_green_100 = 0x7f060336;

    public static final int md_green_200 = 0x7f060337;

    public static final int md_green_300 = 0x7f060338;

    public static final int md_green_400 = 0x7f060339;

    public static final int md_green_50 = 0x7f06033a;

    public static final int md_green_500 = 0x7f06033b;

    public static final int md_green_500_25 = 0x7f06033c;

    public static final int md_green_500_50 = 0x7f06033d;

    public static final int md_green_500_75 = 0x7f06033e;

    public static final int md_green_600 = 0x7f06033f;

    public static final int md_green_700 = 0x7f060340;

    public static final int md_green_800 = 0x7f060341;

    public static final int md_green_900 = 0x7f060342;

    public static final int md_green_A100 = 0x7f060343;

    public static final int md_green_A200 = 0x7f060344;

    public static final int md_green_A400 = 0x7f060345;

    public static final int md_green_A700 = 0x7f060346;

    public static final int md_grey_100 = 0x7f060347;

    public static final int md_grey_200 = 0x7f060348;

    public static final int md_grey_300 = 0x7f060349;

    public static final int md_grey_400 = 0x7f06034a;

    public static final int md_grey_50 = 0x7f06034b;

    public static final int md_grey_500 = 0x7f06034c;

    public static final int md_grey_500_25 = 0x7f06034d;

    public static final int md_grey_500_50 = 0x7f06034e;

    public static final int md_grey_500_75 = 0x7f06034f;

    public static final int md_grey_600 = 0x7f060350;

    public static final int md_grey_700 = 0x7f060351;

    public static final int md_grey_800 = 0x7f060352;

    public static final int md_grey_900 = 0x7f060353;

    public static final int md_indigo_100 = 0x7f060354;

    public static final int md_indigo_200 = 0x7f060355;

    public static final int md_indigo_300 = 0x7f060356;

    public static final int md_indigo_400 = 0x7f060357;

    public static final int md_indigo_50 = 0x7f060358;

    public static final int md_indigo_500 = 0x7f060359;

    public static final int md_indigo_500_25 = 0x7f06035a;

    public static final int md_indigo_500_50 = 0x7f06035b;

    public static final int md_indigo_500_75 = 0x7f06035c;

    public static final int md_indigo_600 = 0x7f06035d;

    public static final int md_indigo_700 = 0x7f06035e;

    public static final int md_indigo_800 = 0x7f06035f;

    public static final int md_indigo_900 = 0x7f060360;

    public static final int md_indigo_A100 = 0x7f060361;

    public static final int md_indigo_A200 = 0x7f060362;

    public static final int md_indigo_A400 = 0x7f060363;

    public static final int md_indigo_A700 = 0x7f060364;

    public static final int md_light_blue_100 = 0x7f060365;

    public static final int md_light_blue_200 = 0x7f060366;

    public static final int md_light_blue_300 = 0x7f060367;

    public static final int md_light_blue_400 = 0x7f060368;

    public static final int md_light_blue_50 = 0x7f060369;

    public static final int md_light_blue_500 = 0x7f06036a;

    public static final int md_light_blue_500_25 = 0x7f06036b;

    public static final int md_light_blue_500_50 = 0x7f06036c;

    public static final int md_light_blue_500_75 = 0x7f06036d;

    public static final int md_light_blue_600 = 0x7f06036e;

    public static final int md_light_blue_700 = 0x7f06036f;

    public static final int md_light_blue_800 = 0x7f060370;

    public static final int md_light_blue_900 = 0x7f060371;

    public static final int md_light_blue_A100 = 0x7f060372;

    public static final int md_light_blue_A200 = 0x7f060373;

    public static final int md_light_blue_A400 = 0x7f060374;

    public static final int md_light_blue_A700 = 0x7f060375;

    public static final int md_light_green_100 = 0x7f060376;

    public static final int md_light_green_200 = 0x7f060377;

    public static final int md_light_green_300 = 0x7f060378;

    public static final int md_light_green_400 = 0x7f060379;

    public static final int md_light_green_50 = 0x7f06037a;

    public static final int md_light_green_500 = 0x7f06037b;

    public static final int md_light_green_500_25 = 0x7f06037c;

    public static final int md_light_green_500_50 = 0x7f06037d;

    public static final int md_light_green_500_75 = 0x7f06037e;

    public static final int md_light_green_600 = 0x7f06037f;

    public static final int md_light_green_700 = 0x7f060380;

    public static final int md_light_green_800 = 0x7f060381;

    public static final int md_light_green_900 = 0x7f060382;

    public static final int md_light_green_A100 = 0x7f060383;

    public static final int md_light_green_A200 = 0x7f060384;

    public static final int md_light_green_A400 = 0x7f060385;

    public static final int md_light_green_A700 = 0x7f060386;

    public static final int md_lime_100 = 0x7f060387;

    public static final int md_lime_200 = 0x7f060388;

    public static final int md_lime_300 = 0x7f060389;

    public static final int md_lime_400 = 0x7f06038a;

    public static final int md_lime_50 = 0x7f06038b;

    public static final int md_lime_500 = 0x7f06038c;

    public static final int md_lime_500_25 = 0x7f06038d;

    public static final int md_lime_500_50 = 0x7f06038e;

    public static final int md_lime_500_75 = 0x7f06038f;

    public static final int md_lime_600 = 0x7f060390;

    public static final int md_lime_700 = 0x7f060391;

    public static final int md_lime_800 = 0x7f060392;

    public static final int md_lime_900 = 0x7f060393;

    public static final int md_lime_A100 = 0x7f060394;

    public static final int md_lime_A200 = 0x7f060395;

    public static final int md_lime_A400 = 0x7f060396;

    public static final int md_lime_A700 = 0x7f060397;

    public static final int md_orange_100 = 0x7f060398;

    public static final int md_orange_200 = 0x7f060399;

    public static final int md_orange_300 = 0x7f06039a;

    public static final int md_orange_400 = 0x7f06039b;

    public static final int md_orange_50 = 0x7f06039c;

    public static final int md_orange_500 = 0x7f06039d;

    public static final int md_orange_500_25 = 0x7f06039e;

    public static final int md_orange_500_50 = 0x7f06039f;

    public static final int md_orange_500_75 = 0x7f0603a0;

    public static final int md_orange_600 = 0x7f0603a1;

    public static final int md_orange_700 = 0x7f0603a2;

    public static final int md_orange_800 = 0x7f0603a3;

    public static final int md_orange_900 = 0x7f0603a4;

    public static final int md_orange_A100 = 0x7f0603a5;

    public static final int md_orange_A200 = 0x7f0603a6;

    public static final int md_orange_A400 = 0x7f0603a7;

    public static final int md_orange_A700 = 0x7f0603a8;

    public static final int md_pink_100 = 0x7f0603a9;

    public static final int md_pink_200 = 0x7f0603aa;

    public static final int md_pink_300 = 0x7f0603ab;

    public static final int md_pink_400 = 0x7f0603ac;

    public static final int md_pink_50 = 0x7f0603ad;

    public static final int md_pink_500 = 0x7f0603ae;

    public static final int md_pink_500_25 = 0x7f0603af;

    public static final int md_pink_500_50 = 0x7f0603b0;

    public static final int md_pink_500_75 = 0x7f0603b1;

    public static final int md_pink_600 = 0x7f0603b2;

    public static final int md_pink_700 = 0x7f0603b3;

    public static final int md_pink_800 = 0x7f0603b4;

    public static final int md_pink_900 = 0x7f0603b5;

    public static final int md_pink_A100 = 0x7f0603b6;

    public static final int md_pink_A200 = 0x7f0603b7;

    public static final int md_pink_A400 = 0x7f0603b8;

    public static final int md_pink_A700 = 0x7f0603b9;

    public static final int md_purple_100 = 0x7f0603ba;

    public static final int md_purple_200 = 0x7f0603bb;

    public static final int md_purple_300 = 0x7f0603bc;

    public static final int md_purple_400 = 0x7f0603bd;

    public static final int md_purple_50 = 0x7f0603be;

    public static final int md_purple_500 = 0x7f0603bf;

    public static final int md_purple_500_25 = 0x7f0603c0;

    public static final int md_purple_500_50 = 0x7f0603c1;

    public static final int md_purple_500_75 = 0x7f0603c2;

    public static final int md_purple_600 = 0x7f0603c3;

    public static final int md_purple_700 = 0x7f0603c4;

    public static final int md_purple_800 = 0x7f0603c5;

    public static final int md_purple_900 = 0x7f0603c6;

    public static final int md_purple_A100 = 0x7f0603c7;

    public static final int md_purple_A200 = 0x7f0603c8;

    public static final int md_purple_A400 = 0x7f0603c9;

    public static final int md_purple_A700 = 0x7f0603ca;

    public static final int md_red_100 = 0x7f0603cb;

    public static final int md_red_200 = 0x7f0603cc;

    public static final int md_red_300 = 0x7f0603cd;

    public static final int md_red_400 = 0x7f0603ce;

    public static final int md_red_50 = 0x7f0603cf;

    public static final int md_red_500 = 0x7f0603d0;

    public static final int md_red_500_25 = 0x7f0603d1;

    public static final int md_red_500_50 = 0x7f0603d2;

    public static final int md_red_500_75 = 0x7f0603d3;

    public static final int md_red_600 = 0x7f0603d4;

    public static final int md_red_700 = 0x7f0603d5;

    public static final int md_red_800 = 0x7f0603d6;

    public static final int md_red_900 = 0x7f0603d7;

    public static final int md_red_A100 = 0x7f0603d8;

    public static final int md_red_A200 = 0x7f0603d9;

    public static final int md_red_A400 = 0x7f0603da;

    public static final int md_red_A700 = 0x7f0603db;

    public static final int md_teal_100 = 0x7f0603dc;

    public static final int md_teal_200 = 0x7f0603dd;

    public static final int md_teal_300 = 0x7f0603de;

    public static final int md_teal_400 = 0x7f0603df;

    public static final int md_teal_50 = 0x7f0603e0;

    public static final int md_teal_500 = 0x7f0603e1;

    public static final int md_teal_500_25 = 0x7f0603e2;

    public static final int md_teal_500_50 = 0x7f0603e3;

    public static final int md_teal_500_75 = 0x7f0603e4;

    public static final int md_teal_600 = 0x7f0603e5;

    public static final int md_teal_700 = 0x7f0603e6;

    public static final int md_teal_800 = 0x7f0603e7;

    public static final int md_teal_900 = 0x7f0603e8;

    public static final int md_teal_A100 = 0x7f0603e9;

    public static final int md_teal_A200 = 0x7f0603ea;

    public static final int md_teal_A400 = 0x7f0603eb;

    public static final int md_teal_A700 = 0x7f0603ec;

    public static final int md_white_1000 = 0x7f0603ed;

    public static final int md_white_1000_10 = 0x7f0603ee;

    public static final int md_white_1000_15 = 0x7f0603ef;

    public static final int md_white_1000_20 = 0x7f0603f0;

    public static final int md_white_1000_25 = 0x7f0603f1;

    public static final int md_white_1000_50 = 0x7f0603f2;

    public static final int md_white_1000_60 = 0x7f0603f3;

    public static final int md_white_1000_75 = 0x7f0603f4;

    public static final int md_yellow_100 = 0x7f0603f5;

    public static final int md_yellow_200 = 0x7f0603f6;

    public static final int md_yellow_300 = 0x7f0603f7;

    public static final int md_yellow_400 = 0x7f0603f8;

    public static final int md_yellow_50 = 0x7f0603f9;

    public static final int md_yellow_500 = 0x7f0603fa;

    public static final int md_yellow_500_25 = 0x7f0603fb;

    public static final int md_yellow_500_50 = 0x7f0603fc;

    public static final int md_yellow_500_75 = 0x7f0603fd;

    public static final int md_yellow_600 = 0x7f0603fe;

    public static final int md_yellow_700 = 0x7f0603ff;

    public static final int md_yellow_800 = 0x7f060400;

    public static final int md_yellow_900 = 0x7f060401;

    public static final int md_yellow_A100 = 0x7f060402;

    public static final int md_yellow_A200 = 0x7f060403;

    public static final int md_yellow_A400 = 0x7f060404;

    public static final int md_yellow_A700 = 0x7f060405;

    public static final int orange = 0x7f060441;

    public static final int orange_light = 0x7f060442;

    public static final int pink = 0x7f060443;

    public static final int red = 0x7f06044c;

    public static final int red_light = 0x7f06044d;

    public static final int tab = 0x7f06045d;

    public static final int tab3 = 0x7f06045e;

    public static final int tab_title_color_selector = 0x7f06045f;

    public static final int text_selector = 0x7f060460;

    public static final int transparent = 0x7f060463;

    public static final int white = 0x7f06047e;

    public static final int white2 = 0x7f06047f;

    public static final int yellow = 0x7f060480;

    private color() {}
  }

  public static final class dimen {
    public static final int defaultDividerHeight = 0x7f07005e;

    public static final int defaultMenuCornerRadius = 0x7f07005f;

    public static final int defaultMenuDropShadowCornerRadius = 0x7f070060;

    public static final int defaultMenuDropShadowSize = 0x7f070061;

    public static final int defaultMenuLayoutMargin = 0x7f070062;

    public static final int defaultMenuTextPaddingLeft = 0x7f070063;

    public static final int defaultMenuTextPaddingRight = 0x7f070064;

    public static final int defaultMenuTextSize = 0x7f070065;

    public static final int defaultProgressBarHeight = 0x7f070066;

    public static final int defaultTitleSize = 0x7f070067;

    public static final int defaultUrlSize = 0x7f070068;

    public static final int menusWidth = 0x7f07025a;

    public static final int toolbarHeight = 0x7f070332;

    private dimen() {}
  }

  public static final class drawable {
    public static final int airplane = 0x7f080078;

    public static final int angio = 0x7f080079;

    public static final int back = 0x7f08007c;

    public static final int back_vector = 0x7f08007d;

    public static final int bad_review = 0x7f08007e;

    public static final int banner = 0x7f08007f;

    public static final int banner2 = 0x7f080080;

    public static final int banner3 = 0x7f080081;

    public static final int banner_1 = 0x7f080082;

    public static final int border_btn_no = 0x7f080083;

    public static final int border_btn_yes = 0x7f080084;

    public static final int border_download = 0x7f080085;

    public static final int border_edittext = 0x7f080086;

    public static final int border_item = 0x7f080087;

    public static final int border_item_2 = 0x7f080088;

    public static final int border_item_doctor = 0x7f080089;

    public static final int border_network = 0x7f08008a;

    public static final int border_round = 0x7f08008b;

    public static final int border_round_day = 0x7f08008c;

    public static final int border_round_filled = 0x7f08008d;

    public static final int border_round_text = 0x7f08008e;

    public static final int border_round_text_2 = 0x7f08008f;

    public static final int border_round_text_cancel = 0x7f080090;

    public static final int border_round_text_cancel_disabled = 0x7f080091;

    public static final int border_square = 0x7f080092;

    public static final int border_square_2 = 0x7f080093;

    public static final int border_square_filled = 0x7f080094;

    public static final int browser = 0x7f080095;

    public static final int calendar = 0x7f08009e;

    public static final int cancel_reception = 0x7f08009f;

    public static final int check = 0x7f0800a0;

    public static final int checkbox_selector = 0x7f0800a1;

    public static final int checked = 0x7f0800a2;

    public static final int close = 0x7f0800a3;

    public static final int close_vector = 0x7f0800a4;

    public static final int complaint = 0x7f0800a5;

    public static final int doctor = 0x7f0800ac;

    public static final int dot4 = 0x7f0800ad;

    public static final int dot_circle = 0x7f0800ae;

    public static final int dot_selected_circle = 0x7f0800af;

    public static final int drawer_selector = 0x7f0800b0;

    public static final int experiment = 0x7f080100;

    public static final int forward = 0x7f080101;

    public static final int forward_vector = 0x7f080102;

    public static final int gallery = 0x7f080103;

    public static final int goal = 0x7f080104;

    public static final int gradinent = 0x7f080105;

    public static final int gradinent_circle = 0x7f080106;

    public static final int gradinent_gray_slider = 0x7f080107;

    public static final int gradinent_gray_slider_r = 0x7f080108;

    public static final int gradinent_section = 0x7f080109;

    public static final int hos_back = 0x7f08010a;

    public static final int hos_back_close = 0x7f08010b;

    public static final int hos_backward = 0x7f08010c;

    public static final int hos_close = 0x7f08010d;

    public static final int hos_close_black = 0x7f08010e;

    public static final int hos_forward = 0x7f08010f;

    public static final int hos_menu = 0x7f080110;

    public static final int hos_rotate = 0x7f080111;

    public static final int hos_search = 0x7f080112;

    public static final int hos_share = 0x7f080113;

    public static final int hos_user = 0x7f080114;

    public static final int hos_user_black = 0x7f080115;

    public static final int hospital = 0x7f080116;

    public static final int hospital_bed = 0x7f080117;

    public static final int humanity = 0x7f080118;

    public static final int ic_launcher_background = 0x7f080127;

    public static final int ic_launcher_foreground = 0x7f080128;

    public static final int icon = 0x7f080131;

    public static final int in_person = 0x7f080132;

    public static final int insurance = 0x7f080133;

    public static final int introduce = 0x7f080134;

    public static final int lab_answer = 0x7f080135;

    public static final int lab_reception = 0x7f080136;

    public static final int logo_only = 0x7f080137;

    public static final int logo_only_large = 0x7f080138;

    public static final int manshor = 0x7f080144;

    public static final int map_location = 0x7f080145;

    public static final int medal = 0x7f080150;

    public static final int medical_records = 0x7f080151;

    public static final int more = 0x7f080152;

    public static final int more_vector = 0x7f080153;

    public static final int mri_answer = 0x7f080154;

    public static final int mri_reception = 0x7f080155;

    public static final int noresult = 0x7f08017c;

    public static final int online = 0x7f080189;

    public static final int paziresh = 0x7f08018a;

    public static final int phone = 0x7f08018b;

    public static final int placeholderuser = 0x7f08018c;

    public static final int play = 0x7f08018d;

    public static final int progress_drawable = 0x7f08018e;

    public static final int records = 0x7f08018f;

    public static final int reload = 0x7f080190;

    public static final int reload_selector = 0x7f080191;

    public static final int roads = 0x7f080192;

    public static final int school_bus = 0x7f080193;

    public static final int selector_dark_theme = 0x7f080194;

    public static final int selector_dark_theme_holo = 0x7f080195;

    public static final int selector_light_theme = 0x7f080196;

    public static final int selector_light_theme_holo = 0x7f080197;

    public static final int selector_more = 0x7f080198;

    public static final int send_selector = 0x7f080199;

    public static final int spinner_bg = 0x7f08019a;

    public static final int spinner_sla = 0x7f08019b;

    public static final int subs_empty = 0x7f08019c;

    public static final int subs_selected = 0x7f08019d;

    public static final int tarkhis = 0x7f08019e;

    public static final int task = 0x7f08019f;

    public static final int taxi = 0x7f0801a0;

    public static final int toast = 0x7f0801a2;

    public static final int traffic = 0x7f0801a6;

    private drawable() {}
  }

  public static final class id {
    public static final int about1_btn = 0x7f0a001e;

    public static final int about1_image = 0x7f0a001f;

    public static final int about2_btn = 0x7f0a0020;

    public static final int about2_image = 0x7f0a0021;

    public static final int about3_btn = 0x7f0a0022;

    public static final int about3_image = 0x7f0a0023;

    public static final int about4_btn = 0x7f0a0024;

    public static final int about4_image = 0x7f0a0025;

    public static final int about5_btn = 0x7f0a0026;

    public static final int about5_image = 0x7f0a0027;

    public static final int about6_btn = 0x7f0a0028;

    public static final int about6_image = 0x7f0a0029;

    public static final int action = 0x7f0a004c;

    public static final int age = 0x7f0a0065;

    public static final int appBar = 0x7f0a006f;

    public static final int appname = 0x7f0a0070;

    public static final int avi = 0x7f0a0078;

    public static final int back = 0x7f0a0079;

    public static final int banner1 = 0x7f0a007a;

    public static final int banner2 = 0x7f0a007b;

    public static final int banner3 = 0x7f0a007c;

    public static final int banner4 = 0x7f0a007d;

    public static final int banner5 = 0x7f0a007e;

    public static final int banner_map = 0x7f0a007f;

    public static final int banner_visit = 0x7f0a0080;

    public static final int btn = 0x7f0a008c;

    public static final int cancel = 0x7f0a0090;

    public static final int card1 = 0x7f0a0093;

    public static final int card2 = 0x7f0a0094;

    public static final int card3 = 0x7f0a0095;

    public static final int card4 = 0x7f0a0096;

    public static final int category = 0x7f0a0098;

    public static final int centerLayout = 0x7f0a009c;

    public static final int change = 0x7f0a00a2;

    public static final int clear = 0x7f0a00a8;

    public static final int close = 0x7f0a00ad;

    public static final int close_dialog = 0x7f0a00ae;

    public static final int close_request = 0x7f0a00af;

    public static final int code = 0x7f0a00b1;

    public static final int condition = 0x7f0a00b4;

    public static final int container = 0x7f0a00b7;

    public static final int content = 0x7f0a00b8;

    public static final int coor = 0x7f0a00be;

    public static final int coordinatorLayout = 0x7f0a00c0;

    public static final int counter = 0x7f0a00c2;

    public static final int current = 0x7f0a00c5;

    public static final int custom_indicator = 0x7f0a00c9;

    public static final int date = 0x7f0a00cb;

    public static final int day = 0x7f0a00cd;

    public static final int day_lin = 0x7f0a00ce;

    public static final int day_pre = 0x7f0a00cf;

    public static final int day_val = 0x7f0a00d0;

    public static final int description = 0x7f0a00dd;

    public static final int description_layout = 0x7f0a00de;

    public static final int dialog = 0x7f0a00e4;

    public static final int dialogSecond = 0x7f0a00e5;

    public static final int dimage = 0x7f0a00e7;

    public static final int divider = 0x7f0a00ef;

    public static final int dname = 0x7f0a00f2;

    public static final int download = 0x7f0a00f4;

    public static final int drawer_layout = 0x7f0a00fd;

    public static final int drawer_setting = 0x7f0a00fe;

    public static final int dspecialty = 0x7f0a0100;

    public static final int emailOrMobile = 0x7f0a0109;

    public static final int exit = 0x7f0a0110;

    public static final int expireDate = 0x7f0a0145;

    public static final int extra = 0x7f0a0146;

    public static final int family = 0x7f0a0148;

    public static final int forward = 0x7f0a0159;

    public static final int fullname = 0x7f0a015c;

    public static final int g1_btn = 0x7f0a015e;

    public static final int g2_btn = 0x7f0a015f;

    public static final int g3_btn = 0x7f0a0160;

    public static final int g4_btn = 0x7f0a0161;

    public static final int g5_btn = 0x7f0a0162;

    public static final int g6_btn = 0x7f0a0163;

    public static final int g7_btn = 0x7f0a0164;

    public static final int g8_btn = 0x7f0a0165;

    public static final int getSms = 0x7f0a0166;

    public static final int glide_slider_background = 0x7f0a016a;

    public static final int glide_slider_image = 0x7f0a016e;

    public static final int glide_slider_loading_bar = 0x7f0a016f;

    public static final int gradient = 0x7f0a0172;

    public static final int gradinent_gray = 0x7f0a0173;

    public static final int guide1_btn = 0x7f0a0179;

    public static final int guide1_image = 0x7f0a017a;

    public static final int guide2_btn = 0x7f0a017b;

    public static final int guide2_image = 0x7f0a017c;

    public static final int guide3_btn = 0x7f0a017d;

    public static final int guide3_image = 0x7f0a017e;

    public static final int guide4_btn = 0x7f0a017f;

    public static final int guide4_image = 0x7f0a0180;

    public static final int guide5_btn = 0x7f0a0181;

    public static final int guide5_image = 0x7f0a0182;

    public static final int guide6_btn = 0x7f0a0183;

    public static final int guide6_image = 0x7f0a0184;

    public static final int guide7_btn = 0x7f0a0185;

    public static final int guide7_image = 0x7f0a0186;

    public static final int guide8_btn = 0x7f0a0187;

    public static final int guide8_image = 0x7f0a0188;

    public static final int horizontal = 0x7f0a018e;

    public static final int image = 0x7f0a0195;

    public static final int info = 0x7f0a019e;

    public static final int info_data = 0x7f0a019f;

    public static final int instagram = 0x7f0a01a0;

    public static final int insurance_code = 0x7f0a01a1;

    public static final int insurance_type = 0x7f0a01a2;

    public static final int jalali = 0x7f0a01a8;

    public static final int leaves = 0x7f0a01b0;

    public static final int lin = 0x7f0a01b4;

    public static final int lin1 = 0x7f0a01b5;

    public static final int line = 0x7f0a01b6;

    public static final int loading = 0x7f0a01bc;

    public static final int main = 0x7f0a01be;

    public static final int menu = 0x7f0a01da;

    public static final int menuBackground = 0x7f0a01db;

    public static final int menuCopyLink = 0x7f0a01dc;

    public static final int menuCopyLinkTv = 0x7f0a01dd;

    public static final int menuFind = 0x7f0a01de;

    public static final int menuFindTv = 0x7f0a01df;

    public static final int menuLayout = 0x7f0a01e0;

    public static final int menuOpenWith = 0x7f0a01e1;

    public static final int menuOpenWithTv = 0x7f0a01e2;

    public static final int menuRefresh = 0x7f0a01e3;

    public static final int menuRefreshTv = 0x7f0a01e4;

    public static final int menuShareVia = 0x7f0a01e5;

    public static final int menuShareViaTv = 0x7f0a01e6;

    public static final int mobile = 0x7f0a01ec;

    public static final int more = 0x7f0a01f3;

    public static final int more1_btn = 0x7f0a01f4;

    public static final int more1_image = 0x7f0a01f5;

    public static final int more1_next = 0x7f0a01f6;

    public static final int more1_preview = 0x7f0a01f7;

    public static final int more1_view = 0x7f0a01f8;

    public static final int more1_wrapper = 0x7f0a01f9;

    public static final int more2 = 0x7f0a01fa;

    public static final int more2_btn = 0x7f0a01fb;

    public static final int more2_image = 0x7f0a01fc;

    public static final int more2_view = 0x7f0a01fd;

    public static final int more2_wrapper = 0x7f0a01fe;

    public static final int more3 = 0x7f0a01ff;

    public static final int more3_btn = 0x7f0a0200;

    public static final int more3_image = 0x7f0a0201;

    public static final int more3_view = 0x7f0a0202;

    public static final int more3_wrapper = 0x7f0a0203;

    public static final int more4 = 0x7f0a0204;

    public static final int more4_btn = 0x7f0a0205;

    public static final int more4_image = 0x7f0a0206;

    public static final int more4_view = 0x7f0a0207;

    public static final int more4_wrapper = 0x7f0a0208;

    public static final int more5_btn = 0x7f0a0209;

    public static final int more5_image = 0x7f0a020a;

    public static final int more5_view = 0x7f0a020b;

    public static final int more6_btn = 0x7f0a020c;

    public static final int more6_image = 0x7f0a020d;

    public static final int more6_next = 0x7f0a020e;

    public static final int more6_preview = 0x7f0a020f;

    public static final int more6_view = 0x7f0a0210;

    public static final int more6_wrapper = 0x7f0a0211;

    public static final int msg = 0x7f0a0213;

    public static final int name = 0x7f0a022c;

    public static final int name_pre = 0x7f0a022d;

    public static final int national_code = 0x7f0a022e;

    public static final int navigation_view = 0x7f0a0236;

    public static final int nest_scrollview = 0x7f0a0237;

    public static final int no = 0x7f0a023b;

    public static final int number = 0x7f0a0244;

    public static final int open_map = 0x7f0a0249;

    public static final int p1_btn = 0x7f0a024e;

    public static final int p2_btn = 0x7f0a024f;

    public static final int p3_btn = 0x7f0a0250;

    public static final int p4_btn = 0x7f0a0251;

    public static final int pImage = 0x7f0a0252;

    public static final int pager = 0x7f0a0254;

    public static final int pbanner1 = 0x7f0a025d;

    public static final int pbanner2 = 0x7f0a025e;

    public static final int pbanner3 = 0x7f0a025f;

    public static final int pbanner4 = 0x7f0a0260;

    public static final int pbanner5 = 0x7f0a0261;

    public static final int pbanner_map = 0x7f0a0262;

    public static final int pbanner_visit = 0x7f0a0263;

    public static final int pregnancy_status = 0x7f0a026a;

    public static final int progressBar = 0x7f0a026c;

    public static final int r1 = 0x7f0a026f;

    public static final int r2 = 0x7f0a0270;

    public static final int r3 = 0x7f0a0271;

    public static final int r4 = 0x7f0a0272;

    public static final int r5 = 0x7f0a0273;

    public static final int r6 = 0x7f0a0274;

    public static final int r7 = 0x7f0a0275;

    public static final int r8 = 0x7f0a0276;

    public static final int rate = 0x7f0a0278;

    public static final int rec0 = 0x7f0a027a;

    public static final int rec1 = 0x7f0a027b;

    public static final int rec2 = 0x7f0a027c;

    public static final int rec3 = 0x7f0a027d;

    public static final int rec4 = 0x7f0a027e;

    public static final int rec5 = 0x7f0a027f;

    public static final int recyclerView = 0x7f0a0283;

    public static final int refreshLayout = 0x7f0a0284;

    public static final int rel2 = 0x7f0a0285;

    public static final int reload = 0x7f0a0286;

    public static final int result_text = 0x7f0a0287;

    public static final int retry = 0x7f0a0288;

    public static final int roads = 0x7f0a028e;

    public static final int root = 0x7f0a028f;

    public static final int s10_btn = 0x7f0a0293;

    public static final int s1_btn = 0x7f0a0294;

    public static final int s2_btn = 0x7f0a0295;

    public static final int s3_btn = 0x7f0a0296;

    public static final int s4_btn = 0x7f0a0297;

    public static final int s5_btn = 0x7f0a0298;

    public static final int s6_btn = 0x7f0a0299;

    public static final int s7_btn = 0x7f0a029a;

    public static final int s8_btn = 0x7f0a029b;

    public static final int s9_btn = 0x7f0a029c;

    public static final int score = 0x7f0a02a2;

    public static final int search = 0x7f0a02a9;

    public static final int section = 0x7f0a02c2;

    public static final int send = 0x7f0a02c6;

    public static final int send_complaint = 0x7f0a02c7;

    public static final int send_contact = 0x7f0a02c8;

    public static final int service10_btn = 0x7f0a02c9;

    public static final int service10_image = 0x7f0a02ca;

    public static final int service1_btn = 0x7f0a02cb;

    public static final int service1_image = 0x7f0a02cc;

    public static final int service2_btn = 0x7f0a02cd;

    public static final int service2_image = 0x7f0a02ce;

    public static final int service3_btn = 0x7f0a02cf;

    public static final int service3_image = 0x7f0a02d0;

    public static final int service4_btn = 0x7f0a02d1;

    public static final int service4_image = 0x7f0a02d2;

    public static final int service5_btn = 0x7f0a02d3;

    public static final int service5_image = 0x7f0a02d4;

    public static final int service6_btn = 0x7f0a02d5;

    public static final int service6_image = 0x7f0a02d6;

    public static final int service7_btn = 0x7f0a02d7;

    public static final int service7_image = 0x7f0a02d8;

    public static final int service8_btn = 0x7f0a02d9;

    public static final int service8_image = 0x7f0a02da;

    public static final int service9_btn = 0x7f0a02db;

    public static final int service9_image = 0x7f0a02dc;

    public static final int sex = 0x7f0a02dd;

    public static final int shadowLayout = 0x7f0a02de;

    public static final int share = 0x7f0a02df;

    public static final int slider = 0x7f0a02eb;

    public static final int specialty = 0x7f0a02f3;

    public static final int specialty_pre = 0x7f0a02f4;

    public static final int support = 0x7f0a030e;

    public static final int swipeRefreshLayout = 0x7f0a0311;

    public static final int t1 = 0x7f0a0312;

    public static final int t2 = 0x7f0a0313;

    public static final int t3 = 0x7f0a0314;

    public static final int t4 = 0x7f0a0315;

    public static final int t5 = 0x7f0a0316;

    public static final int t6 = 0x7f0a0317;

    public static final int t7 = 0x7f0a0318;

    public static final int t8 = 0x7f0a0319;

    public static final int tab = 0x7f0a031a;

    public static final int tabs = 0x7f0a031c;

    public static final int telegrm = 0x7f0a032a;

    public static final int title = 0x7f0a0340;

    public static final int title0 = 0x7f0a0341;

    public static final int title1 = 0x7f0a0342;

    public static final int title2 = 0x7f0a0343;

    public static final int title3 = 0x7f0a0344;

    public static final int title4 = 0x7f0a0345;

    public static final int title5 = 0x7f0a0346;

    public static final int title6 = 0x7f0a0347;

    public static final int title_about = 0x7f0a0349;

    public static final int title_guide = 0x7f0a034a;

    public static final int title_more = 0x7f0a034b;

    public static final int title_service = 0x7f0a034c;

    public static final int toolbar = 0x7f0a0352;

    public static final int toolbarLayout = 0x7f0a0353;

    public static final int topView = 0x7f0a0357;

    public static final int top_lin = 0x7f0a0358;

    public static final int txtMessage = 0x7f0a0362;

    public static final int url = 0x7f0a036a;

    public static final int version = 0x7f0a036c;

    public static final int view = 0x7f0a036f;

    public static final int view1 = 0x7f0a0370;

    public static final int view10 = 0x7f0a0371;

    public static final int view12 = 0x7f0a0372;

    public static final int view13 = 0x7f0a0373;

    public static final int view14 = 0x7f0a0374;

    public static final int view15 = 0x7f0a0375;

    public static final int view17 = 0x7f0a0376;

    public static final int view18 = 0x7f0a0377;

    public static final int view19 = 0x7f0a0378;

    public static final int view2 = 0x7f0a0379;

    public static final int view20 = 0x7f0a037a;

    public static final int view21 = 0x7f0a037b;

    public static final int view22 = 0x7f0a037c;

    public static final int view23 = 0x7f0a037d;

    public static final int view24 = 0x7f0a037e;

    public static final int view25 = 0x7f0a037f;

    public static final int view26 = 0x7f0a0380;

    public static final int view3 = 0x7f0a0381;

    public static final int view4 = 0x7f0a0382;

    public static final int view5 = 0x7f0a0383;

    public static final int view6 = 0x7f0a0384;

    public static final int view7 = 0x7f0a0385;

    public static final int view8 = 0x7f0a0386;

    public static final int view9 = 0x7f0a0387;

    public static final int viewPager = 0x7f0a0388;

    public static final int view_bottom = 0x7f0a0389;

    public static final int view_middle = 0x7f0a038a;

    public static final int webLayout = 0x7f0a0394;

    public static final int webview = 0x7f0a0395;

    public static final int wrapper = 0x7f0a039e;

    public static final int year = 0x7f0a03a5;

    public static final int yes = 0x7f0a03a6;

    private id() {}
  }

  public static final class layout {
    public static final int activity_base = 0x7f0d001c;

    public static final int activity_calendar = 0x7f0d001d;

    public static final int activity_cancel_reception = 0x7f0d001e;

    public static final int activity_fetch_answer = 0x7f0d001f;

    public static final int activity_gallery = 0x7f0d0020;

    public static final int activity_image_slider = 0x7f0d0021;

    public static final int activity_insurance = 0x7f0d0022;

    public static final int activity_leaves = 0x7f0d0023;

    public static final int activity_main = 0x7f0d0024;

    public static final int activity_main_second = 0x7f0d0025;

    public static final int activity_more_gallery = 0x7f0d0026;

    public static final int activity_phone = 0x7f0d0027;

    public static final int activity_post = 0x7f0d0028;

    public static final int activity_reception_lab = 0x7f0d0029;

    public static final int activity_reception_mri = 0x7f0d002a;

    public static final int activity_road_us = 0x7f0d002b;

    public static final int activity_satisfaction = 0x7f0d002c;

    public static final int activity_section = 0x7f0d002d;

    public static final int activity_ticket = 0x7f0d002e;

    public static final int custom_tab = 0x7f0d0030;

    public static final int finest_web_view = 0x7f0d004c;

    public static final int fragment_p1 = 0x7f0d004d;

    public static final int menus = 0x7f0d0061;

    public static final int pager_fragment = 0x7f0d0091;

    public static final int popup_changes = 0x7f0d0092;

    public static final int popup_content = 0x7f0d0093;

    public static final int popup_download_box = 0x7f0d0094;

    public static final int popup_image = 0x7f0d0095;

    public static final int popup_leaves = 0x7f0d0096;

    public static final int popup_msg_1 = 0x7f0d0097;

    public static final int popup_msg_2 = 0x7f0d0098;

    public static final int popup_msg_3 = 0x7f0d0099;

    public static final int popup_new_version = 0x7f0d009a;

    public static final int popup_no_network = 0x7f0d009b;

    public static final int popup_notification = 0x7f0d009c;

    public static final int popup_receptions = 0x7f0d009d;

    public static final int popup_satisfaction = 0x7f0d009e;

    public static final int popup_score = 0x7f0d009f;

    public static final int popup_section = 0x7f0d00a0;

    public static final int popup_splash = 0x7f0d00a1;

    public static final int row_category = 0x7f0d00a4;

    public static final int row_day = 0x7f0d00a5;

    public static final int row_doctor = 0x7f0d00a6;

    public static final int row_drawer = 0x7f0d00a7;

    public static final int row_drawer_line = 0x7f0d00a8;

    public static final int row_drawer_logout = 0x7f0d00a9;

    public static final int row_drawer_space = 0x7f0d00aa;

    public static final int row_gallery = 0x7f0d00ab;

    public static final int row_gallery_preview = 0x7f0d00ac;

    public static final int row_insurance = 0x7f0d00ad;

    public static final int row_leave = 0x7f0d00ae;

    public static final int row_leave_small = 0x7f0d00af;

    public static final int row_more_gallery = 0x7f0d00b0;

    public static final int row_phone = 0x7f0d00b1;

    public static final int row_reception = 0x7f0d00b2;

    public static final int row_section = 0x7f0d00b3;

    public static final int row_speclity = 0x7f0d00b4;

    public static final int row_video = 0x7f0d00b5;

    public static final int sliderlayout = 0x7f0d00ba;

    public static final int spinner_dropdown_item = 0x7f0d00bb;

    public static final int spinner_item_selected = 0x7f0d00bc;

    public static final int toast = 0x7f0d00be;

    public static final int toolbar_content = 0x7f0d00c0;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f12001c;

    public static final int copied_to_clipboard = 0x7f12002f;

    public static final int copy_link = 0x7f120030;

    public static final int find = 0x7f12006b;

    public static final int hello_blank_fragment = 0x7f12006c;

    public static final int open_with = 0x7f1200d3;

    public static final int refresh = 0x7f1200d9;

    public static final int share_via = 0x7f1200de;

    private string() {}
  }

  public static final class style {
    public static final int Animation_alpha_alpha = 0x7f130009;

    public static final int Animation_alpha_alpha_2 = 0x7f13000a;

    public static final int Custom = 0x7f13011f;

    public static final int FinestWebViewTheme = 0x7f130140;

    public static final int FinestWebViewTheme_Fullscreen = 0x7f130141;

    public static final int FinestWebViewTheme_Light = 0x7f130142;

    public static final int FinestWebViewTheme_Light_Fullscreen = 0x7f130143;

    public static final int LinearProgress = 0x7f13014a;

    public static final int Orange = 0x7f130167;

    public static final int Theme_Hospital = 0x7f13025c;

    public static final int Window_Animation = 0x7f130494;

    public static final int customToolBar = 0x7f130495;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ShadowLayout;

    public static final int ShadowLayout_slCornerRadius = 0;

    public static final int ShadowLayout_slDx = 1;

    public static final int ShadowLayout_slDy = 2;

    public static final int ShadowLayout_slShadowColor = 3;

    public static final int ShadowLayout_slShadowSize = 4;

    static {
      ShadowLayout = new int[] {
                      attr.slCornerRadius, attr.slDx, attr.slDy,
              attr.slShadowColor, attr.slShadowSize
      };
    }

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
