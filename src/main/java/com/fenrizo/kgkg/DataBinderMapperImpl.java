/*
 * Turns an inflated root view into the matching data-binding object for this package's layouts,
 * and answers tag-to-layout and variable-id-to-name lookups. A static table maps each R.layout id
 * to a local index from 1 to 51. getDataBinder switches on that index, checks that the root view's
 * tag equals the exact string expected for that layout, and builds the binding from the given
 * component and view. A layout id missing from the table comes back as null, while a known layout
 * whose view has a missing or wrong tag throws. The table and index constants are static and
 * filled once when the class loads, so every instance shares them, and collectDependencies adds
 * one more mapper from the androidx base adapters library.
 */
package com.fenrizo.kgkg;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrizo.kgkg.databinding.ActivityClearSingBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityFeedbackBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityKSongHotRankBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityKSongRisingRankBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityLrcFullBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityMainBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityOpenWebBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityOrderedAccompanimentBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityRankingsSongsBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityRingsRankBindingImpl;
import com.fenrizo.kgkg.databinding.ActivityRingsRankDetailBindingImpl;
import com.fenrizo.kgkg.databinding.ActivitySingSongsBindingImpl;
import com.fenrizo.kgkg.databinding.ActivitySingingSkillDetailBindingImpl;
import com.fenrizo.kgkg.databinding.ActivitySingingSkillListBindingImpl;
import com.fenrizo.kgkg.databinding.DialogCommonBindingImpl;
import com.fenrizo.kgkg.databinding.DialogDownloadingBindingImpl;
import com.fenrizo.kgkg.databinding.DialogFilePermissionBindingImpl;
import com.fenrizo.kgkg.databinding.DialogRingtoneOptionsBindingImpl;
import com.fenrizo.kgkg.databinding.DialogWatchVideoBindingImpl;
import com.fenrizo.kgkg.databinding.FragmentHomeBindingImpl;
import com.fenrizo.kgkg.databinding.FragmentMineBindingImpl;
import com.fenrizo.kgkg.databinding.FragmentSingingBindingImpl;
import com.fenrizo.kgkg.databinding.FragmentWorksBindingImpl;
import com.fenrizo.kgkg.databinding.ItemCollectPlaylistSongBindingImpl;
import com.fenrizo.kgkg.databinding.ItemHistoryTagBindingImpl;
import com.fenrizo.kgkg.databinding.ItemHotSingRingsBindingImpl;
import com.fenrizo.kgkg.databinding.ItemHotSongCardBindingImpl;
import com.fenrizo.kgkg.databinding.ItemMusicCardBindingImpl;
import com.fenrizo.kgkg.databinding.ItemOrderedAccompanimentSongBindingImpl;
import com.fenrizo.kgkg.databinding.ItemPlaylistSongBindingImpl;
import com.fenrizo.kgkg.databinding.ItemRankingSongBindingImpl;
import com.fenrizo.kgkg.databinding.ItemRingsRankSectionBindingImpl;
import com.fenrizo.kgkg.databinding.ItemRingsRankSongBindingImpl;
import com.fenrizo.kgkg.databinding.ItemRingsToneListBindingImpl;
import com.fenrizo.kgkg.databinding.ItemSingSongCardBindingImpl;
import com.fenrizo.kgkg.databinding.ItemSingingSkillCategoryBindingImpl;
import com.fenrizo.kgkg.databinding.ItemSingingSkillDetailBindingImpl;
import com.fenrizo.kgkg.databinding.ItemSongBindingImpl;
import com.fenrizo.kgkg.databinding.ItemSongCardBindingImpl;
import com.fenrizo.kgkg.databinding.ItemSongListBindingImpl;
import com.fenrizo.kgkg.databinding.ItemTodaySingListBindingImpl;
import com.fenrizo.kgkg.databinding.ItemWorkListSongBindingImpl;
import com.fenrizo.kgkg.databinding.ItemWorkRecordBindingImpl;
import com.fenrizo.kgkg.databinding.LayoutEmptyStateBindingImpl;
import com.fenrizo.kgkg.databinding.LayoutFloatingPlayerBindingImpl;
import com.fenrizo.kgkg.databinding.LayoutGlobalBottomPlayerBindingImpl;
import com.fenrizo.kgkg.databinding.PopupLeftToRightBindingImpl;
import com.fenrizo.kgkg.databinding.PopupPrivacyPolicyBindingImpl;
import com.fenrizo.kgkg.databinding.PopupRingsToneBindingImpl;
import com.fenrizo.kgkg.databinding.RankingSectionViewBindingImpl;
import com.fenrizo.kgkg.databinding.SingSongsSectionViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingVariables;
import app.binding.LayoutIds;

