package com.zenlenia.wenshu;

public final class R {

    public static final class layout {
        public static final int wsd_com_zenlenia_wenshu_qbavxq16_activity_oiwpkb1 = 0x7f0d026d;

        public static final int wsd_com_zenlenia_wenshu_qbavxq16_activity_vqztwc2 = 0x7f0d026e;

        public static final int wsd_com_zenlenia_wenshu_qbavxq16_activity_zvgqwd3 = 0x7f0d026f;

        public static final int wsd_com_zenlenia_wenshu_qxoddc2_activity_bxxryd3 = 0x7f0d0270;

        public static final int wsd_com_zenlenia_wenshu_qxoddc2_activity_emjyha0 = 0x7f0d0271;

        public static final int wsd_com_zenlenia_wenshu_qxoddc2_activity_hldomc2 = 0x7f0d0272;

        public static final int wsd_com_zenlenia_wenshu_qxoddc2_activity_kfanfb1 = 0x7f0d0273;

        public static final int wsd_com_zenlenia_wenshu_rltjhk10_activity_ghorfa0 = 0x7f0d0274;

        public static final int wsd_com_zenlenia_wenshu_rltjhk10_activity_jjkjmc2 = 0x7f0d0275;

        public static final int wsd_com_zenlenia_wenshu_rltjhk10_activity_lcbqtb1 = 0x7f0d0276;

        public static final int wsd_com_zenlenia_wenshu_rltjhk10_activity_xdniid3 = 0x7f0d0277;

        public static final int wsd_com_zenlenia_wenshu_rxgpam12_activity_dxsxlb1 = 0x7f0d0278;

        public static final int wsd_com_zenlenia_wenshu_rxgpam12_activity_lthmbc2 = 0x7f0d0279;

        public static final int wsd_com_zenlenia_wenshu_rxgpam12_activity_petgxd3 = 0x7f0d027a;

        public static final int wsd_com_zenlenia_wenshu_rxgpam12_activity_vvomea0 = 0x7f0d027b;

        public static final int wsd_com_zenlenia_wenshu_sbnbxl11_activity_pimxgd3 = 0x7f0d027c;

        public static final int wsd_com_zenlenia_wenshu_sbnbxl11_activity_uciwea0 = 0x7f0d027d;

        public static final int wsd_com_zenlenia_wenshu_sbnbxl11_activity_uxzreb1 = 0x7f0d027e;

        public static final int wsd_com_zenlenia_wenshu_sbnbxl11_activity_xnjyqc2 = 0x7f0d027f;

        public static final int wsd_com_zenlenia_wenshu_sqzyoa0_activity_affxfc2 = 0x7f0d0280;

        public static final int wsd_com_zenlenia_wenshu_sqzyoa0_activity_cfzdda0 = 0x7f0d0281;

        public static final int wsd_com_zenlenia_wenshu_sqzyoa0_activity_lmllkd3 = 0x7f0d0282;

        public static final int wsd_com_zenlenia_wenshu_sqzyoa0_activity_mfqanb1 = 0x7f0d0283;

        public static final int wsd_com_zenlenia_wenshu_stqwvp15_activity_egsryc2 = 0x7f0d0284;

        public static final int wsd_com_zenlenia_wenshu_stqwvp15_activity_hxidgb1 = 0x7f0d0285;

        public static final int wsd_com_zenlenia_wenshu_stqwvp15_activity_lhgzad3 = 0x7f0d0286;

        public static final int wsd_com_zenlenia_wenshu_stqwvp15_activity_qwyrfa0 = 0x7f0d0287;

        public static final int wsd_com_zenlenia_wenshu_tjgcey24_activity_cfzvna0 = 0x7f0d0288;

        public static final int wsd_com_zenlenia_wenshu_tjgcey24_activity_lrlehd3 = 0x7f0d0289;

        public static final int wsd_com_zenlenia_wenshu_tjgcey24_activity_mkqrzc2 = 0x7f0d028a;

