/*
 * Maps 51 string keys, each made of "layout/", a layout name and "_0", to the Integer id of the
 * layout with that name. The map is filled once in the static initializer when the class is first
 * initialized, and nothing in this class changes it afterwards. Lookups must use the full key,
 * suffix included: get on "layout/item_song_0" yields R.layout.item_song boxed as an Integer,
 * while "layout/item_song" or any name not listed yields null.
 */
package app.binding;

import com.fenrizo.kgkg.R;

import java.util.HashMap;

public abstract class LayoutIds {
  /**
   * Raw HashMap, so get returns Object and callers must cast the value to Integer before unboxing
   * it. The capacity 51 equals the number of put calls below. HashMap keeps no order, so the
   * alphabetical order of those calls only eases reading and has no effect on lookups.
   */
  public static final HashMap layoutIds = new HashMap(51);

  static {
    // Activity layouts come first. Every key below is distinct, so each put adds a new entry
    // rather than replacing one, and the map ends with exactly 51 entries.
    layoutIds.put("layout/activity_clear_sing_0", Integer.valueOf(R.layout.activity_clear_sing));
    layoutIds.put("layout/activity_feedback_0", Integer.valueOf(R.layout.activity_feedback));
    layoutIds.put("layout/activity_k_song_hot_rank_0", Integer.valueOf(R.layout.activity_k_song_hot_rank));
    layoutIds.put("layout/activity_k_song_rising_rank_0", Integer.valueOf(R.layout.activity_k_song_rising_rank));
    layoutIds.put("layout/activity_lrc_full_0", Integer.valueOf(R.layout.activity_lrc_full));
    layoutIds.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
    layoutIds.put("layout/activity_open_web_0", Integer.valueOf(R.layout.activity_open_web));
    layoutIds.put("layout/activity_ordered_accompaniment_0", Integer.valueOf(R.layout.activity_ordered_accompaniment));
    layoutIds.put("layout/activity_rankings_songs_0", Integer.valueOf(R.layout.activity_rankings_songs));
    layoutIds.put("layout/activity_rings_rank_0", Integer.valueOf(R.layout.activity_rings_rank));
    layoutIds.put("layout/activity_rings_rank_detail_0", Integer.valueOf(R.layout.activity_rings_rank_detail));
    layoutIds.put("layout/activity_sing_songs_0", Integer.valueOf(R.layout.activity_sing_songs));
    layoutIds.put("layout/activity_singing_skill_detail_0", Integer.valueOf(R.layout.activity_singing_skill_detail));
    layoutIds.put("layout/activity_singing_skill_list_0", Integer.valueOf(R.layout.activity_singing_skill_list));
    // Five dialog layouts follow. A new layout needs a put with the same "layout/" prefix and "_0"
    // suffix, or lookups for it return null.
    layoutIds.put("layout/dialog_common_0", Integer.valueOf(R.layout.dialog_common));
    layoutIds.put("layout/dialog_downloading_0", Integer.valueOf(R.layout.dialog_downloading));
    layoutIds.put("layout/dialog_file_permission_0", Integer.valueOf(R.layout.dialog_file_permission));
    layoutIds.put("layout/dialog_ringtone_options_0", Integer.valueOf(R.layout.dialog_ringtone_options));
    layoutIds.put("layout/dialog_watch_video_0", Integer.valueOf(R.layout.dialog_watch_video));
    // Four fragment layouts. The item layouts after them form the largest group, with twenty
    // entries.
    layoutIds.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
    layoutIds.put("layout/fragment_mine_0", Integer.valueOf(R.layout.fragment_mine));
    layoutIds.put("layout/fragment_singing_0", Integer.valueOf(R.layout.fragment_singing));
    layoutIds.put("layout/fragment_works_0", Integer.valueOf(R.layout.fragment_works));
    layoutIds.put("layout/item_collect_playlist_song_0", Integer.valueOf(R.layout.item_collect_playlist_song));
    layoutIds.put("layout/item_history_tag_0", Integer.valueOf(R.layout.item_history_tag));
    layoutIds.put("layout/item_hot_sing_rings_0", Integer.valueOf(R.layout.item_hot_sing_rings));
    layoutIds.put("layout/item_hot_song_card_0", Integer.valueOf(R.layout.item_hot_song_card));
    layoutIds.put("layout/item_music_card_0", Integer.valueOf(R.layout.item_music_card));
    layoutIds.put("layout/item_ordered_accompaniment_song_0", Integer.valueOf(R.layout.item_ordered_accompaniment_song));
    layoutIds.put("layout/item_playlist_song_0", Integer.valueOf(R.layout.item_playlist_song));
    layoutIds.put("layout/item_ranking_song_0", Integer.valueOf(R.layout.item_ranking_song));
    layoutIds.put("layout/item_rings_rank_section_0", Integer.valueOf(R.layout.item_rings_rank_section));
    layoutIds.put("layout/item_rings_rank_song_0", Integer.valueOf(R.layout.item_rings_rank_song));
    layoutIds.put("layout/item_rings_tone_list_0", Integer.valueOf(R.layout.item_rings_tone_list));
    layoutIds.put("layout/item_sing_song_card_0", Integer.valueOf(R.layout.item_sing_song_card));
    layoutIds.put("layout/item_singing_skill_category_0", Integer.valueOf(R.layout.item_singing_skill_category));
    layoutIds.put("layout/item_singing_skill_detail_0", Integer.valueOf(R.layout.item_singing_skill_detail));
    layoutIds.put("layout/item_song_0", Integer.valueOf(R.layout.item_song));
    layoutIds.put("layout/item_song_card_0", Integer.valueOf(R.layout.item_song_card));
    layoutIds.put("layout/item_song_list_0", Integer.valueOf(R.layout.item_song_list));
    layoutIds.put("layout/item_today_sing_list_0", Integer.valueOf(R.layout.item_today_sing_list));
    layoutIds.put("layout/item_work_list_song_0", Integer.valueOf(R.layout.item_work_list_song));
    layoutIds.put("layout/item_work_record_0", Integer.valueOf(R.layout.item_work_record));
    // Shared layouts and popups close the list, still in alphabetical order by name.
    layoutIds.put("layout/layout_empty_state_0", Integer.valueOf(R.layout.layout_empty_state));
    layoutIds.put("layout/layout_floating_player_0", Integer.valueOf(R.layout.layout_floating_player));
    layoutIds.put("layout/layout_global_bottom_player_0", Integer.valueOf(R.layout.layout_global_bottom_player));
    layoutIds.put("layout/popup_left_to_right_0", Integer.valueOf(R.layout.popup_left_to_right));
    layoutIds.put("layout/popup_privacy_policy_0", Integer.valueOf(R.layout.popup_privacy_policy));
    layoutIds.put("layout/popup_rings_tone_0", Integer.valueOf(R.layout.popup_rings_tone));
    layoutIds.put("layout/ranking_section_view_0", Integer.valueOf(R.layout.ranking_section_view));
    // Last of the 51 puts. Integer.valueOf boxes each id because the raw map stores only objects.
    layoutIds.put("layout/sing_songs_section_view_0", Integer.valueOf(R.layout.sing_songs_section_view));
  }

}
