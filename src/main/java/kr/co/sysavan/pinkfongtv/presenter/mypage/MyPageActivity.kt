/*
 * Runs the my-page screen: a vertical list with a user area, a settings row, two web rows and a
 * logout row, whose actions the adapter hands back to lambdas here for login, profile, opening
 * pages and logout. The result launchers are created and registered in field initializers, so
 * during construction. onCreate builds the binding, wires the list, pads the toolbar for the
 * system bars, and gives the sync helper its listeners before tracking starts. While the activity
 * is started, each account state update rewrites the login flags on the user and logout rows and
 * redraws them.
 */
package kr.co.sysavan.pinkfongtv.presenter.mypage

import app.ui.listeners.ActionClickListener
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.MembershipAutoSyncHelper
import app.core.AnalyticsHolder
import app.core.AppUtils.showMessage
import app.databinding.layouts.ListProgressBinding
import app.player2.BaseActivity
import base.ListItem
import account.AccountManager
import kr.co.sysavan.pinkfongid.PinkfongIDActivityResultLauncher
import kr.co.sysavan.pinkfongid.membership.MembershipActivityResultLauncher
import kr.co.sysavan.pinkfongid.membership.data.LogoutResult
import kr.co.sysavan.pinkfongid.membership.data.OwnedItem
import kr.co.sysavan.pinkfongid.membership.data.Result
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import kr.co.sysavan.pinkfongtv.presenter.AboutActivity
import kr.co.sysavan.pinkfongtv.presenter.CustomTabWebActivity
import id.AuthState
import id.BillingCallback
import membership.CancelLogoutListener
import membership.DoLogoutListener
import membership.LogoutDismissListener
import mypage.MyPageAdapter
import intentutil.putExtras
import app.util.AppUtils.Companion.postToParent

class MyPageActivity: BaseActivity(true) {
    lateinit var binding: ListProgressBinding
    /**
     * Only a result that is neither a success nor a cancel, and that carries a non-empty error
     * message, is shown to the user; every other outcome is dropped silently.
     */
    private val loginLauncher: PinkfongIDActivityResultLauncher.Login = PinkfongIDActivityResultLauncher.Login(activityResultRegistry) {
        if (!it.success && !it.canceled) {
            it.errorMessage()?.takeIf { it.isNotEmpty() }?.let {
                showMessage(it)
            }
        }
    }.apply { register(this@MyPageActivity) }
    /**
     * Launched only through the method reference passed to AccountManager.showProfile in the
     * adapter's profile lambda.
     */
    private val showProfile = PinkfongIDActivityResultLauncher.ShowProfile(activityResultRegistry) {

    }.apply { register(this@MyPageActivity) }
    /** Also opened by membership.dialog.MultiActionClickListener kind 2 (restore after a failed sync). */
    @JvmField
    val membershipPage = MembershipActivityResultLauncher.MembershipPage(activityResultRegistry) {

    }.apply { register(this@MyPageActivity) }
    @JvmField val userSyncHelper = MembershipAutoSyncHelper(this)

    /**
     * The user area and logout rows are later found by type with firstOrNull, so only the first
     * instance of each gets state updates; if one is removed, its update is simply skipped.
     */
    private val menuItems = listOf<ListItem>(
        MyPageAdapter.UserAreaItem(),
        MyPageAdapter.MenuItem.SettingItem(DEFAULT_STATE),
        MyPageAdapter.MenuItem.WebItem(R.drawable.mypage_notice_icon, "공지사항", AboutActivity::class.java, AboutActivity.noticeParams, 1),
        MyPageAdapter.MenuItem.WebItem(R.drawable.mypage_cs_icon, "고객센터", CustomTabWebActivity::class.java, mapOf("url" to "https://help.example/hc/ko/categories/360001810831"), 2),
        MyPageAdapter.LogoutItem(),
    )