        public static final int wsd_com_zenlenia_wenshu_tjgcey24_activity_vspcnb1 = 0x7f0d028b;

        public static final int wsd_com_zenlenia_wenshu_ujqglz25_activity_btnyjb1 = 0x7f0d028c;

        public static final int wsd_com_zenlenia_wenshu_ujqglz25_activity_lhlbgd3 = 0x7f0d028d;

        public static final int wsd_com_zenlenia_wenshu_ujqglz25_activity_phvjda0 = 0x7f0d028e;

        public static final int wsd_com_zenlenia_wenshu_ujqglz25_activity_vfdrec2 = 0x7f0d028f;

        public static final int wsd_com_zenlenia_wenshu_uwtilcb28_activity_grcjxd3 = 0x7f0d0290;

        public static final int wsd_com_zenlenia_wenshu_uwtilcb28_activity_keeiub1 = 0x7f0d0291;

        public static final int wsd_com_zenlenia_wenshu_uwtilcb28_activity_qezzaa0 = 0x7f0d0292;

        public static final int wsd_com_zenlenia_wenshu_uwtilcb28_activity_ufolnc2 = 0x7f0d0293;

        public static final int wsd_com_zenlenia_wenshu_vdvqyh7_activity_mxnfnd3 = 0x7f0d0294;

        public static final int wsd_com_zenlenia_wenshu_vdvqyh7_activity_ntuayc2 = 0x7f0d0295;

        public static final int wsd_com_zenlenia_wenshu_vdvqyh7_activity_ntxtxb1 = 0x7f0d0296;

        public static final int wsd_com_zenlenia_wenshu_vdvqyh7_activity_ofiuma0 = 0x7f0d0297;

        public static final int wsd_com_zenlenia_wenshu_vujbvv21_activity_chuvrd3 = 0x7f0d0298;

        public static final int wsd_com_zenlenia_wenshu_vujbvv21_activity_jcbfub1 = 0x7f0d0299;

        public static final int wsd_com_zenlenia_wenshu_vujbvv21_activity_nwgfaa0 = 0x7f0d029a;

        public static final int wsd_com_zenlenia_wenshu_vujbvv21_activity_wawqxc2 = 0x7f0d029b;

        public static final int wsd_com_zenlenia_wenshu_xcampj9_activity_dcmfrb1 = 0x7f0d029c;

        public static final int wsd_com_zenlenia_wenshu_xcampj9_activity_exoesd3 = 0x7f0d029d;

        public static final int wsd_com_zenlenia_wenshu_xcampj9_activity_mmwzva0 = 0x7f0d029e;

        public static final int wsd_com_zenlenia_wenshu_xcampj9_activity_okmocc2 = 0x7f0d029f;

        public static final int wsd_com_zenlenia_wenshu_yqvqvo14_activity_geoxwd3 = 0x7f0d02a0;

        public static final int wsd_com_zenlenia_wenshu_yqvqvo14_activity_klydpc2 = 0x7f0d02a1;

        public static final int wsd_com_zenlenia_wenshu_yqvqvo14_activity_trrita0 = 0x7f0d02a2;

        public static final int wsd_com_zenlenia_wenshu_yqvqvo14_activity_xditzb1 = 0x7f0d02a3;

        public static final int wsd_com_zenlenia_wenshu_yxocmi8_activity_fzdroc2 = 0x7f0d02a4;

        public static final int wsd_com_zenlenia_wenshu_yxocmi8_activity_goyhxb1 = 0x7f0d02a5;

        public static final int wsd_com_zenlenia_wenshu_yxocmi8_activity_maatqa0 = 0x7f0d02a6;

        public static final int wsd_com_zenlenia_wenshu_yxocmi8_activity_wrievd3 = 0x7f0d02a7;

        public static final int wsd_com_zenlenia_wenshu_zszxqdb29_activity_celkfd3 = 0x7f0d02a8;

