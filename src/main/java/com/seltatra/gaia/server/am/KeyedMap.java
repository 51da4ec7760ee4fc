/*
 * Stores values under a key and a user id, with one MultiValueMap per user held in a
 * SparseArrayList indexed by user id. A user's map is created on the first put for that user and
 * dropped once remove leaves it empty, so no empty map is ever stored. ValueIterator walks users
 * in index order and the entries of each user's map in turn, remembers the key of the last value
 * returned, and lets remove delete that entry while it adjusts its own positions.
 */
package com.seltatra.gaia.server.am;

import com.seltatra.gaia.helper.collection.MultiValueMap;
import com.seltatra.gaia.helper.collection.SparseArrayList;

import java.util.Iterator;

public class KeyedMap<K, V> {
    private SparseArrayList<MultiValueMap<K, V>> mapsByUser = new SparseArrayList<>();

    public V get(K key, int userId) {
        MultiValueMap<K, V> map = mapsByUser.get(userId);
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    public void put(K key, int userId, V value) {
        MultiValueMap<K, V> map = mapsByUser.get(userId);
        if (map == null) {
            map = new MultiValueMap<>();
            mapsByUser.put(userId, map);
        }
        map.put(key, value);
    }

    public V remove(K key, int userId) {
        MultiValueMap<K, V> map = mapsByUser.get(userId);
        if (map == null) {
            return null;
        }
        V ret = map.remove(key);
        // Dropping an emptied user map keeps get and size from seeing empty users, and the
        // iterator relies on every stored map having at least one entry.
        if (map.size() == 0) {
            mapsByUser.remove(userId);
        }
        return ret;
    }

    public ValueIterator<K, V> iterator() {
        return new ValueIterator<>(this);
    }

    public int size() {
        int size = 0;
        // Counts down from the last user; the order makes no difference to the sum.
        for (int i = mapsByUser.size(); i > 0; ) {
            i--;
            size += mapsByUser.valueAt(i).size();
        }
        return size;
    }

    public static class ValueIterator<K, V> implements Iterator<V> {

        private KeyedMap<K, V> owner;

        private MultiValueMap<K, V> currentMap;
        private K currentKey;
        private int userId;

        /**
         * userIndex and entryIndex point at the next value to return; entryIndex of -1 means no
         * user map is selected.
         */
        private int userIndex;
        private int entryIndex;

        /**
         * The user whose entry next() last returned, which remove needs after advance has already
         * moved userId on.
         */
        private int lastUserId;

        private ValueIterator(KeyedMap<K, V> owner) {
            this.owner = owner;
            userIndex = -1;
            entryIndex = -1;
            // Positions the iterator on the first entry, or leaves userIndex equal to the user
            // count when the map is empty.
            advance();
        }

        /**
         * With two users whose maps hold 2 and 1 entries, the positions run (0,0), (0,1), (1,0),
         * and then userIndex 2 ends the walk; reaching the end of a user map sets entryIndex to -1
         * and recurses to select the next user.
         */
        private void advance() {
            if (entryIndex < 0) {
                if (++userIndex < owner.mapsByUser.size()) {
                    userId = owner.mapsByUser.keyAt(userIndex);
                    currentMap = owner.mapsByUser.valueAt(userIndex);
                    entryIndex = 0;
                }
            } else if (entryIndex < currentMap.size()) {
                if (++entryIndex == currentMap.size()) {
                    entryIndex = -1;
                    advance();
                }

            }
        }

        public int getUserId() {
            return userId;
        }

        public K getKey() {
            return currentKey;
        }

        @Override
        public boolean hasNext() {
            // The user index is tested first, so currentMap, which is still null when there are no
            // users, is never read at the end.
            return userIndex < owner.mapsByUser.size() && entryIndex < currentMap.size();
        }

        @Override
        public V next() {
            // Returns null instead of throwing once the values are used up.
            if (hasNext()) {
                this.lastUserId = userId;
                currentKey = currentMap.keyAt(entryIndex);
                V result = currentMap.valueAt(entryIndex);
                advance();
                return result;
            }
            return null;
        }

        @Override
        public void remove() {
            // Removes the last returned entry by its key and user; does nothing before the first
            // next().
            if (currentKey != null) {
                owner.remove(currentKey, lastUserId);
                // If that removal emptied and dropped a user map the iterator has already passed,
                // later users slide down by one slot, so userIndex steps back to match.
                if (userId != lastUserId && owner.mapsByUser.get(lastUserId) == null) {
                    --userIndex;
                }
            }
            // While still in the same user map, the entries after the removed one shift down, so
            // entryIndex steps back to keep the next value in place.
            if (userId == lastUserId) {
                --entryIndex;
            }
        }
    }
}
