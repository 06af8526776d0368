/*
 * Builds the my page list from a caller-owned list of ListItem rows. getItemViewType turns each
 * row's class into a number, onCreateViewHolder inflates the matching layout and gives the new
 * holder the constructor's callbacks, and onBindViewHolder passes the row to that holder's bind,
 * which fills the binding and installs click listeners built around the holder. The list is held
 * by reference, not copied, so edits the caller makes to it are what this adapter reads. The row
 * classes are value types whose equals and hashCode compare every field.
 */
package mypage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.player2.BindableViewHolder;
import base.ListItem;

import app.databinding.layouts.ItemDetailBase;
import app.databinding.layouts.LogoutBase;
import databinding.UserAreaBase;

import kotlin.Unit;

import app.home.ui.ActionClickListener;

import java.util.List;
import java.util.Map;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.presenter.setting.SettingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import app.ui.listeners.NavigationClickListener;
import ui.ViewClickListener;

import app.util.AppUtils;

/**
 * Lists the my page rows: a user area, setting and web menu entries, and a logout row. The view
 * type numbers from getItemViewType must match the cases in onCreateViewHolder().
 */
public final class MyPageAdapter extends RecyclerView.Adapter {
   /**
    * Indexed directly by position in getItemViewType and onBindViewHolder; a position outside the
    * list throws from List.get.
    */
   public final List<ListItem> items;
   /**
    * None of these callbacks is called here; onCreateViewHolder hands them to holders: login and
    * my page to the user area holder, onFirstTabClick to setting rows, onSecondTabClick to web
    * rows, onLogoutClick to the logout row.
    */
   public final Function0<Unit> onLoginClick;
   public final Function0<Unit> onMyPageClick;
   public final Function1<MenuItem.SettingItem, Unit> onFirstTabClick;
   public final Function1<MenuItem.WebItem, Unit> onSecondTabClick;
   public final Function0<Unit> onLogoutClick;

   public MyPageAdapter(List<ListItem> items, Function0<Unit> onLoginClick, Function0<Unit> onMyPageClick, Function1<MenuItem.SettingItem, Unit> onFirstTabClick, Function1<MenuItem.WebItem, Unit> onSecondTabClick, Function0<Unit> onLogoutClick) {
      this.items = items;
      this.onLoginClick = onLoginClick;
      this.onMyPageClick = onMyPageClick;
      this.onFirstTabClick = onFirstTabClick;
      this.onSecondTabClick = onSecondTabClick;
      this.onLogoutClick = onLogoutClick;
   }

   /**
    * Maps the row at position to a view type by its class, for example a WebItem gives 2 and a
    * LogoutItem gives 3. Any other ListItem throws IllegalArgumentException before a holder is
    * created.
    */
   @Override
   public int getItemViewType(int position) {
      int viewType;
      ListItem item = this.items.get(position);
      if (item instanceof MyPageAdapter.UserAreaItem) {
         viewType = 0;
      } else if (item instanceof MyPageAdapter.MenuItem.SettingItem) {
         viewType = 1;
      } else if (item instanceof MyPageAdapter.MenuItem.WebItem) {
         viewType = 2;
      } else {
         if (!(item instanceof MyPageAdapter.LogoutItem)) {
            throw new IllegalArgumentException();
         }

         viewType = 3;
      }

      return viewType;
   }