        public static final int wsd_com_zenlenia_wenshu_zszxqdb29_activity_gbxzfb1 = 0x7f0d02a9;

        public static final int wsd_com_zenlenia_wenshu_zszxqdb29_activity_hqfpga0 = 0x7f0d02aa;

        public static final int wsd_com_zenlenia_wenshu_zszxqdb29_activity_ytxnoc2 = 0x7f0d02ab;

        private layout() {
        }
    }

    public static final class menu {
        public static final int selection_menu = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ai_draw_indicator = 0x7f0f0000;

        public static final int aippt_group_decoration = 0x7f0f0001;

        public static final int aippt_icon_language = 0x7f0f0002;

        public static final int aippt_icon_model = 0x7f0f0003;

        public static final int aippt_icon_network = 0x7f0f0004;

        public static final int aippt_icon_option = 0x7f0f0005;

        public static final int aippt_icon_option_selected = 0x7f0f0006;

        public static final int aippt_icon_outline = 0x7f0f0007;

        public static final int aippt_icon_page = 0x7f0f0008;

        public static final int aippt_icon_setting = 0x7f0f0009;

        public static final int aippt_icon_ywjg = 0x7f0f000a;

        public static final int bg_btn = 0x7f0f000b;

        public static final int bg_camera_limit = 0x7f0f000c;

        public static final int bg_chat_title = 0x7f0f000d;

        public static final int bg_coupon_get = 0x7f0f000e;

        public static final int bg_creater_title = 0x7f0f000f;

        public static final int bg_creater_title2 = 0x7f0f0010;

        public static final int bg_dh_decor = 0x7f0f0011;

        public static final int bg_dialog_home_upload = 0x7f0f0012;

        public static final int bg_dialog_material = 0x7f0f0013;

        public static final int bg_dialog_white = 0x7f0f0014;

        public static final int bg_empty = 0x7f0f0015;

        public static final int bg_empty_movie = 0x7f0f0016;

        public static final int bg_empty_work = 0x7f0f0017;

        public static final int bg_example = 0x7f0f0018;

        public static final int bg_example4 = 0x7f0f0019;

        public static final int bg_exit_dialog = 0x7f0f001a;

        public static final int bg_get_coupon = 0x7f0f001b;

        public static final int bg_gwxz_top = 0x7f0f001c;

        public static final int bg_gwxz_top_aigwxz = 0x7f0f001d;

        public static final int bg_gwxz_top_icon = 0x7f0f001e;

        public static final int bg_head_feed_type = 0x7f0f001f;

        public static final int bg_home = 0x7f0f0020;

        public static final int bg_home_new = 0x7f0f0021;

        public static final int bg_home_office_doc_example_doc = 0x7f0f0022;

        public static final int bg_home_office_doc_resource = 0x7f0f0023;

        public static final int bg_level_1 = 0x7f0f0024;

        public static final int bg_level_2 = 0x7f0f0025;

        public static final int bg_mine = 0x7f0f0026;

        public static final int bg_model_item_normal_new = 0x7f0f0027;

        public static final int bg_model_item_selected_new = 0x7f0f0028;

        public static final int bg_new_coupon = 0x7f0f0029;

        public static final int bg_official_doc_format_result = 0x7f0f002a;

        public static final int bg_rename = 0x7f0f002b;

        public static final int bg_search_private_assistant = 0x7f0f002c;

        public static final int bg_style_tip = 0x7f0f002d;

        public static final int bg_sucai_fw_select = 0x7f0f002e;

        public static final int bg_sucai_top = 0x7f0f002f;

        public static final int bg_sucai_top_detail = 0x7f0f0030;

        public static final int bg_tab = 0x7f0f0031;

        public static final int bg_tip_aippt = 0x7f0f0032;

        public static final int bg_title3 = 0x7f0f0033;

        public static final int bg_title_movie = 0x7f0f0034;

        public static final int bg_white_10 = 0x7f0f0035;

        public static final int bg_white_original = 0x7f0f0036;