    /** The logout row's handler (also run by mypage.DialogClickListener kind 0). */
    @JvmField
    val logoutHandler: () -> Unit = {
        binding.logoutProgress.visibility = View.VISIBLE
        userSyncHelper.autoSyncEnabled = false
        val onLogoutFinished = {
            binding.logoutProgress.visibility = View.GONE
        }
        // The logout's end: LogoutCallback gets Failure when the owned items could not be reloaded.
        val onLogoutDone = BillingCallback { LogoutCallback(this)((if (it is Result.Success) LogoutResult.Success else LogoutResult.Failure).code) }
        if (!AuthState.helper.getOwnedItems().any { it.isActive() } || isFinishing) {
            // With no active owned item, or while the activity is finishing, no confirmation
            // is asked and the logout ends through LogoutCallback.
            AuthState.helper.registerCallback(onLogoutDone)
        } else {
            // Every exit from this dialog (either button or a dismissal) gets
            // onLogoutFinished, so the progress view is cleared however the dialog closes. The
            // negative button logs out (ending through LogoutCallback) and the positive one cancels.
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.logout_confirm)
                .setNegativeButton(R.string.membership_do_logout, DoLogoutListener(0, onLogoutDone))
                .setPositiveButton(R.string.membership_cancel, CancelLogoutListener(onLogoutFinished, 0))
                .setOnDismissListener(LogoutDismissListener(onLogoutFinished, 0))
                .create().show()
        }
    }

    private val adapter = MyPageAdapter(
        menuItems,
        {
            AnalyticsHolder.firebaseAnalytics!!.logEvent("login_button_tap", null)
            loginLauncher.launchLogin()
        },
        {
            AccountManager.showProfile(showProfile::launch)
        },
        {
            startActivity(Intent(this, it.nextPage).apply { it.nextData?.let { putExtras(it) } })
        },
        {
            startActivity(Intent(this, it.nextPage).apply { it.nextData?.let { putExtras(it) } })
        },
        logoutHandler
    )
    /**
     * Field initializers have already run here, so adapter, launchers and logoutHandler exist
     * before the views are bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData used by the layout update only while this
        // activity's lifecycle allows.
        binding = DataBindingUtil.setContentView<ListProgressBinding>(this, R.layout.activity_mypage).apply {
            lifecycleOwner = this@MyPageActivity
        }
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyPageActivity.adapter
        }
        binding.toolbar.title.text = "마이페이지"
        binding.toolbar.backButton.apply {
            postToParent(this)
            setOnClickListener(ActionClickListener(10, this@MyPageActivity))
        }
        // The top padding is replaced, not added to, with the system bar inset, so repeated
        // dispatches don't stack. For example, a 63px status bar gives a top padding of 63. The
        // insets are returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        userSyncHelper.apply {
            // Shows the progress only for a logged-in state; it is hidden again in
            // syncResultListener, as INVISIBLE so it keeps its layout space.
            stateListener = { userState ->
                if (userState.loggedIn) {
                    binding.loginProgress.root.visibility = View.VISIBLE
                }
            }
            syncResultListener = { userState, result ->
                binding.loginProgress.root.visibility = View.INVISIBLE
                when (result) {
                    is Result.Success -> {
                        if (userState.loggedIn) {
                            // A successful sync shows a dialog only when logged in; for a
                            // logged-out user it just hides the progress.
                            showSyncSuccessDialog(result.data)
                        }
                    }

                    is Result.Error -> {
                        if (userState.loggedIn) {
                            // setCancelable(false) means back or an outside tap can't close this
                            // dialog; only its two buttons do, and the positive one opens the
                            // membership page.
                            AlertDialog.Builder(this@MyPageActivity)
                                .setMessage(R.string.membership_sync_fail_for_logged_in)
                                .setNegativeButton(R.string.cancel) { dialog, _ ->
                                    dialog.dismiss()
                                }.setPositiveButton(R.string.restore_for_purchase) { _, _ ->
                                    membershipPage.launch()
                                }.setCancelable(false).show()
                        } else {
                            showLoggedOutSyncError(this@MyPageActivity)
                        }
                        // Ends this branch with Unit so that both branches of the when, and thus
                        // the listener lambda, yield Unit.
                        Unit
                    }
                }
            }
        }.startTracking()

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled on
            // stop, then restarted with the current state on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AccountManager.userStateFlow.collectLatest { userState ->
                    val userName = userState.userName
                    (adapter.items.firstOrNull { it is MyPageAdapter.UserAreaItem } as MyPageAdapter.UserAreaItem?)?.email = userName
                    val loggedIn = userState.loggedIn
                    (adapter.items.firstOrNull { it is MyPageAdapter.UserAreaItem } as MyPageAdapter.UserAreaItem?)?.let {
                        it.loggedIn = loggedIn
                        // indexOf can't return -1 here, since the item was just found in the same
                        // list.
                        adapter.notifyItemChanged(adapter.items.indexOf(it))
                    }
                    (adapter.items.firstOrNull { it is MyPageAdapter.LogoutItem } as MyPageAdapter.LogoutItem?)?.let {
                        it.loggedIn = loggedIn
                        adapter.notifyItemChanged(adapter.items.indexOf(it))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed to the settings row when the menu is built.
         */
        const val DEFAULT_STATE = 0

        @JvmStatic fun showLoggedOutSyncError(activity: MyPageActivity) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.membership_sync_fail_for_logged_out)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton(R.string.restore_for_purchase) { _, _ ->
                    activity.membershipPage.launch()
                }.setCancelable(false).show()
        }
    }
}
