/*
 * Iterates the subscriptions of an OsSubscriptionSet by position and builds an OsSubscription from
 * the id read at each index. The size is read once when the iterator is built, so the number of
 * positions visited is fixed at that moment.
 */
package app.tasks2;

import io.realm.internal.objectstore.OsSubscription;
import io.realm.internal.objectstore.OsSubscriptionSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SubscriptionSetIterator implements Iterator {
   public final OsSubscriptionSet subscriptionSet;
   public int index;
   public final int size;

   public SubscriptionSetIterator(OsSubscriptionSet subscriptionSet) {
      this.subscriptionSet = subscriptionSet;
      this.index = 0;
      this.size = subscriptionSet.size();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final Object next() {
      int index = this.index;
      int size = this.size;
      if (index >= size) {
         throw new NoSuchElementException("Iterator has no more elements. Tried index " + this.index + ". Size is " + size + ".");
      }

      // The id is read before index advances, so the first call returns position 0.
      long subscriptionId = OsSubscriptionSet.a(index, this.subscriptionSet.d);
      this.index++;
      return new OsSubscription(subscriptionId);
   }
}