   /**
    * Creates one holder per view type number; setting and web rows inflate the same
    * content_mypage_tab_view layout and differ only in holder class and callback.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      BindableViewHolder holder;
      switch (viewType) {
         case 0:
            // The cast assumes inflateBinding returns the binding class generated for the named
            // layout; a mismatch fails here with ClassCastException.
            holder = new MyPageAdapter.UserAreaViewHolder((UserAreaBase)AppUtils.inflateBinding(parent, R.layout.content_mypage_user_area_view), this.onLoginClick, this.onMyPageClick);
            break;
         case 1:
            holder = new MyPageAdapter.FirstTabViewHolder((ItemDetailBase)AppUtils.inflateBinding(parent, R.layout.content_mypage_tab_view), this.onFirstTabClick);
            break;
         case 2:
            holder = new MyPageAdapter.SecondTabViewHolder((ItemDetailBase)AppUtils.inflateBinding(parent, R.layout.content_mypage_tab_view), this.onSecondTabClick);
            break;
         case 3:
            holder = new MyPageAdapter.LogoutViewHolder((LogoutBase)AppUtils.inflateBinding(parent, R.layout.content_mypage_logout_view), this.onLogoutClick);
            break;
         default:
            // Reached only for a number getItemViewType never returns.
            throw new IllegalStateException();
      }

      return holder;
   }

   /**
    * Every holder built in onCreateViewHolder() is a BindableViewHolder, so the cast holds; each bind ignores items
    * of another type.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((BindableViewHolder) holder).bind(this.items.get(position));
   }

   /**
    * Counts the rows in the shared list at call time.
    */
   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Keeps the login and my page callbacks in fields; LoginClickAction and MyPageClickAction in
    * this package read them through the holder when invoked.
    */
   public static final class UserAreaViewHolder extends BindableViewHolder {
      public final UserAreaBase binding;
      public final Function0<Unit> loginClick;
      public final Function0<Unit> myPageClick;

      public UserAreaViewHolder(UserAreaBase binding, Function0<Unit> loginClick, Function0<Unit> myPageClick) {
         super(binding);
         this.binding = binding;
         this.loginClick = loginClick;
         this.myPageClick = myPageClick;
      }

      /**
       * Rows of another class are ignored, leaving whatever the holder showed before.
       */
      @Override
      public final <T extends ListItem> void bind(T item) {
         if (item instanceof MyPageAdapter.UserAreaItem) {
            this.binding.setItem((MyPageAdapter.UserAreaItem) item);
            // Fresh listeners are set on every bind, replacing those from the row this holder
            // showed last, since RecyclerView reuses holders across positions.
            this.binding.primaryButton.setOnClickListener(new ViewClickListener(11, this));
            this.binding.secondaryButton.setOnClickListener(new app.ui.listeners.ActionClickListener(12, this));
         }
      }
   }

   /**
    * Binds setting rows; tabClick stays a field so listeners built in bind can reach it through
    * the holder.
    */
   public static final class FirstTabViewHolder extends BindableViewHolder {
      public final ItemDetailBase binding;
      public final Function1<MenuItem.SettingItem, Unit> tabClick;

      @Override
      public final <T extends ListItem> void bind(T item) {
         if (item instanceof MenuItem.SettingItem) {
            ItemDetailBase itemBinding = this.binding;
            itemBinding.setItem((MyPageAdapter.MenuItem) item);
            // MenuItem has no icon accessor, so the icon is read from the concrete SettingItem's
            // iconId.
            itemBinding.icon.setImageResource(((MenuItem.SettingItem) item).iconId);
            // The listener captures this row's item at bind time, so a click reports the row that
            // was bound, not one looked up later by position.
            this.itemView.setOnClickListener(new ActionClickListener(1, this, item));
         }
      }

      /**
       * The unchecked cast holds in use: a function accepting any supertype of SettingItem can be
       * called with a SettingItem.
       */
      @SuppressWarnings("unchecked")
      public FirstTabViewHolder(ItemDetailBase binding, Function1<? super MenuItem.SettingItem, Unit> tabClick) {
         super(binding);
         this.binding = binding;
         this.tabClick = (Function1<MenuItem.SettingItem, Unit>) tabClick;
      }
   }

   /**
    * Same pattern as FirstTabViewHolder for web rows; TabClickAction in this package passes its
    * captured WebItem to tabClick.
    */
   public static final class SecondTabViewHolder extends BindableViewHolder {
      public final ItemDetailBase binding;
      public final Function1<MenuItem.WebItem, Unit> tabClick;

      @Override
      public final <T extends ListItem> void bind(T item) {
         if (item instanceof MenuItem.WebItem) {
            ItemDetailBase itemBinding = this.binding;
            itemBinding.setItem((MyPageAdapter.MenuItem) item);
            itemBinding.icon.setImageResource(((MenuItem.WebItem) item).iconId);
            // Captures the bound WebItem so the click reports the row shown at bind time.
            this.itemView.setOnClickListener(new ActionClickListener(2, this, item));
         }
      }

