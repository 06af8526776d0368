package patcher

import android.app.Activity
import android.view.ViewGroup
import app.popup.EventPopupDialog
import kr.co.sysavan.sscore.ActivityTracker

// Options of the patcher's event popup (ShowEventPopupJob), moved out of PatchManager.kt.
// 팝업 다이얼로그 생성 옵션
class EventPopup(
    var activity: Activity = ActivityTracker.currentActivity()!!,
    var parentView: ViewGroup? = null,
    var cancelable: Boolean = false,
    var randomTestEnabled: Boolean = true,
    var dialogFactory: EventPopupDialog.DialogFactory = EventPopupDialog.DialogFactoryImpl.DEFAULT
)
