package common.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class SortedKeyListTest {

    @Test
    public void keepsOrderAndOneValuePerKey() {
        KeyFunction<String, Character> firstLetter = s -> s.charAt(0);
        SortedKeyList<Character, String> list =
                new SortedKeyList<>(firstLetter, Comparator.naturalOrder(), String.class);
        list.putAll(List.of("cherry", "apple", "banana"));

        list.put("avocado");

        assertEquals(List.of("avocado", "banana", "cherry"), list.toArrayList());
        assertEquals("avocado", list.findByKey('a'));
        list.remove("banana");
        assertNull(list.findByKey('b'));
        assertEquals("cherry", list.getAt(1));
        assertEquals(2, list.size());
    }
}