        public static final int bg_work_title2 = 0x7f0f0037;

        public static final int checkbox_prompt_checked = 0x7f0f0038;

        public static final int checkbox_prompt_normal = 0x7f0f0039;

        public static final int cover_pause = 0x7f0f003b;

        public static final int cover_play = 0x7f0f003c;

        public static final int dialog_add_doc_bg = 0x7f0f003d;

        public static final int dialog_common_progress_ic = 0x7f0f003e;

        public static final int dialog_vip_bg = 0x7f0f003f;

        public static final int dialog_vip_bg_01 = 0x7f0f0040;

        public static final int docu_download_preview_bg = 0x7f0f0041;

        public static final int empty_advanced = 0x7f0f0042;

        public static final int empty_record = 0x7f0f0043;

        public static final int empty_work = 0x7f0f0044;

        public static final int export_wx = 0x7f0f0045;

        public static final int face = 0x7f0f0046;

        public static final int gwxz_empty_bg = 0x7f0f0047;

        public static final int gwxz_title_bg = 0x7f0f0048;

        public static final int home_gwgx_bg = 0x7f0f0049;

        public static final int home_gwxz_bg = 0x7f0f004a;

        public static final int ic_add = 0x7f0f004b;

        public static final int ic_add2 = 0x7f0f004c;

        public static final int ic_add_pdf = 0x7f0f004d;

        public static final int ic_add_txt = 0x7f0f004e;

        public static final int ic_add_word = 0x7f0f004f;

        public static final int ic_ai_draw_unchecked = 0x7f0f0050;

        public static final int ic_ai_gx = 0x7f0f0051;

        public static final int ic_ai_outline = 0x7f0f0052;

        public static final int ic_ai_rs = 0x7f0f0053;

        public static final int ic_ai_wdzj = 0x7f0f0054;

        public static final int ic_ai_wzxx = 0x7f0f0055;

        public static final int ic_ai_wzzj = 0x7f0f0056;

        public static final int ic_ai_xz = 0x7f0f0057;

        public static final int ic_aisle = 0x7f0f0058;

        public static final int ic_article_type_1 = 0x7f0f0059;

        public static final int ic_article_type_un_1 = 0x7f0f005a;

        public static final int ic_back_black = 0x7f0f005b;

        public static final int ic_beta = 0x7f0f005c;

        public static final int ic_chat_ai_head = 0x7f0f005d;

        public static final int ic_chat_title = 0x7f0f005e;

        public static final int ic_close = 0x7f0f005f;

        public static final int ic_close6 = 0x7f0f0060;

        public static final int ic_collect_checked = 0x7f0f0061;

        public static final int ic_collect_checked_1 = 0x7f0f0062;

        public static final int ic_collect_unchecked = 0x7f0f0063;

        public static final int ic_comment_1 = 0x7f0f0064;

        public static final int ic_comment_2 = 0x7f0f0065;

        public static final int ic_comment_3 = 0x7f0f0066;

        public static final int ic_comment_4 = 0x7f0f0067;

        public static final int ic_contact_us = 0x7f0f0068;

        public static final int ic_create_btxdr = 0x7f0f0069;

        public static final int ic_create_cphxyd = 0x7f0f006a;

        public static final int ic_create_cptxms = 0x7f0f006b;

        public static final int ic_create_dspbkwa = 0x7f0f006c;

        public static final int ic_create_dspjb = 0x7f0f006d;

        public static final int ic_create_ggby = 0x7f0f006e;

        public static final int ic_create_ggcydr = 0x7f0f006f;

        public static final int ic_create_ggms = 0x7f0f0070;

        public static final int ic_create_gscyzs = 0x7f0f0071;

        public static final int ic_create_gsqmds = 0x7f0f0072;

        public static final int ic_create_hdch = 0x7f0f0073;

        public static final int ic_create_hhmsc = 0x7f0f0074;

        public static final int ic_create_htmb = 0x7f0f0075;