      @SuppressWarnings("unchecked")
      public SecondTabViewHolder(ItemDetailBase binding, Function1<? super MenuItem.WebItem, Unit> tabClick) {
         super(binding);
         this.binding = binding;
         this.tabClick = (Function1<MenuItem.WebItem, Unit>) tabClick;
      }
   }

   /**
    * Binds the logout row, keeping logoutClick as a field for the listener built in bind.
    */
   public static final class LogoutViewHolder extends BindableViewHolder {
      public final LogoutBase binding;
      public final Function0<Unit> logoutClick;

      public LogoutViewHolder(LogoutBase binding, Function0<Unit> logoutClick) {
         super(binding);
         this.binding = binding;
         this.logoutClick = logoutClick;
      }

      @Override
      public final <T extends ListItem> void bind(T item) {
         if (item instanceof MyPageAdapter.LogoutItem) {
            this.binding.setItem((MyPageAdapter.LogoutItem) item);
            View view = this.binding.logoutButton;
            AppUtils.postToParent(view);
            // As in the other holders, this listener replaces any set on the button by an earlier
            // bind.
            view.setOnClickListener(new NavigationClickListener(7, this));
         }
      }
   }

   /**
    * Row state is public and mutable, and equals and hashCode read both email and loggedIn, so an
    * item's hash changes when either field changes.
    */
   public static final class UserAreaItem implements ListItem {
      public String email = "";
      public boolean loggedIn = false;

      // The argument is ignored; every field starts at its default.
      public UserAreaItem(int flags) {
      }

      public UserAreaItem() {
         this(0);
      }

