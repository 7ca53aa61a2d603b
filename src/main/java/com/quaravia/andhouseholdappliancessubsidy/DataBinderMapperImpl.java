/*
 * Maps Android layout resource ids to view-binding classes for the data binding runtime, and maps
 * binding variable ids and layout tags back to names and ids. Three static tables drive it: BrIds
 * turns a numeric binding variable id into its name, LayoutIds turns a layout tag string into a
 * layout resource id, and layoutIdToIndex turns a layout resource id into a small index from 1 to
 * 30. getDataBinder first looks up that index, then checks the root view's tag against the
 * expected string before building the matching binding class. collectDependencies hands the
 * runtime the mappers of six other modules, so layouts this class does not know can be resolved
 * there.
 */
package com.quaravia.andhouseholdappliancessubsidy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogAddDiaryBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogBaseLayoutBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogEtLayoutBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogHintLayoutBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogListLayoutBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.DialogPermissonCommentBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.EmptyListLayoutBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentDiaryBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentGamePageBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentHomePageBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentMineBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentOpenWebBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhoneBrandBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhoneModelBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhonePageBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhonePriceBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPlanPageBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPlatformBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPlatformPageBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentTabHomeBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentVipBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemBannerBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemBrandBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemCouponBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemDialogBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemDiaryBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemGoodBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemMenuBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemModelBindingImpl;
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemPlanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime calls this class through the DataBinderMapper contract; every lookup method returns
 * null or 0 for ids and tags it does not hold, which lets the runtime try the mappers returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static block below. The values run from 1 to 30, and 0 stays free because
     * SparseIntArray.get returns 0 for a missing key, so 0 means "layout not handled here".
     */
    public static final SparseIntArray layoutIdToIndex;

    /**
     * Holds the reverse table for binding variable ids, used only by convertBrIdToString.
     */
    public static final class BrIds {
        /**
         * The initial capacity of 18 equals the number of entries put below, keys 0 through 17, so
         * the array never has to grow.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(18);

        static {
            // Key 0 is the "_all" entry, kept apart from the 17 named variables that follow in
            // alphabetical order.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "email");
            brIdToName.put(2, "imgRs");
            brIdToName.put(3, "item");
            brIdToName.put(4, "loadMoreState");
            brIdToName.put(5, "onClickBack");
            brIdToName.put(6, "onClickCancel");
            brIdToName.put(7, "onClickClose");
            brIdToName.put(8, "onClickConfirm");
            brIdToName.put(9, "onClickGotoComment");
            brIdToName.put(10, "onClickJump");
            brIdToName.put(11, "onClickListener");
            brIdToName.put(12, "onItemClickListener");
            brIdToName.put(13, "page");
            brIdToName.put(14, "position");
            brIdToName.put(15, "title");
            brIdToName.put(16, "url");
            brIdToName.put(17, "viewModel");
        }
    }

    /**
     * Holds the table that getLayoutId reads to turn a view tag string back into a layout resource
     * id.
     */
    public static final class LayoutIds {
        /**
         * The capacity of 30 matches the 30 layouts listed below and the 30 indices in
         * layoutIdToIndex.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(30);

        static {
            // Each key has the form "layout/<layout name>_0", and it is the same string that
            // getDataBinder compares against the root view's tag for that layout, so the two
            // tables must be changed together.
            layoutNameToId.put("layout/dialog_add_diary_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_add_diary);
            layoutNameToId.put("layout/dialog_base_layout_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_base_layout);
            layoutNameToId.put("layout/dialog_et_layout_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_et_layout);
            layoutNameToId.put("layout/dialog_hint_layout_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_hint_layout);
            layoutNameToId.put("layout/dialog_list_layout_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_list_layout);
            layoutNameToId.put("layout/dialog_permisson_comment_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_permisson_comment);
            layoutNameToId.put("layout/empty_list_layout_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.empty_list_layout);
            layoutNameToId.put("layout/fragment_diary_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_diary);
            layoutNameToId.put("layout/fragment_game_page_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_game_page);
            layoutNameToId.put("layout/fragment_home_page_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_home_page);
            layoutNameToId.put("layout/fragment_mine_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_mine);
            layoutNameToId.put("layout/fragment_open_web_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_open_web);
            layoutNameToId.put("layout/fragment_phone_brand_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_phone_brand);
            layoutNameToId.put("layout/fragment_phone_model_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_phone_model);
            layoutNameToId.put("layout/fragment_phone_page_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_phone_page);
            layoutNameToId.put("layout/fragment_phone_price_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_phone_price);
            layoutNameToId.put("layout/fragment_plan_page_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_plan_page);
            layoutNameToId.put("layout/fragment_platform_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_platform);
            layoutNameToId.put("layout/fragment_platform_page_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_platform_page);
            layoutNameToId.put("layout/fragment_tab_home_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_tab_home);
            layoutNameToId.put("layout/fragment_vip_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_vip);
            layoutNameToId.put("layout/item_banner_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_banner);
            layoutNameToId.put("layout/item_brand_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_brand);
            layoutNameToId.put("layout/item_coupon_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_coupon);
            layoutNameToId.put("layout/item_dialog_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_dialog);
            layoutNameToId.put("layout/item_diary_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_diary);
            layoutNameToId.put("layout/item_good_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_good);
            layoutNameToId.put("layout/item_menu_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_menu);
            layoutNameToId.put("layout/item_model_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_model);
            layoutNameToId.put("layout/item_plan_0", com.quaravia.andhouseholdappliancessubsidy.R.layout.item_plan);
        }
    }

    static {
        // Built in the class's static initializer, so the table is complete before any
        // getDataBinder call can read it.
        layoutIdToIndex = new SparseIntArray(30);
        // For example, R.layout.dialog_add_diary maps to index 1, which selects case 1 in
        // getDataBinder and the tag "layout/dialog_add_diary_0".
        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_add_diary, 1);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_base_layout, 2);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_et_layout, 3);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_hint_layout, 4);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_list_layout, 5);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.dialog_permisson_comment, 6);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.empty_list_layout, 7);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_diary, 8);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_game_page, 9);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_home_page, 10);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_mine, 11);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_open_web, 12);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_phone_brand, 13);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_phone_model, 14);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_phone_page, 15);

        // The indices follow the same alphabetical order as the tag table, so index 16 pairs with
        // the fragment_phone_price tag and the FragmentPhonePriceBindingImpl case.
        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_phone_price, 16);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_plan_page, 17);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_platform, 18);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_platform_page, 19);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_tab_home, 20);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.fragment_vip, 21);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_banner, 22);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_brand, 23);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_coupon, 24);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_dialog, 25);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_diary, 26);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_good, 27);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_menu, 28);

        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_model, 29);

        // 30 is the highest index. A new layout needs an entry here, a tag in LayoutIds and a
        // matching case in getDataBinder, or it will resolve to null or throw.
        layoutIdToIndex.put(com.quaravia.andhouseholdappliancessubsidy.R.layout.item_plan, 30);

    }

    /**
     * Builds the binding for one inflated root view: it translates the layout id to an index,
     * requires a tag on the view, and picks the binding class whose tag string matches. For
     * example, R.layout.fragment_vip gives index 21, and a view tagged "layout/fragment_vip_0"
     * yields a new FragmentVipBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0 here, because that is SparseIntArray's default for a missing
        // key.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Only the 30 registered layouts pass this test. Any other id skips the tag check and
        // falls through to the null return, so the runtime can ask another mapper.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this module's layouts,
            // so views from other modules are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be told apart from a bad inflation,
                // so it fails here rather than with a null pointer error later.
                throw new RuntimeException("view must have a tag");
            }
            // Every value from 1 to 30 has a case that either returns a binding or throws, so for
            // a registered layout this switch never falls through to the null return.
            switch(localizedLayoutId) {
                case  1: {
                    // The string constant is the receiver of equals, so a tag that is not a String
                    // simply compares false and leads to the exception below instead of a
                    // ClassCastException.
                    if ("layout/dialog_add_diary_0".equals(tag)) {
                        return new DialogAddDiaryBindingImpl(component, view);
                    }
                    // The exception text includes the tag that was received, which shows which
                    // layout the view actually came from when the ids and the tag disagree.
                    throw new IllegalArgumentException("The tag for dialog_add_diary is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_base_layout_0".equals(tag)) {
                        return new DialogBaseLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_et_layout_0".equals(tag)) {
                        return new DialogEtLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_hint_layout_0".equals(tag)) {
                        return new DialogHintLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_list_layout_0".equals(tag)) {
                        return new DialogListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_permisson_comment_0".equals(tag)) {
                        return new DialogPermissonCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
                }
                // The empty-list layout goes through the same tag check as the dialogs and
                // fragments, with no special handling.
                case  7: {
                    if ("layout/empty_list_layout_0".equals(tag)) {
                        return new EmptyListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_diary_0".equals(tag)) {
                        return new FragmentDiaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_diary is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_game_page_0".equals(tag)) {
                        return new FragmentGamePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_page is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_home_page_0".equals(tag)) {
                        return new FragmentHomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                // As in every case, the view and component are passed straight to the binding
                // constructor, and nothing is cached.
                case  12: {
                    if ("layout/fragment_open_web_0".equals(tag)) {
                        return new FragmentOpenWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_open_web is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_phone_brand_0".equals(tag)) {
                        return new FragmentPhoneBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_brand is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_phone_model_0".equals(tag)) {
                        return new FragmentPhoneModelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_model is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_phone_page_0".equals(tag)) {
                        return new FragmentPhonePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_page is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_phone_price_0".equals(tag)) {
                        return new FragmentPhonePriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_phone_price is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/fragment_plan_page_0".equals(tag)) {
                        return new FragmentPlanPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_plan_page is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fragment_platform_0".equals(tag)) {
                        return new FragmentPlatformBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_platform is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fragment_platform_page_0".equals(tag)) {
                        return new FragmentPlatformPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_platform_page is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/fragment_tab_home_0".equals(tag)) {
                        return new FragmentTabHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fragment_vip_0".equals(tag)) {
                        return new FragmentVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
                }
                // Cases 22 to 30 cover the layouts whose names begin with "item_", in the same
                // order as the index table.
                case  22: {
                    if ("layout/item_banner_0".equals(tag)) {
                        return new ItemBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/item_brand_0".equals(tag)) {
                        return new ItemBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/item_coupon_0".equals(tag)) {
                        return new ItemCouponBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/item_dialog_0".equals(tag)) {
                        return new ItemDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/item_diary_0".equals(tag)) {
                        return new ItemDiaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_diary is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/item_good_0".equals(tag)) {
                        return new ItemGoodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/item_menu_0".equals(tag)) {
                        return new ItemMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/item_model_0".equals(tag)) {
                        return new ItemModelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_model is invalid. Received: " + tag);
                }
                // Index 30 is the last case, so it must stay in step with the highest value put
                // into layoutIdToIndex.
                case  30: {
                    if ("layout/item_plan_0".equals(tag)) {
                        return new ItemPlanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIdToIndex had no entry for layoutId, because every registered
        // index returns or throws inside the switch.
        return null;
    }

    /**
     * Variant for layouts inflated into several root views. Here it only checks that the first
     * view of a known layout carries a tag, and in every path it returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so that read cannot go past
        // the end of the array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup works the same way as in the single-view method: 0 means this class does not
        // handle the layout.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked; the other views in the array are not
            // looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for known layouts whose first view has a tag; no binding
        // is built on either path.
        return null;
    }

    /**
     * Gives the layout resource id for a tag string, using the same key strings that getDataBinder
     * checks, such as "layout/item_plan_0" giving R.layout.item_plan.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without a lookup; since the table's keys are never null, the result
        // would be the same, but the early return makes it plain.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutNameToId.get(tag);
        // A tag that is not in the table, such as one from another module's layout, unboxes to 0
        // instead of causing a NullPointerException from unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a binding variable id in BrIds. For example, id 17 gives "viewModel"
     * and id 0 gives "_all".
     */
    @Override
    public final String convertBrIdToString(int localizedId) {
        String tmpVal = BrIds.brIdToName.get(localizedId);
        // Ids outside 0 to 17 are returned as null, because SparseArray.get gives null for a
        // missing key; there is no fallback here.
        return tmpVal;
    }

    /**
     * Returns a new list on every call, holding one new instance of each of six other modules'
     * mappers, starting with the androidx base adapters mapper, so the runtime can send lookups
     * this class does not handle to them.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The next five entries are the mappers of the other modules this module depends on, each
        // created fresh, so nothing is shared between calls.
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        // The caller owns the returned list, which is mutable; changing it does not affect later
        // calls, since each call builds a new one.
        return result;
    }
}
