/*
 * Builds an unmodifiable set that merges single values with whole collections, all read from
 * ValueProviders on every get. Collections are resolved first so that their sizes can presize the
 * HashSet. Duplicates collapse into one element, and a null value or element throws before it is
 * inserted.
 */
package ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnionSetSupplier implements ValueFactory {
    public static final int EMPTY;
    public final List individualProviders;
    public final List collectionProviders;

    static {
        EMPTY = 0;
        InstanceHolder.of(Collections.emptySet());
    }

    public UnionSetSupplier(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public static client.SetFactoryBuilder of(int individualCount, int collectionCount) {
        return new client.SetFactoryBuilder(individualCount, collectionCount);
    }

    @Override // ads.ValueFactory
    public final Set get() {
        List individual = this.individualProviders;
        int size = individual.size();
        List collections = this.collectionProviders;
        ArrayList arrayList = new ArrayList(collections.size());
        int collectionCount = collections.size();
        int i = 0;
        for (int j = 0; j < collectionCount; j++) {
            Collection collection = (Collection) ((ValueProvider) collections.get(j)).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // Capacity large enough to hold every element without rehashing
        int capacity = size < 3 ? size + 1 : size < 1073741824 ? (int) ((size / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        HashSet hashSet = new HashSet(capacity);
        int individualCount = individual.size();
        for (int k = 0; k < individualCount; k++) {
            Object value = ((ValueProvider) individual.get(k)).get();
            // getClass on a null value throws NullPointerException, so null values are rejected
            // here.
            value.getClass();
            hashSet.add(value);
        }
        int resolvedCount = arrayList.size();
        while (i < resolvedCount) {
            for (Object element : (Collection) arrayList.get(i)) {
                element.getClass();
                hashSet.add(element);
            }
            i++;
        }
        // A new set is built on every call and is wrapped so that callers cannot modify it.
        return Collections.unmodifiableSet(hashSet);
    }
}
