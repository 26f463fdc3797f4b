// Stand-in for Realm's RealmObject, the base of the stored model classes (see Realm).
package io.realm;

/**
 * Lacks Realm's instance methods, such as deleteFromRealm.
 */
public abstract class RealmObject {
}