      /**
       * Labels loggedIn as isLogin in the text form.
       */
      @Override
      public final String toString() {
         return new StringBuilder("UserArea(email=").append(this.email).append(", isLogin=").append(this.loggedIn)
                 .append(')').toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof UserAreaItem)) {
            return false;
         }
         UserAreaItem item = (UserAreaItem) other;
         // Intrinsics.areEqual treats two nulls as equal, but hashCode calls email.hashCode()
         // directly, so email must stay non-null for hashing.
         if (!Intrinsics.areEqual(this.email, item.email)) {
            return false;
         }
         return this.loggedIn == item.loggedIn;
      }

      @Override
      public final int hashCode() {
         // With email "" (hash 0) and loggedIn true the result is 0 * 31 + 1 = 1.
         return this.email.hashCode() * 31 + (this.loggedIn ? 1 : 0);
      }
   }

   /**
    * Only loggedIn decides equality, so every logged-out item equals every other.
    */
   public static final class LogoutItem implements ListItem {
      public boolean loggedIn = false;

      // The argument is ignored; the item starts logged out.
      public LogoutItem(int flags) {
      }

      public LogoutItem() {
         this(0);
      }

      @Override
      public final String toString() {
         return new StringBuilder("LogoutArea(isLogin=").append(this.loggedIn).append(')').toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof LogoutItem)) {
            return false;
         }
         MyPageAdapter.LogoutItem logoutItem = (MyPageAdapter.LogoutItem) other;
         return this.loggedIn == logoutItem.loggedIn;
      }

      @Override
      public final int hashCode() {
         // Matches equals: logged in hashes to 1, logged out to 0.
         return this.loggedIn ? 1 : 0;
      }
   }

   /**
    * Base for the setting and web rows; the tab layout's binding takes this type in setItem, so
    * both row kinds share one layout.
    */
   public abstract static class MenuItem implements ListItem {
      public abstract int getDecorationMode();

      public abstract String getText();

      /**
       * The only row kind here with fixed content, so every instance made by SettingItem(int)
       * equals every other.
       */
      public static final class SettingItem extends MyPageAdapter.MenuItem {
         public final int iconId;
         public final String text;
         public final Class<? extends Activity> nextPage;
         public final Map<String, Object> nextData;
         public final int decorationMode;

         // The argument is ignored; the item always points at the settings screen.
         public SettingItem(int flags) {
            this.iconId = R.drawable.mypage_setting_icon;
            this.text = "설정";
            this.nextPage = SettingActivity.class;
            // nextData is null here; equals and hashCode both accept that.
            this.nextData = null;
            this.decorationMode = 1;
         }

         // Always fails; instances come from SettingItem(int).
         public SettingItem() {
            throw new NullPointerException();
         }

         @Override
         public final String toString() {
            return new StringBuilder("Base(iconId=").append(this.iconId).append(", text=").append(this.text)
                    .append(", nextPage=").append(this.nextPage).append(", nextData=").append(this.nextData).append(", decorationMode=")
                    .append(this.decorationMode).append(')').toString();
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof SettingItem)) {
               return false;
            }
            MyPageAdapter.MenuItem.SettingItem item = (MyPageAdapter.MenuItem.SettingItem) other;
            if (this.iconId != item.iconId) {
               return false;
            } else if (!Intrinsics.areEqual(this.text, item.text)) {
               return false;
            } else if (!Intrinsics.areEqual(this.nextPage, item.nextPage)) {
               return false;
            } else if (!Intrinsics.areEqual(this.nextData, item.nextData)) {
               return false;
            } else {
               return this.decorationMode == item.decorationMode;
            }
         }

         /**
          * Folds the fields as ((((iconId * 31 + text) * 31 + page) * 31 + data) * 31) +
          * decorationMode, counting a null page or data as 0; with nextData null and
          * decorationMode 1, the last two steps add 0 and then 1.
          */
         @Override
         public final int hashCode() {
            int result = this.iconId * 31;
            result = (result + this.text.hashCode()) * 31;
            Class<? extends Activity> page = this.nextPage;
            result = (result + (page == null ? 0 : page.hashCode())) * 31;
            Map<String, Object> data = this.nextData;
            result = (result + (data != null ? data.hashCode() : 0)) * 31;
            return Integer.hashCode(this.decorationMode) + result;
         }

         @Override
         public final int getDecorationMode() {
            return this.decorationMode;
         }

         @Override
         public final String getText() {
            return this.text;
         }
      }

      /**
       * Web rows take every field from the caller; equals accepts null in text, nextPage and
       * nextData, but hashCode calls text and nextPage directly, so those two must be non-null.
       */
      public static final class WebItem extends MyPageAdapter.MenuItem {
         public final int iconId;
         public final String text;
         public final Class<? extends Activity> nextPage;
         public final Map<String, ?> nextData;
         public final int decorationMode;

         public WebItem(int iconId, String text, Class<? extends Activity> nextPage, Map<String, ?> nextData, int decorationMode) {
            this.iconId = iconId;
            this.text = text;
            this.nextPage = nextPage;
            this.nextData = nextData;
            this.decorationMode = decorationMode;
         }

         @Override
         public final String toString() {
            return new StringBuilder("Web(iconId=").append(this.iconId).append(", text=").append(this.text)
                    .append(", nextPage=").append(this.nextPage).append(", nextData=").append(this.nextData).append(", decorationMode=")
                    .append(this.decorationMode).append(')').toString();
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof WebItem)) {
               return false;
            }
            MyPageAdapter.MenuItem.WebItem item = (MyPageAdapter.MenuItem.WebItem) other;
            if (this.iconId != item.iconId) {
               return false;
            } else if (!Intrinsics.areEqual(this.text, item.text)) {
               return false;
            } else if (!Intrinsics.areEqual(this.nextPage, item.nextPage)) {
               return false;
            } else if (!Intrinsics.areEqual(this.nextData, item.nextData)) {
               return false;
            } else {
               return this.decorationMode == item.decorationMode;
            }
         }

         /**
          * Same folding as SettingItem.hashCode, except nextPage is hashed without a null check.
          */
         @Override
         public final int hashCode() {
            int result = this.iconId * 31;
            result = (result + this.text.hashCode()) * 31;
            result = (this.nextPage.hashCode() + result) * 31;
            Map<String, ?> data = this.nextData;
            result = (result + (data == null ? 0 : data.hashCode())) * 31;
            return Integer.hashCode(this.decorationMode) + result;
         }

         @Override
         public final int getDecorationMode() {
            return this.decorationMode;
         }

         @Override
         public final String getText() {
            return this.text;
         }
      }
   }
}
