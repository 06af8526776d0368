package transitions;

import kr.co.sysavan.sspabout.AboutParentActivity;

/**
 * Base of the current notice page: the single web page of AboutParentActivity, whose "new" mode
 * reads the extras (type, title, lang, url) that NoticeParams carries.
 */
public class BaseTransitionActivity extends AboutParentActivity {
}
