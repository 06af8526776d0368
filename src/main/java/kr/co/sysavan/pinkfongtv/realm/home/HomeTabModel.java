/*
 * Models the home tab as a Realm object keyed by id, grouping an ordered list of main banners and
 * an ordered list of sections. Accessors forward to the realmGet$/realmSet$ pairs that a managed
 * proxy overrides. The constructor gives each instance its own empty lists, so neither list getter
 * returns null on an unmanaged object.
 */
package kr.co.sysavan.pinkfongtv.realm.home;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxyInterface;

public class HomeTabModel extends RealmObject implements kr_co_sysavan_pinkfongtv_realm_home_HomeTabModelRealmProxyInterface {
    /**
     * Primary key; Realm keeps one stored row per id, and an unset id is 0.
     */
    @PrimaryKey
    private int id;

    private RealmList<Main_BannerModel> main_banners;
    private RealmList<SectionModel> sections;

    public HomeTabModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$main_banners(new RealmList<>());
        realmSet$sections(new RealmList<>());
    }

    public final int getId() {
        return realmGet$id();
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Returns the list itself, so edits to it change this tab directly; on a managed object they
     * need a write transaction.
     */
    public final RealmList<Main_BannerModel> getMain_banners() {
        return realmGet$main_banners();
    }

    public final void setMain_banners(RealmList<Main_BannerModel> main_banners) {
        realmSet$main_banners(main_banners);
    }

    public final RealmList<SectionModel> getSections() {
        return realmGet$sections();
    }

    public final void setSections(RealmList<SectionModel> sections) {
        realmSet$sections(sections);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public RealmList realmGet$main_banners() {
        return main_banners;
    }

    @Override
    public void realmSet$main_banners(RealmList<Main_BannerModel> main_banners) {
        this.main_banners = main_banners;
    }

    @Override
    public RealmList realmGet$sections() {
        return sections;
    }

    @Override
    public void realmSet$sections(RealmList<SectionModel> sections) {
        this.sections = sections;
    }
}
