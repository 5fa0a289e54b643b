/*
 * Holds one int constant per drawable resource, each an Android resource ID that code hands to
 * lookups such as Resources.getDrawable or View.setBackgroundResource to load the image or shape
 * bound to that name. The values form one unbroken run from 0x7f070000 to 0x7f070139, ordered by
 * the string order of the field names. Every field therefore has its own ID, and none is zero, the
 * value Android reserves for no resource. Nothing here changes at run time, and callers simply
 * read the fields with no call order to keep.
 */
package com.obvavo.xiaomiAdapter;

/**
 * Being final with only a private constructor, the class works purely as a namespace for the
 * constants below, so nothing outside can subclass or instantiate it.
 */
public final class R$drawable {
  /**
   * Each ID packs three parts in the standard Android layout: the top byte 0x7f is the package,
   * the next byte 0x07 is the resource type shared by every field here, and the low 16 bits are
   * the entry index. Traced for this first field, 0x7f070000 splits into 0x7f, 0x07 and 0x0000, so
   * it is entry 0. Being a static final int set from a literal, it is a Java constant variable
   * whose number is inlined wherever it is read, so a changed value reaches other classes only
   * once they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070000;
  public static final int abc_action_bar_item_background_material = 0x7f070001;
  public static final int abc_btn_borderless_material = 0x7f070002;
  public static final int abc_btn_check_material = 0x7f070003;
  /**
   * Names ending in numbers such as _000 and _015 are separate entries with their own IDs, not
   * variants picked at run time; here _000 takes index 4 and _015 index 5.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070004;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070005;
  public static final int abc_btn_colored_material = 0x7f070006;
  public static final int abc_btn_default_mtrl_shape = 0x7f070007;
  public static final int abc_btn_radio_material = 0x7f070008;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070009;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000a;
  /**
   * Order follows characters, not numeric meaning: _00001 sorts before _00012 because the fourth
   * digit 0 precedes 1, giving indexes 11 (0x0b) and 12 (0x0c).
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000b;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000c;
  public static final int abc_cab_background_internal_bg = 0x7f07000d;
  public static final int abc_cab_background_top_material = 0x7f07000e;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f07000f;
  public static final int abc_control_background_material = 0x7f070010;
  public static final int abc_dialog_material_background = 0x7f070011;
  public static final int abc_edit_text_material = 0x7f070012;
  public static final int abc_ic_ab_back_material = 0x7f070013;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070014;
  public static final int abc_ic_clear_material = 0x7f070015;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070016;
  public static final int abc_ic_go_search_api_material = 0x7f070017;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070018;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070019;
  public static final int abc_ic_menu_overflow_material = 0x7f07001a;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001b;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001c;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07001d;
  public static final int abc_ic_search_api_material = 0x7f07001e;
  /**
   * The three sizes of each star icon get consecutive IDs 0x1f to 0x21 because 16dp, 36dp and 48dp
   * already sort in that order by character, and the half-star set follows at 0x22 to 0x24 since b
   * sorts before h.
   */
  public static final int abc_ic_star_black_16dp = 0x7f07001f;
  public static final int abc_ic_star_black_36dp = 0x7f070020;
  public static final int abc_ic_star_black_48dp = 0x7f070021;
  public static final int abc_ic_star_half_black_16dp = 0x7f070022;
  public static final int abc_ic_star_half_black_36dp = 0x7f070023;
  public static final int abc_ic_star_half_black_48dp = 0x7f070024;
  public static final int abc_ic_voice_search_api_material = 0x7f070025;
  public static final int abc_item_background_holo_dark = 0x7f070026;
  public static final int abc_item_background_holo_light = 0x7f070027;
  public static final int abc_list_divider_material = 0x7f070028;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070029;
  public static final int abc_list_focused_holo = 0x7f07002a;
  public static final int abc_list_longpressed_holo = 0x7f07002b;
  public static final int abc_list_pressed_holo_dark = 0x7f07002c;
  public static final int abc_list_pressed_holo_light = 0x7f07002d;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07002e;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f07002f;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070030;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070031;
  public static final int abc_list_selector_holo_dark = 0x7f070032;
  public static final int abc_list_selector_holo_light = 0x7f070033;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070034;
  public static final int abc_popup_background_mtrl_mult = 0x7f070035;
  public static final int abc_ratingbar_indicator_material = 0x7f070036;
  public static final int abc_ratingbar_material = 0x7f070037;
  public static final int abc_ratingbar_small_material = 0x7f070038;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070039;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003a;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003b;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003c;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003d;
  public static final int abc_seekbar_thumb_material = 0x7f07003e;
  public static final int abc_seekbar_tick_mark_material = 0x7f07003f;
  public static final int abc_seekbar_track_material = 0x7f070040;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070041;
  public static final int abc_spinner_textfield_background_material = 0x7f070042;
  public static final int abc_switch_thumb_material = 0x7f070043;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070044;
  public static final int abc_tab_indicator_material = 0x7f070045;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070046;
  public static final int abc_text_cursor_material = 0x7f070047;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070048;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070049;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004a;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07004b;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07004c;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f07004d;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004e;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f07004f;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070050;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070051;
  public static final int abc_textfield_search_material = 0x7f070052;
  /**
   * abc_vector_test holds index 0x53, that is 83, the last of the abc_ run; the next field begins
   * a new prefix with no gap, so no prefix gets a reserved range of IDs.
   */
  public static final int abc_vector_test = 0x7f070053;
  /**
   * Ordering compares whole names, so bg_circle_grey (index 84, 0x54) follows every abc_ name
   * because b sorts after a. Within bg_, the entries bg_fillet_grey and bg_fillet_grey_2 sit side
   * by side at 0x57 and 0x58, because a name sorts right before any longer name it is a prefix of.
   */
  public static final int bg_circle_grey = 0x7f070054;
  public static final int bg_fillet_blue = 0x7f070055;
  public static final int bg_fillet_cancel = 0x7f070056;
  public static final int bg_fillet_grey = 0x7f070057;
  public static final int bg_fillet_grey_2 = 0x7f070058;
  public static final int bg_fillet_red = 0x7f070059;
  public static final int bg_fillet_sure = 0x7f07005a;
  public static final int bg_fillet_white = 0x7f07005b;
  public static final int bg_fillet_yellow = 0x7f07005c;
  /**
   * Digits inside names also sort by character, so the v13 entry at 0x5d precedes the two v15
   * entries at 0x5e and 0x5f.
   */
  public static final int bg_native_inters_v13_bg = 0x7f07005d;
  public static final int bg_native_inters_v15_bg = 0x7f07005e;
  public static final int bg_native_inters_v15_content_bg = 0x7f07005f;
  public static final int bg_top_fillet_white = 0x7f070060;
  /**
   * Names without a shared prefix are interleaved by plain string order, so black_background
   * (0x61) lands after the whole bg_ run because g sorts before l, and close and fail_round follow
   * it.
   */
  public static final int black_background = 0x7f070061;
  public static final int close = 0x7f070062;
  public static final int fail_round = 0x7f070063;
  /**
   * The gdt_ run spans 0x7f070064 to 0x7f07007f, 28 consecutive IDs (indexes 100 to 127). Inside
   * it, gdt_ic_exit_fullscreen precedes gdt_ic_express_back_to_port because, after the shared ex,
   * the letter i sorts before p.
   */
  public static final int gdt_ic_back = 0x7f070064;
  public static final int gdt_ic_browse = 0x7f070065;
  public static final int gdt_ic_download = 0x7f070066;
  public static final int gdt_ic_enter_fullscreen = 0x7f070067;
  public static final int gdt_ic_exit_fullscreen = 0x7f070068;
  public static final int gdt_ic_express_back_to_port = 0x7f070069;
  public static final int gdt_ic_express_close = 0x7f07006a;
  public static final int gdt_ic_express_enter_fullscreen = 0x7f07006b;
  public static final int gdt_ic_express_pause = 0x7f07006c;
  public static final int gdt_ic_express_play = 0x7f07006d;
  public static final int gdt_ic_express_volume_off = 0x7f07006e;
  public static final int gdt_ic_express_volume_on = 0x7f07006f;
  public static final int gdt_ic_gesture_arrow_down = 0x7f070070;
  public static final int gdt_ic_gesture_arrow_right = 0x7f070071;
  public static final int gdt_ic_gesture_hand = 0x7f070072;
  public static final int gdt_ic_native_back = 0x7f070073;
  public static final int gdt_ic_native_download = 0x7f070074;
  public static final int gdt_ic_native_volume_off = 0x7f070075;
  public static final int gdt_ic_native_volume_on = 0x7f070076;
  public static final int gdt_ic_pause = 0x7f070077;
  public static final int gdt_ic_play = 0x7f070078;
  public static final int gdt_ic_progress_thumb_normal = 0x7f070079;
  public static final int gdt_ic_replay = 0x7f07007a;
  public static final int gdt_ic_seekbar_background = 0x7f07007b;
  public static final int gdt_ic_seekbar_progress = 0x7f07007c;
  public static final int gdt_ic_video_detail_close = 0x7f07007d;
  public static final int gdt_ic_volume_off = 0x7f07007e;
  public static final int gdt_ic_volume_on = 0x7f07007f;
  /**
   * gray_radius comes after the whole gdt_ run because, after the shared g, the letter r sorts
   * after d; it takes index 128, 0x80.
   */
  public static final int gray_radius = 0x7f070080;
  /**
   * The mimo_ run covers 0x81 through 0x9e, 30 IDs. mimo_reward_video_close (0x96) sits right
   * before mimo_reward_video_close_black (0x97) under the prefix rule, so the two IDs stay
   * distinct even though one name extends the other.
   */
  public static final int mimo_activate_icon_defalut = 0x7f070081;
  public static final int mimo_activate_popup_bg = 0x7f070082;
  public static final int mimo_activate_popup_cancel_btn_selector = 0x7f070083;
  public static final int mimo_activate_popup_close = 0x7f070084;
  public static final int mimo_activate_popup_open_btn_selector = 0x7f070085;
  public static final int mimo_banner_border = 0x7f070086;
  public static final int mimo_banner_circle_close = 0x7f070087;
  public static final int mimo_banner_download_solid_bg = 0x7f070088;
  public static final int mimo_banner_download_stroke_bg = 0x7f070089;
  public static final int mimo_banner_next = 0x7f07008a;
  public static final int mimo_close_v2_bg = 0x7f07008b;
  public static final int mimo_dsp_background = 0x7f07008c;
  public static final int mimo_feed_close = 0x7f07008d;
  public static final int mimo_internal_webview_back = 0x7f07008e;
  public static final int mimo_internal_webview_close = 0x7f07008f;
  public static final int mimo_interstitial_count_down_bg = 0x7f070090;
  public static final int mimo_interstitial_dsp_bg = 0x7f070091;
  public static final int mimo_interstitial_video_bottom_bg = 0x7f070092;
  public static final int mimo_reward_banner_btn_bg = 0x7f070093;
  public static final int mimo_reward_end_bg = 0x7f070094;
  public static final int mimo_reward_round_btn_small = 0x7f070095;
  public static final int mimo_reward_video_close = 0x7f070096;
  public static final int mimo_reward_video_close_black = 0x7f070097;
  public static final int mimo_reward_video_silent = 0x7f070098;
  public static final int mimo_reward_video_sound = 0x7f070099;
  public static final int mimo_right_arrow = 0x7f07009a;
  public static final int mimo_skip_background = 0x7f07009b;
  public static final int mimo_start_download_btn_bg = 0x7f07009c;
  public static final int mimo_video_progress = 0x7f07009d;
  public static final int mimo_video_volume_button_image = 0x7f07009e;
  public static final int no_banner = 0x7f07009f;
  /**
   * The notification_ entries occupy 0xa0 to 0xaa. notification_bg (0xa1) precedes
   * notification_bg_low (0xa2), which precedes notification_bg_low_normal (0xa3), each shorter
   * name sorting before the longer names it prefixes. notify_panel_notification_icon_bg follows at
   * 0xab because, after the shared notif, i sorts before y.
   */
  public static final int notification_action_background = 0x7f0700a0;
  public static final int notification_bg = 0x7f0700a1;
  public static final int notification_bg_low = 0x7f0700a2;
  public static final int notification_bg_low_normal = 0x7f0700a3;
  public static final int notification_bg_low_pressed = 0x7f0700a4;
  public static final int notification_bg_normal = 0x7f0700a5;
  public static final int notification_bg_normal_pressed = 0x7f0700a6;
  public static final int notification_icon_background = 0x7f0700a7;
  public static final int notification_template_icon_bg = 0x7f0700a8;
  public static final int notification_template_icon_low_bg = 0x7f0700a9;
  public static final int notification_tile_bg = 0x7f0700aa;
  public static final int notify_panel_notification_icon_bg = 0x7f0700ab;
  /**
   * The dark and light tooltip frames are separate IDs, 0xac and 0xad; choosing between them is
   * left to the code that reads these constants.
   */
  public static final int tooltip_frame_dark = 0x7f0700ac;
  public static final int tooltip_frame_light = 0x7f0700ad;
  /**
   * The tt_ run is the largest, from 0xae to 0x12c, 127 IDs. Its indexes pass 255 partway through,
   * and the 16-bit entry field absorbs that without touching the type byte.
   */
  public static final int tt_ad_backup_bk = 0x7f0700ae;
  public static final int tt_ad_backup_bk2 = 0x7f0700af;
  public static final int tt_ad_cover_btn_begin_bg = 0x7f0700b0;
  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0700b1;
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0700b2;
  public static final int tt_ad_logo = 0x7f0700b3;
  public static final int tt_ad_logo_background = 0x7f0700b4;
  public static final int tt_ad_logo_new = 0x7f0700b5;
  public static final int tt_ad_logo_small = 0x7f0700b6;
  public static final int tt_ad_skip_btn_bg = 0x7f0700b7;
  public static final int tt_adinfo_dialog_corner_bg = 0x7f0700b8;
  public static final int tt_adx_logo_bg = 0x7f0700b9;
  public static final int tt_app_detail_back_btn = 0x7f0700ba;
  public static final int tt_app_detail_bg = 0x7f0700bb;
  public static final int tt_app_detail_black = 0x7f0700bc;
  public static final int tt_app_detail_info = 0x7f0700bd;
  public static final int tt_appdownloader_action_bg = 0x7f0700be;
  public static final int tt_appdownloader_action_new_bg = 0x7f0700bf;
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0700c0;
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0700c1;
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0700c2;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0700c3;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0700c4;
  public static final int tt_back_video = 0x7f0700c5;
  public static final int tt_backup_btn_1 = 0x7f0700c6;
  public static final int tt_backup_btn_2 = 0x7f0700c7;
  public static final int tt_browser_download_selector = 0x7f0700c8;
  public static final int tt_browser_progress_style = 0x7f0700c9;
  public static final int tt_circle_solid_mian = 0x7f0700ca;
  public static final int tt_close_move_detail = 0x7f0700cb;
  public static final int tt_close_move_details_normal = 0x7f0700cc;
  public static final int tt_close_move_details_pressed = 0x7f0700cd;
  public static final int tt_comment_tv = 0x7f0700ce;
  public static final int tt_common_download_bg = 0x7f0700cf;
  public static final int tt_common_download_btn_bg = 0x7f0700d0;
  public static final int tt_custom_dialog_bg = 0x7f0700d1;
  public static final int tt_detail_video_btn_bg = 0x7f0700d2;
  public static final int tt_dislike_bottom_seletor = 0x7f0700d3;
  public static final int tt_dislike_cancle_bg_selector = 0x7f0700d4;
  public static final int tt_dislike_dialog_bg = 0x7f0700d5;
  public static final int tt_dislike_flowlayout_tv_bg = 0x7f0700d6;
  public static final int tt_dislike_icon = 0x7f0700d7;
  public static final int tt_dislike_icon2 = 0x7f0700d8;
  public static final int tt_dislike_icon_inter_night = 0x7f0700d9;
  public static final int tt_dislike_icon_night = 0x7f0700da;
  public static final int tt_dislike_middle_seletor = 0x7f0700db;
  public static final int tt_dislike_son_tag = 0x7f0700dc;
  public static final int tt_dislike_top_bg = 0x7f0700dd;
  public static final int tt_dislike_top_seletor = 0x7f0700de;
  public static final int tt_download_btn_bg = 0x7f0700df;
  public static final int tt_download_corner_bg = 0x7f0700e0;
  public static final int tt_download_dialog_btn_bg = 0x7f0700e1;
  public static final int tt_draw_back_bg = 0x7f0700e2;
  public static final int tt_enlarge_video = 0x7f0700e3;
  public static final int tt_forward_video = 0x7f0700e4;
  public static final int tt_install_bk = 0x7f0700e5;
  public static final int tt_install_btn_bk = 0x7f0700e6;
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0700e7;
  public static final int tt_leftbackicon_selector = 0x7f0700e8;
  public static final int tt_leftbackicon_selector_for_dark = 0x7f0700e9;
  public static final int tt_lefterbackicon_titlebar = 0x7f0700ea;
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0700eb;
  public static final int tt_lefterbackicon_titlebar_press = 0x7f0700ec;
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0700ed;
  /**
   * tt_mute here at 0xee and tt_unmute at 0x125 are far apart because order follows spelling, not
   * meaning, so related entries are found by name rather than by neighbouring IDs.
   */
  public static final int tt_mute = 0x7f0700ee;
  public static final int tt_mute_btn_bg = 0x7f0700ef;
  public static final int tt_new_pause_video = 0x7f0700f0;
  public static final int tt_new_pause_video_press = 0x7f0700f1;
  public static final int tt_new_play_video = 0x7f0700f2;
  public static final int tt_normalscreen_loading = 0x7f0700f3;
  public static final int tt_open_app_detail_download_btn_bg = 0x7f0700f4;
  public static final int tt_open_app_detail_list_item = 0x7f0700f5;
  public static final int tt_play_movebar_textpage = 0x7f0700f6;
  public static final int tt_playable_btn_bk = 0x7f0700f7;
  public static final int tt_playable_l_logo = 0x7f0700f8;
  public static final int tt_playable_progress_style = 0x7f0700f9;
  public static final int tt_refreshing_video_textpage = 0x7f0700fa;
  public static final int tt_refreshing_video_textpage_normal = 0x7f0700fb;
  public static final int tt_refreshing_video_textpage_pressed = 0x7f0700fc;
  public static final int tt_reward_countdown_bg = 0x7f0700fd;
  public static final int tt_reward_dislike_icon = 0x7f0700fe;
  public static final int tt_reward_full_new_bar_bg = 0x7f0700ff;
  /**
   * As a worked crossing, tt_reward_full_new_bar_bg at 0x7f0700ff is entry 255, and this next name
   * gets 0x7f070100, entry 256. The carry stays within the low 16 bits, so the type byte would
   * remain 0x07 up to entry 65535.
   */
  public static final int tt_reward_full_new_bar_btn_bg = 0x7f070100;
  public static final int tt_reward_full_video_backup_btn_bg = 0x7f070101;
  public static final int tt_reward_video_download_btn_bg = 0x7f070102;
  public static final int tt_right_arrow = 0x7f070103;
  public static final int tt_seek_progress = 0x7f070104;
  public static final int tt_seek_thumb = 0x7f070105;
  public static final int tt_seek_thumb_fullscreen = 0x7f070106;
  public static final int tt_seek_thumb_fullscreen_press = 0x7f070107;
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f070108;
  public static final int tt_seek_thumb_normal = 0x7f070109;
  public static final int tt_seek_thumb_press = 0x7f07010a;
  public static final int tt_shadow_btn_back = 0x7f07010b;
  public static final int tt_shadow_btn_back_withoutnight = 0x7f07010c;
  public static final int tt_shadow_fullscreen_top = 0x7f07010d;
  public static final int tt_shadow_lefterback_titlebar = 0x7f07010e;
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f07010f;
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f070110;
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f070111;
  public static final int tt_shrink_fullscreen = 0x7f070112;
  public static final int tt_shrink_video = 0x7f070113;
  public static final int tt_skip_text_bg = 0x7f070114;
  public static final int tt_splash_ad_backup_bg = 0x7f070115;
  public static final int tt_splash_ad_backup_btn_bg = 0x7f070116;
  public static final int tt_splash_click_bar_go = 0x7f070117;
  public static final int tt_splash_click_bar_style = 0x7f070118;
  public static final int tt_splash_mute = 0x7f070119;
  public static final int tt_splash_unmute = 0x7f07011a;
  public static final int tt_star_empty_bg = 0x7f07011b;
  public static final int tt_star_full_bg = 0x7f07011c;
  public static final int tt_stop_movebar_textpage = 0x7f07011d;
  public static final int tt_suggestion_logo = 0x7f07011e;
  public static final int tt_titlebar_close_drawable = 0x7f07011f;
  public static final int tt_titlebar_close_for_dark = 0x7f070120;
  public static final int tt_titlebar_close_press = 0x7f070121;
  public static final int tt_titlebar_close_press_for_dark = 0x7f070122;
  public static final int tt_titlebar_close_seletor = 0x7f070123;
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f070124;
  public static final int tt_unmute = 0x7f070125;
  public static final int tt_video_black_desc_gradient = 0x7f070126;
  public static final int tt_video_close_drawable = 0x7f070127;
  public static final int tt_video_loading_progress_bar = 0x7f070128;
  public static final int tt_video_progress_drawable = 0x7f070129;
  public static final int tt_video_traffic_continue_play_bg = 0x7f07012a;
  public static final int tt_white_lefterbackicon_titlebar = 0x7f07012b;
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f07012c;
  /**
   * ttdownloader_ names follow every tt_ name because, after the shared tt, the underscore (code
   * 95) sorts before d (code 100). This run spans 0x12d to 0x137, 11 IDs.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f07012d;
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f07012e;
  public static final int ttdownloader_bg_button_blue_corner = 0x7f07012f;
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f070130;
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f070131;
  public static final int ttdownloader_bg_transparent = 0x7f070132;
  public static final int ttdownloader_bg_white_corner = 0x7f070133;
  public static final int ttdownloader_dash_line = 0x7f070134;
  public static final int ttdownloader_icon_back_arrow = 0x7f070135;
  public static final int ttdownloader_icon_download = 0x7f070136;
  public static final int ttdownloader_icon_yes = 0x7f070137;
  /**
   * webview_back and white_radius close the sequence at 0x138 and 0x139. The highest entry index,
   * 313, plus one gives the 314 drawable constants in this class.
   */
  public static final int webview_back = 0x7f070138;
  public static final int white_radius = 0x7f070139;

  /**
   * This empty private constructor only blocks instantiation from outside the class.
   */
  private R$drawable() {}
}