/**
 * Holds no instance fields, so each method's result depends only on its arguments and the static
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run 1, 2, 3 up to 51 in declaration order. 0 is never used because
   * SparseIntArray.get returns 0 for a key with no mapping, and getDataBinder reads 0 as a layout
   * that is not handled here. Each value must stay distinct: the constants are case labels, and a
   * repeated value would not compile.
   */
  private static final int LAYOUT_ACTIVITYCLEARSING = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYKSONGHOTRANK = 3;

  private static final int LAYOUT_ACTIVITYKSONGRISINGRANK = 4;

  private static final int LAYOUT_ACTIVITYLRCFULL = 5;

  /**
   * The table entry for R.layout.activity_main and the switch case both name this constant rather
   * than the number 6. Renumbering it keeps the two in step, as long as the value stays unique and
   * inside the ranges tested in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYOPENWEB = 7;

  private static final int LAYOUT_ACTIVITYORDEREDACCOMPANIMENT = 8;

  private static final int LAYOUT_ACTIVITYRANKINGSSONGS = 9;

  private static final int LAYOUT_ACTIVITYRINGSRANK = 10;

  private static final int LAYOUT_ACTIVITYRINGSRANKDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSINGSONGS = 12;

  private static final int LAYOUT_ACTIVITYSINGINGSKILLDETAIL = 13;

  private static final int LAYOUT_ACTIVITYSINGINGSKILLLIST = 14;

  /**
   * Dialog layouts take indices 15 to 19. Fragments take 20 to 23, item layouts 24 to 43, and the
   * layout_, popup_ and section-view layouts 44 to 51.
   */
  private static final int LAYOUT_DIALOGCOMMON = 15;

  private static final int LAYOUT_DIALOGDOWNLOADING = 16;

  private static final int LAYOUT_DIALOGFILEPERMISSION = 17;

  private static final int LAYOUT_DIALOGRINGTONEOPTIONS = 18;

  private static final int LAYOUT_DIALOGWATCHVIDEO = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTSINGING = 22;

  private static final int LAYOUT_FRAGMENTWORKS = 23;

  private static final int LAYOUT_ITEMCOLLECTPLAYLISTSONG = 24;

  private static final int LAYOUT_ITEMHISTORYTAG = 25;

  private static final int LAYOUT_ITEMHOTSINGRINGS = 26;

  private static final int LAYOUT_ITEMHOTSONGCARD = 27;

  private static final int LAYOUT_ITEMMUSICCARD = 28;

  private static final int LAYOUT_ITEMORDEREDACCOMPANIMENTSONG = 29;

  private static final int LAYOUT_ITEMPLAYLISTSONG = 30;

  private static final int LAYOUT_ITEMRANKINGSONG = 31;

  private static final int LAYOUT_ITEMRINGSRANKSECTION = 32;

  private static final int LAYOUT_ITEMRINGSRANKSONG = 33;

  private static final int LAYOUT_ITEMRINGSTONELIST = 34;

  private static final int LAYOUT_ITEMSINGSONGCARD = 35;

  private static final int LAYOUT_ITEMSINGINGSKILLCATEGORY = 36;

  private static final int LAYOUT_ITEMSINGINGSKILLDETAIL = 37;

  private static final int LAYOUT_ITEMSONG = 38;

  private static final int LAYOUT_ITEMSONGCARD = 39;

  private static final int LAYOUT_ITEMSONGLIST = 40;

  private static final int LAYOUT_ITEMTODAYSINGLIST = 41;

  private static final int LAYOUT_ITEMWORKLISTSONG = 42;

  private static final int LAYOUT_ITEMWORKRECORD = 43;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 44;

  private static final int LAYOUT_LAYOUTFLOATINGPLAYER = 45;

  private static final int LAYOUT_LAYOUTGLOBALBOTTOMPLAYER = 46;

  private static final int LAYOUT_POPUPLEFTTORIGHT = 47;

  private static final int LAYOUT_POPUPPRIVACYPOLICY = 48;

  private static final int LAYOUT_POPUPRINGSTONE = 49;

  /**
   * 50 is the highest index that has a case in the first switch of getDataBinder.
   */
  private static final int LAYOUT_RANKINGSECTIONVIEW = 50;

  /**
   * 51 is the only index above 50, so this is the one layout resolved by the second, separate
   * branch of getDataBinder rather than the first switch.
   */
  private static final int LAYOUT_SINGSONGSSECTIONVIEW = 51;

  // Maps R.layout ids to the local indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs a resource id with its local index, 51 entries in all, matching the capacity
    // given above. A layout left out of this block is never found, so getDataBinder returns null
    // for it instead of throwing. Example: R.layout.item_song is stored with index 38.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_sing, LAYOUT_ACTIVITYCLEARSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_song_hot_rank, LAYOUT_ACTIVITYKSONGHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_song_rising_rank, LAYOUT_ACTIVITYKSONGRISINGRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lrc_full, LAYOUT_ACTIVITYLRCFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_web, LAYOUT_ACTIVITYOPENWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordered_accompaniment, LAYOUT_ACTIVITYORDEREDACCOMPANIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rankings_songs, LAYOUT_ACTIVITYRANKINGSSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rings_rank, LAYOUT_ACTIVITYRINGSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rings_rank_detail, LAYOUT_ACTIVITYRINGSRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sing_songs, LAYOUT_ACTIVITYSINGSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singing_skill_detail, LAYOUT_ACTIVITYSINGINGSKILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singing_skill_list, LAYOUT_ACTIVITYSINGINGSKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_downloading, LAYOUT_DIALOGDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_permission, LAYOUT_DIALOGFILEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ringtone_options, LAYOUT_DIALOGRINGTONEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_video, LAYOUT_DIALOGWATCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_singing, LAYOUT_FRAGMENTSINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_playlist_song, LAYOUT_ITEMCOLLECTPLAYLISTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_tag, LAYOUT_ITEMHISTORYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_sing_rings, LAYOUT_ITEMHOTSINGRINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_song_card, LAYOUT_ITEMHOTSONGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_card, LAYOUT_ITEMMUSICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ordered_accompaniment_song, LAYOUT_ITEMORDEREDACCOMPANIMENTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_song, LAYOUT_ITEMPLAYLISTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_song, LAYOUT_ITEMRANKINGSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rings_rank_section, LAYOUT_ITEMRINGSRANKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rings_rank_song, LAYOUT_ITEMRINGSRANKSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rings_tone_list, LAYOUT_ITEMRINGSTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sing_song_card, LAYOUT_ITEMSINGSONGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singing_skill_category, LAYOUT_ITEMSINGINGSKILLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singing_skill_detail, LAYOUT_ITEMSINGINGSKILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_card, LAYOUT_ITEMSONGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_list, LAYOUT_ITEMSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_sing_list, LAYOUT_ITEMTODAYSINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_list_song, LAYOUT_ITEMWORKLISTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_record, LAYOUT_ITEMWORKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_player, LAYOUT_LAYOUTFLOATINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_bottom_player, LAYOUT_LAYOUTGLOBALBOTTOMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_left_to_right, LAYOUT_POPUPLEFTTORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_privacy_policy, LAYOUT_POPUPPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rings_tone, LAYOUT_POPUPRINGSTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_section_view, LAYOUT_RANKINGSECTIONVIEW);
    // If the same resource id were put twice, SparseIntArray.put would replace the earlier
    // mapping, and only the later index would take effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sing_songs_section_view, LAYOUT_SINGSONGSSECTIONVIEW);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to index through the
   * table, index to case, then a tag check before construction. Returns null when layoutId is not
   * in the table. Throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag differs from the case's expected string.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which fails both range checks below and leads straight to
    // the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This range takes in every mapped index, 51 included, so the tag is read and checked for null
    // before any case is chosen. A null tag therefore throws even for the layout whose case sits
    // in the second branch.
    if(localizedLayoutId > 0) {
      // The tag is read from the view argument, so for any mapped layout a null view raises
      // NullPointerException here, before any case is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist only for 1 through 50. For index 51 no case matches, so control leaves this
      // switch without returning and continues to the range check below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLEARSING: {
          // The constant string is the receiver of equals, so a tag that is not a String just
          // fails the comparison and reaches the throw, instead of raising ClassCastException.
          if ("layout/activity_clear_sing_0".equals(tag)) {
            return new ActivityClearSingBindingImpl(component, view);
          }
          // A mapped layout with the wrong tag fails instead of returning null. For example,
          // R.layout.activity_clear_sing paired with the tag "layout/activity_feedback_0" lands
          // here, and the message carries the received tag.
          throw new IllegalArgumentException("The tag for activity_clear_sing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKSONGHOTRANK: {
          if ("layout/activity_k_song_hot_rank_0".equals(tag)) {
            return new ActivityKSongHotRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k_song_hot_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKSONGRISINGRANK: {
          if ("layout/activity_k_song_rising_rank_0".equals(tag)) {
            return new ActivityKSongRisingRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k_song_rising_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLRCFULL: {
          if ("layout/activity_lrc_full_0".equals(tag)) {
            return new ActivityLrcFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lrc_full is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_main gives index 6 and lands here. With the tag
        // "layout/activity_main_0" it returns a new ActivityMainBindingImpl; any other non-null
        // tag throws below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENWEB: {
          if ("layout/activity_open_web_0".equals(tag)) {
            return new ActivityOpenWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREDACCOMPANIMENT: {
          if ("layout/activity_ordered_accompaniment_0".equals(tag)) {
            return new ActivityOrderedAccompanimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ordered_accompaniment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGSSONGS: {
          if ("layout/activity_rankings_songs_0".equals(tag)) {
            return new ActivityRankingsSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rankings_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGSRANK: {
          if ("layout/activity_rings_rank_0".equals(tag)) {
            return new ActivityRingsRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rings_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGSRANKDETAIL: {
          if ("layout/activity_rings_rank_detail_0".equals(tag)) {
            return new ActivityRingsRankDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rings_rank_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGSONGS: {
          if ("layout/activity_sing_songs_0".equals(tag)) {
            return new ActivitySingSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sing_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGINGSKILLDETAIL: {
          if ("layout/activity_singing_skill_detail_0".equals(tag)) {
            return new ActivitySingingSkillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_singing_skill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGINGSKILLLIST: {
          if ("layout/activity_singing_skill_list_0".equals(tag)) {
            return new ActivitySingingSkillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_singing_skill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADING: {
          if ("layout/dialog_downloading_0".equals(tag)) {
            return new DialogDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEPERMISSION: {
          if ("layout/dialog_file_permission_0".equals(tag)) {
            return new DialogFilePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRINGTONEOPTIONS: {
          if ("layout/dialog_ringtone_options_0".equals(tag)) {
            return new DialogRingtoneOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ringtone_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHVIDEO: {
          if ("layout/dialog_watch_video_0".equals(tag)) {
            return new DialogWatchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGING: {
          if ("layout/fragment_singing_0".equals(tag)) {
            return new FragmentSingingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_singing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKS: {
          if ("layout/fragment_works_0".equals(tag)) {
            return new FragmentWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
        }
        // Each case from here through index 43 uses the same check. The expected tag is "layout/"
        // plus the layout name plus "_0", compared as a whole string, so a prefix, a different
        // suffix or a change in letter case all fail.
        case  LAYOUT_ITEMCOLLECTPLAYLISTSONG: {
          if ("layout/item_collect_playlist_song_0".equals(tag)) {
            return new ItemCollectPlaylistSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_playlist_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYTAG: {
          if ("layout/item_history_tag_0".equals(tag)) {
            return new ItemHistoryTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSINGRINGS: {
          if ("layout/item_hot_sing_rings_0".equals(tag)) {
            return new ItemHotSingRingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_sing_rings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSONGCARD: {
          if ("layout/item_hot_song_card_0".equals(tag)) {
            return new ItemHotSongCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_song_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICCARD: {
          if ("layout/item_music_card_0".equals(tag)) {
            return new ItemMusicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEREDACCOMPANIMENTSONG: {
          if ("layout/item_ordered_accompaniment_song_0".equals(tag)) {
            return new ItemOrderedAccompanimentSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ordered_accompaniment_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTSONG: {
          if ("layout/item_playlist_song_0".equals(tag)) {
            return new ItemPlaylistSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGSONG: {
          if ("layout/item_ranking_song_0".equals(tag)) {
            return new ItemRankingSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGSRANKSECTION: {
          if ("layout/item_rings_rank_section_0".equals(tag)) {
            return new ItemRingsRankSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rings_rank_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGSRANKSONG: {
          if ("layout/item_rings_rank_song_0".equals(tag)) {
            return new ItemRingsRankSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rings_rank_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRINGSTONELIST: {
          if ("layout/item_rings_tone_list_0".equals(tag)) {
            return new ItemRingsToneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rings_tone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGSONGCARD: {
          if ("layout/item_sing_song_card_0".equals(tag)) {
            return new ItemSingSongCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sing_song_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGINGSKILLCATEGORY: {
          if ("layout/item_singing_skill_category_0".equals(tag)) {
            return new ItemSingingSkillCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singing_skill_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGINGSKILLDETAIL: {
          if ("layout/item_singing_skill_detail_0".equals(tag)) {
            return new ItemSingingSkillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_singing_skill_detail is invalid. Received: " + tag);
        }
        // Example: R.layout.item_song maps to 38, and only the exact tag "layout/item_song_0"
        // yields an ItemSongBindingImpl.
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGCARD: {
          if ("layout/item_song_card_0".equals(tag)) {
            return new ItemSongCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGLIST: {
          if ("layout/item_song_list_0".equals(tag)) {
            return new ItemSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODAYSINGLIST: {
          if ("layout/item_today_sing_list_0".equals(tag)) {
            return new ItemTodaySingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_sing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKLISTSONG: {
          if ("layout/item_work_list_song_0".equals(tag)) {
            return new ItemWorkListSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_list_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKRECORD: {
          if ("layout/item_work_record_0".equals(tag)) {
            return new ItemWorkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_record is invalid. Received: " + tag);
        }
        // Index 44. The layout_ and popup_ cases from here to 49 follow the same exact-match rule
        // as the activity, fragment and item cases above.
        case  LAYOUT_LAYOUTEMPTYSTATE: {
          if ("layout/layout_empty_state_0".equals(tag)) {
            return new LayoutEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATINGPLAYER: {
          if ("layout/layout_floating_player_0".equals(tag)) {
            return new LayoutFloatingPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_floating_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGLOBALBOTTOMPLAYER: {
          if ("layout/layout_global_bottom_player_0".equals(tag)) {
            return new LayoutGlobalBottomPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_bottom_player is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLEFTTORIGHT: {
          if ("layout/popup_left_to_right_0".equals(tag)) {
            return new PopupLeftToRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_left_to_right is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRIVACYPOLICY: {
          if ("layout/popup_privacy_policy_0".equals(tag)) {
            return new PopupPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRINGSTONE: {
          if ("layout/popup_rings_tone_0".equals(tag)) {
            return new PopupRingsToneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rings_tone is invalid. Received: " + tag);
        }
        // Last case of this switch, index 50. As in every case, the component argument is passed
        // to the constructor without any check.
        case  LAYOUT_RANKINGSECTIONVIEW: {
          if ("layout/ranking_section_view_0".equals(tag)) {
            return new RankingSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_section_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the first switch did not return, which for a mapped layout means index 51.
    // The tag is read and null-checked a second time; it already passed that check above, and
    // nothing in between changes it.
    if(localizedLayoutId > 50) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.sing_songs_section_view gives 51 and passes through the first switch
        // with no match. With the tag "layout/sing_songs_section_view_0" it returns a
        // SingSongsSectionViewBindingImpl here.
        case  LAYOUT_SINGSONGSSECTIONVIEW: {
          if ("layout/sing_songs_section_view_0".equals(tag)) {
            return new SingSongsSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sing_songs_section_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from the table. Every index from 1 to 51 either returns a
    // binding or throws above, so none of them gets here.
    return null;
  }

  /**
   * Overload taking an array of root views. It returns null for a null or empty array. For a
   * mapped layout it only checks that the first view carries a tag, and it builds no binding, so
   * the result is null whenever it does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot run past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method; an unmapped id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other elements are never read. A null
      // element at position 0 raises NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layout id.
    return null;
  }

  /**
   * Maps a tag string to a layout id through LayoutIds.layoutIds.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so how the map treats null keys never matters
    // here.
    if (tag == null) {
      return 0;
    }
    // The map's value is cast to Integer. A tag with no entry gives null, which becomes 0 below,
    // the same result as a null tag.
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    // Unboxing happens only on the non-null branch, so a missing tag returns 0 rather than
    // throwing NullPointerException. 0 is also the value the lookup table uses for "no layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through BindingVariables.variableNames. The lookup result is
   * returned as is, with no default and no null check.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // A null lookup result passes through the String cast unchanged. A value of another type in
    // the map would fail this cast with ClassCastException.
    String tmpVal = (String) BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one; here the list always holds exactly one
   * entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and nothing here caches it, so each returned list
    // holds its own mapper object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The result is a plain ArrayList, so a caller can add to or remove from it without affecting
    // later calls.
    return result;
  }
}
