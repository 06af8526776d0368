/*
 * String map filled at construction with the notice type, title, language and a url ending in the
 * CMS id read from SSCore.
 */
package kr.co.sysavan.pinkfongtv.presenter;

import java.util.HashMap;

import kr.co.sysavan.sscore.SSCore;

public class NoticeParams extends HashMap<String, String> {
    public NoticeParams() {
        put("type", "new");
        put("title", "notice");
        put("lang", "ko");

        String cmsId = SSCore.INSTANCE.getCmsId();
        put("url", "https://notice.example/notices/" + cmsId);
    }


}