        public static final int ic_create_jqbj = 0x7f0f0076;

        public static final int ic_create_kxzs = 0x7f0f0077;

        public static final int ic_create_kytm = 0x7f0f0078;

        public static final int ic_create_mtwacz = 0x7f0f0079;

        public static final int ic_create_qwxz = 0x7f0f007a;

        public static final int ic_create_send = 0x7f0f007b;

        public static final int ic_create_send_word = 0x7f0f007c;

        public static final int ic_create_sgqs = 0x7f0f007d;

        public static final int ic_create_spbt = 0x7f0f007e;

        public static final int ic_create_sphpwa = 0x7f0f007f;

        public static final int ic_create_spjs = 0x7f0f0080;

        public static final int ic_create_splg = 0x7f0f0081;

        public static final int ic_create_sw = 0x7f0f0082;

        public static final int ic_create_tsw = 0x7f0f0083;

        public static final int ic_create_ttcz = 0x7f0f0084;

        public static final int ic_create_wzsy_seo_yh = 0x7f0f0085;

        public static final int ic_create_wzxcwa = 0x7f0f0086;

        public static final int ic_create_wzyy = 0x7f0f0087;

        public static final int ic_create_xmtxz = 0x7f0f0088;

        public static final int ic_create_xszz = 0x7f0f0089;

        public static final int ic_create_yjg = 0x7f0f008a;

        public static final int ic_create_yjzx = 0x7f0f008b;

        public static final int ic_create_ysdzw = 0x7f0f008c;

        public static final int ic_create_zhi = 0x7f0f008d;

        public static final int ic_create_zhwd = 0x7f0f008e;

        public static final int ic_create_zhwt = 0x7f0f008f;

        public static final int ic_create_znhh = 0x7f0f0090;

        public static final int ic_declaration_dialog = 0x7f0f0091;

        public static final int ic_def_ppt = 0x7f0f0092;

        public static final int ic_del = 0x7f0f0093;

        public static final int ic_down2 = 0x7f0f0094;

        public static final int ic_download = 0x7f0f0095;

        public static final int ic_edit = 0x7f0f0096;

        public static final int ic_edit2 = 0x7f0f0097;

        public static final int ic_equity_1 = 0x7f0f0098;

        public static final int ic_equity_2 = 0x7f0f0099;

        public static final int ic_equity_3 = 0x7f0f009a;

        public static final int ic_equity_4 = 0x7f0f009b;

        public static final int ic_equity_5 = 0x7f0f009c;

        public static final int ic_equity_6 = 0x7f0f009d;

        public static final int ic_equity_7 = 0x7f0f009e;

        public static final int ic_equity_8 = 0x7f0f009f;

        public static final int ic_evaluations_head_01 = 0x7f0f00a0;

        public static final int ic_evaluations_head_02 = 0x7f0f00a1;

        public static final int ic_evaluations_head_03 = 0x7f0f00a2;

        public static final int ic_example = 0x7f0f00a3;

        public static final int ic_excel_convert_successful = 0x7f0f00a4;

        public static final int ic_export2 = 0x7f0f00a5;

        public static final int ic_export_img = 0x7f0f00a6;

        public static final int ic_export_pdf = 0x7f0f00a7;

        public static final int ic_export_ppt = 0x7f0f00a8;

        public static final int ic_extra_1 = 0x7f0f00a9;

        public static final int ic_extra_2 = 0x7f0f00aa;

        public static final int ic_extra_3 = 0x7f0f00ab;

        public static final int ic_extra_un_1 = 0x7f0f00ac;

        public static final int ic_extra_un_2 = 0x7f0f00ad;

        public static final int ic_extra_un_3 = 0x7f0f00ae;

        public static final int ic_feed_2 = 0x7f0f00af;

        public static final int ic_feed_type_1 = 0x7f0f00b0;

        public static final int ic_feed_type_2 = 0x7f0f00b1;

        public static final int ic_feed_type_3 = 0x7f0f00b2;

