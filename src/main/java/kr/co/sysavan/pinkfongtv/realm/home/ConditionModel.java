/*
 * Stores a start date and an end date as plain strings for a Realm object that Main_BannerModel
 * links to as its conditions; nothing here parses or compares them. Accessors go through the
 * realmGet$/realmSet$ pair so a managed proxy can redirect them to the database.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxyInterface;

public class ConditionModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_ConditionModelRealmProxyInterface {
    private String start_date;
    private String end_date;

    /**
     * Unlike the sibling models, this constructor sets no defaults, so both dates are null on a
     * new unmanaged instance until set.
     */
    public ConditionModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getStart_date(){
        return realmGet$start_date();
    }

    public final void setStart_date(String start_date){
        realmSet$start_date(start_date);
    }

    public final String getEnd_date(){
        return realmGet$end_date();
    }

    public final void setEnd_date(String end_date){
        realmSet$end_date(end_date);
    }

    @Override
    public String realmGet$start_date() {
        return start_date;
    }

    @Override
    public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
    }

    @Override
    public String realmGet$end_date() {
        return end_date;
    }

    @Override
    public void realmSet$end_date(String end_date) {
        this.end_date = end_date;
    }
}
