/*
 * Hosts the main tabbed screen: on creation it either builds the tab pager and runs startup steps
 * or, when the stored uid has no active membership, hands off to CoverActivity and finishes.
 * Startup queues notice messages as Runnables in pendingTasks, and runNextPendingTask drains them
 * one at a time; a dialog's confirm or cancel path pulls the next one only while startType is
 * "first_start". The onEventMainThread handlers rebuild the tabs, start playback or offer to reset
 * an episode. Player results, download dialog dismissal and jump requests all end in selecting a
 * tab by tag, and connectivity broadcasts refresh every tab.
 */
package kr.co.sysavan.pinkfongtv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Process;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import io.realm.Realm;
import kr.co.sysavan.pinkfongtv.event.InitEpisodeEvent;
import kr.co.sysavan.pinkfongtv.event.PlayVideoEvent;
import kr.co.sysavan.pinkfongtv.event.TabsChangedEvent;
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.pinkfongtv.model.ContentInfo;
import kr.co.sysavan.pinkfongtv.model.Episode;
import kr.co.sysavan.pinkfongtv.model.User;
import kr.co.sysavan.pinkfongtv.model.Video;
import kr.co.sysavan.pinkfongtv.ui.TabFragment;
import kr.co.sysavan.pinkfongtv.ui.adapter.MainPagerAdapter;
import kr.co.sysavan.pinkfongtv.ui.dialog.DownloadDialog;
import kr.co.sysavan.pinkfongtv.ui.dialog.DownloadDialogListener;
import kr.co.sysavan.pinkfongtv.ui.dialog.OptionsDialog;
import kr.co.sysavan.pinkfongtv.ui.util.StringUtil;
import kr.co.sysavan.pinkfongtv.ui.widget.TvPageTransformer;
import kr.co.sysavan.pinkfongtv.ui.widget.TvViewPager;
import kr.co.sysavan.pinkfongtv.wear.WearManager;
import kr.co.sysavan.sspatcher.FileUtil;
import kr.co.sysavan.sspatcher.Logger;
import kr.co.sysavan.sspatcher.UpdateChecker;
import kr.co.sysavan.sspatcher.UpdateInfo;
import kr.co.sysavan.sspush.PushHelper;

/**
 * Gets its fade transitions, keep-screen-on flag and music volume stream from TransitionActivity.
 */
public class MainActivity extends TransitionActivity {
  public static final String TAG = MainActivity.class.getSimpleName();

  /**
   * Request code for starting the player; onActivityResult acts on result codes 3 and 4 only under
   * this code.
   */
  public static final int REQUEST_CODE_PLAYER = 0;
  private static final int REQUEST_CODE_UNUSED = 0;

  /**
   * Set by the first back press and cleared by a 3-second timer; while it is true, another back
   * press exits the process.
   */
  boolean exitPending = false;

  /**
   * FIFO queue of startup steps: addPendingTask appends and runNextPendingTask removes from index
   * 0, so tasks run in insertion order, one per call.
   */
  private final ArrayList<Runnable> pendingTasks = new ArrayList<>();

  /**
   * Type and subtype recorded by showDownloadDialog; onDismiss forwards them to onJumpRequested
   * and runIfFirstStart checks startType, and they stay set after the dialog closes.
   */
  String startType = null;
  String startSubType = null;

  /**
   * Non-null while a download dialog is open, which stops a second one from opening;
   * downloadListener.onDismiss resets it.
   */
  DownloadDialog downloadDialog = null;

  private Realm realm;
  private TabLayout tabLayout;
  MainPagerAdapter pagerAdapter;