        public static final int ic_feed_type_4 = 0x7f0f00b3;

        public static final int ic_feed_type_5 = 0x7f0f00b4;

        public static final int ic_feed_type_6 = 0x7f0f00b5;

        public static final int ic_five_pointed_star = 0x7f0f00b6;

        public static final int ic_format_conversion_pdf2excel = 0x7f0f00b7;

        public static final int ic_format_conversion_pdf2img = 0x7f0f00b8;

        public static final int ic_format_conversion_pdf2ppt = 0x7f0f00b9;

        public static final int ic_format_conversion_pdf2word = 0x7f0f00ba;

        public static final int ic_format_conversion_ppt2img = 0x7f0f00bb;

        public static final int ic_format_conversion_ppt2pdf = 0x7f0f00bc;

        public static final int ic_format_conversion_ppt2word = 0x7f0f00bd;

        public static final int ic_format_conversion_word2pdf = 0x7f0f00be;

        public static final int ic_format_conversion_word2ppt = 0x7f0f00bf;

        public static final int ic_home_ai_wyc = 0x7f0f00c0;

        public static final int ic_home_ai_znhh = 0x7f0f00c1;

        public static final int ic_home_jasj = 0x7f0f00c2;

        public static final int ic_home_watq = 0x7f0f00c3;

        public static final int ic_home_wbxx = 0x7f0f00c4;

        public static final int ic_home_xmtxz = 0x7f0f00c5;

        public static final int ic_hourglass_loading = 0x7f0f00c6;

        public static final int ic_image_1 = 0x7f0f00c7;

        public static final int ic_image_2 = 0x7f0f00c8;

        public static final int ic_img_convert_successful = 0x7f0f00c9;

        public static final int ic_intelligent_rewriting = 0x7f0f00ca;

        public static final int ic_message = 0x7f0f00cd;

        public static final int ic_mine_pc = 0x7f0f00ce;

        public static final int ic_more = 0x7f0f00cf;

        public static final int ic_more2 = 0x7f0f00d0;

        public static final int ic_movie_ai = 0x7f0f00d1;

        public static final int ic_movie_edit = 0x7f0f00d2;

        public static final int ic_movie_edit2 = 0x7f0f00d3;

        public static final int ic_mp3_download = 0x7f0f00d4;

        public static final int ic_mp4_download = 0x7f0f00d5;

        public static final int ic_page_indicator = 0x7f0f00d6;

        public static final int ic_page_indicator_focused = 0x7f0f00d7;

        public static final int ic_pc = 0x7f0f00d8;

        public static final int ic_pdf_convert_successful = 0x7f0f00d9;

        public static final int ic_ppt_convert_successful = 0x7f0f00da;

        public static final int ic_pull_down = 0x7f0f00db;

        public static final int ic_pull_down2 = 0x7f0f00dc;

        public static final int ic_reset = 0x7f0f00dd;

        public static final int ic_save = 0x7f0f00de;

        public static final int ic_save2 = 0x7f0f00df;

        public static final int ic_save_white = 0x7f0f00e0;

        public static final int ic_scan = 0x7f0f00e1;

        public static final int ic_search = 0x7f0f00e2;

        public static final int ic_search4 = 0x7f0f00e3;

        public static final int ic_selected = 0x7f0f00e4;

        public static final int ic_share = 0x7f0f00e5;

        public static final int ic_share_poster = 0x7f0f00e6;

        public static final int ic_share_weixin = 0x7f0f00e7;

        public static final int ic_share_white = 0x7f0f00e8;

        public static final int ic_text_size = 0x7f0f00e9;

        public static final int ic_tone_jqrq = 0x7f0f00ea;

        public static final int ic_tone_qxqs = 0x7f0f00eb;

        public static final int ic_tone_ysfl = 0x7f0f00ec;

        public static final int ic_tone_yszz = 0x7f0f00ed;

        public static final int ic_tone_zdy = 0x7f0f00ee;

