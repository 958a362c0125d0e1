package com.brirenex.sdks.appsflyer;

public final class R {

	public static final class styleable {
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
		public static final int CoordinatorLayout_Layout_layout_anchor = 1;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
		public static final int CoordinatorLayout_Layout_layout_behavior = 3;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
		public static final int CoordinatorLayout_Layout_layout_keyline = 6;
		public static final int CoordinatorLayout_keylines = 0;
		public static final int CoordinatorLayout_statusBarBackground = 1;
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int FontFamilyFont_font = 3;
		public static final int FontFamilyFont_fontStyle = 4;
		public static final int FontFamilyFont_fontWeight = 5;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int[] CoordinatorLayout = { 2130837645, 2130837710 };
		public static final int[] CoordinatorLayout_Layout = { 16842931, 2130837647, 2130837648, 2130837649, 2130837650, 2130837651,
				2130837652 };
		public static final int[] FontFamily = { 2130837619, 2130837620, 2130837621, 2130837622, 2130837623, 2130837624 };
		public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130837617, 2130837625, 2130837626 };
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 2131493098;
		public static final int TextAppearance_Compat_Notification_Info = 2131493099;
		public static final int TextAppearance_Compat_Notification_Info_Media = 2131493100;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131493101;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 2131493102;
		public static final int TextAppearance_Compat_Notification_Media = 2131493103;
		public static final int TextAppearance_Compat_Notification_Time = 2131493104;
		public static final int TextAppearance_Compat_Notification_Time_Media = 2131493105;
		public static final int TextAppearance_Compat_Notification_Title = 2131493106;
		public static final int TextAppearance_Compat_Notification_Title_Media = 2131493107;
		public static final int Widget_Compat_NotificationActionContainer = 2131493213;
		public static final int Widget_Compat_NotificationActionText = 2131493214;
		public static final int Widget_Support_CoordinatorLayout = 2131493215;
	}

	public static final class string {
		public static final int app_name = 2131427358;
		public static final int status_bar_notification_info_overflow = 2131427396;
	}

	public static final class layout {
		public static final int notification_action = 2131296288;
		public static final int notification_action_tombstone = 2131296289;
		public static final int notification_media_action = 2131296290;
		public static final int notification_media_cancel_action = 2131296291;
		public static final int notification_template_big_media = 2131296292;
		public static final int notification_template_big_media_custom = 2131296293;
		public static final int notification_template_big_media_narrow = 2131296294;
		public static final int notification_template_big_media_narrow_custom = 2131296295;
		public static final int notification_template_custom_big = 2131296296;
		public static final int notification_template_icon_group = 2131296297;
		public static final int notification_template_lines_media = 2131296298;
		public static final int notification_template_media = 2131296299;
		public static final int notification_template_media_custom = 2131296300;
		public static final int notification_template_part_chronometer = 2131296301;
		public static final int notification_template_part_time = 2131296302;
	}

	public static final class integer {
		public static final int cancel_button_image_alpha = 2131230722;
		public static final int status_bar_notification_info_maxnum = 2131230724;
	}

	public static final class id {
		public static final int action0 = 2131165190;
		public static final int action_container = 2131165198;
		public static final int action_divider = 2131165200;
		public static final int action_image = 2131165201;
		public static final int action_text = 2131165207;
		public static final int actions = 2131165208;
		public static final int async = 2131165231;
		public static final int blocking = 2131165233;
		public static final int bottom = 2131165234;
		public static final int cancel_action = 2131165238;
		public static final int chronometer = 2131165243;
		public static final int end = 2131165255;
		public static final int end_padder = 2131165256;
		public static final int forever = 2131165262;
		public static final int icon = 2131165265;
		public static final int icon_group = 2131165266;
		public static final int info = 2131165270;
		public static final int italic = 2131165271;
		public static final int left = 2131165275;
		public static final int line1 = 2131165276;
		public static final int line3 = 2131165277;
		public static final int media_actions = 2131165283;
		public static final int none = 2131165288;
		public static final int normal = 2131165289;
		public static final int notification_background = 2131165290;
		public static final int notification_main_column = 2131165291;
		public static final int notification_main_column_container = 2131165292;
		public static final int right = 2131165297;
		public static final int right_icon = 2131165298;
		public static final int right_side = 2131165299;
		public static final int start = 2131165327;
		public static final int status_bar_latest_event_content = 2131165328;
		public static final int tag_transition_group = 2131165332;
		public static final int text = 2131165333;
		public static final int text2 = 2131165334;
		public static final int time = 2131165337;
		public static final int title = 2131165339;
		public static final int top = 2131165342;
	}

	public static final class drawable {
		public static final int notification_action_background = 2131099738;
		public static final int notification_bg = 2131099739;
		public static final int notification_bg_low = 2131099740;
		public static final int notification_bg_low_normal = 2131099741;
		public static final int notification_bg_low_pressed = 2131099742;
		public static final int notification_bg_normal = 2131099743;
		public static final int notification_bg_normal_pressed = 2131099744;
		public static final int notification_icon_background = 2131099745;
		public static final int notification_template_icon_bg = 2131099746;
		public static final int notification_template_icon_low_bg = 2131099747;
		public static final int notification_tile_bg = 2131099748;
		public static final int notify_panel_notification_icon_bg = 2131099749;
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 2131034196;
		public static final int compat_button_inset_vertical_material = 2131034197;
		public static final int compat_button_padding_horizontal_material = 2131034198;
		public static final int compat_button_padding_vertical_material = 2131034199;
		public static final int compat_control_corner_material = 2131034200;
		public static final int notification_action_icon_size = 2131034215;
		public static final int notification_action_text_size = 2131034216;
		public static final int notification_big_circle_margin = 2131034217;
		public static final int notification_content_margin_start = 2131034218;
		public static final int notification_large_icon_height = 2131034219;
		public static final int notification_large_icon_width = 2131034220;
		public static final int notification_main_column_padding_top = 2131034221;
		public static final int notification_media_narrow_margin = 2131034222;
		public static final int notification_right_icon_size = 2131034223;
		public static final int notification_right_side_padding_top = 2131034224;
		public static final int notification_small_icon_background_padding = 2131034225;
		public static final int notification_small_icon_size_as_large = 2131034226;
		public static final int notification_subtext_size = 2131034227;
		public static final int notification_top_pad = 2131034228;
		public static final int notification_top_pad_large_text = 2131034229;
	}

	public static final class color {
		public static final int notification_action_color_filter = 2130968658;
		public static final int notification_icon_bg_color = 2130968659;
		public static final int notification_material_background_media_default_color = 2130968660;
		public static final int primary_text_default_material_dark = 2130968665;
		public static final int ripple_material_light = 2130968670;
		public static final int secondary_text_default_material_dark = 2130968671;
		public static final int secondary_text_default_material_light = 2130968672;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 2130903040;
	}

	public static final class attr {
		public static final int coordinatorLayoutStyle = 2130837598;
		public static final int font = 2130837617;
		public static final int fontProviderAuthority = 2130837619;
		public static final int fontProviderCerts = 2130837620;
		public static final int fontProviderFetchStrategy = 2130837621;
		public static final int fontProviderFetchTimeout = 2130837622;
		public static final int fontProviderPackage = 2130837623;
		public static final int fontProviderQuery = 2130837624;
		public static final int fontStyle = 2130837625;
		public static final int fontWeight = 2130837626;
		public static final int keylines = 2130837645;
		public static final int layout_anchor = 2130837647;
		public static final int layout_anchorGravity = 2130837648;
		public static final int layout_behavior = 2130837649;
		public static final int layout_dodgeInsetEdges = 2130837650;
		public static final int layout_insetEdge = 2130837651;
		public static final int layout_keyline = 2130837652;
		public static final int statusBarBackground = 2130837710;
	}
}
