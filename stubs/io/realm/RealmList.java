// Stand-in for Realm Java's io.realm.RealmList (the real library needs its native core, which has no JVM build).
// Unmanaged it is a plain list; a managed object's list reads and writes the list column of its row, and can be
// queried.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> items;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.items = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        // A null objects array fails here with NullPointerException, while Realm throws
        // IllegalArgumentException.
        items.addAll(Arrays.asList(objects));
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.items = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    private boolean holdsObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    /** Only a managed list can be queried, as in Realm. */
    public RealmQuery<E> where() {
        if (realm == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(realm, clazz, () -> new ArrayList<>(this));
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public E get(int location) {
        if (realm == null) return items.get(location);
        realm.checkIfValid();
        if (!holdsObjects()) return (E) osList.getValue(location);
        return (E) realm.get((Class) clazz, osList.getObjectKey(location), false, Collections.<String>emptyList());
    }

    @Override
    public E set(int location, E object) {
        if (realm == null) return items.set(location, object);
        E old = get(location);
        if (holdsObjects()) osList.setRow(location, keyOf(object));
        else osList.setValue(location, object);
        return old;
    }

    @Override
    public void add(int location, E object) {
        if (realm == null) {
            items.add(location, object);
        } else if (holdsObjects()) {
            osList.insertRow(location, keyOf(object));
        } else {
            osList.insertValue(location, object);
        }
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (realm == null) {
            modCount++;
            return items.remove(location);
        }
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (realm == null) items.clear();
        else osList.removeAll();
        modCount++;
    }

    @Override
    public int size() {
        return realm == null ? items.size() : (int) osList.size();
    }

    /** An unmanaged object added to a managed list is copied into the Realm first, as Realm does. */
    @SuppressWarnings("unchecked")
    private long keyOf(E object) {
        if (object == null) throw new IllegalArgumentException("RealmList does not accept null values.");
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            Realm r = (Realm) realm;
            model = r.store.mediator.hasPrimaryKey(model.getClass()) ? r.copyToRealmOrUpdate(model) : r.copyToRealm(model);
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getObjectKey();
    }
}