        public static final int ic_tone_zsdt = 0x7f0f00ef;

        public static final int ic_txt_convert_successful = 0x7f0f00f0;

        public static final int ic_uncollect = 0x7f0f00f1;

        public static final int ic_upload_file = 0x7f0f00f2;

        public static final int ic_word_convert_successful = 0x7f0f00f3;

        public static final int ic_work_ai_bc = 0x7f0f00f4;

        public static final int ic_work_bjcz = 0x7f0f00f5;

        public static final int ic_work_bls = 0x7f0f00f6;

        public static final int ic_work_cpjl = 0x7f0f00f7;

        public static final int ic_work_cszs = 0x7f0f00f8;

        public static final int ic_work_cys = 0x7f0f00f9;

        public static final int ic_work_dhxd = 0x7f0f00fa;

        public static final int ic_work_excel_gs = 0x7f0f00fb;

        public static final int ic_work_fycl = 0x7f0f00fc;

        public static final int ic_work_fyg = 0x7f0f00fd;

        public static final int ic_work_fzxc = 0x7f0f00fe;

        public static final int ic_work_ggwa = 0x7f0f00ff;

        public static final int ic_work_gwzs = 0x7f0f0100;

        public static final int ic_work_gzgw = 0x7f0f0101;

        public static final int ic_work_hdch = 0x7f0f0102;

        public static final int ic_work_hflb = 0x7f0f0103;

        public static final int ic_work_hjs = 0x7f0f0104;

        public static final int ic_work_hyjy = 0x7f0f0105;

        public static final int ic_work_jasj = 0x7f0f0106;

        public static final int ic_work_jlzx = 0x7f0f0107;

        public static final int ic_work_jysj = 0x7f0f0108;

        public static final int ic_work_kcsj = 0x7f0f0109;

        public static final int ic_work_msg = 0x7f0f010a;

        public static final int ic_work_mtzw = 0x7f0f010b;

        public static final int ic_work_nrzj = 0x7f0f010c;

        public static final int ic_work_nzzj = 0x7f0f010d;

        public static final int ic_work_ppt_dgzs = 0x7f0f010e;

        public static final int ic_work_qzx = 0x7f0f010f;

        public static final int ic_work_rbzb = 0x7f0f0110;

        public static final int ic_work_rcjh = 0x7f0f0111;

        public static final int ic_work_rszg = 0x7f0f0112;

        public static final int ic_work_sxgw = 0x7f0f0113;

        public static final int ic_work_tzgw = 0x7f0f0114;

        public static final int ic_work_xhsfg = 0x7f0f0115;

        public static final int ic_work_xjsj = 0x7f0f0116;

        public static final int ic_work_xmzs = 0x7f0f0117;

        public static final int ic_work_xscz = 0x7f0f0118;

        public static final int ic_work_xwg = 0x7f0f0119;

        public static final int ic_work_xxzj = 0x7f0f011a;

        public static final int ic_work_xzbg = 0x7f0f011b;

        public static final int ic_work_yjzx = 0x7f0f011c;

        public static final int ic_work_yxch = 0x7f0f011d;

        public static final int ic_work_yxwa = 0x7f0f011e;

        public static final int ic_work_zcbg = 0x7f0f011f;

        public static final int ic_work_zcgw = 0x7f0f0120;

        public static final int ic_work_zgbg = 0x7f0f0121;

        public static final int ic_work_zwjs = 0x7f0f0122;

        public static final int icon_ad_vip_new_bg = 0x7f0f0123;

        public static final int icon_ad_vip_new_life_bg = 0x7f0f0124;

        public static final int icon_ad_vip_new_normal_bg = 0x7f0f0125;

        public static final int icon_add = 0x7f0f0126;

        public static final int icon_add_audio = 0x7f0f0127;

        public static final int icon_add_input_dialog_bg = 0x7f0f0128;

        public static final int icon_add_mp3 = 0x7f0f0129;
    }
}