  /**
   * Confirm handler for the notice dialog; it continues the pending-task chain only on a first
   * start.
   */
  final DialogInterface.OnClickListener confirmClickListener = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      runIfFirstStart();
    }
  };

  /**
   * Cancel counterpart of confirmClickListener, with the same first-start rule.
   */
  final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
    @Override
    public void onCancel(DialogInterface dialog) {
      runIfFirstStart();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    AppUtils.applyFont(WearActionConstants.defaultFont, findViewById(R.id.rl_main), true);

    realm = Realm.s();

    // Needs both an active member for the stored uid and user info in DataManager; otherwise the
    // tabs are never built and tabLayout stays null.
    if (hasLoggedInUser() && DataManager.getInstance().userInfo != null) {
      setupTabs();
      initMainScreen();
    } else {
      goToCoverActivity();
    }
  }

  private void goToCoverActivity() {
    Intent coverActivityIntent = new Intent(this, CoverActivity.class);
    // NEW_TASK with SINGLE_TOP, and finish() afterwards, so back does not return to a main screen
    // that was never built.
    coverActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(coverActivityIntent);
    finish();
  }

  private boolean hasLoggedInUser() {
    String userUid = UserSettings.getInstance().getUserUid();
    return isSubscribedUser(userUid);
  }

  /**
   * Returns false for an empty uid or when the chain for the suffixed uid yields null, otherwise
   * the membership status's isActive(); for example uid "abc" is passed as "abc_ko" in Korea and
   * as "abc_global" elsewhere.
   */
  private boolean isSubscribedUser(String userUid) {
    if (StringUtil.isNotEmpty(userUid)) {
      // user records are stored with a region suffix
      if (WearActionConstants.region == Region.KOREA) {
        if (realm.c(User.class).a("uid", userUid + "_ko").i() != null) {
          return ((User) realm.c(User.class).a("uid", userUid + "_ko").i()).getAccount().getMembership().getStatus().isActive();
        }
      } else {
        if (realm.c(User.class).a("uid", userUid + "_global").i() != null) {
          return ((User) realm.c(User.class).a("uid", userUid + "_global").i()).getAccount().getMembership().getStatus().isActive();
        }
      }
    }

    return false;
  }

  private void initMainScreen() {
    checkNotice();
    registerNoticeListener();
    runNextPendingTask();

    handleLaunchIntent();
  }

  private void handleLaunchIntent() {
    // IntentHandler processes the launch intent before the starting tab is chosen.
    IntentHandler.getInstance().handle(getIntent());
    selectInitialTab();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Logger.debug(TAG, "onActivityResult(), requestCode = " + requestCode + ", resultCode = " + resultCode);

    // Other request codes, and result codes other than 3 and 4, are ignored.
    switch(requestCode) {
      case REQUEST_CODE_PLAYER:
        if (resultCode == 3) { // the player finished; may show the parent popup
            showParentPopup();
        } else if (resultCode == 4) { // the player asked for the parent tab
            selectTabByTag("parent");
        }
        break;

    }
  }

  /**
   * With the default count of 1, each call takes the else branch, writes 1 back and shows the
   * popup to user type "f"; a stored 0 is instead raised to 1, which skips one popup.
   */
  private void showParentPopup() {

    int count = AppUtils.getInt("counter_for_popup", 1);
    if (count < 1) {
      AppUtils.putInt("counter_for_popup", ++count);
    } else {
      AppUtils.putInt("counter_for_popup", 1);
      String user = DataManager.getInstance().getUserType();
      if (user.equals("f")) {
        showDownloadDialog(DataManager.getInstance().config.popup.url, "jump_to_parent", null);
      }
    }

  }

  /**
   * Builds a new MainPagerAdapter on each call, including from TabsChangedEvent, and keeps every
   * page alive offscreen by setting the limit to the page count. Each non-null tab is then given
   * getTabView(i), whose tag selectTabByTag reads.
   */
  private void setupTabs() {
    TvViewPager pager = (TvViewPager) findViewById(R.id.pager);
    pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), this);

    pager.setPageTransformer(true, new TvPageTransformer());
    pager.initPaging();
    pager.setOffscreenPageLimit(pagerAdapter.getPageCount());
    pager.setAdapter(pagerAdapter);

    tabLayout = (TabLayout) findViewById(R.id.tab_layout);
    tabLayout.setupWithViewPager(pager);

    for (int i = 0; i < tabLayout.getTabCount(); ++i) {
      TabLayout.Tab tab = tabLayout.a(i);
      if (tab != null) {
        tab.a(pagerAdapter.getTabView(i));
      }
    }

    // Selecting a tab moves the pager without animation and refreshes that page; reselecting
    // refreshes it again, so a repeat tap acts as a reload.
    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.d();
        pager.setCurrentItem(position, false);
        refreshTab(position);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        refreshTab(tab.d());
      }
    });

  }

  /**
   * A start tab tag from WearActionConstants takes priority over the saved default tab index.
   */
  private void selectInitialTab() {
    if (StringUtil.isNotEmpty(WearActionConstants.startTab)) {
      selectTabByTag(WearActionConstants.startTab);
    } else {
      selectTab(UserSettings.getInstance().getDefaultTab());
    }
  }

  private void selectTab(int position) {
    // Does nothing when the tabs were never built or the index has no tab.
    if (tabLayout != null && tabLayout.a(position) != null) {
      tabLayout.a(position).f();
      tabLayout.a(position).b().setSelected(true);  // marks the custom view selected as well
    }
  }

  /**
   * Compares the tag case-insensitively with each custom tab view's tag and selects the first
   * match, so "Parent" matches a view tagged "parent"; an empty tag or no match leaves the
   * selection unchanged.
   */
  private void selectTabByTag(String tag) {
    if (tabLayout != null && pagerAdapter != null && StringUtil.isNotEmpty(tag)) {
      for (int i = 0; i < tabLayout.getTabCount(); ++i) {
        String thisTag = (String) pagerAdapter.getTabView(i).getTag();
        if (tag.equalsIgnoreCase(thisTag)) {
          selectTab(i);
          return;
        }
      }
    }
  }

  /**
   * Casts the adapter's fragment at that position to TabFragment and calls refresh(); does nothing
   * while pagerAdapter is null.
   */
  private void refreshTab(int position) {
    try {
      if (pagerAdapter != null) {
        TabFragment listFragment = (TabFragment) pagerAdapter.getFragments().get(position);
        listFragment.refresh();
      }
    } catch (ClassCastException e) {
      // pages that are not tab fragments are not refreshed
    }
  }

  /**
   * Refreshes each index from 0 up to the tab count read on entry.
   */
  final void refreshAllTabs() {
    int i = 0;
    int count = tabLayout.getTabCount();

    while (i < count) {
      refreshTab(i);
      ++i;
    }
  }

  /**
   * Rebuilds the pager and tabs from scratch, then shows the parent tab.
   */
  public void onEventMainThread(TabsChangedEvent event) {
    setupTabs();
    selectTabByTag("parent");
  }

  /**
   * Stops sound first. Without storage write permission it only asks for it and returns without
   * playing; otherwise it creates the download directory if it is missing, then plays.
   */
  public void onEventMainThread(PlayVideoEvent event) {
    SoundManager.getInstance().stop();

    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ) {
      requestStoragePermission();
    } else {
      if(!FileUtil.getFile(WearActionConstants.downloadPath).exists()) {
        FileUtil.getFile(WearActionConstants.downloadPath).mkdirs();
      }

      playEpisode(event.getVideo(), event.getLanguage(), event.getUserUid());
    }
  }

  public void onEventMainThread(InitEpisodeEvent event) {
    showEpisodeInitDialog(event.getEpisode());
  }

  /**
   * Shows the dialog only for a non-null episode that DataManager allows to be initialized;
   * confirm resets it and cancel does nothing.
   */
  private void showEpisodeInitDialog(final Episode episode) {
    if (episode != null) {
      if(DataManager.getInstance().canInitialize(episode)){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        alertDialog.a("");
        alertDialog.b(R.string.initialize_episode);
        alertDialog.a(R.string.confirm, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            DataManager.getInstance().resetEpisode(episode);
          }
        });
        alertDialog.b(R.string.cancel, null);
        alertDialog.c();
      }
    }
  }

  /**
   * Reads availability and channel from the ContentInfo chain keyed by the video id, and
   * unavailable content gets the region-blocked dialog. Subscription uses the same region-suffixed
   * uid as isSubscribedUser but calls isSubscribed() and defaults to false. The player starts for
   * a result only when PlaybackManager.prepare succeeds; otherwise a network toast shows.
   */
  private void playEpisode(Video episode, int choiceLanguage, String finalUserUid) {
    boolean isAvilable = ((ContentInfo) realm.c(ContentInfo.class).a("id", episode.getId()).i()).isAvailable();
    int ch = ((ContentInfo) realm.c(ContentInfo.class).a("id", episode.getId()).i()).getChannel();
    if (isAvilable) {
      boolean isSubscribed = false;

      if (WearActionConstants.region == Region.KOREA) {
        if (realm.c(User.class).a("uid", finalUserUid + "_ko").i() != null) {
          isSubscribed = ((User) realm.c(User.class).a("uid", finalUserUid + "_ko").i()).isSubscribed();
        }
      } else {
        if (realm.c(User.class).a("uid", finalUserUid + "_global").i() != null) {
          isSubscribed = ((User) realm.c(User.class).a("uid", finalUserUid + "_global").i()).isSubscribed();
        }
      }

      Intent playIntent = new Intent(this, TvPlayerActivity.class);
      playIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      if(PlaybackManager.getInstance().prepare(episode, choiceLanguage)){
        playIntent.putExtra("isSubscribed", isSubscribed);
        playIntent.putExtra("bd", episode.getId());
        playIntent.putExtra("ch", ch);
        startActivityForResult(playIntent, REQUEST_CODE_PLAYER);
      }else{
        AppUtils.showToast(getResources().getString(R.string.network_not_good));
      }
    } else {
      showRegionBlockedDialog();
    }
  }

  /**
   * When the platform says a rationale is due, a LENGTH_INDEFINITE Snackbar carries the request
   * behind its confirm action; otherwise the request goes out directly.
   */
  private void requestStoragePermission(){
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      Snackbar.make(findViewById(R.id.rl_main), R.string.permission_write_storage_rationale, Snackbar.LENGTH_INDEFINITE)
              .setAction(R.string.confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  ActivityCompat.requestPermissions(MainActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_UNUSED);
                }
              })
              .c();
    } else {
      ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_UNUSED);
    }
  }

  public void onMessage(String message) {
  }

  /**
   * Only "jump_to_parent" has an effect; a null type or any other type is ignored.
   */
  public void onJumpRequested(String jumpType, String subType) {
    if (jumpType != null && jumpType.equals("jump_to_parent")) {
      selectTabByTag("parent");
    }
  }

  /**
   * Every option click refreshes all tabs, whatever id was clicked.
   */
  final void showOptionsDialog() {
    new OptionsDialog(this, new OptionsDialog.OptionsDialogListener() {
      @Override
      public void onClicked(int id) {
        refreshAllTabs();
      }
    }).show();
  }

  protected void addPendingTask(Runnable task) {
    pendingTasks.add(task);
  }

  /**
   * Removes the head before running it, so a task that calls runNextPendingTask moves on to the
   * next entry instead of running itself again; an empty queue does nothing and a null entry is
   * dropped.
   */
  protected void runNextPendingTask() {
    if (!pendingTasks.isEmpty()) {
      Runnable task = pendingTasks.get(0);
      pendingTasks.remove(0);

      if (task != null) {
        task.run();
      }
    }
  }

  /**
   * Returns false only when there is no update info. A notice is queued only when its version is
   * above both -1 and the app version and its message is non-empty: version 12 against app version
   * 10 with message "x" is queued, version 10 is not. useDialog picks a dialog whose confirm goes
   * through confirmClickListener, otherwise a toast.
   */
  private Boolean checkNotice() {
    UpdateInfo updateInfo = UpdateChecker.getInstance().getUpdateInfo();
    if (updateInfo == null) {
      return false;
    } else if (updateInfo.version <= -1
            || updateInfo.version <= WearActionConstants.appVersion
            || updateInfo.message.length() <= 0) {
      return true;
    }

    final String message = updateInfo.message;
    if (updateInfo.useDialog) {

      addPendingTask(new Runnable() {
        @Override
        public void run() {
          AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.AppCompatAlertDialogStyle);
          alertDialog.a(message);
          alertDialog.a(R.string.confirm, confirmClickListener);
          alertDialog.c();
        }
      });

    } else {
      addPendingTask(new Runnable() {
        @Override
        public void run() {
          AppUtils.showToast(message);
        }
      });
    }
    return true;
  }

  /**
   * Starts UpdateChecker with this activity, then queues a task that advances the queue when its
   * own turn comes.
   */
  private void registerNoticeListener() {
    UpdateChecker.getInstance().check(this);
    addPendingTask(new Runnable() {
      @Override
      public void run() {
        runNextPendingTask();
      }
    });
  }

  /**
   * Shows the stored push message under PushHelper's title, with a confirm button that has no
   * handler.
   */
  final void showPushDialog() {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.AppCompatAlertDialogStyle);
    alertDialog.a(PushHelper.getTitle(this));
    alertDialog.b(WearActionConstants.pushMessage);
    alertDialog.a(R.string.confirm, null);
    alertDialog.c();
  }

  private void showRegionBlockedDialog() {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
    alertDialog.a(R.string.not_play_region_noti);
    alertDialog.b(R.string.not_play_region);
    alertDialog.a(R.string.confirm, null);
    alertDialog.c();
  }

  /**
   * Ignores null or empty URLs. The type and subtype are recorded even when a dialog is already
   * open, but no second dialog is created.
   */
  private void showDownloadDialog(String url, String type, String subType) {
    if (url != null && !url.equals("")) {
      startType = type;
      startSubType = subType;
      if (downloadDialog == null) {
        downloadDialog = new DownloadDialog(this, downloadListener, url);
        downloadDialog.show();
      }
    }

  }

  /**
   * Continues the pending-task queue only when the recorded type is "first_start"; showParentPopup
   * records "jump_to_parent", so its dialog never advances the queue.
   */
  final void runIfFirstStart() {
    if ((startType != null) && startType.equals("first_start")) {
      runNextPendingTask();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result;
    if (keyCode != KeyEvent.KEYCODE_BACK) {
      result = super.onKeyDown(keyCode, event);
    } else {
      // the first back press only warns; a second one within 3 seconds exits
      if (!exitPending) {
        exitPending = true;
        AppUtils.showToast(getResources().getString(R.string.exit_program));
        // Interval and total are both 3000 ms, so onFinish clears exitPending 3 seconds after the
        // first press.
        new CountDownTimer((long)3000, (long)3000) {
          public void onFinish() {
            exitPending = false;
          }

          public void onTick(long millisUntilFinished) {

          }
        }.start();
      } else {
        // Disconnects the wear link, moves the task back and finishes, then kills this app's
        // process.
        WearManager.getInstance().disconnect();
        moveTaskToBack(true);
        finish();
        Process.killProcess(Process.myPid());
      }
      result = true;
    }

    return result;
  }

  @Override
  protected void onStart() {
    super.onStart();

    EventBus.a().a(this);
    // Registered here and unregistered in onStop, so network changes refresh the tabs only while
    // the activity is started.
    registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  @Override
  protected void onStop() {
    super.onStop();

    EventBus.a().d(this);
    unregisterReceiver(connectivityReceiver);
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Paired with the resume calls in onResume, so sound and usage tracking stop while the screen
    // is paused.
    SoundManager.getInstance().pause();
    UsageTracker.getInstance().pause();
  }

  @Override
  protected void onResume() {
    super.onResume();

    WearManager.getInstance().connect(this);
    SoundManager.getInstance().resume();
    UsageTracker.getInstance().resume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Closes the Realm instance held since onCreate before sound is released.
    if(realm != null){
      realm.close();
    }
    SoundManager.getInstance().release();
  }

  /**
   * Cancel may continue the startup queue. Dismissal clears downloadDialog so a new one can open,
   * then forwards the recorded type, which selects the parent tab for "jump_to_parent".
   */
  private final DownloadDialogListener downloadListener = new DownloadDialogListener() {
    @Override
    public void onAdClicked(DownloadDialog dialog) {
      dialog.dismiss();
    }

    @Override
    public void onCancel(DownloadDialog dialog) {
      runIfFirstStart();
    }

    @Override
    public void onDismiss() {
      downloadDialog = null;

      onJumpRequested(startType, startSubType);
    }
  };

  /**
   * Refreshes all tabs on every connectivity broadcast, without checking the new network state.
   */
  private final BroadcastReceiver connectivityReceiver
          = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      refreshAllTabs();
    }
  };
}
